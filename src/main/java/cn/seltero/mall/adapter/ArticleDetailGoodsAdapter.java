/*
 * Binds goods linked from an article: the first picture, the name, and the description text placed
 * in the price field.
 */
package cn.seltero.mall.adapter;

import cn.seltero.mall.databinding.ItemArticleDetailGoodsBinding;
import cn.seltero.mall.http.dto.response.ArticleDetailResponseDto;
import cn.beldelix.YZGlideUtil;

public class ArticleDetailGoodsAdapter extends BaseBindingAdapter<ItemArticleDetailGoodsBinding, ArticleDetailResponseDto.GoodsVOListDTO> {

    @Override
    protected void convert(VBViewHolder<ItemArticleDetailGoodsBinding> holder, ArticleDetailResponseDto.GoodsVOListDTO goodsVOListDTO) {
        ItemArticleDetailGoodsBinding vb = holder.getVb();
        // pictures is comma-separated and only the first entry is loaded, e.g. a.jpg,b.jpg loads
        // a.jpg. A value with no comma is used whole.
        YZGlideUtil.loadAnyImage(vb.getRoot().getContext(), goodsVOListDTO.getPictures().split(",")[0], vb.ivImage);
        vb.tvName.setText(goodsVOListDTO.getGoodsName());
        vb.tvPrice.setText(goodsVOListDTO.getDescription());
    }
}
