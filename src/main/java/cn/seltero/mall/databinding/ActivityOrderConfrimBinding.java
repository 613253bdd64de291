/*
 * Holds typed, final references to the 11 child views of R.layout.activity_order_confrim and to
 * its RelativeLayout root, so callers can use them without per-view lookups. Either inflate
 * overload inflates that layout and passes the result to bind; bind can also be called directly on
 * a tree that was inflated elsewhere. bind finds each view by id, and the constructor runs only
 * once all of them are found. The binding therefore either exists with every field set or is never
 * created.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;
import cn.zalrefen.YZTitleNormalBar;

public final class ActivityOrderConfrimBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view object that bind received, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed ImageView, so the element with id address_detail must be an ImageView or subclass;
   * otherwise the assignment in bind throws ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final ImageView addressDetail;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCurrentAddress;

  @NonNull
  public final RecyclerView oderShopRv;

  @NonNull
  public final TextView recieveUserTv;

  @NonNull
  public final YZTitleNormalBar topBar;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTotalStr;

  private ActivityOrderConfrimBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addressDetail, @NonNull TextView btnSubmit,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clCurrentAddress,
      @NonNull RecyclerView oderShopRv, @NonNull TextView recieveUserTv,
      @NonNull YZTitleNormalBar topBar, @NonNull TextView totalTv, @NonNull TextView tvAddress,
      @NonNull TextView tvPhone, @NonNull TextView tvTotalStr) {
    this.rootView = rootView;
    this.addressDetail = addressDetail;
    this.btnSubmit = btnSubmit;
    this.clBottom = clBottom;
    this.clCurrentAddress = clCurrentAddress;
    this.oderShopRv = oderShopRv;
    this.recieveUserTv = recieveUserTv;
    this.topBar = topBar;
    this.totalTv = totalTv;
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
    this.tvTotalStr = tvTotalStr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfrimBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against, so the returned root carries no layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching, so the inflater returns the layout's own root
    // rather than parent, and bind gets that root. A non-null parent still supplies layout params.
    // attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_order_confrim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfrimBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed. If
    // several views are missing, only the earliest is reported: with btn_submit and tv_phone both
    // absent, the message names btn_submit.
    missingId: {
      id = R.id.address_detail;
      ImageView addressDetail = ViewBindings.findChildViewById(rootView, id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_current_address;
      ConstraintLayout clCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (clCurrentAddress == null) {
        break missingId;
      }

      id = R.id.oder_shop_rv;
      RecyclerView oderShopRv = ViewBindings.findChildViewById(rootView, id);
      if (oderShopRv == null) {
        break missingId;
      }

      id = R.id.recieve_user_tv;
      TextView recieveUserTv = ViewBindings.findChildViewById(rootView, id);
      if (recieveUserTv == null) {
        break missingId;
      }

      id = R.id.top_bar;
      YZTitleNormalBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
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

      id = R.id.tv_totalStr;
      TextView tvTotalStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStr == null) {
        break missingId;
      }

      // Reached only when all 11 lookups succeeded. The cast throws ClassCastException if the
      // inflated root is not a RelativeLayout.
      return new ActivityOrderConfrimBinding((RelativeLayout) rootView, addressDetail, btnSubmit,
          clBottom, clCurrentAddress, oderShopRv, recieveUserTv, topBar, totalTv, tvAddress,
          tvPhone, tvTotalStr);
    }
    // Turns the numeric id into its full package:type/entry resource name so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
