/*
 * Builds a bottom-anchored popup that lists two goods-receipt choices for a refund and reports the
 * tapped row's index to the caller. Each row has a status line and an explanatory line. The
 * constructor inflates the layout, wires the list, close button and divider, and dims the screen
 * at once. show places the popup, and any dismissal restores full opacity. A row tap forwards the
 * index to the CallBack and then closes the popup.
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
import cn.seltero.mall.adapter.TextMultiItemAdapter;
import cn.seltero.mall.databinding.PopRefundReasonBinding;
import cn.seltero.mall.http.dto.request.TransDto;
import cn.seltero.mall.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class TransStatusPop implements TextMultiItemAdapter.OnItemListener {
    private Context mContext;
    private PopupWindow mPopupWindow;
    TextMultiItemAdapter mAdapter;
    private PopRefundReasonBinding mBinding;
    private TransStatusPop.CallBack mCallBack;

    private List<String> goodsListDTOs;

    public TransStatusPop(Context context, CallBack callback) {
        mContext = context;
        mCallBack = callback;

        // Row order fixes the index the callback receives: 0 for goods not received, 1 for goods
        // received.
        List<TransDto> list = new ArrayList<>();

        TransDto t1 = new TransDto();
        t1.status = "未收到货";
        t1.statusContent = "请确保已与卖家协商同意仅退款";
        TransDto t2 = new TransDto();
        t2.status = "已收到货";
        t2.statusContent = "审核通过后会拦截商品,请确保已不需要商品";
        list.add(t1);
        list.add(t2);
        // The context is cast to Activity to get its inflater, so passing any other Context type
        // throws ClassCastException.
        mBinding = PopRefundReasonBinding.inflate(((Activity) context).getLayoutInflater());
        mPopupWindow = new PopupWindow(mBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches and focus let a tap outside or the back key dismiss the window, which
        // also runs the alpha restore set below.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mBinding.reasonRv.setLayoutManager(layoutManager);
        // This object is passed as the adapter's item listener, so row taps arrive at
        // onItemClick(int).
        mAdapter = new TextMultiItemAdapter(this);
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

        // The screen is dimmed as soon as the popup is built, before show is called; the dismiss
        // listener sets alpha back to 1.0.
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
     * Anchors to the bottom of the window that holds layout, with no offset, at full width and
     * wrapped height as set in the constructor.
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
    public void onItemClick(int position) {
        // The caller is notified before the popup closes. mCallBack is used without a null check,
        // so the constructor's callback must not be null.
        mCallBack.onItemClick(position);
        dismiss();
    }

    /**
     * Receives the zero-based row index of the chosen receipt status.
     */
    public interface CallBack {
        void onItemClick(int position);
    }
}
