/*
 * Binds the item_notify layout, a ConstraintLayout root with text views, an image and a
 * FrameLayout below it. inflate produces the tree and defers to bind. bind looks up six required
 * children in order, reuses the root for systemCl, and builds the binding only when nothing is
 * missing. A failed lookup ends the search and throws with the name of that id.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

public final class ItemNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageContentTv;

  @NonNull
  public final ImageView messageIv;

  @NonNull
  public final TextView messageTypeTv;

  @NonNull
  public final TextView num;

  /**
   * Holds the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout systemCl;

  @NonNull
  public final FrameLayout systemFl;

  @NonNull
  public final TextView timeTv;

  private ItemNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageContentTv, @NonNull ImageView messageIv,
      @NonNull TextView messageTypeTv, @NonNull TextView num, @NonNull ConstraintLayout systemCl,
      @NonNull FrameLayout systemFl, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.messageContentTv = messageContentTv;
    this.messageIv = messageIv;
    this.messageTypeTv = messageTypeTv;
    this.num = num;
    this.systemCl = systemCl;
    this.systemFl = systemFl;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; a parent passed in
    // only shapes its layout params until addView runs.
    View root = inflater.inflate(R.layout.item_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress; if system_fl is missing,
    // message_content_tv through num have already passed and the message ends in id/system_fl.
    missingId: {
      id = R.id.message_content_tv;
      TextView messageContentTv = ViewBindings.findChildViewById(rootView, id);
      if (messageContentTv == null) {
        break missingId;
      }

      id = R.id.message_iv;
      ImageView messageIv = ViewBindings.findChildViewById(rootView, id);
      if (messageIv == null) {
        break missingId;
      }

      id = R.id.message_type_tv;
      TextView messageTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTypeTv == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // Taken by cast rather than lookup because findChildViewById does not match rootView itself;
      // if the root is another type, this throws ClassCastException before the remaining lookups
      // run.
      ConstraintLayout systemCl = (ConstraintLayout) rootView;

      id = R.id.system_fl;
      FrameLayout systemFl = ViewBindings.findChildViewById(rootView, id);
      if (systemFl == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemNotifyBinding((ConstraintLayout) rootView, messageContentTv, messageIv,
          messageTypeTv, num, systemCl, systemFl, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
