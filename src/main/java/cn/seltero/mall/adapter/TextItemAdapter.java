/*
 * Lists plain strings as tappable text rows and passes the tapped string to the callback supplied
 * at construction.
 */
package cn.seltero.mall.adapter;

import android.view.View;

import cn.seltero.mall.databinding.ItemTextBinding;

public class TextItemAdapter extends BaseBindingAdapter<ItemTextBinding,String> {
    OnItemListener mCallBack;
    public TextItemAdapter(OnItemListener callback){
        this.mCallBack = callback;
    }

    @Override
    protected void convert(VBViewHolder<ItemTextBinding> holder, final String item) {
        ItemTextBinding vb =holder.getVb();
        vb.reasonTv.setText(item);
        // The listener captures this bind's item, so a recycled holder reports the string it was
        // most recently bound to; with a null callback, taps do nothing.
        vb.reasonTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack!=null){
                    mCallBack.onItemClick(item);
                }
            }
        });
    }

    /**
     * Receives the tapped row's text exactly as it was bound.
     */
    public interface OnItemListener{
        void onItemClick(String reason);
    }
}
