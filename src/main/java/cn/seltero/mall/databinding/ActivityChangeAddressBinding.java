/*
 * Binds the change-address layout, rooted in a ConstraintLayout, to an address RecyclerView, a
 * YZTitleNormalBar and the tvSubmmit TextView. Both inflate overloads end in bind, which looks up
 * the three children in that order. bind either builds the binding with all of them or throws
 * NullPointerException naming the first missing ID.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;
import cn.zalrefen.YZTitleNormalBar;

public final class ActivityChangeAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addressRv;

  @NonNull
  public final YZTitleNormalBar topBar;

  @NonNull
  public final TextView tvSubmmit;

  /**
   * Private; reached only from bind once all three lookups succeed.
   */
  private ActivityChangeAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addressRv, @NonNull YZTitleNormalBar topBar,
      @NonNull TextView tvSubmmit) {
    this.rootView = rootView;
    this.addressRv = addressRv;
    this.topBar = topBar;
    this.tvSubmmit = tvSubmmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here and addView attaches the root. Because
    // of that, attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.address_rv;
      RecyclerView addressRv = ViewBindings.findChildViewById(rootView, id);
      if (addressRv == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // top_bar must be a YZTitleNormalBar or a subclass; another class fails with
      // ClassCastException rather than the missing-view error.
      YZTitleNormalBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_submmit;
      TextView tvSubmmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmmit == null) {
        break missingId;
      }

      // Root cast to ConstraintLayout; another root type throws ClassCastException.
      return new ActivityChangeAddressBinding((ConstraintLayout) rootView, addressRv, topBar,
          tvSubmmit);
    }
    // id names the failed lookup, e.g. tv_submmit when address_rv and top_bar were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
