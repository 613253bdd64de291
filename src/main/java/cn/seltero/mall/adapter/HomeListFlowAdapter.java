/*
 * Binds article feed cards: author avatar and name, like, favorite and comment counts, text,
 * release time and a swipeable image pager with an indicator. The pager pages come from splitting
 * pictures on commas and go into an ImageVpClickAdapter. That adapter offers downloading only when
 * the article's download flag equals 1. Tapping the avatar or nickname opens UserHomeActivity with
 * the author's userId. Like, share and favorite taps go to the CallBack. The icons show isLikes
 * and isFavorite as they are at bind time, so they change only when the item is bound again.
 */
package cn.seltero.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.seltero.mall.R;
import cn.seltero.mall.activity.UserHomeActivity;
import cn.seltero.mall.databinding.FragmentHomeListFlowItemBinding;
import cn.seltero.mall.http.dto.response.ArticleListResponseDto;
import cn.seltero.mall.utils.DensityUtil;
import cn.beldelix.YZActivityUtil;
import cn.beldelix.YZDateUtils;
import cn.beldelix.YZGlideUtil;
import cn.beldelix.YZScreenTool;

import com.to.aboomy.pager2banner.IndicatorView;

import java.util.ArrayList;
import java.util.List;

public class HomeListFlowAdapter extends BaseBindingAdapter<FragmentHomeListFlowItemBinding, ArticleListResponseDto.RowsDTO> {

    /**
     * Receives like, share and favorite taps. The like handler calls it directly, so it must be
     * set before a like icon can be tapped; the share and favorite handlers skip the call when it
     * is null.
     */
    CallBack callBack;

    public CallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void convert(VBViewHolder<FragmentHomeListFlowItemBinding> holder, ArticleListResponseDto.RowsDTO item) {
        FragmentHomeListFlowItemBinding vb = holder.getVb();
        Context mContext = vb.getRoot().getContext();
        YZGlideUtil.loadCircleImage(mContext, item.getHeadImgUrl(), vb.ivPortrait);
        vb.tvNickname.setText(item.getNickname());
        vb.tvLikeNum.setText(item.getLikesCount().toString());
        vb.tvCollectNum.setText(item.getFavoriteCount().toString());
        vb.tvTitle.setText(item.getTitle());
        vb.tvContent.setText(item.getContent());
        long currentTime = System.currentTimeMillis();
        // Milliseconds elapsed since createTime, which YZDateUtils.getDistanceTime turns into the
        // displayed release text.
        long distanceTime = currentTime - item.getCreateTime();
        vb.tvReleaseTime.setText(YZDateUtils.getDistanceTime(distanceTime));
        vb.tvCommentNum.setText(item.getCommentCount() + "");

        int mWidth = YZScreenTool.getScreenWidth(vb.getRoot().getContext());
        int width = mWidth;
        // The pager fills the screen width at 4:3, for example 1080 px wide and 810 px high, and
        // sits 8 dp below the avatar.
        int height = width * 3 / 4;
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(width, height);

        layoutParams.leftToLeft = 0;
        layoutParams.rightToRight = 0;
        layoutParams.topToBottom = vb.ivPortrait.getId();
        layoutParams.topMargin = DensityUtil.dp2px(vb.getRoot().getContext(), 8);
        vb.vpImages.setLayoutParams(layoutParams);
        IndicatorView indicatorView = new IndicatorView(mContext)
                .setIndicatorRatio(2f)
                .setIndicatorRadius(2f)
                .setIndicatorColor(Color.WHITE)
                .setIndicatorSelectorColor(vb.getRoot().getResources().getColor(R.color.color_red_text));
        // Each comma-separated URL becomes one pager page, in order, and a value with no comma
        // gives a single page.
        List<String> data = new ArrayList<>();
        String[] pictures = item.pictures.split(",");
        for (int i = 0; i < pictures.length; i++) {
            data.add(pictures[i]);
        }

        boolean download = item.download == 1;
        ImageVpClickAdapter imageVpAdapter = new ImageVpClickAdapter(data, download);
        vb.vpImages.setIndicator(indicatorView).setAdapter(imageVpAdapter);

        vb.ivPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("userId", item.userId);
                YZActivityUtil.skipActivity(mContext, UserHomeActivity.class, bundle);
            }
        });
        vb.tvNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("userId", item.userId);
                YZActivityUtil.skipActivity(mContext, UserHomeActivity.class, bundle);
            }
        });

        vb.ivLikeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the opposite of the current state, together with the item's current
                // adapter position: a liked article requests false (unlike) and an unliked one
                // requests true (like).
                if (item.isLikes) {
                    callBack.onLike(item.id, false, getItemPosition(item));
                } else {
                    callBack.onLike(item.id, true, getItemPosition(item));
                }
            }
        });
        vb.ivShareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                      // Shares the title, the content, only the first picture URL and the article
                      // id.
                      callBack.onShare(item.title, item.content, item.pictures.split(",")[0], item.id);
                }
            }
        });
        vb.ivCollectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    if (item.isFavorite) {
                        callBack.onCollect(item.id, false, getItemPosition(item));
                    } else {
                        callBack.onCollect(item.id, true, getItemPosition(item));
                    }
                }
            }
        });
        // Both icons are set on every bind, in both branches, so a recycled view never keeps the
        // previous card's images.
        if (item.isFavorite) {
            vb.ivCollectIcon.setImageResource(R.mipmap.article_list_collect_on);
        } else {
            vb.ivCollectIcon.setImageResource(R.mipmap.article_list_collect_off);
        }

        if (item.isLikes) {
            vb.ivLikeIcon.setImageResource(R.mipmap.article_list_zan_on);
        } else {
            vb.ivLikeIcon.setImageResource(R.mipmap.article_list_zan_off);
        }


    }

    /**
     * Callback for card actions: like and collect receive the requested new state and the item's
     * position, and share receives the text and the first image.
     */
    public interface CallBack {
        void onLike(int articleId, boolean like, int pos);

        void onShare(String title, String context, String imgUrl, int articleId);

        void onCollect(int articleId, boolean like, int pos);
    }

}
