/*
 * Shows each goods entry of a pre-order as a square thumbnail, a quarter of the screen wide, using
 * the first URL in its comma-separated pictures field. Tapping a thumbnail opens an OrderGoodsPop
 * anchored to the item's root view. The popup is given the adapter's whole data list, so it lists
 * every goods entry, not only the one tapped.
 */
package cn.seltero.mall.adapter;

import android.view.View;
import android.view.ViewGroup;

import cn.seltero.mall.databinding.ItemGoodsImgBinding;
import cn.seltero.mall.http.dto.response.ShoppcartOrderPreResponseDto;
import cn.seltero.mall.widget.OrderGoodsPop;
import cn.beldelix.YZGlideUtil;
import cn.beldelix.YZScreenTool;

public class GoodsImgItemAdapter extends BaseBindingAdapter<ItemGoodsImgBinding, ShoppcartOrderPreResponseDto.PreOrderListDTO.GoodsListDTO> {

    @Override
    protected void convert(VBViewHolder<ItemGoodsImgBinding> holder, ShoppcartOrderPreResponseDto.PreOrderListDTO.GoodsListDTO dto) {
        ItemGoodsImgBinding vb = holder.getVb();
        ViewGroup.LayoutParams layoutParams = vb.goodsImg.getLayoutParams();
        // On a 1080 px wide screen this gives 270 px, and the next line copies it to the height so
        // the thumbnail stays square.
        layoutParams.width = YZScreenTool.getScreenWidth(vb.getRoot().getContext()) / 4;
        layoutParams.height = layoutParams.width;
        vb.goodsImg.setLayoutParams(layoutParams);
        YZGlideUtil.loadAnyImage(vb.getRoot().getContext(),dto.pictures.split(",")[0],vb.goodsImg);
        vb.goodsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new OrderGoodsPop(vb.getRoot().getContext(), getData(), new OrderGoodsPop.CallBack() {
                    @Override
                    public void onItemClick() {
                    }
                }).show(vb.getRoot());
            }
        });
    }
}
