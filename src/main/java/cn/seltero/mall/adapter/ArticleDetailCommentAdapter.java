/*
 * Binds top-level article comments and nests each comment's replies in an inner list run by
 * ArticleDetailCommentReplyAdapter. The view model given to setRequest is stored here and handed
 * to each inner adapter as its row binds, so setRequest should run before rows are bound.
 */
package cn.seltero.mall.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.seltero.mall.R;
import cn.seltero.mall.databinding.ItemActicleDetailCommentBinding;
import cn.seltero.mall.http.dto.response.ArticleCommentListResponseDto;
import cn.seltero.mall.http.viewmodel.AppViewModel;
import cn.beldelix.YZDateUtils;
import cn.beldelix.YZGlideUtil;
import cn.beldelix.YZStringUtil;

public class ArticleDetailCommentAdapter extends BaseBindingAdapter<ItemActicleDetailCommentBinding, ArticleCommentListResponseDto.RowsDTO> {

    AppViewModel mViewModel;
    ArticleDetailCommentReplyAdapter mAdapterSecond;

    @Override
    protected void convert(VBViewHolder<ItemActicleDetailCommentBinding> holder, ArticleCommentListResponseDto.RowsDTO rowsDTO) {
        ItemActicleDetailCommentBinding vb = holder.getVb();
        // An empty nickname, as judged by YZStringUtil.isEmpty, shows a fixed placeholder label.
        vb.tvName.setText(YZStringUtil.isEmpty(rowsDTO.nickname)?"暂无昵称":rowsDTO.nickname);
        vb.tvDetail.setText(rowsDTO.content);
        // Passes the milliseconds elapsed between now and createTime, so createTime is read as
        // epoch milliseconds.
        vb.tvTime.setText(YZDateUtils.getDistanceTime(System.currentTimeMillis() - rowsDTO.createTime));
        YZGlideUtil.loadCircleImage(vb.getRoot().getContext(), rowsDTO.headImgUrl, vb.ivHead, R.mipmap.default_profile);

        // A fresh reply adapter is built on every bind, so mAdapterSecond ends up holding the most
        // recently bound row's adapter.
        mAdapterSecond = new ArticleDetailCommentReplyAdapter();
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        vb.recyclerView.setAdapter(mAdapterSecond);
        mAdapterSecond.setList(rowsDTO.commentPageVO);
        // Calling this after setList still works, because the reply adapter uses the popup built
        // here only inside click handlers.
        mAdapterSecond.setRequest(mViewModel);
    }

    public void setRequest(AppViewModel mViewModel) {
        this.mViewModel = mViewModel;
    }
}
