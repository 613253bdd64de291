/*
 * Gives typed access to the views of the activity_order_address layout. The inflate methods create
 * the tree and pass it to bind, which finds six required children by id and builds the immutable
 * binding, or throws and names the first id it could not find.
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

public final class ActivityOrderAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCurrentAddress;

  @NonNull
  public final TextView currentAddressTv;

  @NonNull
  public final TextView orderAddressCurrentTv;

  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final YZTitleNormalBar topBar;

  @NonNull
  public final TextView tvEdit;

  private ActivityOrderAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCurrentAddress, @NonNull TextView currentAddressTv,
      @NonNull TextView orderAddressCurrentTv, @NonNull RecyclerView rvAddressList,
      @NonNull YZTitleNormalBar topBar, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.clCurrentAddress = clCurrentAddress;
    this.currentAddressTv = currentAddressTv;
    this.orderAddressCurrentTv = orderAddressCurrentTv;
    this.rvAddressList = rvAddressList;
    this.topBar = topBar;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params, because attachToRoot is false; attaching happens by
   * hand afterwards, so bind always receives the layout's own root. A true attachToParent requires
   * a non-null parent.
   */
  @NonNull
  public static ActivityOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The lookups stop at the first miss, so if both cl_current_address and tv_edit are absent,
      // only cl_current_address is reported.
      id = R.id.cl_current_address;
      ConstraintLayout clCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (clCurrentAddress == null) {
        break missingId;
      }

      id = R.id.current_address_tv;
      TextView currentAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (currentAddressTv == null) {
        break missingId;
      }

      id = R.id.order_address_current_tv;
      TextView orderAddressCurrentTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressCurrentTv == null) {
        break missingId;
      }

      id = R.id.rv_address_list;
      RecyclerView rvAddressList = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressList == null) {
        break missingId;
      }

      id = R.id.top_bar;
      YZTitleNormalBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all six children were found.
      return new ActivityOrderAddressBinding((ConstraintLayout) rootView, clCurrentAddress,
          currentAddressTv, orderAddressCurrentTv, rvAddressList, topBar, tvEdit);
    }
    // Reached only through a break, with id left at the lookup that failed; its resource name,
    // such as package:id/tv_edit, completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
