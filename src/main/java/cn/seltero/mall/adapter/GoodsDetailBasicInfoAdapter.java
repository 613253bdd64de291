/*
 * Sizes each grid cell of basic goods info to half of what remains of the screen width after 34 dp
 * of horizontal padding, then shows its text.
 */
package cn.seltero.mall.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.seltero.mall.databinding.GridItemDetailBasicInfoBinding;
import cn.beldelix.YZScreenTool;

public class GoodsDetailBasicInfoAdapter extends BaseBindingAdapter<GridItemDetailBasicInfoBinding, String> {

    @Override
    protected void convert(VBViewHolder<GridItemDetailBasicInfoBinding> holder, String text) {
        GridItemDetailBasicInfoBinding vb = holder.getVb();
        Context context = vb.getRoot().getContext();

        ViewGroup.LayoutParams param = vb.getRoot().getLayoutParams();
        int width = YZScreenTool.getScreenWidth(context);
        int paddingLeftRight = YZScreenTool.dp2px(context, 34);
        // Example: on a 1080-pixel screen at density 3 the padding is 102 pixels, leaving (1080 -
        // 102) / 2 = 489 pixels per cell.
        width = (width - paddingLeftRight) / 2;
        param.width = width;
        vb.getRoot().setLayoutParams(param);

        vb.tvText.setText(text);
    }
}
