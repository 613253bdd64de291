/*
 * Shows each track entry's trackName in the single-text row layout also used by TextItemAdapter,
 * with no click handling.
 */
package cn.seltero.mall.adapter;

import cn.seltero.mall.databinding.ItemTextBinding;
import cn.seltero.mall.http.dto.response.TrackListResponseDto;

public class TrackListItemAdapter extends BaseBindingAdapter<ItemTextBinding, TrackListResponseDto> {
    @Override
    protected void convert(VBViewHolder<ItemTextBinding> holder, TrackListResponseDto item) {
        ItemTextBinding vb = holder.getVb();
        vb.reasonTv.setText(item.trackName);
    }
}
