/*
 * Wraps the item_order_child layout, which exposes only its ConstraintLayout root and no child
 * views. Both inflate overloads end in bind, which needs nothing but a non-null root of that type.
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

public final class ItemOrderChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemOrderChildBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderChildBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard; it turns a null root
    // into a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemOrderChildBinding((ConstraintLayout) rootView);
  }
}
