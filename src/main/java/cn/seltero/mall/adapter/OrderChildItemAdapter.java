/*
 * Renders the goods inside one order of the order list: title, a readable spec string, price
 * converted from cents, quantity and a square thumbnail. OrderItemAdapter creates one instance per
 * order row and feeds it that order's voList.
 */
package cn.seltero.mall.adapter;

import android.view.ViewGroup;

import cn.seltero.mall.databinding.OrderGoodsDetailItemBinding;
import cn.seltero.mall.http.dto.response.OrderListResponseDto;
import cn.beldelix.YZGlideUtil;
import cn.beldelix.YZScreenTool;

public class OrderChildItemAdapter extends BaseBindingAdapter<OrderGoodsDetailItemBinding, OrderListResponseDto.RowsDTO.VoListDTO> {


    @Override
    protected void convert(VBViewHolder<OrderGoodsDetailItemBinding> holder, OrderListResponseDto.RowsDTO.VoListDTO data) {
        OrderGoodsDetailItemBinding orderGoodsDetailItemBinding = holder.getVb();
        orderGoodsDetailItemBinding.goodsName.setText(data.getOrderTitle());
        orderGoodsDetailItemBinding.goodsType.setText(getSkuName(data.skuId, data.getSku()));

        // Prices arrive in cents; 1999 shows as "¥19.99" and 1500 as "¥15.0", because float
        // concatenation keeps at least one decimal.
        float pricei = data.getItemPrice() / 100.0f;
        orderGoodsDetailItemBinding.goodsPrice.setText("¥" + pricei);

        orderGoodsDetailItemBinding.goodsNum.setText("x" + data.getNumber());

        ViewGroup.LayoutParams layoutParams = orderGoodsDetailItemBinding.goodsImg.getLayoutParams();
        // The thumbnail is a square a quarter of the screen width, e.g. 270 by 270 pixels on a
        // screen 1080 pixels wide.
        layoutParams.width = YZScreenTool.getScreenWidth(orderGoodsDetailItemBinding.getRoot().getContext()) / 4;
        layoutParams.height = layoutParams.width;
        orderGoodsDetailItemBinding.goodsImg.setLayoutParams(layoutParams);
        // Only the first entry of the comma-separated pictures string is loaded.
        YZGlideUtil.loadAnyImage(orderGoodsDetailItemBinding.getRoot().getContext(), data.getPictures().split(",")[0], orderGoodsDetailItemBinding.goodsImg);


    }

    /**
     * Turns the comma-separated skuId into "group:value " pairs by matching each id against every
     * value of every attribute group. With ids "11,22", value 11 named Red in group Color and 22
     * named L in group Size, the result is "Color:Red Size:L ", trailing space included. Unmatched
     * ids add nothing, repeated ids repeat their pair, and skuId and sku must be non-null because
     * both are used unchecked.
     */
    private String getSkuName(String skuId, OrderListResponseDto.RowsDTO.VoListDTO.SkuDTO sku) {
        String[] skuIds = skuId.split(",");
        String ret = "";
        for (int i = 0; i < skuIds.length; i++) {
            for (int j = 0; j < sku.getAttrList().size(); j++) {
                OrderListResponseDto.RowsDTO.VoListDTO.SkuDTO.AttrListDTO skuAttrItem = sku.getAttrList().get(j);
                for (int k = 0; k < skuAttrItem.getAttrs().size(); k++) {
                    OrderListResponseDto.RowsDTO.VoListDTO.SkuDTO.AttrListDTO.AttrsDTO skuAttr = skuAttrItem.getAttrs().get(k);
                    if (skuIds[i].equals(skuAttr.getId())) {
                        ret += sku.getAttrList().get(j).getName() + ":" + skuAttr.getName() + " ";
                    }
                }
            }
        }
        return ret;
    }
}
