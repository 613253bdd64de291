/*
 * Binds one notification-category row: an unread badge, an icon and fixed label chosen from the
 * numeric category code, and the content and time taken from the response object. convert,
 * overridden from the base adapter, is the only method, and the class keeps no state of its own.
 */
package cn.seltero.mall.adapter;

import android.content.Context;
import android.view.View;

import cn.seltero.mall.R;
import cn.seltero.mall.databinding.ItemNotifyBinding;
import cn.seltero.mall.http.dto.response.NotifyResponseDto;
import cn.beldelix.TimeUtil;

public class NotifyItemAdapter extends BaseBindingAdapter<ItemNotifyBinding, NotifyResponseDto> {


    @Override
    protected void convert(VBViewHolder<ItemNotifyBinding> holder, NotifyResponseDto data) {
        ItemNotifyBinding itemNotifyBinding = holder.getVb();
        Context context = itemNotifyBinding.getRoot().getContext();

        // The badge shows only for a positive count, e.g. 3 renders "3"; zero or a negative count
        // hides it with GONE so it takes no layout space.
        if (data.noReadNum > 0) {
            itemNotifyBinding.num.setVisibility(View.VISIBLE);
            itemNotifyBinding.num.setText(data.noReadNum + "");
        } else {
            itemNotifyBinding.num.setVisibility(View.GONE);
        }

        // Codes 1 to 4 each map to one icon and one label; any other code matches no case and sets
        // neither view.
        switch (data.code) {
            case 1:
                itemNotifyBinding.messageIv.setBackground(context.getResources().getDrawable(R.mipmap.system_icon));
                itemNotifyBinding.messageTypeTv.setText("系统消息");
                break;
            case 2:
                itemNotifyBinding.messageIv.setBackground(context.getResources().getDrawable(R.mipmap.service_icon));
                itemNotifyBinding.messageTypeTv.setText("客服消息");
                break;
            case 3:
                itemNotifyBinding.messageIv.setBackground(context.getResources().getDrawable(R.mipmap.communication_icon));
                itemNotifyBinding.messageTypeTv.setText("社区消息");
                break;
            case 4:
                itemNotifyBinding.messageIv.setBackground(context.getResources().getDrawable(R.mipmap.trans_icon));
                itemNotifyBinding.messageTypeTv.setText("物流消息");
                break;
        }

        if (data.content != null) {
            itemNotifyBinding.messageContentTv.setText(data.content);
        }

        // createTime is divided by 1000 before formatting, e.g. 1500000000000 becomes 1500000000,
        // so formatData receives a value a thousand times smaller than the field.
        if (data.createTime != null) {
            itemNotifyBinding.timeTv.setText(TimeUtil.formatData("yyyy-MM-dd HH:mm:ss", data.createTime / 1000));
        }
    }
}
