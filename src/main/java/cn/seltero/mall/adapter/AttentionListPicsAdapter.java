/*
 * Shows a list of image URL strings, loading each one into the row's image view through
 * YZGlideUtil.
 */
package cn.seltero.mall.adapter;

import cn.seltero.mall.databinding.ItemAttentionListPicsBinding;
import cn.beldelix.YZGlideUtil;

public class AttentionListPicsAdapter extends BaseBindingAdapter<ItemAttentionListPicsBinding, String> {

    @Override
    protected void convert(VBViewHolder<ItemAttentionListPicsBinding> holder, String s) {
        ItemAttentionListPicsBinding vb = holder.getVb();
        YZGlideUtil.loadAnyImage(vb.getRoot().getContext(), s, vb.ivImage);
    }
}
