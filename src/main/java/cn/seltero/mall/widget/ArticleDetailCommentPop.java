/*
 * Shows a full-screen comment list popup over a translucent dark background. The constructor
 * inflates the layout through the given context, which must be an Activity. It wraps the layout in
 * a focusable PopupWindow and then wires the list and controls in initView. show anchors the
 * window to the bottom of the parent, and tapping the comment-on area closes it.
 */
package cn.seltero.mall.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.seltero.mall.R;
import cn.seltero.mall.adapter.ArticleDetailCommentPopAdapter;
import cn.seltero.mall.databinding.PopArticleDetailChatListBinding;
import cn.seltero.mall.dto.ArticleDetailComment;
import cn.seltero.mall.http.viewmodel.AppViewModel;

public class ArticleDetailCommentPop {

    private Context mContext;

    private PopupWindow mPopupWindow;

    private PopArticleDetailChatListBinding mBinding;
    private ArticleDetailCommentPopAdapter mAdapter;

    public ArticleDetailCommentPop(Context context, AppViewModel appViewModel) {
        mContext = context;

        // The cast throws ClassCastException if the context is not an Activity.
        mBinding = PopArticleDetailChatListBinding.inflate(((Activity) context).getLayoutInflater());
        mPopupWindow = new PopupWindow(mBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // 设置好参数之后再show
        mPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.color.color_black_transparent_dark));
        // Outside touch together with focusable lets a touch outside the content or the back key
        // close the window.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);

        initView();
    }

    private void initView() {

        mAdapter = new ArticleDetailCommentPopAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        // The list starts with five empty RowsDTO items, and nothing in this class replaces them.
        mAdapter.addData(new ArticleDetailComment.RowsDTO());
        mAdapter.addData(new ArticleDetailComment.RowsDTO());
        mAdapter.addData(new ArticleDetailComment.RowsDTO());
        mAdapter.addData(new ArticleDetailComment.RowsDTO());
        mAdapter.addData(new ArticleDetailComment.RowsDTO());

        // Returning false leaves the editor action unconsumed, so the default handling for the IME
        // action still runs.
        mBinding.etCommentContent.setOnEditorActionListener((textView, i, keyEvent) -> false);

        mBinding.clCommentOn.setOnClickListener(v -> mPopupWindow.dismiss());
    }

    public void show(View parent) {
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
    public void dismiss() {
        if(mPopupWindow!=null){
            mPopupWindow.dismiss();
        }
    }

    /**
     * Exposes the binding so callers can reach views such as the comment field directly.
     */
    public PopArticleDetailChatListBinding getBinding() {
        return mBinding;
    }

}
