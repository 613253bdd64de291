/*
 * Binds one merchant group of an order-confirmation list. A group with at most one goods entry
 * shows a single-goods layout with name, SKU price, attribute text and image. Larger groups switch
 * to a horizontal strip of goods images, driven by a nested GoodsImgItemAdapter, plus a count
 * label. Prices arrive as integer cents and are shown in yuan after dividing by 100. The SKU label
 * comes from getSkuName, which matches the comma-separated SKU id against the goods' attribute
 * groups.
 */
package cn.seltero.mall.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.seltero.mall.databinding.ItemOrderConfirmBinding;
import cn.seltero.mall.http.dto.response.ShoppcartOrderPreResponseDto;
import cn.beldelix.YZGlideUtil;
import cn.beldelix.YZScreenTool;

public class OrderShopItemAdapter extends BaseBindingAdapter<ItemOrderConfirmBinding, ShoppcartOrderPreResponseDto.PreOrderListDTO> {


    @Override
    protected void convert(VBViewHolder<ItemOrderConfirmBinding> holder, ShoppcartOrderPreResponseDto.PreOrderListDTO dto) {
        ItemOrderConfirmBinding binding = holder.getVb();
        binding.shopName.setText(dto.merchantName);
        // Both layouts live in the same item view, so each branch sets the visibility of both
        // containers; otherwise a recycled holder could keep the previous group's layout.
        if(dto.goodsList.size() <= 1){
            binding.shopCl.setVisibility(View.VISIBLE);
            binding.shopClMulti.setVisibility(View.GONE);
            binding.goodsName.setText(dto.goodsList.get(0).goodsName);
            float realPrice;
            // Checks every SKU whose attr string contains the selected skuId; if several match,
            // the last one's price and name stay on screen. Example: a price of 1990 becomes 19.9.
            for (int i = 0; i < dto.goodsList.get(0).sku.sku.size(); i++) {
                if (dto.goodsList.get(0).sku.sku.get(i).attr.contains(dto.goodsList.get(0).skuId)) {
                    String name = getSkuName(dto.goodsList.get(0).skuId, dto.goodsList.get(0).sku);
                    realPrice = dto.goodsList.get(0).sku.sku.get(i).price/100F;
                    binding.goodsPrice.setText("¥"+realPrice);
                    binding.goodsType.setText(name);
                }
            }
            ViewGroup.LayoutParams lp = binding.goodsImg.getLayoutParams();
            // The thumbnail is a square a quarter of the screen wide, so a 1080 px screen gives
            // 270 x 270.
            lp.width = YZScreenTool.getScreenWidth(binding.getRoot().getContext()) / 4;
            lp.height = lp.width;
            binding.goodsImg.setLayoutParams(lp);
            // Only the first of the comma-separated picture URLs is loaded.
            YZGlideUtil.loadAnyImage(binding.getRoot().getContext(),dto.goodsList.get(0).pictures.split(",")[0],binding.goodsImg);
        }else {
            binding.shopCl.setVisibility(View.GONE);
            binding.shopClMulti.setVisibility(View.VISIBLE);
            // A new nested adapter and horizontal layout manager are made on each bind, so the
            // strip shows only this group's goods.
            GoodsImgItemAdapter adapter = new GoodsImgItemAdapter();
            LinearLayoutManager layoutManager = new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false);
            binding.goodsImgRv.setLayoutManager(layoutManager);
            adapter.setList(dto.goodsList);
            binding.goodsImgRv.setAdapter(adapter);
            binding.goodsImgNum.setText("共"+dto.goodsList.size()+"件");
        }
        binding.goodsNum.setText("x" + dto.goodsNum);
        float totalPrice = dto.merchantGoodsPrice / 100F;
        binding.goodsTotalPrice.setText("¥" + totalPrice);
        float realPrice = dto.merchantRealPrice / 100F;
        binding.goodsRealPrice.setText("¥" + realPrice);

        binding.goodsImgNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * Builds "group:value " pairs, each followed by a space. Ids are taken in the order they
     * appear in skuId, and for each one every attribute in every group is compared by id. Example:
     * skuId "3,7", with group 颜色 holding id 3 红 and group 尺码 holding id 7 L, gives "颜色:红 尺码:L ".
     * Ids that match nothing add nothing.
     */
    private String getSkuName(String skuId,ShoppcartOrderPreResponseDto.PreOrderListDTO.GoodsListDTO.SkuDTO sku) {
        String goodsType = "";
        String skuIds[] = skuId.split(",");

        for (int i = 0; i < skuIds.length; i++) {
            for (int j = 0; j < sku.attrList.size(); j++) {
                ShoppcartOrderPreResponseDto.PreOrderListDTO.GoodsListDTO.SkuDTO.AttrListDTO dto = sku.attrList.get(j);
                for (int k = 0; k < dto.getAttrs().size(); k++) {
                    if (skuIds[i].equals(dto.getAttrs().get(k).id)) {
                        goodsType = goodsType + sku.attrList.get(j).name + ":" + dto.getAttrs().get(k).name + " ";
                    }
                }
            }
        }
        return goodsType;
    }

}
