/*
 * Binds the include_pickerview_topbar layout, giving typed access to a close container, a confirm
 * text, a title text and the top bar itself. Callers reach bind either through inflate or directly
 * with an inflated root. Three children are found by id, while the top bar field is the root view
 * itself rather than a separate lookup.
 */
package cn.draberex.base_util.databinding;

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

import cn.draberex.base_util.R;

public final class IncludePickerviewTopbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  /**
   * Same object as rootView; bind assigns the cast root here, so changes through rvTopbar and
   * getRoot affect one view.
   */
  @NonNull
  public final ConstraintLayout rvTopbar;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private IncludePickerviewTopbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llClose, @NonNull ConstraintLayout rvTopbar, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.rvTopbar = rvTopbar;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePickerviewTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePickerviewTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attachment happens through addView when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.include_pickerview_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePickerviewTopbarBinding bind(@NonNull View rootView) {
    int id;
    // Order is ll_close, tv_sure, tv_title; id holds whichever was tried last, so the message
    // names the first one absent.
    missingId: {
      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      // No id check for the top bar: the root is cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view
      // NullPointerException.
      ConstraintLayout rvTopbar = (ConstraintLayout) rootView;

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludePickerviewTopbarBinding((ConstraintLayout) rootView, llClose, rvTopbar,
          tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
