/*
 * Binds one line of a shop group in the cart. It reads the line's price, spec label and stock from
 * the goods' SKU data, shows either the price row or an out-of-stock panel, and wires each tap to
 * the listener. Selection, spec-change, quantity and long-press events are reported with two
 * indexes: the shop position fixed at construction and the line's current position in this
 * adapter. Each bind writes the stock total into value and the shown quantity into oldnumber on
 * the item itself, so the data object and the row stay in step.
 */
package cn.seltero.mall.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import cn.com.cesgroup.numpickerview.NumberPickerView;
import cn.seltero.mall.R;
import cn.seltero.mall.activity.GoodsDetailActivity;
import cn.seltero.mall.databinding.ItemShoppingcartChildBinding;
import cn.seltero.mall.http.dto.response.ShoppingCartResponseDto;
import cn.beldelix.YZActivityUtil;
import cn.beldelix.YZGlideUtil;
import cn.beldelix.YZScreenTool;

import java.util.List;

/**
 * 购物车子项数据
 */
public class ShoppingCartChildAdapter extends BaseBindingAdapter<ItemShoppingcartChildBinding, ShoppingCartResponseDto.GoodsList> {
    List<ShoppingCartResponseDto.GoodsList> mGoodsList;
    /**
     * Receives every event a row raises. The long-press, check and quantity handlers call it
     * without a null check, so it must be non-null; only the two spec-change handlers test for
     * null.
     */
    OnShoppingCartChildItemClickLisenter onShoppingCartChildItemClickLisenter;
    /**
     * Index of the shop row in the parent adapter. It is fixed when this adapter is created and is
     * sent as the parent index of every event.
     */
    int parentPOsition;

    public ShoppingCartChildAdapter(OnShoppingCartChildItemClickLisenter onShoppingCartChildItemClickLisenter, int parentPOsition) {
        this.onShoppingCartChildItemClickLisenter = onShoppingCartChildItemClickLisenter;
        this.parentPOsition = parentPOsition;
    }

