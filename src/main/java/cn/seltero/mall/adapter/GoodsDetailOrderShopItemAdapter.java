/*
 * Binds goods rows under one merchant: every row shows the shop name given to the constructor and
 * the goods' own name, and fills nothing else in the shared order-confirm layout.
 */
package cn.seltero.mall.adapter;

import cn.seltero.mall.databinding.ItemOrderConfirmBinding;
import cn.seltero.mall.http.dto.response.GoodsDetailResponseDto;

public class GoodsDetailOrderShopItemAdapter extends BaseBindingAdapter<ItemOrderConfirmBinding, GoodsDetailResponseDto.GoodsDetailDTO> {

    String merchantName;

    public GoodsDetailOrderShopItemAdapter(String merchantName) {
        this.merchantName = merchantName;
    }

    @Override
    protected void convert(VBViewHolder<ItemOrderConfirmBinding> holder, GoodsDetailResponseDto.GoodsDetailDTO dto) {
        ItemOrderConfirmBinding vb = holder.getVb();

        vb.shopName.setText(merchantName);

        vb.goodsName.setText(dto.goodsName);


    }
}
