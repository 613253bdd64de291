/*
 * Gives typed access to the seven required children of the item_address_book layout, whose root is
 * a ConstraintLayout. Both inflate methods inflate that layout and pass the root to bind, which
 * can also be called on a view inflated elsewhere. bind tries the IDs in a fixed order and throws
 * a NullPointerException for the first one absent. Otherwise it returns an object whose final
 * fields point at those views.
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

public final class ItemAddressBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDel;

  /**
   * Declared as ImageView, unlike the other tv-prefixed fields, so it takes image calls rather
   * than text calls.
   */
  @NonNull
  public final ImageView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View vDivider;

  /**
   * ivDefault and tvEdit are both ImageViews, so swapping them in this order would still compile.
   */
  private ItemAddressBookBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDefault,
      @NonNull TextView tvAddress, @NonNull TextView tvDel, @NonNull ImageView tvEdit,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivDefault = ivDefault;
    this.tvAddress = tvAddress;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the item root, with params from the parent
    // when one is given.
    View root = inflater.inflate(R.layout.item_address_book, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out here, leaving id set to the failing ID for the message below.
    missingId: {
      id = R.id.iv_default;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      // The lookup's generic return type follows the variable, so if this view were not an
      // ImageView the assignment would fail with a ClassCastException.
      ImageView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes only after all seven lookups have passed.
      return new ItemAddressBookBinding((ConstraintLayout) rootView, ivDefault, tvAddress, tvDel,
          tvEdit, tvName, tvPhone, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only v_divider were missing, the six lookups before it pass and the message
    // names v_divider.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
