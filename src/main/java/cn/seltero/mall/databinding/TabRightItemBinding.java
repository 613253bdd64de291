/*
 * Binds the tab_right_item layout, whose one required child is tv_community, and exposes that view
 * together with the ConstraintLayout root. Both inflate methods funnel into bind, which throws
 * NullPointerException naming tv_community if it cannot be found under the root.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

public final class TabRightItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCommunity;

  private TabRightItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCommunity) {
    this.rootView = rootView;
    this.tvCommunity = tvCommunity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and calls addView only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tab_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabRightItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_community;
      // Assigning to a TextView local means an id present on some other widget type fails with
      // ClassCastException rather than null.
      TextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunity == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after the lookup, so a root of another type fails with
      // ClassCastException only once tv_community exists.
      return new TabRightItemBinding((ConstraintLayout) rootView, tvCommunity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
