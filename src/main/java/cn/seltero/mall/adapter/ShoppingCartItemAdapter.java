/*
 * Binds one row per shop group of the cart and nests a child adapter for that group's lines.
 * merchantId picks the kind of row: -1 draws the empty-cart placeholder, -2 draws the
 * invalid-goods group with a delete-all action, and any other value draws a real shop with a
 * select-all box. Child events come back through two bridging listeners held as fields. Before
 * passing events on to the outer listener, they keep shop and line selection consistent in
 * getData().
 */
package cn.seltero.mall.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.seltero.mall.R;
import cn.seltero.mall.activity.GoodsDetailActivity;
import cn.seltero.mall.activity.ShopActivity;
import cn.seltero.mall.databinding.ItemShopBagBinding;
import cn.seltero.mall.http.dto.response.ShoppingCartResponseDto;
import cn.seltero.mall.utils.DensityUtil;
import cn.beldelix.YZActivityUtil;
import cn.beldelix.YZGlideUtil;
import cn.beldelix.YZScreenTool;

import java.util.List;

public class ShoppingCartItemAdapter extends BaseBindingAdapter<ItemShopBagBinding, ShoppingCartResponseDto> {
    ShoppingCartChildAdapter mShoppingCartChildAdapter;
    /**
     * The outer listener. The select-all, child-check and long-press paths call it without a null
     * check, so it must be non-null.
     */
    OnShoppingCartItemClickLisenter onShoppingCartItemClickLisenter;

    public ShoppingCartItemAdapter(OnShoppingCartItemClickLisenter onShoppingCartItemClickLisenter) {
        this.onShoppingCartItemClickLisenter = onShoppingCartItemClickLisenter;
    }

