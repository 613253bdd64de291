/*
 * Shows each stored search-history string as the text of one grid cell.
 */
package cn.seltero.mall.adapter;

import cn.seltero.mall.databinding.GridItemSearchHistoryBinding;

public class SearchHistoryGridViewAdapter extends BaseBindingAdapter<GridItemSearchHistoryBinding, String> {
    @Override
    protected void convert(VBViewHolder<GridItemSearchHistoryBinding> holder, String s) {
        GridItemSearchHistoryBinding binding = holder.getVb();
        binding.tvText.setText(s);
    }
}
