/*
 * Binds fashion article rows to one of three item view types, which choose the layout and the
 * cover size. Types 0 and 1 share item_fashion: type 0 keeps the layout's own cover size and type
 * 1 forces a 140 dp square. Type 2 uses item_fashion_big with a cover nearly as wide as the
 * screen. Every type fills the title, short description, read count and a date.
 */
package cn.seltero.mall.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.seltero.mall.R;
import cn.seltero.mall.http.dto.response.FashionListResponseDto;
import cn.seltero.mall.utils.DensityUtil;
import cn.beldelix.TimeUtil;
import cn.beldelix.YZGlideUtil;
import cn.beldelix.YZScreenTool;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HomeFashionAdapter extends BaseMultiItemQuickAdapter<FashionListResponseDto.RowsDTO, BaseViewHolder> {

    public HomeFashionAdapter(List<FashionListResponseDto.RowsDTO> data) {
        super(data);

        addItemType(0, R.layout.item_fashion);
        addItemType(1, R.layout.item_fashion);
        addItemType(2, R.layout.item_fashion_big);
    }

    @Override
    protected void convert(BaseViewHolder holder, FashionListResponseDto.RowsDTO item) {
        View itemView = holder.itemView;
        ImageView iv_image = itemView.findViewById(R.id.iv_image);
        TextView tv_title = itemView.findViewById(R.id.tv_title);
        TextView tv_content = itemView.findViewById(R.id.tv_content);
        TextView tvreadCount = itemView.findViewById(R.id.tvreadCount);
        TextView tv_time = itemView.findViewById(R.id.tv_time);

        YZGlideUtil.loadAnyImage(itemView.getContext(), item.coverImage, iv_image);
        ViewGroup.LayoutParams layoutParams = iv_image.getLayoutParams();
        int mWidth = YZScreenTool.getScreenWidth(itemView.getContext());
        switch (holder.getItemViewType()) {
            case 1:
                layoutParams.width = DensityUtil.dp2px(itemView.getContext(), 140);
                layoutParams.height = layoutParams.width;
                iv_image.setLayoutParams(layoutParams);
                break;
            case 2:
                // Takes 24 dp off the width and keeps a 351:200 ratio. For example, a 1080 px
                // screen at 3x density gives 1008 px wide and 1008*200/351 = 574 px high, with
                // integer division.
                int width = mWidth - DensityUtil.dp2px(itemView.getContext(), 24);
                int height = width * 200 / 351;
                // New constraint params replace the layout's own, pinning the image to the
                // parent's left, right and top with an 8 dp top margin; they only take effect when
                // the image's parent is a ConstraintLayout.
                ConstraintLayout.LayoutParams layoutParams1 = new ConstraintLayout.LayoutParams(width, height);

                layoutParams1.leftToLeft = 0;
                layoutParams1.rightToRight = 0;
                layoutParams1.topToTop = 0;
                layoutParams1.topMargin = DensityUtil.dp2px(itemView.getContext(), 8);
                iv_image.setLayoutParams(layoutParams1);
                break;
        }

        tv_title.setText(item.getTitle());
        tv_content.setText(item.getShortDesc());
        tvreadCount.setText(item.readCount + "阅读");
        // updateTime is parsed as "yyyy-MM-dd HH:mm:ss" into milliseconds and then shown again
        // with only the date part, yyyy-MM-dd.
        tv_time.setText(TimeUtil.formatDateStr2Desc(TimeUtil.formatDataMills("yyyy-MM-dd HH:mm:ss", item.updateTime), "yyyy-MM-dd"));
    }
}
