/*
 * Binds goods grid cells with a square image sized for two per row, the goods name, and a price.
 * The price is split into a whole part and one decimal digit, both shown in a bold font loaded
 * from assets.
 */
package cn.seltero.mall.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import cn.seltero.mall.databinding.ItemMallListBinding;
import cn.seltero.mall.http.dto.response.GoodsListResponseDto;
import cn.beldelix.YZGlideUtil;
import cn.beldelix.YZScreenTool;

import java.util.Locale;

public class MallListItemAdapter extends BaseBindingAdapter<ItemMallListBinding, GoodsListResponseDto.RowsDTO> {

    @Override
    protected void convert(VBViewHolder<ItemMallListBinding> holder, GoodsListResponseDto.RowsDTO item) {
        ItemMallListBinding vb = holder.getVb();
        Context mContext = vb.getRoot().getContext();
        ViewGroup.LayoutParams layoutParams = vb.ivImage.getLayoutParams();
        // Screen width less 48 dp of spacing, then halved: 1080 px at 3x density gives
        // (1080-144)/2 = 468 px per side.
        int width = YZScreenTool.getScreenWidth(mContext) - YZScreenTool.dp2px(mContext, 48);
        layoutParams.width = width / 2;
        layoutParams.height = layoutParams.width;
        vb.ivImage.setLayoutParams(layoutParams);
        vb.tvTitle.setText(item.goodsName);
        // Fixed locale so the decimal separator is always '.' for the split below
        String price = String.format(Locale.US, "%.1f", item.price / 100.00d);
        // Price is in cents and rounded to one decimal, so 1999 becomes "20.0" and is shown as
        // "20." plus "0".
        vb.tvPrice.setText(price.split("[.]")[0] + ".");
        vb.tvPriceF.setText(price.split("[.]")[1]+"");
        YZGlideUtil.loadAnyImage(vb.getRoot().getContext(), item.pictures.split(",")[0], vb.ivImage);
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/HarmonyOS_Sans_Bold.ttf");
        vb.tvPrice.setTypeface(typeface);
        vb.tvPriceF.setTypeface(typeface);
    }

}
