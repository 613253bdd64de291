/*
 * Shows a price filter panel on the right side that collects a minimum and maximum price and
 * reports them through CallBack. Preset buttons and typing both fill the two fields, and text
 * watchers parse each field into the min and max ints. confirm reads only those ints, not the
 * field text. The constructor calls DensityUtil.setBackgroundAlpha with 0.5 right away, and the
 * dismiss listener passes 1 again. Clear resets both fields and both ints, and confirm accepts
 * only a range where min is below max.
 */
package cn.seltero.mall.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import cn.seltero.mall.databinding.PopChoiceBinding;
import cn.seltero.mall.utils.DensityUtil;

public class ChoicePop {

    private Context mContext;
    private PopupWindow mPopupWindow;
    private PopChoiceBinding mBinding;
    CallBack callBack;
    /**
     * Both start at 0 and hold the last successfully parsed value of their field.
     */
    int min, max;
    private int selection;

    public ChoicePop(Context context, CallBack callBack) {
        mContext = context;
        this.callBack = callBack;
        mBinding = PopChoiceBinding.inflate(((Activity) context).getLayoutInflater());
        mPopupWindow = new PopupWindow(mBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);

        // Presets only set text; the watchers below turn it into min and max, so price1 gives min
        // 0 and max 199.
        mBinding.price1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.priceEdMin.setText("0");
                mBinding.priceEdMax.setText("199");
            }
        });
        mBinding.price2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.priceEdMin.setText("100");
                mBinding.priceEdMax.setText("499");
            }
        });
        mBinding.price3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.priceEdMin.setText("499");
                mBinding.priceEdMax.setText("699");

            }
        });
        mBinding.clearTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying a field skips parsing, so the ints are zeroed here explicitly; without
                // this the old range would survive the clear.
                mBinding.priceEdMin.setText("");
                mBinding.priceEdMax.setText("");
                min = 0;
                max = 0;

            }
        });
        mBinding.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The strict comparison rejects equal bounds and the 0-0 state after clear. For
                // example, min 100 and max 499 pass, while min 499 and max 499 show the toast and
                // keep the panel open.
                if (min < max) {
                    callBack.onPrice(min, max);
                    dismiss();
                }else {
                    Toast.makeText(mContext,"请输入正确价格区间",Toast.LENGTH_SHORT).show();
                }
            }
        });
        mBinding.priceEdMin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank text is ignored, so deleting the field by hand keeps its previous value in
                // min.
                if (!s.toString().trim().equals("")) {
                    try {
                        min = Integer.valueOf(s.toString().trim());
                    } catch (NumberFormatException e) {
                        // Text too large for an int is skipped, so the value parsed before it is kept.
                    }
                }
            }
        });
        mBinding.priceEdMax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().trim().equals("")) {
                    try {
                        // Same parsing as the minimum field, writing into max.
                        max = Integer.valueOf(s.toString().trim());
                    } catch (NumberFormatException e) {
                        // Text too large for an int is skipped, so the value parsed before it is kept.
                    }
                }
            }
        });

        // Runs when the panel is built, before show is ever called.
        DensityUtil.setBackgroundAlpha(context, 0.5f);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs however the window closes: confirm, dismiss, outside touch or back.
                DensityUtil.setBackgroundAlpha(context, 1f);
            }
        });
    }

    public void show(View parent) {
        // With WRAP_CONTENT width and MATCH_PARENT height, right gravity makes the panel a
        // full-height strip along the right edge.
        mPopupWindow.showAtLocation(parent, Gravity.RIGHT, 0, 0);
    }


    public void dismiss() {
        if(mPopupWindow!=null){
            mPopupWindow.dismiss();
        }
    }

    public PopChoiceBinding getBinding() {
        return mBinding;
    }

    /**
     * Implemented by the caller to receive the confirmed range, which always has min below max.
     */
    public interface CallBack {
        void onPrice(int min, int max);
    }
}
