/*
 * Binds the list-flow item layout to typed view references. inflate builds the tree from
 * R.layout.fragment_home_list_flow_item and hands it to bind, which finds eighteen child views by
 * id and passes them, with the root cast to ConstraintLayout, to the private constructor. The
 * constructor is private, so every instance comes out of bind, and each public field is non-null
 * once an instance exists. If any view is absent, bind stops at the first missing id and throws
 * instead of returning a partial binding.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

import com.to.aboomy.pager2banner.Banner;

public final class FragmentHomeListFlowItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is the same view that bind received, cast to ConstraintLayout,
   * and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCommandArea;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivCollectIcon;

  @NonNull
  public final ImageView ivCommentIcon;

  @NonNull
  public final ImageView ivLikeIcon;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ImageView ivShareIcon;

  /**
   * Nested list. This binding only holds the reference; attaching an adapter and a layout manager
   * is left to the caller.
   */
  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottom;

  @NonNull
  public final Banner vpImages;

  /**
   * Only stores references. Every argument has already passed a null check in bind before this
   * runs.
   */
  private FragmentHomeListFlowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCommandArea, @NonNull ConstraintLayout clMain,
      @NonNull ImageView ivCollectIcon, @NonNull ImageView ivCommentIcon,
      @NonNull ImageView ivLikeIcon, @NonNull ImageView ivPortrait, @NonNull ImageView ivShareIcon,
      @NonNull RecyclerView rvGoodsList, @NonNull TextView tvAttention,
      @NonNull TextView tvCollectNum, @NonNull TextView tvCommentNum, @NonNull TextView tvContent,
      @NonNull TextView tvLikeNum, @NonNull TextView tvNickname, @NonNull TextView tvReleaseTime,
      @NonNull TextView tvTitle, @NonNull View vBottom, @NonNull Banner vpImages) {
    this.rootView = rootView;
    this.clCommandArea = clCommandArea;
    this.clMain = clMain;
    this.ivCollectIcon = ivCollectIcon;
    this.ivCommentIcon = ivCommentIcon;
    this.ivLikeIcon = ivLikeIcon;
    this.ivPortrait = ivPortrait;
    this.ivShareIcon = ivShareIcon;
    this.rvGoodsList = rvGoodsList;
    this.tvAttention = tvAttention;
    this.tvCollectNum = tvCollectNum;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvNickname = tvNickname;
    this.tvReleaseTime = tvReleaseTime;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater gives the root no parent-derived layout params, and the root
   * is attached to nothing.
   */
  @NonNull
  public static FragmentHomeListFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeListFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself, which bind needs, rather than
    // parent; parent only supplies layout params here, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_home_list_flow_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeListFlowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block. Each failed lookup breaks out with id still holding the id just tried, which
    // skips the return and reaches the throw below. Lookups run in a fixed order, so if both
    // tv_content and tv_title were missing, only tv_content is reported because it is checked
    // first.
    missingId: {
      id = R.id.cl_command_area;
      ConstraintLayout clCommandArea = ViewBindings.findChildViewById(rootView, id);
      if (clCommandArea == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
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

      id = R.id.iv_portrait;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.iv_share_icon;
      ImageView ivShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareIcon == null) {
        break missingId;
      }

      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vp_images;
      Banner vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException rather than with the missing-view error.
      return new FragmentHomeListFlowItemBinding((ConstraintLayout) rootView, clCommandArea,
          clMain, ivCollectIcon, ivCommentIcon, ivLikeIcon, ivPortrait, ivShareIcon, rvGoodsList,
          tvAttention, tvCollectNum, tvCommentNum, tvContent, tvLikeNum, tvNickname, tvReleaseTime,
          tvTitle, vBottom, vpImages);
    }
    // Turns the numeric id into its resource name, such as
    // "cn.seltero.mall:id/tv_title", so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view fails at bind time, not later when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
