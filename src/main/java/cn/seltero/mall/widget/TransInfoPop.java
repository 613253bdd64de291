/*
 * Shows a bottom popup that lists two fixed lines about who pays return shipping, in a vertical
 * RecyclerView with a custom divider. TextItemAdapter reports taps back to this class as its
 * OnItemListener, and onItemClick forwards the tapped text to mCallBack and closes the popup. Like
 * the cart popup, it dims the window when it is constructed and restores full alpha on dismiss.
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

public class TransInfoPop implements TextItemAdapter.OnItemListener {
    private Context mContext;
    private PopupWindow mPopupWindow;
    private PopRefundReasonBinding mBinding;
    private List<String> goodsListDTOs;
    private CallBack mCallBack;
    TextItemAdapter mAdapter;
    public TransInfoPop(Context mContext){
        this.mContext=mContext;
        List<String> aftermsList=new ArrayList<>();
        aftermsList.add("非客户原因产生的退换货，运费由卖家承担（如商品质量问题等）");
        aftermsList.add("客户原因产生的退换货，运费由客户承担（7天无理由退换货，误购等）");

        // mContext must be an Activity, because the layout is inflated from its LayoutInflater;
        // any other Context type fails the cast with ClassCastException.
        mBinding=PopRefundReasonBinding.inflate(((Activity) mContext).getLayoutInflater());
        mPopupWindow = new PopupWindow(mBinding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false);
        mBinding.reasonRv.setLayoutManager(layoutManager);
        // Passing this as the listener routes row taps into onItemClick below.
        mAdapter=new TextItemAdapter(this);
        mAdapter.setList(aftermsList);
        mBinding.reasonRv.setAdapter(mAdapter);

        mBinding.closeImg.setOnClickListener(view->{
            dismiss();
        });
        //设置RecyclerView显示线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL);
        // The stock divider is replaced with the app's own drawable before the decoration is
        // attached.
        Drawable drawable=mContext.getResources().getDrawable(R.drawable.divider);
        dividerItemDecoration.setDrawable(drawable);
        mBinding.reasonRv .addItemDecoration(dividerItemDecoration);

        // The dimming happens at construction, not in show, so building the popup darkens the
        // window at once; only the dismiss listener brings it back to 1.
        DensityUtil.setBackgroundAlpha(mContext, 0.5f);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DensityUtil.setBackgroundAlpha(mContext, 1f);
            }
        });
    }
    public void show(View anchor) {
        mPopupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    public PopRefundReasonBinding getBinding() {
        return mBinding;
    }


    public interface CallBack{
        void onItemClick(String cause);
    }
    @Override
    public void onItemClick(String cause) {
        if(mCallBack!=null){
            mCallBack.onItemClick(cause);
            dismiss();
        }
    }
}
