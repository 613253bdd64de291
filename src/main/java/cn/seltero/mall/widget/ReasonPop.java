/*
 * Puts a fixed list of seven refund reasons into a divided vertical list. The adapter reports a
 * tapped reason to onItemClick, which passes it to the caller's callback and closes the sheet. The
 * close icon and the payTv button only dismiss, so the callback hears nothing from them.
 */
package cn.seltero.mall.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.seltero.mall.R;
import cn.seltero.mall.adapter.TextItemAdapter;
import cn.seltero.mall.databinding.PopRefundReasonBinding;
import cn.seltero.mall.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the refund reasons. Tapping a reason hands its text to the callback and
 * closes the sheet.
 */
public class ReasonPop implements TextItemAdapter.OnItemListener {
    private Context mContext;
    private PopupWindow mPopupWindow;
    private PopRefundReasonBinding mBinding;
    private CallBack mCallBack;
    TextItemAdapter mAdapter;

    /**
     * mContext must be an Activity: it is cast to get the layout inflater.
     */
    public ReasonPop(Context mContext, CallBack callBack) {
        this.mContext = mContext;
        this.mCallBack = callBack;
        // The order here is the order shown, and the callback gets this exact text, so code that
        // compares the reason must match these strings.
        List<String> reasonList = new ArrayList<>();
        reasonList.add("不想要了");
        reasonList.add("拍错/多拍");
        reasonList.add("商品质量问题");
        reasonList.add("商品与描述不符");
        reasonList.add("卖家发错货");
        reasonList.add("未按约定时间发货");
        reasonList.add("其他");

        mBinding = PopRefundReasonBinding.inflate(((Activity) mContext).getLayoutInflater());
        mPopupWindow = new PopupWindow(mBinding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mBinding.reasonRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // The sheet is itself the adapter's listener, which is how a row tap reaches onItemClick
        // below.
        mAdapter = new TextItemAdapter(this);
        mAdapter.setList(reasonList);
        mBinding.reasonRv.setAdapter(mAdapter);

        mBinding.closeImg.setOnClickListener(view -> dismiss());
        // payTv only closes the sheet; no reason is chosen through it.
        mBinding.payTv.setOnClickListener(view -> dismiss());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        // This drawable replaces the decoration's default divider between rows.
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.divider);
        dividerItemDecoration.setDrawable(drawable);
        mBinding.reasonRv.addItemDecoration(dividerItemDecoration);

        // Dimmed while the sheet is up, as the other bottom sheets do.
        DensityUtil.setBackgroundAlpha(mContext, 0.5f);
        // Every way of closing, including onItemClick, goes through dismiss and ends here to undo
        // the dim.
        mPopupWindow.setOnDismissListener(() -> DensityUtil.setBackgroundAlpha(mContext, 1f));
    }

    public void show(View anchor) {
        mPopupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onItemClick(String reason) {
        // The callback runs before the sheet closes, and callBack must be non-null or this tap
        // throws.
        mCallBack.onItemClick(reason);
        dismiss();
    }

    public interface CallBack {
        void onItemClick(String reason);
    }
}
