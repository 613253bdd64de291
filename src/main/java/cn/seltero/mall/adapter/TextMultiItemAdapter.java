/*
 * Shows each TransDto as a status title above its status text, and reports a tap on the row
 * container as that item's list position.
 */
package cn.seltero.mall.adapter;

import android.view.View;

import cn.seltero.mall.databinding.ItemTextMultiBinding;
import cn.seltero.mall.http.dto.request.TransDto;

public class TextMultiItemAdapter extends BaseBindingAdapter<ItemTextMultiBinding, TransDto> {
    OnItemListener mCallBack;

    public TextMultiItemAdapter(OnItemListener callBack) {
        this.mCallBack = callBack;
    }

    @Override
    protected void convert(VBViewHolder<ItemTextMultiBinding> holder, final TransDto s) {
        ItemTextMultiBinding vb = holder.getVb();
        vb.transStatusTv.setText(s.status);
        vb.transStatusContentTv.setText(s.statusContent);
        vb.statusCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallBack != null) {
                    // The position is looked up from the item object when the tap happens rather
                    // than fixed at bind time, so it reflects rows inserted or removed since the
                    // bind.
                    mCallBack.onItemClick(getItemPosition(s));
                }
            }
        });
    }

    public interface OnItemListener {
        void onItemClick(int position);

    }
}
