/*
 * Holds typed references to the activity_address_edit layout's root ConstraintLayout and its
 * required children: the YZTitleNormalBar bar, the btn_save button and the rv_item list. Both
 * inflate overloads funnel into bind, which resolves the ids in the order bar, btn_save, rv_item
 * and returns a binding only when every view exists, otherwise throwing NullPointerException with
 * the first missing name.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;
import cn.zalrefen.YZTitleNormalBar;

public final class ActivityAddressEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YZTitleNormalBar bar;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final RecyclerView rvItem;

  private ActivityAddressEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull YZTitleNormalBar bar, @NonNull AppCompatButton btnSave,
      @NonNull RecyclerView rvItem) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnSave = btnSave;
    this.rvItem = rvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view is created detached and without parent-derived
   * layout parameters.
   */
  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater; addView attaches the view
    // afterwards, so attachToParent set to true must come with a non-null parent.
    View root = inflater.inflate(R.layout.activity_address_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressEditBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bar;
      YZTitleNormalBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other root type throws
      // ClassCastException.
      return new ActivityAddressEditBinding((ConstraintLayout) rootView, bar, btnSave, rvItem);
    }
    // Only a break reaches this point, leaving id at the failed lookup; for example, a layout
    // lacking btn_save reports btn_save even if rv_item is also absent, because the lookup stops
    // at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
