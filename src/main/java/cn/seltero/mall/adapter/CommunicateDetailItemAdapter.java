/*
 * Binds one notification row: message, sender nickname, round avatar, formatted time, and a
 * follow-back button whose look depends on whether the sender is already followed. The owner sets
 * mNotifySubType for the whole list; subtype 3 shows the follow button on every row, and any other
 * value shows the icon instead. A tap on the button passes the whole row to CallBack.onAttention.
 * convert does not flip isAttention, so the owner must update the row and refresh.
 */
package cn.seltero.mall.adapter;

import android.content.Context;
import android.view.View;

import cn.seltero.mall.R;
import cn.seltero.mall.databinding.ItemCommunicateDetailBinding;
import cn.seltero.mall.http.dto.response.NotifyDetailResponseDto;
import cn.beldelix.TimeUtil;
import cn.beldelix.YZGlideUtil;

/**
 * 通知
 */
public class CommunicateDetailItemAdapter extends BaseBindingAdapter<ItemCommunicateDetailBinding, NotifyDetailResponseDto.RowsDTO> {

    CallBack callBack;

    public CallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * One value shared by all rows and read in convert, so it should be set before items are
     * bound.
     */
    int mNotifySubType;

    public int getmNotifySubType() {
        return mNotifySubType;
    }

    public void setmNotifySubType(int mNotifySubType) {
        this.mNotifySubType = mNotifySubType;
    }

    @Override
    protected void convert(VBViewHolder<ItemCommunicateDetailBinding> holder, final NotifyDetailResponseDto.RowsDTO rowsDTO) {
        ItemCommunicateDetailBinding vb = holder.getVb();
        final Context context = vb.getRoot().getContext();

        vb.contentTv.setText(rowsDTO.content);
        vb.usernameTv.setText(rowsDTO.nickname);
        YZGlideUtil.loadCircleImage(vb.getRoot().getContext(), rowsDTO.headImgUrl, vb.userIv);

        if (rowsDTO.createTime != null) {
            // createTime is divided by 1000 before it is formatted with the full date-time
            // pattern; a null createTime skips this step.
            vb.timeTv.setText(TimeUtil.formatData("yyyy-MM-dd HH:mm:ss", (rowsDTO.createTime) / 1000));
        }

        if (mNotifySubType == 3) {
            //关注
            vb.attentionTv.setVisibility(View.VISIBLE);
            vb.iconTv.setVisibility(View.GONE);

        } else {
            //其他
            vb.attentionTv.setVisibility(View.GONE);
            vb.iconTv.setVisibility(View.VISIBLE);
        }

        if (rowsDTO.isAttention) {
            vb.attentionTv.setText("已关注");
            vb.attentionTv.setBackground(context.getResources().getDrawable(R.drawable.add_shopping_type_bg));
            vb.attentionTv.setTextColor(context.getResources().getColor(R.color.color_gray_text));
        } else {
            vb.attentionTv.setText("回粉");
            vb.attentionTv.setBackground(context.getResources().getDrawable(R.drawable.add_shopping_type_red_bg));
            vb.attentionTv.setTextColor(context.getResources().getColor(R.color.color_red_text));
        }

        vb.attentionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onAttention(rowsDTO);
                }
            }
        });


    }

    public interface CallBack {
        void onAttention(NotifyDetailResponseDto.RowsDTO rowsDTO);
    }


}
