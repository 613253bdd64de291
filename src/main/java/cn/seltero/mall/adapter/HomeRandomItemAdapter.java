/*
 * Fills each card with a circular portrait, a nickname and a title, taken straight from the
 * HomeRandomItem fields, with no click handling.
 */
package cn.seltero.mall.adapter;

import cn.seltero.mall.databinding.ItemHomeRandomBinding;
import cn.seltero.mall.dto.HomeRandomItem;
import cn.beldelix.YZGlideUtil;

public class HomeRandomItemAdapter extends BaseBindingAdapter<ItemHomeRandomBinding, HomeRandomItem> {

    @Override
    protected void convert(VBViewHolder<ItemHomeRandomBinding> holder, HomeRandomItem item) {
        ItemHomeRandomBinding vb = holder.getVb();
        YZGlideUtil.loadCircleImage(vb.getRoot().getContext(), item.portrait, vb.ivPortrait);
        vb.tvNickname.setText(item.nickname);
        vb.tvTitle.setText(item.title);
    }
}
