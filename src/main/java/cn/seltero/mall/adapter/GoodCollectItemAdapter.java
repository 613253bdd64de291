/*
 * Binds one favourited goods row: name, price divided by 100, and the first picture drawn square
 * at a quarter of the screen width. Tap and long press both report the goods id to the owner
 * through CallBack.
 */
package cn.seltero.mall.adapter;

import android.view.View;
import android.view.ViewGroup;

import cn.seltero.mall.databinding.ItemGoodCollectBinding;
import cn.seltero.mall.http.dto.response.GoodCollectListResponseDto;
import cn.beldelix.YZGlideUtil;
import cn.beldelix.YZScreenTool;

/**
 * 收藏列表
 */
public class GoodCollectItemAdapter extends BaseBindingAdapter<ItemGoodCollectBinding, GoodCollectListResponseDto.RowsDTO> {

    CallBack mCallBack;

    public CallBack getmCallBack() {
        return mCallBack;
    }

    public void setmCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    @Override
    protected void convert(VBViewHolder<ItemGoodCollectBinding> holder, final GoodCollectListResponseDto.RowsDTO rowsDTO) {
        ItemGoodCollectBinding vb = holder.getVb();
        vb.goodName.setText(rowsDTO.goodsName);

        // The division is done in float. For example, 1990 becomes 19.9 and displays as ¥19.9,
        // while 2000 displays as ¥20.0.
        float yuan = rowsDTO.price / 100.0F;
        vb.goodPrice.setText("¥" +yuan);

        ViewGroup.LayoutParams ivSearchHistoryPictureParams = vb.goodIv.getLayoutParams();
        // Height is set equal to width so the thumbnail is square; for example, a 1080-pixel
        // screen gives 270 by 270.
        ivSearchHistoryPictureParams.width = YZScreenTool.getScreenWidth(vb.getRoot().getContext()) / 4;
        ivSearchHistoryPictureParams.height = ivSearchHistoryPictureParams.width;
        vb.goodIv.setLayoutParams(ivSearchHistoryPictureParams);
        // pictures holds comma-separated URLs; only the first is shown.
        YZGlideUtil.loadAnyImage(vb.getRoot().getContext(), rowsDTO.pictures.split(",")[0], vb.goodIv);

        vb.contentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack!=null){
                    mCallBack.onItemClick(rowsDTO.id);
                }
            }
        });

        vb.contentLl.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mCallBack!=null){
                    mCallBack.onLongClick(rowsDTO.id);

                }
                // Consumed, so the press does not also count as a click that opens the goods.
                return true;
            }
        });
    }

    public interface CallBack {
        void onItemClick(int goodId);
        void onLongClick(int goodId);
    }


}
