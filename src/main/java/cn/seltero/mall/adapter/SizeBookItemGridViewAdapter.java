/*
 * Shows one label and value pair per grid cell: slot 0 of each String array is the label and slot
 * 1 is the value.
 */
package cn.seltero.mall.adapter;

import cn.seltero.mall.databinding.GridItemSizeBookDetailBinding;

public class SizeBookItemGridViewAdapter extends BaseBindingAdapter<GridItemSizeBookDetailBinding, String[]> {
    @Override
    protected void convert(VBViewHolder<GridItemSizeBookDetailBinding> holder, String[] strings) {
        GridItemSizeBookDetailBinding vb = holder.getVb();
        // An array with fewer than two elements throws ArrayIndexOutOfBoundsException here.
        vb.tvKey.setText(strings[0]);
        vb.tvValue.setText(strings[1]);
    }
}