    @Override
    protected void convert(VBViewHolder<ItemShoppingcartChildBinding> holder, ShoppingCartResponseDto.GoodsList goodsList) {
        ItemShoppingcartChildBinding itemShoppingcartChildBinding = holder.getVb();
        itemShoppingcartChildBinding.tvGoodsTitle.setText(goodsList.goodsName);
        // The price comes from the last SKU whose attr string contains skuId as a substring. With
        // no match it stays 0 and shows as ¥0.0.
        int price = 0;
        for (int i = 0; i < goodsList.sku.sku.size(); i++) {
            if (goodsList.sku.sku.get(i).attr.contains(goodsList.skuId)) {
                price = goodsList.sku.sku.get(i).price;
            }
        }
        // The price is held in cents: 1990 becomes 19.9 and shows as ¥19.9.
        itemShoppingcartChildBinding.tvGoodsPrice.setText("¥" + (float) price / 100);
        itemShoppingcartChildBinding.goodsType.setText(getSkuName(goodsList.skuId, goodsList.sku));
        // Stock is the total over all matching SKUs. It is written back into goodsList.value, so
        // later readers of value see the same figure this row shows.
        int skuNum = getSkuNum(goodsList.skuId, goodsList.sku);
        goodsList.value = skuNum;
        // Zero or negative stock hides the price row and shows the panel that leads to choosing
        // another spec.
        if (skuNum <= 0) {
            itemShoppingcartChildBinding.priceHLl.setVisibility(View.GONE);
            itemShoppingcartChildBinding.goodsNull.setVisibility(View.VISIBLE);
        } else {
            itemShoppingcartChildBinding.priceHLl.setVisibility(View.VISIBLE);
            itemShoppingcartChildBinding.goodsNull.setVisibility(View.GONE);
        }
        final Context context = itemShoppingcartChildBinding.getRoot().getContext();
        // The image is made a square a quarter of the screen wide; on a 1080 px screen it becomes
        // 270 × 270.
        ViewGroup.LayoutParams layoutParams = itemShoppingcartChildBinding.ivImage.getLayoutParams();
        layoutParams.width = YZScreenTool.getScreenWidth(context) / 4;
        layoutParams.height = layoutParams.width;
        itemShoppingcartChildBinding.ivImage.setLayoutParams(layoutParams);
        // Only the first of the comma-separated picture addresses is loaded.
        YZGlideUtil.loadAnyImage(itemShoppingcartChildBinding.getRoot().getContext(), goodsList.pictures.split(",")[0], itemShoppingcartChildBinding.ivImage);
        // The shown quantity is the one a change is measured against, so redrawing a row does not
        // report its own number as a change.
        goodsList.oldnumber = goodsList.number;
        //设置长按删除
        itemShoppingcartChildBinding.shoppingcartChildCl.setOnLongClickListener(new View.OnLongClickListener() {
            // The child index is looked up when the press happens, so it follows the item's
            // current place in the list, not its place at bind time.
            @Override
            public boolean onLongClick(View v) {
                //长按子项删除子项
                onShoppingCartChildItemClickLisenter.onItemLongClick(v, parentPOsition, getItemPosition(goodsList));
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        // An out-of-stock line gets the gray box whatever isCheck holds; an in-stock line shows
        // checked or unchecked.
        if (skuNum > 0) {
            if (goodsList.isCheck) {
                YZGlideUtil.loadAnyImage(itemShoppingcartChildBinding.getRoot().getContext(), R.mipmap.addressbook_select, itemShoppingcartChildBinding.cbGoods);
            } else {
                YZGlideUtil.loadAnyImage(itemShoppingcartChildBinding.getRoot().getContext(), R.mipmap.addressbook_unselect, itemShoppingcartChildBinding.cbGoods);
            }
        } else {
            YZGlideUtil.loadAnyImage(itemShoppingcartChildBinding.getRoot().getContext(), R.mipmap.select_gray, itemShoppingcartChildBinding.cbGoods);
        }
        // Flips the item's own isCheck first and then reports the new value. The parent uses this
        // to decide whether the whole shop counts as checked.
        itemShoppingcartChildBinding.cbGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsList.isCheck) {
                    goodsList.isCheck = false;
                    onShoppingCartChildItemClickLisenter.onItemCheck(parentPOsition, getItemPosition(goodsList), false);
                } else {
                    goodsList.isCheck = true;
                    onShoppingCartChildItemClickLisenter.onItemCheck(parentPOsition, getItemPosition(goodsList), true);
                }
            }
        });
        // The spec text and the out-of-stock panel both lead to the same spec-change callback.
        itemShoppingcartChildBinding.goodsType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShoppingCartChildItemClickLisenter != null) {
                    onShoppingCartChildItemClickLisenter.onChangeType(goodsList);
                }
            }
        });
        itemShoppingcartChildBinding.goodsNull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShoppingCartChildItemClickLisenter != null) {
                    onShoppingCartChildItemClickLisenter.onChangeType(goodsList);
                }
            }
        });
        itemShoppingcartChildBinding.numberButton.setOnInputNumberListener(new NumberPickerView.OnInputNumberListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("@@@", "s:" + s.toString());
                // Only non-empty text that differs from oldnumber is reported. oldnumber is not
                // updated here, so it keeps the bound value until the next bind: bound at 2, a
                // change to 3 reports 3, and going back to 2 reports nothing.
                if (s.length() > 0 && Integer.valueOf(s.toString()).intValue() != goodsList.oldnumber) {
                    onShoppingCartChildItemClickLisenter.onNumberChange(goodsList, Integer.valueOf(s.toString()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        itemShoppingcartChildBinding.numberButton.setCurrentNum(goodsList.number);
        itemShoppingcartChildBinding.numberButton.setmOnClickInputListener(new NumberPickerView.OnClickInputListener() {
            @Override
            public void onWarningForInventory(int currentInventory) {
                //超出库存会回调这里
            }

            @Override
            public void onWarningMaxInput(int maxInput) {
                //超出最大值
            }

            @Override
            public void onWarningMinInput(int minInput) {
                //超出最小值
            }
        });
        // The price area and the image both open the goods detail page, passing goodsId under the
        // key id.
        itemShoppingcartChildBinding.priceLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", goodsList.goodsId);
                YZActivityUtil.skipActivity(context, GoodsDetailActivity.class, bundle);
            }
        });

        itemShoppingcartChildBinding.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", goodsList.goodsId);
                YZActivityUtil.skipActivity(context, GoodsDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Splits gguid on commas and looks up each id among the options of every attribute group. Each
     * match appends "group:option ", in the order of the ids. For example, gguid 3,7, with option
     * 3 named Red in group Color and option 7 named M in group Size, gives "Color:Red Size:M "
     * with a trailing space. If nothing matches, the result is an empty string.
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
     * Adds up the value field, parsed as an integer, of every SKU whose attr string contains
     * gguid. Returns 0 when no SKU matches.
     */
    private int getSkuNum(String gguid, ShoppingCartResponseDto.GoodsList.SkuDTO sKu) {
        int num = 0;
        for (int j = 0; j < sKu.sku.size(); j++) {
            if (sKu.sku.get(j).attr.contains(gguid)) {
                num += Integer.valueOf(sKu.sku.get(j).value);
            }

        }
        return num;
    }

    /**
     * Events a cart line sends upward. parent is the shop row index and child is the line's index
     * in this adapter.
     */
    public interface OnShoppingCartChildItemClickLisenter {
        //是否选中
        public void onItemCheck(int parent, int child, boolean isCheck);

        //更换商品
        public void onChangeType(ShoppingCartResponseDto.GoodsList goodsList);

        //点击长按
        public void onItemLongClick(View v, int parent, int child);

        //数量改变
        public void onNumberChange(ShoppingCartResponseDto.GoodsList goodsList, int number);
    }
}
