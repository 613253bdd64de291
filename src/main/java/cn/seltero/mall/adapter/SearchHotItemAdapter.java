/*
 * Binds each hot-search string straight into the item's text view, one string per item.
 */
package cn.seltero.mall.adapter;

import cn.seltero.mall.databinding.SearchHotItemBinding;

public class SearchHotItemAdapter extends BaseBindingAdapter<SearchHotItemBinding, String> {
    @Override
    protected void convert(VBViewHolder<SearchHotItemBinding> holder, String s) {
        SearchHotItemBinding binding = holder.getVb();
        binding.tvText.setText(s);
    }
}
