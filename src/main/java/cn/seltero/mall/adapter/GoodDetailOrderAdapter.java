/*
 * Binds one shop block of a pre-order: shop name, goods count, and the shop's goods and paid
 * totals divided by 100. With at most one goods item, the single-goods layout shows that item's
 * name and, from the matching SKU entry, its price and the attribute text built by getSkuName.
 * Otherwise the multi-goods layout is shown and those fields are not filled.
 */
package cn.seltero.mall.adapter;

import android.view.View;

import cn.seltero.mall.databinding.ItemOrderConfirmBinding;
import cn.seltero.mall.http.dto.response.GoodDetailPreResponseDto;

public class GoodDetailOrderAdapter extends BaseBindingAdapter<ItemOrderConfirmBinding, GoodDetailPreResponseDto.PreOrderListDTO> {

    @Override
    protected void convert(VBViewHolder<ItemOrderConfirmBinding> holder, GoodDetailPreResponseDto.PreOrderListDTO dto) {
        ItemOrderConfirmBinding vb = holder.getVb();
        vb.shopName.setText(dto.merchantName);


        if (dto.goodsList.size() <= 1) {
            //单个商品
            vb.shopCl.setVisibility(View.VISIBLE);
            vb.shopClMulti.setVisibility(View.GONE);
            vb.goodsName.setText(dto.goodsList.get(0).goodsName);
            // Each SKU entry whose attr contains skuId writes price and name, so if several match,
            // the last one stays on screen.
            for (int i = 0; i < dto.goodsList.get(0).sku.sku.size(); i++) {
                if (dto.goodsList.get(0).sku.sku.get(i).attr.contains(dto.goodsList.get(0).skuId)) {
                    String skuName = getSkuName(dto.goodsList.get(0).skuId, dto.goodsList.get(0).sku);
                    float yuan = dto.goodsList.get(0).sku.sku.get(i).price;
                    // yuan is a float, so dividing by 100 keeps the decimals: 1999 shows as
                    // ¥19.99.
                    vb.goodsPrice.setText("¥" + yuan / 100);
                    vb.goodsType.setText(skuName);
                }
            }
        } else {
            //多个商品
            vb.shopCl.setVisibility(View.GONE);
            vb.shopClMulti.setVisibility(View.VISIBLE);
        }

        vb.goodsNum.setText("x" + dto.goodsNum);

        float merchantGoodYuan = dto.merchantGoodsPrice / 100.0F;
        vb.goodsTotalPrice.setText("¥" + merchantGoodYuan);

        float merchantReelYuan = dto.merchantRealPrice / 100.0F;
        vb.goodsRealPrice.setText("¥" + merchantReelYuan);

        vb.goodsImgNum.setOnClickListener(v -> {
        });

    }

    /**
     * Turns comma-separated attribute ids into text by finding each id among every attribute
     * group's options and appending group name, colon, option name and a space. Example: ids
     * "3,7", where group Color holds 3=Red and group Size holds 7=L, give "Color:Red Size:L " with
     * a trailing space; ids with no match add nothing.
     */
    private String getSkuName(String id, GoodDetailPreResponseDto.PreOrderListDTO.GoodsListDTO.SkuDTO sku) {
        String[] ids = id.split(",");
        String skuName = "";
        for (int i = 0; i < ids.length; i++) {
            for (int j = 0; j < sku.attrList.size(); j++) {
                GoodDetailPreResponseDto.PreOrderListDTO.GoodsListDTO.SkuDTO.AttrListDTO listDTO = sku.attrList.get(j);
                for (int k = 0; k < listDTO.getAttrs().size(); k++) {
                    if (ids[i].equals(listDTO.getAttrs().get(k).id)) {
                        skuName += sku.attrList.get(j).name + ":" + listDTO.getAttrs().get(k).name + " ";
                    }
                }
            }
        }
        return skuName;
    }
}
