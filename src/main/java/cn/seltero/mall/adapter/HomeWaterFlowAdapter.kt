/*
 * Binds article rows into two-column cards. The card width comes from the screen width, and the
 * card height is the cover's scaled height plus a text area sized by the number of title lines.
 * Avatar and nickname taps open the user home, and a like tap is passed to callBack. When the
 * cover size is unknown, the image is probed first and the measured size is stored on the item, so
 * later binds of that item take the direct sizing branch.
 */
package cn.seltero.mall.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import cn.seltero.mall.R
import cn.seltero.mall.activity.UserHomeActivity
import cn.seltero.mall.databinding.FragmentHomeWaterFlowItemBinding
import cn.seltero.mall.http.dto.response.ArticleListResponseDto
import cn.seltero.mall.utils.TextViewLinesUtil
import cn.beldelix.YZActivityUtil
import cn.beldelix.YZGlideUtil
import cn.beldelix.YZScreenTool

class HomeWaterFlowAdapter() :
    BaseBindingAdapter<FragmentHomeWaterFlowItemBinding, ArticleListResponseDto.RowsDTO>() {

    // 获取屏幕宽度
    companion object {
        fun getScreenWidth(context: Context): Int {
            val displayMetrics = DisplayMetrics()
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
                displayMetrics
            )
            return displayMetrics.widthPixels
        }
    }

    var callBack: CallBack? = null

    override fun convert(
        holder: VBViewHolder<FragmentHomeWaterFlowItemBinding>,
        itemData: ArticleListResponseDto.RowsDTO
    ) {
        // Raw pixels are halved after the margins are removed: a 1080 px screen gives (1080 - 47)
        // / 2 = 516.
        val width = (getScreenWidth(holder.vb.root.context) - 16 - 15 - 16) / 2
        holder.vb.tvNickname.text = itemData.nickname
        holder.vb.tvTitle.text = itemData.title
        holder.vb.tvLikeNum.text = itemData.likesCount.toInt().toString()
        YZGlideUtil.loadCircleImage(holder.vb.root.context, itemData.headImgUrl, holder.vb.ivPortrait)
        // Only the first of the comma-separated picture URLs is used, with an image-processing
        // query asking for quality 40.
        val picUrl: String = itemData.pictures.split(",")[0] + "?x-oss-process=image/quality,q_40"
        // 图片下方标题与作者信息区域的高度
        val height =
            YZScreenTool.dp2px(context, 60) + YZScreenTool.dp2px(
                context,
                28
            ) * TextViewLinesUtil.getTextViewLines(
                holder.vb.tvTitle,
                width
            )
        // The card remembers which item it is bound to, so a late size probe can be ignored.
        holder.vb.clItem.tag = itemData
        // Missing or zero sizes take the probe branch, which also keeps zero out of the ratio in
        // the else branch.
        if (itemData.coverImgWidth == null
            || itemData.coverImgWidth == 0
            || itemData.coverImgHeight == null
            || itemData.coverImgHeight == 0
        ) {
            YZGlideUtil.loadImageViewCallBack(
                holder.vb.root.context,
                picUrl, object : YZGlideUtil.GlideLoadBitmapCallback {
                    override fun getBitmapCallback(resource: Drawable) {
                        if (holder.vb.clItem.tag !== itemData) return
                        val layoutParams = holder.vb.clItem.layoutParams
                        layoutParams.width = width
                        // The aspect ratio is scaled to the card width: an 800x1200 image at width
                        // 516 gives 774 px plus the text area.
                        layoutParams.height =
                            (resource.intrinsicHeight.toDouble() / resource.intrinsicWidth * width).toInt() + height
                        holder.vb.clItem.layoutParams = layoutParams
                        // Card width and scaled image height are stored rather than intrinsic
                        // sizes; the ratio stays the same, so the else branch computes identical
                        // dimensions.
                        itemData.coverImgWidth = layoutParams.width
                        itemData.coverImgHeight = layoutParams.height - height
                        // 加载图片指定宽高
                        YZGlideUtil.loadAnyImageWithSize(
                            holder.vb.root.context,
                            picUrl,
                            holder.vb.ivImg,
                            width,
                            (resource.intrinsicHeight.toDouble() / resource.intrinsicWidth * width).toInt()
                        )
                    }
                })
        } else {
            // The size is already known, so the card is sized at once and the image loads at the
            // exact target size with no probe.
            val layoutParams = holder.vb.clItem.layoutParams
            layoutParams.width = width
            layoutParams.height =
                (width * (itemData.coverImgHeight.toDouble() / itemData.coverImgWidth)).toInt() + height
            holder.vb.clItem.layoutParams = layoutParams

            // 加载图片指定宽高
            YZGlideUtil.loadAnyImageWithSize(
                holder.vb.root.context,
                picUrl,
                holder.vb.ivImg,
                width,
                (width * (itemData.coverImgHeight.toDouble() / itemData.coverImgWidth)).toInt()
            )
        }
        // The icon only reflects isLikes; a tap does not change it here.
        val isLikes = itemData.isLikes
        if (isLikes) {
            holder.vb.ivLike.setImageResource(R.mipmap.article_list_zan_on)
        } else {
            holder.vb.ivLike.setImageResource(R.mipmap.article_list_zan_off)
        }
        holder.vb.ivPortrait.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val bundle = Bundle()
                bundle.putInt("userId", itemData.userId)
                YZActivityUtil.skipActivity(holder.vb.root.context, UserHomeActivity::class.java, bundle)
            }
        })
        holder.vb.tvNickname.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val bundle = Bundle()
                bundle.putInt("userId", itemData.userId)
                YZActivityUtil.skipActivity(holder.vb.root.context, UserHomeActivity::class.java, bundle)
            }
        })
        // The toggled state is sent (true when not yet liked) with the item's current position.
        // The receiver must update isLikes and refresh the row, since nothing here does.
        holder.vb.ivLike.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (callBack != null) {
                    if (itemData.isLikes) {
                        callBack!!.onLike(itemData.id, false, getItemPosition(itemData))
                    } else {
                        callBack!!.onLike(itemData.id, true, getItemPosition(itemData))
                    }
                }
            }
        })
    }

    /**
     * The implementation receives the article id, the requested like state and the adapter
     * position.
     */
    interface CallBack {
        fun onLike(id: Int, isTrue: Boolean, position: Int)
    }
}
