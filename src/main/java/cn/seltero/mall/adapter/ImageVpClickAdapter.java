/*
 * Shows a list of image URLs, one per page, and on tap opens ImagePreview over the whole list,
 * starting at the tapped image.
 */
package cn.seltero.mall.adapter;

import android.view.View;

import cc.shinichi.library.ImagePreview;

import cn.seltero.mall.databinding.ItemImageViewpagerBinding;
import cn.beldelix.YZGlideUtil;

import java.util.List;

public class ImageVpClickAdapter extends BaseBindingAdapter<ItemImageViewpagerBinding, String> {

    /**
     * Whether the preview shows a download button; it is fixed when the adapter is constructed.
     */
    boolean download;


    public ImageVpClickAdapter(List<String> data, boolean download) {
        super(data);
        this.download = download;
    }

    @Override
    protected void convert(VBViewHolder<ItemImageViewpagerBinding> holder, String item) {
        ItemImageViewpagerBinding vb = holder.getVb();
        YZGlideUtil.loadAnyImage(vb.getRoot().getContext(), item, vb.ivImage);
        vb.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The index is the item's position in the data, so the preview opens on the tapped
                // image and can swipe through the rest of the list.
                ImagePreview.getInstance()
                        .setContext(vb.getRoot().getContext())
                        .setIndex(getItemPosition(item))
                        .setImageList(getData())
                        .setShowDownButton(download)
                        .start();
            }
        });
    }
}
