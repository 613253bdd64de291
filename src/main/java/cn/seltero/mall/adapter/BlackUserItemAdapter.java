/*
 * Lists blocked users with avatar, nickname and signature, reusing the generic user row layout.
 * The row's action button is restyled as an unblock button. A tap hands the row's item to the
 * CallBack registered through setCallBack, and with no callback set, taps do nothing.
 */
package cn.seltero.mall.adapter;

import android.content.Context;
import android.view.View;

import cn.seltero.mall.R;
import cn.seltero.mall.databinding.ItemUserBinding;
import cn.seltero.mall.http.dto.response.BlackListResponseDto;
import cn.beldelix.YZGlideUtil;

public class BlackUserItemAdapter extends BaseBindingAdapter<ItemUserBinding, BlackListResponseDto.ListDTO> {

    CallBack callBack;

    public CallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void convert(VBViewHolder<ItemUserBinding> holder, BlackListResponseDto.ListDTO rowsDTO) {
        ItemUserBinding vb = holder.getVb();
        Context context = vb.getRoot().getContext();
        vb.nicknameBig.setText(rowsDTO.nickname);
        vb.userStatusContent.setText(rowsDTO.sign);
        YZGlideUtil.loadCircleImage(vb.getRoot().getContext(), rowsDTO.headImgUrl, vb.ivProfileBig);
        vb.tvAttentionBig.setText("移除拉黑");
        vb.tvAttentionBig.setTextColor(context.getResources().getColor(R.color.black));
        vb.tvAttentionBig.setBackground(context.getResources().getDrawable(R.drawable.add_shopping_type_dark_bg));
        // The listener captures this bind's rowsDTO and is replaced on each rebind, so a recycled
        // view reports the item it currently shows.
        vb.tvAttentionBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.onCancel(rowsDTO);
                }
            }
        });
    }

    /**
     * Implemented by the host to handle the unblock tap for a single item.
     */
    public interface CallBack {
        void onCancel(BlackListResponseDto.ListDTO item);
    }

}
