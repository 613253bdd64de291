/*
 * Binds ArticleDetailComment rows to the comment popup item layout through the shared binding
 * adapter base.
 */
package cn.seltero.mall.adapter;

import cn.seltero.mall.databinding.ItemActicleDetailCommentPopBinding;
import cn.seltero.mall.dto.ArticleDetailComment;

public class ArticleDetailCommentPopAdapter extends BaseBindingAdapter<ItemActicleDetailCommentPopBinding, ArticleDetailComment.RowsDTO> {
    @Override
    protected void convert(VBViewHolder<ItemActicleDetailCommentPopBinding> holder, ArticleDetailComment.RowsDTO rowsDTO) {
        ItemActicleDetailCommentPopBinding vb = holder.getVb();
    }
}
