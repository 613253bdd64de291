/*
 * Binds one thumbnail in the goods detail image strip. The image gets a fixed 40 by 42 dp size and
 * is loaded from its URL, and its frame is red when isCheck is set and white otherwise.
 */
package cn.seltero.mall.adapter;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import cn.seltero.mall.R;
import cn.seltero.mall.databinding.GoodDetailImgItemBinding;
import cn.seltero.mall.http.dto.response.ImgsBean;
import cn.seltero.mall.utils.DensityUtil;
import cn.beldelix.YZGlideUtil;

/**
 * 商品详情图片
 */
public class GoodDetalImgAdapter extends BaseBindingAdapter<GoodDetailImgItemBinding, ImgsBean> {
    @Override
    protected void convert(@NonNull VBViewHolder<GoodDetailImgItemBinding> holder, @NonNull ImgsBean data) {
        GoodDetailImgItemBinding vb = holder.getVb();

        // New LinearLayout params replace the view's own, with dp converted to pixels for the
        // current density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dp2px(vb.getRoot().getContext(), 40.f),
                DensityUtil.dp2px(vb.getRoot().getContext(), 42.0f));
        vb.goodIv.setLayoutParams(layoutParams);
        YZGlideUtil.loadAnyImage(vb.getRoot().getContext(), data.url, vb.goodIv);

        if (data.isCheck) {
            vb.imgStroke.setBackground(vb.getRoot().getContext().getResources().getDrawable(R.drawable.red_stroke));
        } else {
            vb.imgStroke.setBackground(vb.getRoot().getContext().getResources().getDrawable(R.drawable.white_stroke));
        }
    }
}
