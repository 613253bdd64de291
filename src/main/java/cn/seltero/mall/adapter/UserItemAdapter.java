/*
 * Binds each user row with nickname, sign text, a circular head image and a follow toggle whose
 * label, color and selected state come from isAttention. Taps on the toggle pass the whole row
 * item to the CallBack set through setCallBack. The adapter never changes isAttention itself, so a
 * row only changes after the host updates the item and it is rebound.
 */
package cn.seltero.mall.adapter;

import android.content.Context;
import android.view.View;

import cn.seltero.mall.R;
import cn.seltero.mall.databinding.ItemUserBinding;
import cn.seltero.mall.http.dto.response.UserListResponseDto;
import cn.beldelix.YZGlideUtil;

public class UserItemAdapter extends BaseBindingAdapter<ItemUserBinding, UserListResponseDto.RowsDTO> {
    CallBack callBack;

    public CallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
    @Override
    protected void convert(VBViewHolder<ItemUserBinding> holder, UserListResponseDto.RowsDTO item) {
        ItemUserBinding vb = holder.getVb();
        Context context = vb.getRoot().getContext();
        vb.nicknameBig.setText(item.nickname);
        vb.userStatusContent.setText(item.sign);
        YZGlideUtil.loadCircleImage(vb.getRoot().getContext(),item.headImgUrl,vb.ivProfileBig);
        // The selected state is the inverse of isAttention: an unfollowed user gets a selected
        // toggle with white follow text, and a followed user gets an unselected toggle with gray
        // following text.
        vb.tvAttentionBig.setSelected(!item.isAttention);
        if (item.isAttention){
            vb.tvAttentionBig.setText("已关注");
            vb.tvAttentionBig.setTextColor(context.getResources().getColor(R.color.color_gray_text));
        }else {
            vb.tvAttentionBig.setText("关注");
            vb.tvAttentionBig.setTextColor(context.getResources().getColor(R.color.white));
        }
        // The listener is replaced on every bind so it refers to the current item; when no
        // callback has been set, taps are ignored.
        vb.tvAttentionBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack!=null){
                    callBack.onAttention(item);
                }
            }
        });
    }

    public interface CallBack{
        void onAttention(UserListResponseDto.RowsDTO item);
    }
}
