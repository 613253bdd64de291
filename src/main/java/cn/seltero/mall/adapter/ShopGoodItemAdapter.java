/*
 * Binds one goods card of a merchant's goods list: the first picture, the name, and the price in
 * yuan from integer cents. The image side is the screen width minus 56 dp, divided by three. On a
 * 1080 px screen where 56 dp is 168 px, each square is 304 px.
 */
package cn.seltero.mall.adapter;

import android.view.ViewGroup;

import cn.seltero.mall.databinding.ItemShopGoodBinding;
import cn.seltero.mall.http.dto.response.GoodsDetailResponseDto;
import cn.seltero.mall.utils.DensityUtil;
import cn.beldelix.YZGlideUtil;
import cn.beldelix.YZScreenTool;

public class ShopGoodItemAdapter extends BaseBindingAdapter<ItemShopGoodBinding, GoodsDetailResponseDto.MerchantDetailDTO.GoodsListDTO> {

    @Override
    protected void convert(VBViewHolder<ItemShopGoodBinding> holder, GoodsDetailResponseDto.MerchantDetailDTO.GoodsListDTO goodsListDTO) {
        ItemShopGoodBinding binding = holder.getVb();

        ViewGroup.LayoutParams lp = binding.goodsImg.getLayoutParams();
        lp.width = (YZScreenTool.getScreenWidth(binding.getRoot().getContext()) -  DensityUtil.dp2px(binding.getRoot().getContext(),56))/ 3 ;
        lp.height = lp.width;
        binding.goodsImg.setLayoutParams(lp);
        YZGlideUtil.loadAnyImage(binding.getRoot().getContext(), goodsListDTO.pictures.split(",")[0], binding.goodsImg);
        binding.goodsName.setText(goodsListDTO.goodsName);
        // Dividing by 100F turns cents into yuan, so 1500 shows as ¥15.0.
        binding.goodsPrice.setText("¥" + goodsListDTO.price/100F);
    }
}
