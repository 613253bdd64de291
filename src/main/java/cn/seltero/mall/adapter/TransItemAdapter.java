/*
 * Draws a tracking timeline in which each entry shows its time and content text. The entry at
 * position 0 gets a red dot and black text, and every later entry gets a gray dot and gray text.
 */
package cn.seltero.mall.adapter;

import cn.seltero.mall.R;
import cn.seltero.mall.databinding.ItemTransBinding;
import cn.seltero.mall.http.dto.response.TransDetailResponseDto;

public class TransItemAdapter extends BaseBindingAdapter<ItemTransBinding, TransDetailResponseDto.DataDTO> {

    @Override
    protected void convert(VBViewHolder<ItemTransBinding> holder, TransDetailResponseDto.DataDTO item) {
        ItemTransBinding vb = holder.getVb();
        vb.timeTv.setText(item.getFtime());
        // Both branches set the dot and the text color because holders are recycled; without the
        // else branch, a holder that once showed the first row would stay red further down the
        // list.
        if (getItemPosition(item) == 0) {
            vb.transDotImg.setBackground(vb.getRoot().getContext().getDrawable(R.drawable.trans_red));
            vb.transContentTv.setTextColor(vb.getRoot().getContext().getColor(R.color.black));
        } else {
            vb.transDotImg.setBackground(vb.getRoot().getContext().getDrawable(R.drawable.trans_gray));
            vb.transContentTv.setTextColor(vb.getRoot().getContext().getColor(R.color.color_gray_text));
        }
        vb.transContentTv.setText(item.getContext());
    }
}
