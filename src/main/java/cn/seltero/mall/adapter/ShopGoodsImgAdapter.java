/*
 * Shows a followed shop's goods as square thumbnails a quarter of the screen wide, each loading
 * the first of its comma-separated picture URLs. Tapping a thumbnail opens GoodsDetailActivity and
 * passes the goods id under the "id" key of a Bundle.
 */
package cn.seltero.mall.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.seltero.mall.activity.GoodsDetailActivity;
import cn.seltero.mall.databinding.ItemGoodsImgBinding;
import cn.seltero.mall.http.dto.response.ShopCollectResponseDto;
import cn.beldelix.YZActivityUtil;
import cn.beldelix.YZGlideUtil;
import cn.beldelix.YZScreenTool;

public class ShopGoodsImgAdapter extends BaseBindingAdapter<ItemGoodsImgBinding, ShopCollectResponseDto.RowsDTO.GoodsListDTO> {
    @Override
    protected void convert(VBViewHolder<ItemGoodsImgBinding> holder, ShopCollectResponseDto.RowsDTO.GoodsListDTO goodsListDTO) {
        ItemGoodsImgBinding mBinding = holder.getVb();

        ViewGroup.LayoutParams lp = mBinding.goodsImg.getLayoutParams();
        lp.width = YZScreenTool.getScreenWidth(mBinding.getRoot().getContext()) / 4;
        lp.height = lp.width;
        mBinding.goodsImg.setLayoutParams(lp);
        YZGlideUtil.loadAnyImage(mBinding.getRoot().getContext(), goodsListDTO.pictures.split(",")[0], mBinding.goodsImg);

        // The listener captures this bind's goodsListDTO and is replaced on every bind, so a
        // recycled view opens the goods it currently shows.
        mBinding.goodsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", goodsListDTO.getId());
                YZActivityUtil.skipActivity(mBinding.getRoot().getContext(), GoodsDetailActivity.class, bundle);
            }
        });
    }
}
