/*
 * Binds top-level categories as a selectable text list and reports taps to the OnItemListener
 * passed to the constructor. convert only reads isCheck to style the row and nothing here changes
 * it. The highlight moves only when the data is updated and rebound.
 */
package cn.seltero.mall.adapter;

import android.view.View;

import cn.seltero.mall.R;
import cn.seltero.mall.databinding.CategoryItemBinding;
import cn.seltero.mall.http.dto.response.CategoryParentResponseDto;

public class CategoryParentItemAdapter extends BaseBindingAdapter<CategoryItemBinding, CategoryParentResponseDto> {

    public interface OnItemListener {
        void onItemClick(int id, int position);
    }

    OnItemListener mCallBack;

    public CategoryParentItemAdapter(OnItemListener callBack) {
        mCallBack = callBack;
    }

    @Override
    protected void convert(VBViewHolder<CategoryItemBinding> holder, CategoryParentResponseDto regretReasonDto) {
        CategoryItemBinding vb = holder.getVb();
        vb.reasonTv.setText(regretReasonDto.categoryName);
        // Checked rows get black text at size 20 and unchecked rows gray text at 14, on a white
        // background either way. setSelected also mirrors isCheck for any state-based drawable.
        vb.reasonTv.setSelected(regretReasonDto.isCheck);

        if (regretReasonDto.isCheck) {
            vb.reasonTv.setTextColor(vb.getRoot().getContext().getColor(R.color.black));
            vb.reasonTv.setBackgroundColor(vb.getRoot().getContext().getColor(R.color.white));
            vb.reasonTv.setTextSize(20);
        } else {
            vb.reasonTv.setTextColor(vb.getRoot().getContext().getColor(R.color.color_gray_text));
            vb.reasonTv.setBackgroundColor(vb.getRoot().getContext().getColor(R.color.white));
            vb.reasonTv.setTextSize(14);
        }

        vb.reasonTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallBack != null) {
                    // The position is looked up from the data list when the click happens rather
                    // than captured at bind time, so it stays current if items moved since
                    // binding.
                    mCallBack.onItemClick(regretReasonDto.id, getItemPosition(regretReasonDto));
                }
            }
        });
    }
}
