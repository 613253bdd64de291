/*
 * Shows one selectable reason: red text on a red background drawable when its isCheck flag is set,
 * gray text and the plain drawable otherwise.
 */
package cn.seltero.mall.adapter;

import cn.seltero.mall.R;
import cn.seltero.mall.databinding.ItemReasonBinding;
import cn.seltero.mall.http.dto.response.ReasonListResponseDto;

public class ReasonItemAdapter extends BaseBindingAdapter<ItemReasonBinding, ReasonListResponseDto.RowsDTO> {
    @Override
    protected void convert(VBViewHolder<ItemReasonBinding> holder, ReasonListResponseDto.RowsDTO dto) {
        ItemReasonBinding binding = holder.getVb();
        binding.reasonTv.setText(dto.content);
        // Both branches set the color and the background, because a recycled view keeps whatever
        // styling the previous reason gave it.
        if (dto.isCheck) {
            binding.reasonTv.setTextColor( holder.getVb().getRoot ().getContext(). getResources().getColor(R.color.color_red_text));
            binding.reasonTv.setBackground( holder.getVb().getRoot ().getContext().getResources().getDrawable(R.drawable.add_shopping_type_red_bg));
        } else {
            binding.reasonTv.setTextColor( holder.getVb().getRoot ().getContext().getResources().getColor(R.color.color_gray_text));
            binding.reasonTv.setBackground( holder.getVb().getRoot ().getContext().getResources().getDrawable(R.drawable.add_shopping_type_bg));
        }
    }


}
