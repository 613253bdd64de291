/*
 * Binds the article-release layout, whose root is a RelativeLayout, to typed fields for its
 * twenty-one named child views. These include a NestedScrollView, a RecyclerView, a SwitchCompat
 * and two view types from the cn.zalrefen package. inflate parses the layout and delegates to
 * bind, which resolves each child by ID in a fixed order. It builds the binding only if none is
 * missing; otherwise it throws NullPointerException naming the first absent ID. Because
 * construction waits for every lookup, each public field is non-null once a binding exists.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;
import cn.zalrefen.ClearEditText;
import cn.zalrefen.YZTitleNormalBar;

public final class ActivityArticleReleaseBinding implements ViewBinding {
  /**
   * Never looked up by ID: bind casts the view it was given, so the layout's top-level element
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView contentNs;

  @NonNull
  public final EditText etContent;

  /**
   * Typed as ClearEditText, so the view with ID et_title must be that class or a subclass. Any
   * other class fails in bind with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ClearEditText etTitle;

  @NonNull
  public final ImageView ivArticleTypeCopy;

  @NonNull
  public final ImageView ivArticleTypeSelf;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivTopics;

  @NonNull
  public final ConstraintLayout llGoods;

  @NonNull
  public final ConstraintLayout llTopics;

  @NonNull
  public final ConstraintLayout llTypes;

  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final SwitchCompat switchTap;

  @NonNull
  public final YZTitleNormalBar topBar;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeMine;

  @NonNull
  public final TextView tvTypeOthers;

  /**
   * Typed as plain View, so v_bottom_line may be any view class without affecting bind.
   */
  @NonNull
  public final View vBottomLine;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls it only after all
   * twenty-one lookups succeed.
   */
  private ActivityArticleReleaseBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView contentNs, @NonNull EditText etContent,
      @NonNull ClearEditText etTitle, @NonNull ImageView ivArticleTypeCopy,
      @NonNull ImageView ivArticleTypeSelf, @NonNull ImageView ivDownload,
      @NonNull ImageView ivGoods, @NonNull ImageView ivTag, @NonNull ImageView ivTopics,
      @NonNull ConstraintLayout llGoods, @NonNull ConstraintLayout llTopics,
      @NonNull ConstraintLayout llTypes, @NonNull RecyclerView rvImgs,
      @NonNull SwitchCompat switchTap, @NonNull YZTitleNormalBar topBar,
      @NonNull TextView tvDownload, @NonNull TextView tvSubmit, @NonNull TextView tvType,
      @NonNull TextView tvTypeMine, @NonNull TextView tvTypeOthers, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.contentNs = contentNs;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivArticleTypeCopy = ivArticleTypeCopy;
    this.ivArticleTypeSelf = ivArticleTypeSelf;
    this.ivDownload = ivDownload;
    this.ivGoods = ivGoods;
    this.ivTag = ivTag;
    this.ivTopics = ivTopics;
    this.llGoods = llGoods;
    this.llTopics = llTopics;
    this.llTypes = llTypes;
    this.rvImgs = rvImgs;
    this.switchTap = switchTap;
    this.topBar = topBar;
    this.tvDownload = tvDownload;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
    this.tvTypeMine = tvTypeMine;
    this.tvTypeOthers = tvTypeOthers;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so the parent only provides
    // layout params. addView below does the attaching, so attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_article_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent when bind runs, so a missing-view exception leaves it
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityArticleReleaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // On a failed lookup, break leaves the block with id set to that view's ID, which the code
    // after the block reports.
    missingId: {
      id = R.id.content_ns;
      NestedScrollView contentNs = ViewBindings.findChildViewById(rootView, id);
      if (contentNs == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      ClearEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_article_type_copy;
      ImageView ivArticleTypeCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleTypeCopy == null) {
        break missingId;
      }

      id = R.id.iv_article_type_self;
      ImageView ivArticleTypeSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleTypeSelf == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_topics;
      ImageView ivTopics = ViewBindings.findChildViewById(rootView, id);
      if (ivTopics == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      ConstraintLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.ll_topics;
      ConstraintLayout llTopics = ViewBindings.findChildViewById(rootView, id);
      if (llTopics == null) {
        break missingId;
      }

      id = R.id.ll_types;
      ConstraintLayout llTypes = ViewBindings.findChildViewById(rootView, id);
      if (llTypes == null) {
        break missingId;
      }

      id = R.id.rv_imgs;
      RecyclerView rvImgs = ViewBindings.findChildViewById(rootView, id);
      if (rvImgs == null) {
        break missingId;
      }

      id = R.id.switch_tap;
      SwitchCompat switchTap = ViewBindings.findChildViewById(rootView, id);
      if (switchTap == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // YZTitleNormalBar is the declared type for top_bar, so the same class requirement applies
      // here as for et_title.
      YZTitleNormalBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_mine;
      TextView tvTypeMine = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeMine == null) {
        break missingId;
      }

      id = R.id.tv_type_others;
      TextView tvTypeOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOthers == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      // This is the last lookup, reached only after the twenty before it succeed. When several IDs
      // are absent, only the first in this order is reported; for example, missing both et_title
      // and tv_submit reports et_title.
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // The given view is cast to RelativeLayout for rootView; a different root type throws
      // ClassCastException here.
      return new ActivityArticleReleaseBinding((RelativeLayout) rootView, contentNs, etContent,
          etTitle, ivArticleTypeCopy, ivArticleTypeSelf, ivDownload, ivGoods, ivTag, ivTopics,
          llGoods, llTopics, llTypes, rvImgs, switchTap, topBar, tvDownload, tvSubmit, tvType,
          tvTypeMine, tvTypeOthers, vBottomLine);
    }
    // getResourceName maps the ID to a name such as package:id/entry; if the ID is unknown to
    // these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
