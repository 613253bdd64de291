/*
 * Inflates and binds the order_change_address_header layout. It looks up ten descendant views by
 * resource ID and keeps them in public final fields, so callers can reach them without repeated
 * findViewById calls. Both inflate overloads end in bind, which also accepts a view that was
 * inflated elsewhere. bind throws a NullPointerException naming the first ID it cannot find, so a
 * returned instance has every field set. The root view is held twice: privately for getRoot and
 * publicly as root.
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

public final class OrderChangeAddressHeaderBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the passed view to ConstraintLayout, so
   * any other root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout changeAddressOld;

  @NonNull
  public final ConstraintLayout changeAddressTipCl;

  @NonNull
  public final TextView newAddressAddTv;

  @NonNull
  public final TextView newAddressTv;

  @NonNull
  public final TextView oldAddressDetailTv;

  @NonNull
  public final TextView oldAddressRecievePhoneTv;

  @NonNull
  public final TextView oldAddressRecieveUserTv;

  @NonNull
  public final TextView oldAddressTv;

  @NonNull
  public final TextView orderDivider1;

  @NonNull
  public final TextView orderDivider2;

  /**
   * Same object as rootView, exposed publicly. bind assigns it from the root cast rather than from
   * a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaches it as
   * null.
   */
  private OrderChangeAddressHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout changeAddressOld, @NonNull ConstraintLayout changeAddressTipCl,
      @NonNull TextView newAddressAddTv, @NonNull TextView newAddressTv,
      @NonNull TextView oldAddressDetailTv, @NonNull TextView oldAddressRecievePhoneTv,
      @NonNull TextView oldAddressRecieveUserTv, @NonNull TextView oldAddressTv,
      @NonNull TextView orderDivider1, @NonNull TextView orderDivider2,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.changeAddressOld = changeAddressOld;
    this.changeAddressTipCl = changeAddressTipCl;
    this.newAddressAddTv = newAddressAddTv;
    this.newAddressTv = newAddressTv;
    this.oldAddressDetailTv = oldAddressDetailTv;
    this.oldAddressRecievePhoneTv = oldAddressRecievePhoneTv;
    this.oldAddressRecieveUserTv = oldAddressRecieveUserTv;
    this.oldAddressTv = oldAddressTv;
    this.orderDivider1 = orderDivider1;
    this.orderDivider2 = orderDivider2;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderChangeAddressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChangeAddressHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent, while the explicit addView below does the attaching. When attachToParent is
    // true, parent must be non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.order_change_address_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChangeAddressHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so on a break id still holds the view that was
      // missing. For example, if new_address_tv is absent, the first four lookups succeed, the
      // fourth breaks, and the exception message carries that resource's name.
      id = R.id.change_address_old;
      ConstraintLayout changeAddressOld = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressOld == null) {
        break missingId;
      }

      id = R.id.change_address_tip_cl;
      ConstraintLayout changeAddressTipCl = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressTipCl == null) {
        break missingId;
      }

      id = R.id.new_address_add_tv;
      TextView newAddressAddTv = ViewBindings.findChildViewById(rootView, id);
      if (newAddressAddTv == null) {
        break missingId;
      }

      id = R.id.new_address_tv;
      TextView newAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (newAddressTv == null) {
        break missingId;
      }

      id = R.id.old_address_detail_tv;
      TextView oldAddressDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (oldAddressDetailTv == null) {
        break missingId;
      }

      id = R.id.old_address_recieve_phone_tv;
      TextView oldAddressRecievePhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (oldAddressRecievePhoneTv == null) {
        break missingId;
      }

      id = R.id.old_address_recieve_user_tv;
      TextView oldAddressRecieveUserTv = ViewBindings.findChildViewById(rootView, id);
      if (oldAddressRecieveUserTv == null) {
        break missingId;
      }

      id = R.id.old_address_tv;
      TextView oldAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (oldAddressTv == null) {
        break missingId;
      }

      id = R.id.order_divider1;
      TextView orderDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider1 == null) {
        break missingId;
      }

      id = R.id.order_divider2;
      TextView orderDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider2 == null) {
        break missingId;
      }

      // The root itself fills the root field. It is never searched for among the descendants.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new OrderChangeAddressHeaderBinding((ConstraintLayout) rootView, changeAddressOld,
          changeAddressTipCl, newAddressAddTv, newAddressTv, oldAddressDetailTv,
          oldAddressRecievePhoneTv, oldAddressRecieveUserTv, oldAddressTv, orderDivider1,
          orderDivider2, root);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
