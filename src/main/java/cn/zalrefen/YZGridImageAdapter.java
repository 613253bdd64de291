/*
 * Binds picked media into a grid where an item at position 0 with an empty path is the add-image
 * tile with no delete icon. Every other item shows a delete icon, registered in the constructor as
 * a child click target, a thumbnail from the most processed path available, and a duration label.
 */
package cn.zalrefen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.draberex.base_util.R;
import cn.beldelix.YZGlideUtil;
import cn.beldelix.YZStringUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;

public class YZGridImageAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public YZGridImageAdapter() {
        super(R.layout.item_choose_image);
        // Taps on the delete icon go to the adapter's child-click listener, not the item click
        // listener.
        addChildClickViewIds(R.id.iv_del);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        ImageView iv_image = helper.getView(R.id.iv_image);
        ImageView iv_del = helper.getView(R.id.iv_del);
        TextView tvDuration = helper.getView(R.id.tv_duration);
        int position = helper.getAdapterPosition();
        // Both conditions are needed: a real item that happens to sit at position 0 still takes
        // the normal branch.
        if (position == 0&&YZStringUtil.isEmpty(item.getPath())) {
            iv_del.setVisibility(View.GONE);
            YZGlideUtil.loadAnyImage(getContext(),"",iv_image,R.mipmap.addiamge_icon,R.mipmap.addiamge_icon);
        } else {
            iv_del.setVisibility(View.VISIBLE);
            int mimeType = item.getChooseModel();
            String path;
            // Cropped but not compressed uses the crop path, and compressed uses the compressed
            // path whether cropped or not. Otherwise the original path is used, so isCut=true with
            // isCompressed=true loads the compressed path.
            if (item.isCut() && !item.isCompressed()) {
                // 裁剪过,取裁剪后的地址
                path = item.getCutPath();
            } else if (item.isCompressed() || (item.isCut() && item.isCompressed())) {
                path = item.getCompressPath();
            } else {
                path = item.getPath();
            }
            long duration = item.getDuration();
            // The label starts visible only for video mime types, and the audio check below forces
            // it visible for audio as well. Other items still get the video icon and duration text
            // while the label stays hidden.
            tvDuration.setVisibility(PictureMimeType.isHasVideo(item.getMimeType())
                    ? View.VISIBLE : View.GONE);
            if (mimeType == PictureMimeType.ofAudio()) {
                tvDuration.setVisibility(View.VISIBLE);
                tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio, 0, 0, 0);
            } else {
                tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video, 0, 0, 0);
            }
            tvDuration.setText(DateUtils.formatDurationTime(duration));
            YZGlideUtil.loadAnyImage(getContext(),path,iv_image,R.mipmap.addiamge_icon,R.mipmap.addiamge_icon);
        }
    }
}
