/*
 * Binds the share_pop layout to typed fields, so callers reach its ten child views without
 * repeated lookups. Callers can inflate the layout with either inflate method, both of which end
 * in bind, or they can pass an already inflated view straight to bind. bind resolves each child by
 * id and stops at the first one it cannot find. It builds an instance only when all ten are
 * present, so every public field of a returned binding holds a view.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

public final class SharePopBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; every child field is looked up beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout articleLl;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView delete;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final TextView sharePullBackTv;

  @NonNull
  public final TextView shareReportTv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView shareWechatFriendTv;

  /**
   * Private, so instances come only from bind, which has already found each argument.
   */
  private SharePopBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout articleLl,
      @NonNull TextView cancelTv, @NonNull TextView delete, @NonNull View divider,
      @NonNull View divider1, @NonNull LinearLayout shareLl, @NonNull TextView sharePullBackTv,
      @NonNull TextView shareReportTv, @NonNull TextView shareTv,
      @NonNull TextView shareWechatFriendTv) {
    this.rootView = rootView;
    this.articleLl = articleLl;
    this.cancelTv = cancelTv;
    this.delete = delete;
    this.divider = divider;
    this.divider1 = divider1;
    this.shareLl = shareLl;
    this.sharePullBackTv = sharePullBackTv;
    this.shareReportTv = shareReportTv;
    this.shareTv = shareTv;
    this.shareWechatFriendTv = shareWechatFriendTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the XML root have no container to resolve
    // against. Use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view by hand afterwards; the parent, if
    // given, still lets the inflater build layout params for the root. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.share_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order. For example, if article_ll is found but both cancel_tv and
    // share_tv are absent, the block is left at cancel_tv and the message names only that view.
    missingId: {
      id = R.id.article_ll;
      // The result is assigned to a typed local, so an id that exists on a widget of another class
      // fails with ClassCastException here instead of returning null.
      LinearLayout articleLl = ViewBindings.findChildViewById(rootView, id);
      if (articleLl == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.share_ll;
      LinearLayout shareLl = ViewBindings.findChildViewById(rootView, id);
      if (shareLl == null) {
        break missingId;
      }

      id = R.id.share_pull_back_tv;
      TextView sharePullBackTv = ViewBindings.findChildViewById(rootView, id);
      if (sharePullBackTv == null) {
        break missingId;
      }

      id = R.id.share_report_tv;
      TextView shareReportTv = ViewBindings.findChildViewById(rootView, id);
      if (shareReportTv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.share_wechat_friend_tv;
      TextView shareWechatFriendTv = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatFriendTv == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a root that is not a
      // ConstraintLayout but has every child throws ClassCastException rather than a missing-view
      // error.
      return new SharePopBinding((ConstraintLayout) rootView, articleLl, cancelTv, delete, divider,
          divider1, shareLl, sharePullBackTv, shareReportTv, shareTv, shareWechatFriendTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message shows a readable view name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
