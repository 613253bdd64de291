/*
 * Wraps the trans_tips_pop layout, which exposes no child views, so the binding only keeps the
 * ConstraintLayout root. Both inflate methods end in bind, which rejects null and then casts the
 * root.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.seltero.mall.R;

public final class TransTipsPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TransTipsPopBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransTipsPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransTipsPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand only when asked, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.trans_tips_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransTipsPopBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave a binding with a null root. This check rejects null
    // first with the message rootView, so getRoot never returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a ConstraintLayout throws ClassCastException here.
    return new TransTipsPopBinding((ConstraintLayout) rootView);
  }
}
