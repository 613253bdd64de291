/*
 * Binds one line of the invalid-goods group. Name, price and spec label are worked out from the
 * SKU data the same way as for a normal cart line, and the line also shows a square image and the
 * quantity. It has no checkbox, and it does not listen for quantity changes. A tap hands the goods
 * id and the row's context to the listener. A long press reports the group position given at
 * construction together with the line's current position.
 */
package cn.seltero.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.seltero.mall.databinding.InvalidationGoodItemBinding;
import cn.seltero.mall.http.dto.response.ShoppingCartResponseDto;
import cn.beldelix.YZGlideUtil;
import cn.beldelix.YZScreenTool;

import java.util.List;

/**
 * 购物车失效子项数据
 */
public class ShoppingCartChildInvalidAdapter extends BaseBindingAdapter<InvalidationGoodItemBinding, ShoppingCartResponseDto.GoodsList> {
    List<ShoppingCartResponseDto.GoodsList> mGoodsList;
    OnShoppingCartChildItemClickLisenter onShoppingCartChildItemClickLisenter;
    /**
     * Index of the invalid-goods group in the parent adapter, fixed at construction.
     */
    int parentPosition;

    public ShoppingCartChildInvalidAdapter(OnShoppingCartChildItemClickLisenter onShoppingCartChildItemClickLisenter, int parentPosition) {
        this.onShoppingCartChildItemClickLisenter = onShoppingCartChildItemClickLisenter;
        this.parentPosition = parentPosition;
    }

    @Override
    protected void convert(VBViewHolder<InvalidationGoodItemBinding> holder, ShoppingCartResponseDto.GoodsList goodsList) {
        InvalidationGoodItemBinding invalidationGoodItemBinding = holder.getVb();
        invalidationGoodItemBinding.tvGoodsTitle.setText(goodsList.goodsName);
        // Same price lookup as a normal line: the last SKU whose attr contains skuId, with the
        // price in cents, so 500 shows as ¥5.0.
        int price = 0;
        for (int i = 0; i < goodsList.sku.sku.size(); i++) {
            if (goodsList.sku.sku.get(i).attr.contains(goodsList.skuId)) {
                price = goodsList.sku.sku.get(i).price;
            }
        }
        invalidationGoodItemBinding.tvGoodsPrice.setText("¥" + (float) price / 100);
        invalidationGoodItemBinding.goodsType.setText(getSkuName(goodsList.skuId, goodsList.sku));
        final Context context = invalidationGoodItemBinding.getRoot().getContext();
        // The frame and the image inside it are both made a square a quarter of the screen wide.
        // The frame's width is kept so the image can be given the same size.
        ViewGroup.LayoutParams layoutParams = invalidationGoodItemBinding.goodsFl.getLayoutParams();
        layoutParams.width = YZScreenTool.getScreenWidth(context) / 4;
        layoutParams.height = layoutParams.width;
        invalidationGoodItemBinding.goodsFl.setLayoutParams(layoutParams);
        int width = layoutParams.width;
        layoutParams = invalidationGoodItemBinding.ivImage.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = layoutParams.width;
        invalidationGoodItemBinding.ivImage.setLayoutParams(layoutParams);
        YZGlideUtil.loadAnyImage(invalidationGoodItemBinding.getRoot().getContext(), goodsList.pictures.split(",")[0], invalidationGoodItemBinding.ivImage);
        // The quantity is only displayed; no input listener is attached on this row.
        invalidationGoodItemBinding.numberButton.setCurrentNum(goodsList.number);
        //设置长按删除
        invalidationGoodItemBinding.shoppingcartChildCl.setOnLongClickListener(new View.OnLongClickListener() {
            // The long press is reported with the child index looked up at press time, and
            // returning false leaves it unconsumed.
            @Override
            public boolean onLongClick(View v) {
                //长按子项删除子项
                onShoppingCartChildItemClickLisenter.onItemLongClick(v, parentPosition, getItemPosition(goodsList));
                return false;
            }
        });
        // A plain tap sends this line's goods id and the row's context; the parent uses them to
        // open the goods detail page.
        invalidationGoodItemBinding.shoppingcartChildCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShoppingCartChildItemClickLisenter.onItemCheck(goodsList.goodsId, context);
            }
        });
    }


    /**
     * Same label building as a normal line: each id in gguid is matched against every attribute
     * group's options, giving "group:option " pieces, or an empty string if nothing matches.
     */
    private String getSkuName(String gguid, ShoppingCartResponseDto.GoodsList.SkuDTO sKu) {
        String[] strings = gguid.split(",");
        String skuName = "";
        for (int i = 0; i < strings.length; i++) {
            for (int j = 0; j < sKu.getAttrList().size(); j++) {
                ShoppingCartResponseDto.GoodsList.SkuDTO.AttrListDTO attrListDTO = sKu.getAttrList().get(j);
                for (int i1 = 0; i1 < attrListDTO.getAttrs().size(); i1++) {
                    if (strings[i].equals(attrListDTO.getAttrs().get(i1).getId())) {
                        skuName += sKu.getAttrList().get(j).getName() + ":" + attrListDTO.getAttrs().get(i1).getName() + " ";
                    }
                }

            }
        }
        return skuName;
    }

    /**
     * onItemCheck carries a goods id and a context rather than a selection state; onItemLongClick
     * carries the group and line indexes.
     */
    public interface OnShoppingCartChildItemClickLisenter {
        public void onItemCheck(int gooID,Context context);

        //点击长按
        public void onItemLongClick(View v, int parent, int child);
    }
}
