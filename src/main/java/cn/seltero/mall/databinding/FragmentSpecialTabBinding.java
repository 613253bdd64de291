/*
 * Binds a layout that exposes no child views, so the binding only holds its root ConstraintLayout
 * and returns it from getRoot.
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

public final class FragmentSpecialTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentSpecialTabBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent only for layout params, then adds the root manually when attachToParent is
   * true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentSpecialTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_special_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialTabBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only validation; a null root fails here with the message
    // rootView instead of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new FragmentSpecialTabBinding((ConstraintLayout) rootView);
  }
}
