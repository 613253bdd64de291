/*
 * Binds the refund_reciever_base layout, giving typed access to its address, phone and receiver
 * views. inflate inflates the layout and passes the root to bind. bind finds each child by ID,
 * throws with the first missing ID, and otherwise builds the instance. content is the root itself.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

public final class RefundRecieverBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressDetail;

  @NonNull
  public final LinearLayout addressLl;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView recieveUserTv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPhone;

  private RefundRecieverBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addressDetail, @NonNull LinearLayout addressLl,
      @NonNull ConstraintLayout content, @NonNull TextView recieveUserTv,
      @NonNull TextView tvAddress, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.addressDetail = addressDetail;
    this.addressLl = addressLl;
    this.content = content;
    this.recieveUserTv = recieveUserTv;
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundRecieverBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundRecieverBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned; the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.refund_reciever_base, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundRecieverBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step records its ID in id before searching, so a break leaves the failing ID there for
    // the message below.
    missingId: {
      id = R.id.address_detail;
      ImageView addressDetail = ViewBindings.findChildViewById(rootView, id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.address_ll;
      LinearLayout addressLl = ViewBindings.findChildViewById(rootView, id);
      if (addressLl == null) {
        break missingId;
      }

      // content is the root cast to ConstraintLayout, not a lookup. Because this cast comes after
      // the address_detail and address_ll checks, a missing one of those is reported before a root
      // of the wrong type fails with ClassCastException.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.recieve_user_tv;
      TextView recieveUserTv = ViewBindings.findChildViewById(rootView, id);
      if (recieveUserTv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new RefundRecieverBaseBinding((ConstraintLayout) rootView, addressDetail, addressLl,
          content, recieveUserTv, tvAddress, tvPhone);
    }
    // The numeric ID is turned into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
