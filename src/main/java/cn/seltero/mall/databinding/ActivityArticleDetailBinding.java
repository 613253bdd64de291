/*
 * Wraps the inflated article-detail layout in an object holding typed references to its root
 * ConstraintLayout and the fifteen child views it needs, so callers avoid repeated findViewById
 * calls. Both inflate overloads parse the layout and pass the tree to bind, which can also be used
 * directly on a tree inflated elsewhere. bind resolves each child by ID and calls the private
 * constructor only once all of them are found. As a result every public field of an existing
 * binding is non-null, and clMain is simply the root under a second name.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

public final class ActivityArticleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCommentOff;

  /**
   * Points to the same object as rootView, because bind fills it by casting the root rather than
   * by searching for an ID.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clNav;

  @NonNull
  public final TextView etComment;

  @NonNull
  public final ImageFilterView ivAuthorPortrait;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollectIcon;

  @NonNull
  public final ImageView ivCommentIcon;

  @NonNull
  public final ImageView ivLikeIcon;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAuthorNickname;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final ImageView tvMore;

  /**
   * Private and unchecked: it only stores views and relies on bind to have found every one before
   * it is called.
   */
  private ActivityArticleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCommentOff, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clNav, @NonNull TextView etComment,
      @NonNull ImageFilterView ivAuthorPortrait, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollectIcon, @NonNull ImageView ivCommentIcon,
      @NonNull ImageView ivLikeIcon, @NonNull RecyclerView rvChat, @NonNull TextView tvAttention,
      @NonNull TextView tvAuthorNickname, @NonNull TextView tvCollectNum,
      @NonNull TextView tvCommentNum, @NonNull TextView tvLikeNum, @NonNull ImageView tvMore) {
    this.rootView = rootView;
    this.clCommentOff = clCommentOff;
    this.clMain = clMain;
    this.clNav = clNav;
    this.etComment = etComment;
    this.ivAuthorPortrait = ivAuthorPortrait;
    this.ivBack = ivBack;
    this.ivCollectIcon = ivCollectIcon;
    this.ivCommentIcon = ivCommentIcon;
    this.ivLikeIcon = ivLikeIcon;
    this.rvChat = rvChat;
    this.tvAttention = tvAttention;
    this.tvAuthorNickname = tvAuthorNickname;
    this.tvCollectNum = tvCollectNum;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeNum = tvLikeNum;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a given parent only supplies layout params and attaching is
    // done by hand below. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // The labeled block lets any failed lookup jump to the error path after it, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.cl_comment_off;
      // findChildViewById searches the root's descendants rather than the root itself, and it
      // returns null instead of throwing when nothing matches.
      ConstraintLayout clCommentOff = ViewBindings.findChildViewById(rootView, id);
      if (clCommentOff == null) {
        break missingId;
      }

      // cl_main is not searched for; the root itself is used. A root that is not a
      // ConstraintLayout raises ClassCastException here, before any later lookup runs.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.cl_nav;
      ConstraintLayout clNav = ViewBindings.findChildViewById(rootView, id);
      if (clNav == null) {
        break missingId;
      }

      id = R.id.et_comment;
      TextView etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_author_portrait;
      ImageFilterView ivAuthorPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorPortrait == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect_icon;
      ImageView ivCollectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectIcon == null) {
        break missingId;
      }

      id = R.id.iv_comment_icon;
      ImageView ivCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentIcon == null) {
        break missingId;
      }

      id = R.id.iv_like_icon;
      ImageView ivLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeIcon == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_author_nickname;
      TextView tvAuthorNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorNickname == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_more;
      ImageView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; the root is cast once more for the
      // private rootView field.
      return new ActivityArticleDetailBinding((ConstraintLayout) rootView, clCommentOff, clMain,
          clNav, etComment, ivAuthorPortrait, ivBack, ivCollectIcon, ivCommentIcon, ivLikeIcon,
          rvChat, tvAttention, tvAuthorNickname, tvCollectNum, tvCommentNum, tvLikeNum, tvMore);
    }
    // getResourceName turns the failing integer ID into a readable name of the form
    // package:id/entry, so a missing et_comment is reported with the entry et_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
