/*
 * Inflates one shop-bag item view per string in the list; the bind step only fetches the binding.
 */
package cn.seltero.mall.adapter;

import cn.seltero.mall.databinding.ItemShopBagBinding;

public class ShopBagItemAdapter extends BaseBindingAdapter<ItemShopBagBinding, String> {
    @Override
    protected void convert(VBViewHolder<ItemShopBagBinding> holder, String s) {
        ItemShopBagBinding binding = holder.getVb();
    }
}
