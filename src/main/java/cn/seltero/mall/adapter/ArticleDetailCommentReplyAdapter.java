/*
 * Binds replies nested under one comment: name, text, relative time and avatar, a divider shown
 * only after the last reply, and a more button that opens an ArticleDetailCommentPop. setRequest
 * builds that popup from this adapter's context and the view model, so it must run before any more
 * button is tapped.
 */
package cn.seltero.mall.adapter;

import android.view.View;

import cn.seltero.mall.R;
import cn.seltero.mall.databinding.ItemActicleDetailCommentReplyBinding;
import cn.seltero.mall.http.dto.response.ArticleCommentListResponseDto;
import cn.seltero.mall.http.viewmodel.AppViewModel;
import cn.seltero.mall.widget.ArticleDetailCommentPop;
import cn.beldelix.YZDateUtils;
import cn.beldelix.YZGlideUtil;
import cn.beldelix.YZStringUtil;

public class ArticleDetailCommentReplyAdapter extends BaseBindingAdapter<ItemActicleDetailCommentReplyBinding, ArticleCommentListResponseDto.RowsDTO.CommentPageVODTO> {

    AppViewModel mViewModel;
    ArticleDetailCommentPop mCommentPop;

    @Override
    protected void convert(VBViewHolder<ItemActicleDetailCommentReplyBinding> holder, ArticleCommentListResponseDto.RowsDTO.CommentPageVODTO commentPageVODTO) {
        ItemActicleDetailCommentReplyBinding vb = holder.getVb();
        vb.tvName.setText(YZStringUtil.isEmpty(commentPageVODTO.nickname) ? "暂无昵称" : commentPageVODTO.nickname);
        vb.tvDetail.setText(commentPageVODTO.content);
        vb.tvTime.setText(YZDateUtils.getDistanceTime(System.currentTimeMillis() - commentPageVODTO.createTime));
        YZGlideUtil.loadCircleImage(vb.getRoot().getContext(), commentPageVODTO.headImgUrl, vb.ivHead, R.mipmap.default_profile);
        // Layout position is zero-based, so with 3 replies only position 2 passes (2 + 1 == 3) and
        // shows the divider. The else branch hides the divider again on recycled views.
        if(holder.getLayoutPosition() + 1==getItemCount()){
            vb.view.setVisibility(View.VISIBLE);
        }else{
            vb.view.setVisibility(View.GONE);
        }

        vb.tvMore.setOnClickListener(view -> {
            // Every row opens the same popup instance and passes the tapped view to show.
            mCommentPop.show(view);
        });
    }

    public void setRequest(AppViewModel mViewModel) {
        this.mViewModel = mViewModel;
        mCommentPop = new ArticleDetailCommentPop(getContext(),mViewModel);
    }
}
