/*
 * Binds one notification category row: an unread badge, an icon and title chosen by dto.code, the
 * latest content and a formatted time. Codes 1, 2 and 3 map to the comment, like and follow
 * categories; other codes match no case and change neither the icon nor the title.
 */
package cn.seltero.mall.adapter;

import android.content.Context;
import android.view.View;

import cn.seltero.mall.R;
import cn.seltero.mall.databinding.ItemNotifyBinding;
import cn.seltero.mall.http.dto.response.NotifyResponseDto;
import cn.beldelix.TimeUtil;

public class CommunicateItemAdapter extends BaseBindingAdapter<ItemNotifyBinding, NotifyResponseDto> {

    @Override
    protected void convert(VBViewHolder<ItemNotifyBinding> holder, NotifyResponseDto dto) {
        ItemNotifyBinding vb = holder.getVb();
        Context context = vb.getRoot().getContext();

        // The badge shows the count only above zero. For example, 5 shows "5", and 0 hides the
        // badge.
        if (dto.noReadNum.intValue()>0){
            vb.num.setVisibility(View.VISIBLE);
            vb.num.setText(dto.noReadNum+"");
        }else {
            vb.num.setVisibility(View.GONE);
        }

        switch (dto.code){
            case 1:
                vb.messageIv.setBackground(context.getResources().getDrawable(R.mipmap.comment_icon));
                vb.messageTypeTv.setText("评论消息");
                break;
            case 2:
                vb.messageIv.setBackground(context.getResources().getDrawable(R.mipmap.favorite_icon));
                vb.messageTypeTv.setText("点赞提醒");
                break;
            case 3:
                vb.messageIv.setBackground(context.getResources().getDrawable(R.mipmap.attention_icon));
                vb.messageTypeTv.setText("关注提醒");
                break;
        }


        if (dto.content!=null){
            vb.messageContentTv.setText(dto.content);
        }

        if (dto.createTime!=null){
            vb.timeTv.setText(TimeUtil.formatData("yyyy-MM-dd HH:mm:ss", (dto.createTime) / 1000));
        }
    }


}