    /**
     * 购物车数据
     */
    @Override
    protected void convert(VBViewHolder<ItemShopBagBinding> holder, ShoppingCartResponseDto shoppingCartResponseDto) {
        ItemShopBagBinding itemShopBagBinding = holder.getVb();
        // merchantId doubles as a row-type marker: -1 and -2 are special rows, and any other value
        // is a real shop.
        if (shoppingCartResponseDto.merchantId == -1) {
            //设置空的数据
            itemShopBagBinding.shopParentLl.setVisibility(View.GONE);
            itemShopBagBinding.invalidLl.setVisibility(View.GONE);
            itemShopBagBinding.rvGoods.setVisibility(View.GONE);
            itemShopBagBinding.nullCl.setVisibility(View.VISIBLE);
            itemShopBagBinding.ivImg.setBackground(itemShopBagBinding.getRoot().getContext().getDrawable(R.mipmap.null_order));
            itemShopBagBinding.tvTitle.setText("您的购物袋中暂无商品");
            itemShopBagBinding.tvGoGood.setText("去逛逛");
            // The placeholder height is half the screen height minus 52 dp converted by
            // DensityUtil.dp2px. For example, on a 1920 px screen where that conversion gives 156
            // px, the height is 804 px.
            int i = YZScreenTool.getScreenHeight(itemShopBagBinding.getRoot().getContext()) / 2 - DensityUtil.dp2px(itemShopBagBinding.getRoot().getContext(), 52.0F);
            itemShopBagBinding.nullCl.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, i));
        } else if (shoppingCartResponseDto.merchantId == -2) {
            itemShopBagBinding.shopParentLl.setVisibility(View.GONE);
            itemShopBagBinding.rvGoods.setVisibility(View.VISIBLE);
            itemShopBagBinding.nullCl.setVisibility(View.GONE);
            itemShopBagBinding.invalidLl.setVisibility(View.VISIBLE);
            itemShopBagBinding.tvShopName.setText(shoppingCartResponseDto.merchantName);
            // The parent index is taken at bind time and stays fixed in the child adapter until
            // this row is bound again.
            ShoppingCartChildInvalidAdapter shoppingCartChildInvalidAdapter = new ShoppingCartChildInvalidAdapter(onShoppingCartChildInvalidItemClickLisenter, getItemPosition(shoppingCartResponseDto));
            itemShopBagBinding.rvGoods.setAdapter(shoppingCartChildInvalidAdapter);
            itemShopBagBinding.rvGoods.setLayoutManager(new LinearLayoutManager(itemShopBagBinding.getRoot().getContext()));
            shoppingCartChildInvalidAdapter.setList(shoppingCartResponseDto.goodsList);
            // The invalid group hides the shop checkbox; its header offers delete-all instead.
            itemShopBagBinding.cbShop.setVisibility(View.GONE);
            shoppingCartChildInvalidAdapter.setList(shoppingCartResponseDto.goodsList);
            shoppingCartChildInvalidAdapter.notifyDataSetChanged();
            // Delete-all hands the whole invalid group to the outer listener.
            itemShopBagBinding.deleteAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onShoppingCartItemClickLisenter!=null){
                        onShoppingCartItemClickLisenter.onDeleteAll(shoppingCartResponseDto);
                    }

                }
            });
        } else {
            itemShopBagBinding.shopParentLl.setVisibility(View.VISIBLE);
            itemShopBagBinding.invalidLl.setVisibility(View.GONE);
            itemShopBagBinding.rvGoods.setVisibility(View.VISIBLE);
            itemShopBagBinding.nullCl.setVisibility(View.GONE);
            itemShopBagBinding.cbShop.setVisibility(View.VISIBLE);
            itemShopBagBinding.tvShopName.setText(shoppingCartResponseDto.merchantName);
            // Each bind builds a new child adapter and layout manager. This local shadows the
            // field of the same name, and it is the adapter the select-all click redraws.
            ShoppingCartChildAdapter mShoppingCartChildAdapter = new ShoppingCartChildAdapter(onShoppingCartChildItemClickLisenter, getItemPosition(shoppingCartResponseDto));
            itemShopBagBinding.rvGoods.setAdapter(mShoppingCartChildAdapter);
            itemShopBagBinding.rvGoods.setLayoutManager(new LinearLayoutManager(itemShopBagBinding.getRoot().getContext()));
            mShoppingCartChildAdapter.setList(shoppingCartResponseDto.goodsList);
            itemShopBagBinding.cbShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Select-all flips the shop flag and copies it to every line, then redraws the
                    // lines, then reports the shop with its current position.
                    if (shoppingCartResponseDto.isCheck) {
                        shoppingCartResponseDto.isCheck = false;
                        for (int i = 0; i < shoppingCartResponseDto.goodsList.size(); i++) {
                            shoppingCartResponseDto.goodsList.get(i).isCheck = false;
                        }
                    } else {
                        shoppingCartResponseDto.isCheck = true;
                        for (int i = 0; i < shoppingCartResponseDto.goodsList.size(); i++) {
                            shoppingCartResponseDto.goodsList.get(i).isCheck = true;
                        }
                    }
                    mShoppingCartChildAdapter.notifyDataSetChanged();

                    //点击后向外回调
                    onShoppingCartItemClickLisenter.onDataChecked(getItemPosition(shoppingCartResponseDto), shoppingCartResponseDto);
                }
            });
            // The shop box icon follows isCheck, which the child-check bridge recomputes from the
            // lines.
            if (shoppingCartResponseDto.isCheck) {
                YZGlideUtil.loadAnyImage(itemShopBagBinding.getRoot().getContext(), R.mipmap.addressbook_select, itemShopBagBinding.cbShop);
            } else {
                YZGlideUtil.loadAnyImage(itemShopBagBinding.getRoot().getContext(), R.mipmap.addressbook_unselect, itemShopBagBinding.cbShop);
            }
            mShoppingCartChildAdapter.setList(shoppingCartResponseDto.goodsList);
            mShoppingCartChildAdapter.notifyDataSetChanged();
            // Tapping the shop header opens the shop page with merchantId under the key id.
            itemShopBagBinding.shopParentLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", shoppingCartResponseDto.getMerchantId());
                    YZActivityUtil.skipActivity(itemShopBagBinding.getRoot().getContext(), ShopActivity.class, bundle);
                }
            });
        }
    }

    /**
     * Bridge for normal lines. Long press, spec change and quantity change pass straight through
     * to the outer listener; a check change first updates the shop's own state.
     */
    ShoppingCartChildAdapter.OnShoppingCartChildItemClickLisenter onShoppingCartChildItemClickLisenter = new ShoppingCartChildAdapter.OnShoppingCartChildItemClickLisenter() {


        @Override
        public void onItemLongClick(View v, int parent, int child) {
            onShoppingCartItemClickLisenter.onItemLongClick(v, parent, child);
        }

        @Override
        public void onItemCheck(int parent, int child, boolean isCheck) {
            // Sets the line flag again, since the child has already set it, and then counts
            // checked lines. The shop is checked only when all lines are: 2 checked out of 3
            // leaves it unchecked. An empty list counts as all checked, because 0 equals 0.
            getData().get(parent).goodsList.get(child).isCheck = isCheck;
            int count = 0;
            for (int index = 0; index < getData().get(parent).goodsList.size(); index++) {
                if (getData().get(parent).goodsList.get(index).isCheck) {
                    count += 1;
                }
            }
            if (count == getData().get(parent).goodsList.size()) {
                getData().get(parent).isCheck = true;
            } else {
                getData().get(parent).isCheck = false;
            }
            //选中状态向外回调
            onShoppingCartItemClickLisenter.onDataChecked(parent, getData().get(parent));
        }

        @Override
        public void onChangeType(ShoppingCartResponseDto.GoodsList goodsList) {
            onShoppingCartItemClickLisenter.onChangeType(goodsList);
        }

        @Override
        public void onNumberChange(ShoppingCartResponseDto.GoodsList goodsList, int number) {
            onShoppingCartItemClickLisenter.onNumberChange(goodsList, number);
        }
    };
    /**
     * Bridge for invalid lines. A long press is passed on; a row tap opens goods detail with the
     * given id and context directly, without going through the outer listener.
     */
    ShoppingCartChildInvalidAdapter.OnShoppingCartChildItemClickLisenter onShoppingCartChildInvalidItemClickLisenter = new ShoppingCartChildInvalidAdapter.OnShoppingCartChildItemClickLisenter() {

        @Override
        public void onItemLongClick(View v, int parent, int child) {
            onShoppingCartItemClickLisenter.onItemLongClick(v, parent, child);
        }

        @Override
        public void onItemCheck(int gooID,Context context) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", gooID);
            YZActivityUtil.skipActivity(context, GoodsDetailActivity.class, bundle);
        }


    };

    /**
     * Labels of the actions a cart line offers, by position: delete or collect, change the spec,
     * one fewer, work out the price again.
     */
    public static String[] operations = {"删除/收藏", "修改规格", "减少数量", "重新计算"};

    /**
     * Empties the caller's selection of cart-line ids before a new cart list is shown.
     */
    public void clearGoods(List<String> goods) {
        // The list is emptied in place, so the caller's own reference sees it empty; passing null
        // throws.
        goods.clear();
    }

    /**
     * Empties the caller's selection of goods ids before a new cart list is shown.
     */
    public void clearGoodIds(List<String> goodIds) {
        // Same in-place clear as clearGoods; the adapter keeps no reference to either list.
        goodIds.clear();
    }

    /**
     * Events the cart adapter sends to its owner. position and parent are indexes into getData(),
     * and child is an index within that group's goodsList.
     */
    public interface OnShoppingCartItemClickLisenter {
        //向外回调
        public void onCallBack();

        //数据选中向外回调
        public void onDataChecked(int position, ShoppingCartResponseDto shoppingCartResponseDto);

        //点击子项长按
        public void onItemLongClick(View v, int parent, int child);

        //数量改变向外回调
        public void onNumberChange(ShoppingCartResponseDto.GoodsList goodsList, int number);

        //更换类型向外回调
        public void onChangeType(ShoppingCartResponseDto.GoodsList goodsList);

        //删除所有向外回调
        public void onDeleteAll(ShoppingCartResponseDto shoppingCartResponseDto);


    }

}
