/*
 * Binds picked media, as LocalMedia entries, to item_choose_image grid cells. The last cell acts
 * as an add placeholder with the add icon when its path is empty. Every other cell gets a visible
 * delete button, a preview and a duration label. The delete button is registered as a child click
 * view, so the owner receives its taps through the adapter's child-click listener. The preview
 * image is chosen from the cut, compressed or original path.
 */
package cn.seltero.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.seltero.mall.R;
import cn.beldelix.YZGlideUtil;
import cn.beldelix.YZStringUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;

public class GridImageAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    public GridImageAdapter() {
        super(R.layout.item_choose_image);
        addChildClickViewIds(R.id.iv_del);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LocalMedia localMedia) {
        ImageView iv_image = baseViewHolder.getView(R.id.iv_image);
        ImageView iv_del = baseViewHolder.getView(R.id.iv_del);
        TextView tv_duration = baseViewHolder.getView(R.id.tv_duration);

        int position = baseViewHolder.getAdapterPosition();
        // A cell is the add placeholder only when it is both the last in the data and has an empty
        // path, so a real item in the last position is drawn normally.
        boolean addItem = (getData().size() - 1) == position && YZStringUtil.isEmpty(localMedia.getPath());
        if (addItem) {
            iv_del.setVisibility(View.GONE);
            YZGlideUtil.loadAnyImage(iv_image.getContext(), "", iv_image
                    , R.mipmap.addiamge_icon
                    , R.mipmap.addiamge_icon);

        } else {
            iv_del.setVisibility(View.VISIBLE);
            int mimeType = localMedia.getChooseModel();
            String path = "";
            // Compressed output wins whenever it is present: an item both cut and compressed loads
            // getCompressPath, an item only cut loads getCutPath, and an item that is neither
            // loads getPath.
            if (localMedia.isCut() && !localMedia.isCompressed()) {
                // 裁剪过
                path = localMedia.getCutPath();
            } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = localMedia.getCompressPath();
            } else {
                // 原图
                path = localMedia.getPath();
            }
            long duration = localMedia.getDuration();

            // The label is shown for video MIME types, and the audio branch below also forces it
            // visible and swaps its icon, so audio items show a duration too.
            tv_duration.setVisibility(PictureMimeType.isHasVideo(localMedia.getMimeType()) ? View.VISIBLE : View.GONE);
            if (mimeType == PictureMimeType.ofAudio()) {
                tv_duration.setVisibility(View.VISIBLE);
                tv_duration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio, 0, 0, 0);
            } else {
                tv_duration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video, 0, 0, 0);
            }
            tv_duration.setText(DateUtils.formatDurationTime(duration));
            YZGlideUtil.loadAnyImage(iv_image.getContext(), path, iv_image
                    , R.mipmap.addiamge_icon
                    , R.mipmap.addiamge_icon);

        }
    }
}
