/*
 * Binds the text-editing screen's layout, giving typed access to its title bar, its EditText and a
 * TextView, all under a ConstraintLayout root. The caller inflates through either inflate overload
 * or passes an existing tree to bind. bind checks the three children in order and builds the
 * instance only once all are present.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;
import cn.zalrefen.YZTitleNormalBar;

public final class ActivityEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YZTitleNormalBar bar;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView maxTv;

  private ActivityEditTextBinding(@NonNull ConstraintLayout rootView, @NonNull YZTitleNormalBar bar,
      @NonNull EditText etContent, @NonNull TextView maxTv) {
    this.rootView = rootView;
    this.bar = bar;
    this.etContent = etContent;
    this.maxTv = maxTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for building the tree without a parent. Its root layout parameters are not
    // resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater from attaching the tree. The explicit addView below
    // is the only attach step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTextBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookups run bar, et_content, max_tv. A tree lacking both et_content and max_tv is
    // reported as missing et_content, because the first break stops further checks.
    missingId: {
      id = R.id.bar;
      YZTitleNormalBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.max_tv;
      TextView maxTv = ViewBindings.findChildViewById(rootView, id);
      if (maxTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type throws ClassCastException here.
      return new ActivityEditTextBinding((ConstraintLayout) rootView, bar, etContent, maxTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
