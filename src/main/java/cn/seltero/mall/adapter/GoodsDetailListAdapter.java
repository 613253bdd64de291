/*
 * Binds one goods line of a cart pre-order: name, the price and attribute name of the SKU entry
 * matching skuId, the quantity as "x" plus the number, and the first picture drawn square at a
 * quarter of the screen width.
 */
package cn.seltero.mall.adapter;

import android.view.ViewGroup;

import cn.seltero.mall.databinding.OrderGoodsDetailItemBinding;
import cn.seltero.mall.http.dto.response.ShoppcartOrderPreResponseDto;
import cn.beldelix.YZGlideUtil;
import cn.beldelix.YZScreenTool;

public class GoodsDetailListAdapter extends BaseBindingAdapter<OrderGoodsDetailItemBinding, ShoppcartOrderPreResponseDto.PreOrderListDTO.GoodsListDTO> {
    @Override
    protected void convert(VBViewHolder<OrderGoodsDetailItemBinding> holder, ShoppcartOrderPreResponseDto.PreOrderListDTO.GoodsListDTO dto) {
        OrderGoodsDetailItemBinding vb = holder.getVb();

        vb.goodsName.setText(dto.goodsName);

        //sku规格属性
        for (int i = 0; i < dto.sku.sku.size(); i++) {
            // Each matching entry overwrites price and name, so the last match is shown; the price
            // is a float divided by 100, so 1250 shows as ¥12.5.
            if (dto.sku.sku.get(i).attr.contains(dto.skuId)) {
                String skuName = dto.sku.sku.get(i).attrName;
                float yuan = dto.sku.sku.get(i).price;
                vb.goodsPrice.setText("¥" + yuan / 100);
                vb.goodsType.setText(skuName);
            }
        }
        vb.goodsNum.setText("x" + dto.number);

        ViewGroup.LayoutParams ivSearchHistoryPictureParams = vb.goodsImg.getLayoutParams();
        ivSearchHistoryPictureParams.width = YZScreenTool.getScreenWidth(vb.getRoot().getContext()) / 4;
        ivSearchHistoryPictureParams.height = ivSearchHistoryPictureParams.width;
        vb.goodsImg.setLayoutParams(ivSearchHistoryPictureParams);
        YZGlideUtil.loadAnyImage(vb.getRoot().getContext(), dto.pictures.split(",")[0], vb.goodsImg);
    }
}
