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

/**
 * Grid of picked payment images. An item with an empty path at the end (or, on screens that keep
 * it first, at the start) acts as the "add" tile; every other item shows a thumbnail with a
 * delete button.
 */
public class OrderPayImgAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder>  {

    public OrderPayImgAdapter(){
        super(R.layout.item_choose_image);
        // Registers the delete icon so its clicks go to the adapter's child-click listener instead
        // of the item click.
        addChildClickViewIds(R.id.iv_del);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia localMedia) {
        ImageView iv_image = helper.getView( R.id.iv_image );
        ImageView iv_del = helper.getView( R.id.iv_del );
        TextView tv_duration = helper.getView(R.id.tv_duration);
        int position = helper.getAdapterPosition();
        // Index of the last item; only that position or the first can become the add tile.
        int size = getData().size() - 1;
        // Both conditions must hold: an empty path at any other position still renders as a
        // removable image.
        if ((position == size || position == 0) && YZStringUtil.isEmpty(localMedia.getPath())) {
            iv_del.setVisibility(View.GONE);
            YZGlideUtil.loadAnyImage(iv_image.getContext(),"",iv_image,R.mipmap.add_img_icon_new,R.mipmap.add_img_icon_new);
        } else {
            iv_del.setVisibility(View.VISIBLE);
            int mimeType = localMedia.getChooseModel();
            String path = "";
            // Compressed output takes precedence; the cut path is used only when no compression
            // happened.
            if (localMedia.isCut() && !localMedia.isCompressed()) {
                // 裁剪过
                path = localMedia.getCutPath();
            } else if (localMedia.isCompressed() || (localMedia.isCut()
                    && localMedia.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = localMedia.getCompressPath();
            } else {
                // 原图
                path = localMedia.getPath();
            }
            long duration = localMedia.getDuration();
            // The duration label shows for video only; the audio branch below turns it back on.
            tv_duration.setVisibility(PictureMimeType.isHasVideo(localMedia.getMimeType())
                    ? View.VISIBLE : View.GONE);
            // Audio is detected from getChooseModel, while the visibility above checks the MIME
            // type string.
            if (mimeType == PictureMimeType.ofAudio()) {
                tv_duration.setVisibility(View.VISIBLE);
                tv_duration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio,
                        0, 0, 0);
            } else {
                tv_duration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video,
                        0, 0, 0);
            }
            tv_duration.setText(DateUtils.formatDurationTime(duration));
            YZGlideUtil.loadAnyImage(iv_image.getContext(),path,iv_image,R.mipmap.addiamge_icon,R.mipmap.addiamge_icon);
        }
    }
}
