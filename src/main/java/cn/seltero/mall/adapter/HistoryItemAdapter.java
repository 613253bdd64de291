/*
 * Renders browsing-history rows with the name, the price and a square first picture. Taps and long
 * presses on the content area are forwarded to a CallBack as the row's id. The callback is
 * optional: with none set, both gestures do nothing. The listeners read the field when they fire,
 * so it can be replaced at any time.
 */
package cn.seltero.mall.adapter;

import android.view.View;
import android.view.ViewGroup;

import cn.seltero.mall.databinding.ItemGoodCollectBinding;
import cn.seltero.mall.http.dto.response.HistoryResponseDto;
import cn.beldelix.YZGlideUtil;
import cn.beldelix.YZScreenTool;

public class HistoryItemAdapter extends BaseBindingAdapter<ItemGoodCollectBinding,HistoryResponseDto.RowsDTO>{

    CallBack mCallBack;

    public CallBack getmCallBack() {
        return mCallBack;
    }

    public void setmCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    @Override
    protected void convert(VBViewHolder<ItemGoodCollectBinding> holder, HistoryResponseDto.RowsDTO rowsDTO) {
        ItemGoodCollectBinding vb = holder.getVb();
        vb.goodName.setText(rowsDTO.getGoodsName());
        // Price is held in cents, and dividing by a float gives for example 1990 -> "¥19.9" and
        // 1999 -> "¥19.99", with no fixed number of decimals.
        vb.goodPrice.setText("¥"+rowsDTO.getPrice()/100f);
        ViewGroup.LayoutParams layoutParams = vb.goodIv.getLayoutParams();
        layoutParams.width = YZScreenTool.getScreenWidth(vb.getRoot().getContext())/4;
        layoutParams.height=layoutParams.width;
        vb.goodIv.setLayoutParams(layoutParams);
        YZGlideUtil.loadAnyImage(vb.getRoot().getContext(),rowsDTO.getPictures().split(",")[0],vb.goodIv);
        vb.contentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mCallBack!=null){
                    mCallBack.onItemClick(rowsDTO.getId());
                }
            }
        });
        vb.contentLl.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if(mCallBack!=null){
                    mCallBack.onLongClick(rowsDTO.getId());
                }
                // Consumed, so the press does not also count as a click that opens the goods.
                return true;
            }
        });
    }

    /**
     * Receives the row id for either a tap or a long press on an entry.
     */
    public interface CallBack {
        void onItemClick(int id);
        void onLongClick(int id);

    }
}
