package cn.seltero.mall.adapter;

import android.view.View;
import android.view.ViewGroup;

import cn.seltero.mall.databinding.MallTopItemBinding;
import cn.seltero.mall.http.dto.response.NavigationResponseDto;
import cn.seltero.mall.utils.DensityUtil;
import cn.beldelix.YZGlideUtil;
import cn.beldelix.YZScreenTool;

public class MallTopNavigationAdapter extends BaseBindingAdapter<MallTopItemBinding, NavigationResponseDto.RowsDTO> {

    /**
     * Layout mode for entries without a label: 1 is a full-width strip, 2 is two per row and 3 is
     * three per row. Any other value leaves the layout's own size.
     */
    int type;
    public MallTopNavigationAdapter(int type) {
        this.type = type;
    }

    @Override
    protected void convert(VBViewHolder<MallTopItemBinding> holder, NavigationResponseDto.RowsDTO item) {
        MallTopItemBinding vb = holder.getVb();
        if (item.line == 1) {
            vb.navigationTv.setVisibility(View.VISIBLE);
            vb.navigationTv.setText(item.name);
            ViewGroup.LayoutParams layoutParams = vb.navigationIv.getLayoutParams();
            layoutParams.width = (YZScreenTool.getScreenWidth(vb.getRoot().getContext()) - DensityUtil.dp2px(vb.getRoot().getContext(), 90)) / 4;
            layoutParams.height = layoutParams.width;
            vb.navigationIv.setLayoutParams(layoutParams);
            YZGlideUtil.loadCircleImage(vb.getRoot().getContext(), item.imgUrl, vb.navigationIv);
        } else {
            vb.navigationTv.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = vb.navigationIv.getLayoutParams();
            int width = YZScreenTool.getScreenWidth(vb.getRoot().getContext());
            if (type == 3) {
                // At 1080 px and 3x density, type 3 gives (1080-180)/3 = 300 px wide by 225 px
                // high. Type 1 gives 1020 x 340 and type 2 gives (1080-120)/2 = 480 x 288.
                layoutParams.width = (width - DensityUtil.dp2px(vb.getRoot().getContext(), 60)) / 3;
                layoutParams.height = layoutParams.width * 3 / 4;
            }
            if (type == 1) {
                layoutParams.width = width - DensityUtil.dp2px(vb.getRoot().getContext(), 20);
                layoutParams.height = layoutParams.width / 3;
            }
            if (type == 2) {
                layoutParams.width = ((width - DensityUtil.dp2px(vb.getRoot().getContext(), 40)) / 2);
                layoutParams.height = layoutParams.width * 3 / 5;
            }
            vb.navigationIv.setLayoutParams(layoutParams);
            YZGlideUtil.loadAnyImage(vb.getRoot().getContext(), item.imgUrl, vb.navigationIv);

        }
    }
}
