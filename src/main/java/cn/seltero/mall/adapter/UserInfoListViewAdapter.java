/*
 * Binds settings-style rows with a title, a subtitle and an optional circular image, and shows the
 * vSectionFirstItem view only on rows flagged as the first of a section. A Callback can be stored
 * and read back through its getter and setter.
 */
package cn.seltero.mall.adapter;

import android.view.View;

import cn.seltero.mall.databinding.ListItemInfoBinding;
import cn.seltero.mall.dto.CommonListItemDto;
import cn.beldelix.YZGlideUtil;

public class UserInfoListViewAdapter extends BaseBindingAdapter<ListItemInfoBinding, CommonListItemDto> {

    Callback callBack;

    public Callback getCallBack() {
        return callBack;
    }

    public void setCallBack(Callback callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void convert(VBViewHolder<ListItemInfoBinding> holder, final CommonListItemDto item) {
        ListItemInfoBinding vb = holder.getVb();
        // GONE rather than INVISIBLE, so rows that do not start a section take no space for this
        // view.
        vb.vSectionFirstItem.setVisibility(item.isSectionFirst() ? View.VISIBLE : View.GONE);

        vb.tvTitle.setText(item.getTitle());
        vb.tvSubtitle.setText(item.getSubTitle());
        // A null URL hides the image view; any non-null URL shows it and is handed to YZGlideUtil
        // for circular loading.
        if (item.getSubImageViewUrl() != null) {
            vb.ivSubimage.setVisibility(View.VISIBLE);
            YZGlideUtil.loadCircleImage(vb.getRoot().getContext(), item.getSubImageViewUrl(), vb.ivSubimage);
        } else {
            vb.ivSubimage.setVisibility(View.GONE);
        }
    }

    public interface Callback{
        void onLocation();
    }
}
