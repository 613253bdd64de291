/*
 * Binds layout item_user, holding its ConstraintLayout root and four required children: one
 * ImageView and three TextViews. inflate builds the tree and delegates to bind, which searches for
 * iv_profile_big, nickname_big, tv_attention_big and user_status_content in that order. The holder
 * is returned only when all four exist. The first absent one ends binding with a
 * NullPointerException naming its id.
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

public final class ItemUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProfileBig;

  @NonNull
  public final TextView nicknameBig;

  @NonNull
  public final TextView tvAttentionBig;

  @NonNull
  public final TextView userStatusContent;

  private ItemUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivProfileBig,
      @NonNull TextView nicknameBig, @NonNull TextView tvAttentionBig,
      @NonNull TextView userStatusContent) {
    this.rootView = rootView;
    this.ivProfileBig = ivProfileBig;
    this.nicknameBig = nicknameBig;
    this.tvAttentionBig = tvAttentionBig;
    this.userStatusContent = userStatusContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachment is never requested from the inflater, the root receives layout params
    // from parent without being added yet. Adding is done conditionally below.
    View root = inflater.inflate(R.layout.item_user, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its lookup, so a break carries the failing id to the message code
    // after the block. For example, if nickname_big is missing, iv_profile_big passes and
    // nickname_big is reported.
    missingId: {
      id = R.id.iv_profile_big;
      ImageView ivProfileBig = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileBig == null) {
        break missingId;
      }

      id = R.id.nickname_big;
      TextView nicknameBig = ViewBindings.findChildViewById(rootView, id);
      if (nicknameBig == null) {
        break missingId;
      }

      id = R.id.tv_attention_big;
      TextView tvAttentionBig = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionBig == null) {
        break missingId;
      }

      id = R.id.user_status_content;
      TextView userStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (userStatusContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded. A root
      // of a different type throws ClassCastException at this point.
      return new ItemUserBinding((ConstraintLayout) rootView, ivProfileBig, nicknameBig,
          tvAttentionBig, userStatusContent);
    }
    // The exception message uses the resource name rather than the integer id, which makes a
    // missing view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
