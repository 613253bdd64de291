/*
 * Shows a bottom-anchored popup that reuses the refund-reason layout to display a single
 * shipping-fee explanation under the title 运费说明. The constructor inflates the layout, retitles it,
 * fills the list with one text row, wires the close button and divider, and dims the screen
 * immediately. Closing by the close button, an outside tap or a forwarded row tap restores full
 * opacity. Row taps are passed on only when a callback is held.
 */
package cn.seltero.mall.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.seltero.mall.R;
import cn.seltero.mall.adapter.TextItemAdapter;
import cn.seltero.mall.databinding.PopRefundReasonBinding;
import cn.seltero.mall.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class TransTipPop implements TextItemAdapter.OnItemListener {
    private Context mContext;
    private PopupWindow mPopupWindow;
    TextItemAdapter mAdapter;
    private PopRefundReasonBinding mBinding;
    private TransInfoPop.CallBack mCallBack;

    private List<String> goodsListDTOs;

    public TransTipPop(Context context) {
        mContext = context;


        // The list holds exactly one entry, the fee notice, so the adapter renders a single row.
        List<String> list = new ArrayList<>();
        list.add("每笔订单自动选择快递，根据地区不同，邮费不等（青海10元、宁夏10元、西藏13元、新疆13元，全国除以上区域5元）；青海、宁夏、 西藏、新疆不支持包邮，新疆部分区域因政策原因可能会出现无法发货的情况，请谅解！");
        // Needs an Activity context for its layout inflater; any other Context type fails the
        // cast.
        mBinding = PopRefundReasonBinding.inflate(((Activity) context).getLayoutInflater());
        // payTv serves as the title view and is overwritten here, because the same layout also
        // backs the refund-reason popup.
        mBinding.payTv.setText("运费说明");
        mPopupWindow = new PopupWindow(mBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mBinding.reasonRv.setLayoutManager(layoutManager);
        // TextItemAdapter reports taps by the row's string value rather than by position, matching
        // onItemClick(String) below.
        mAdapter = new TextItemAdapter(this);
        mAdapter.setList(list);
        mBinding.reasonRv.setAdapter(mAdapter);
        mBinding.closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(mContext.getResources().getDrawable(R.drawable.divider));
        mBinding.reasonRv.addItemDecoration(dividerItemDecoration);

        // Dims at construction; the dismiss listener below resets alpha to 1.0 whichever way the
        // popup closes.
        DensityUtil.setBackgroundAlpha(context, 0.5f);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //popupWindow隐藏时恢复屏幕正常透明度
                DensityUtil.setBackgroundAlpha(mContext, 1.0f);
            }
        });
    }

    /**
     * Shown at the bottom of the window holding layout, with no offset.
     */
    public void show(View layout) {
        //弹出位置
        mPopupWindow.showAtLocation(layout, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    public PopRefundReasonBinding getBinding() {
        return mBinding;
    }


    @Override
    public void onItemClick(String value) {
        // With no callback the tap is ignored and the popup stays open. Otherwise the value is
        // forwarded first and the popup is then dismissed.
        if (mCallBack != null) {
            mCallBack.onItemClick(value);
            dismiss();
        }
    }

    /**
     * Receives the text of the tapped row.
     */
    public interface CallBack {
        void onItemClick(String value);
    }
}
