/*
 * Gives typed access to the eight required children of the item_acticle_detail_comment_pop layout,
 * whose root is a ConstraintLayout. Either inflate overload inflates the layout and passes it to
 * bind, and bind can also wrap a view inflated elsewhere. bind looks up each ID in a fixed order
 * and returns an instance only when every child exists. On the first absent ID it stops and throws
 * a NullPointerException naming that resource. Compared with the comment item binding, it has no
 * nested RecyclerView, but it does have reply, name-type and separator views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

public final class ItemActicleDetailCommentPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameType;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvTime;

  /**
   * A plain View found by the ID named view, so only View methods apply without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Most arguments are TextViews, so the order here must match bind's call exactly or fields would
   * silently point at the wrong views.
   */
  private ItemActicleDetailCommentPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHead, @NonNull TextView tvDetail, @NonNull TextView tvName,
      @NonNull TextView tvNameType, @NonNull TextView tvReply, @NonNull TextView tvReplyName,
      @NonNull TextView tvTime, @NonNull View view) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvNameType = tvNameType;
    this.tvReply = tvReply;
    this.tvReplyName = tvReplyName;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActicleDetailCommentPopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root stays detached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActicleDetailCommentPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the layout root, not the parent, is returned and
    // bound.
    View root = inflater.inflate(R.layout.item_acticle_detail_comment_pop, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActicleDetailCommentPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out here with id naming the failing view, and the return is skipped.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_type;
      TextView tvNameType = ViewBindings.findChildViewById(rootView, id);
      if (tvNameType == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_reply_name;
      TextView tvReplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      // Looked up by ID like the others, so a layout that drops this separator view fails binding
      // entirely.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups, so a missing child is reported before
      // any wrong root type would be.
      return new ItemActicleDetailCommentPopBinding((ConstraintLayout) rootView, ivHead, tvDetail,
          tvName, tvNameType, tvReply, tvReplyName, tvTime, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_reply were absent, the four earlier lookups pass, id equals
    // R.id.tv_reply, and the message ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
