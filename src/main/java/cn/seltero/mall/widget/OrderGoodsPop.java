/*
 * Builds the sheet in the constructor: a header with the entry count, a vertical list bound to the
 * given goods, and a close button. The window behind is dimmed as soon as the object is made, not
 * in show, and stays dimmed until the sheet is dismissed, when the listener restores full alpha.
 */
package cn.seltero.mall.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.seltero.mall.adapter.GoodsDetailListAdapter;
import cn.seltero.mall.databinding.PopGoodsListBinding;
import cn.seltero.mall.http.dto.response.ShoppcartOrderPreResponseDto;
import cn.seltero.mall.utils.DensityUtil;

import java.util.List;

/**
 * Bottom sheet listing every goods item of one shop on the order confirm screen, one row each
 * with picture, name, spec, price and number. Tapping a row tells the callback.
 */
public class OrderGoodsPop {
    private Context mContext;
    private PopupWindow mPopupWindow;
    private PopGoodsListBinding mBinding;
    /**
     * May be null; row taps are then ignored.
     */
    private CallBack mCallBack;
    GoodsDetailListAdapter mAdapter;

    /**
     * mContext must be an Activity: it is cast to get the layout inflater.
     */
    public OrderGoodsPop(Context mContext, List<ShoppcartOrderPreResponseDto.PreOrderListDTO.GoodsListDTO> goodsList,
                         CallBack callBack) {
        this.mContext = mContext;
        this.mCallBack = callBack;
        mBinding = PopGoodsListBinding.inflate(((Activity) mContext).getLayoutInflater());
        mPopupWindow = new PopupWindow(mBinding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        // Counts list entries as given, not the sum of their quantities; an empty list reads 共0件,
        // and a null list throws here.
        mBinding.goodsTipTv.setText("商品清单（共" + goodsList.size() + "件）");
        mBinding.goodsRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new GoodsDetailListAdapter();
        mAdapter.setList(goodsList);
        mBinding.goodsRv.setAdapter(mAdapter);
        // The tapped position is not passed on, so the callback only learns that some row was
        // tapped.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mCallBack != null) {
                mCallBack.onItemClick();
            }
        });
        mBinding.closeImg.setOnClickListener(view -> dismiss());

        DensityUtil.setBackgroundAlpha(mContext, 0.5f);
        // Undoes the dim set above whenever the sheet closes, whether by the close button, back or
        // a tap outside.
        mPopupWindow.setOnDismissListener(() -> DensityUtil.setBackgroundAlpha(mContext, 1f));
    }

    public void show(View anchor) {
        // The anchor only supplies a window token; the sheet sits on the bottom edge.
        mPopupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    public interface CallBack {
        void onItemClick();
    }
}
