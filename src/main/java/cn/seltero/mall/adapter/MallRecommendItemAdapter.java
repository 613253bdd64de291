/*
 * Fills recommended goods cells with the name, the first comma-separated picture and a price
 * converted from cents as a plain double, for example 1990 -> "¥19.9".
 */
package cn.seltero.mall.adapter;

import cn.seltero.mall.databinding.ItemMallListBinding;
import cn.seltero.mall.http.dto.response.GoodsListResponseDto;
import cn.beldelix.YZGlideUtil;

public class MallRecommendItemAdapter extends BaseBindingAdapter<ItemMallListBinding, GoodsListResponseDto.RowsDTO> {

    @Override
    protected void convert(VBViewHolder<ItemMallListBinding> holder, GoodsListResponseDto.RowsDTO item) {
        ItemMallListBinding vb = holder.getVb();
        vb.tvTitle.setText(item.goodsName);
        vb.tvPrice.setText("¥"+item.price/100.00d);
        YZGlideUtil.loadAnyImage(vb.getRoot().getContext(),item.pictures.split(",")[0],vb.ivImage);
    }

}
