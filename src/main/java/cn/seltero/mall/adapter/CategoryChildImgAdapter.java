/*
 * Binds category children as square image tiles with their category name, using a placeholder
 * image drawable.
 */
package cn.seltero.mall.adapter;

import android.view.ViewGroup;

import cn.seltero.mall.R;
import cn.seltero.mall.databinding.ItemChildImgBinding;
import cn.seltero.mall.http.dto.response.ListCategoryTreeResponseDto;
import cn.beldelix.YZGlideUtil;
import cn.beldelix.YZScreenTool;

public class CategoryChildImgAdapter extends BaseBindingAdapter<ItemChildImgBinding, ListCategoryTreeResponseDto.ChildrenListDTO> {

    @Override
    protected void convert(VBViewHolder<ItemChildImgBinding> holder, ListCategoryTreeResponseDto.ChildrenListDTO childrenListDTO) {
        ItemChildImgBinding vb = holder.getVb();
        ViewGroup.LayoutParams layoutParams = vb.childImg.getLayoutParams();
        // The tile side is a quarter of the screen width, e.g. 1080 px gives 270 x 270. The height
        // copies the width to keep the tile square.
        layoutParams.width = YZScreenTool.getScreenWidth(vb.getRoot().getContext()) / 4;
        layoutParams.height = layoutParams.width;
        vb.childImg.setLayoutParams(layoutParams);
        // R.mipmap.img_null is passed for both trailing drawable arguments of loadAnyImage.
        YZGlideUtil.loadAnyImage(vb.getRoot().getContext(), childrenListDTO.imageUrl, vb.childImg, R.mipmap.img_null, R.mipmap.img_null);
        vb.childName.setText(childrenListDTO.categoryName);
    }
}
