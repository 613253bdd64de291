/*
 * Renders goods cards for a product grid whose item layout is given by the caller. Each card gets
 * a square image sized so two fit across after 48 dp of margins, plus the name and a price in
 * yuan. When the list uses a StaggeredGridLayoutManager, the item at layout position 0 is made to
 * span every column once it is attached.
 */
package cn.seltero.mall.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.seltero.mall.R;
import cn.seltero.mall.http.dto.response.GoodsListResponseDto;
import cn.beldelix.YZGlideUtil;
import cn.beldelix.YZScreenTool;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ShopmallItemAdapter extends BaseQuickAdapter<GoodsListResponseDto.RowsDTO, BaseViewHolder> {

    public ShopmallItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListResponseDto.RowsDTO rowsDTO) {
        TextView tv_title = helper.itemView.findViewById(R.id.tv_title);
        TextView tv_price = helper.itemView.findViewById(R.id.tv_price);
        ImageView ivImage = helper.itemView.findViewById(R.id.iv_image);
        Context context = helper.itemView.getContext();
        ViewGroup.LayoutParams lp = ivImage.getLayoutParams();
        // Example: a 1080 px screen at 3x density gives (1080 - 144) / 2 = 468 px per side.
        lp.width = (YZScreenTool.getScreenWidth( context ) - YZScreenTool.dp2px(context,48)) / 2;
        lp.height = lp.width;
        ivImage.setLayoutParams(lp);
        tv_title.setText(rowsDTO.goodsName);
        // Dividing by 100.0 gives a double, so 1999 shows as 19.99.
        double realPrice = rowsDTO.price/ 100.0;
        tv_price.setText("¥" + realPrice );
        String urls[] = rowsDTO.pictures.split(",");
        YZGlideUtil.loadAnyImage(context,urls[0],ivImage);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only the first position is widened; every other item keeps its single-column span.
        if (holder.getLayoutPosition() == 0) {
            final ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        }
    }
}
