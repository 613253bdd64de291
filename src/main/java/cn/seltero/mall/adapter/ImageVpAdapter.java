/*
 * Shows one image per page and passes each untyped item straight to the image loader, so any
 * source the loader accepts can be used as an item.
 */
package cn.seltero.mall.adapter;

import cn.seltero.mall.databinding.ItemImageViewpagerBinding;
import cn.beldelix.YZGlideUtil;

public class ImageVpAdapter extends BaseBindingAdapter<ItemImageViewpagerBinding, Object>{

    @Override
    protected void convert(VBViewHolder<ItemImageViewpagerBinding> holder, Object item) {
        ItemImageViewpagerBinding vb = holder.getVb();
        YZGlideUtil.loadAnyImage(vb.getRoot().getContext(), item, vb.ivImage);
    }
}
