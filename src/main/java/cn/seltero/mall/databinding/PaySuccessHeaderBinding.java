/*
 * Inflates and binds the pay_success_header layout, exposing five text views under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind looks up each child
 * in order and stops at the first absent ID, throwing a NullPointerException that names it. The
 * root is never looked up, only cast when the instance is built.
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

public final class PaySuccessHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared and looked up as a TextView, so bind requires a TextView under pay_success_iv.
   */
  @NonNull
  public final TextView paySuccessIv;

  @NonNull
  public final TextView paySuccessTv;

  @NonNull
  public final TextView tvBackShop;

  @NonNull
  public final TextView tvGoodsRecommand;

  @NonNull
  public final TextView tvOrderDetail;

  private PaySuccessHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paySuccessIv, @NonNull TextView paySuccessTv, @NonNull TextView tvBackShop,
      @NonNull TextView tvGoodsRecommand, @NonNull TextView tvOrderDetail) {
    this.rootView = rootView;
    this.paySuccessIv = paySuccessIv;
    this.paySuccessTv = paySuccessTv;
    this.tvBackShop = tvBackShop;
    this.tvGoodsRecommand = tvGoodsRecommand;
    this.tvOrderDetail = tvOrderDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaySuccessHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySuccessHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. It is attached through addView when requested,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.pay_success_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaySuccessHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the missing view. If
      // tv_back_shop is absent, the third lookup breaks and its name reaches the message.
      id = R.id.pay_success_iv;
      TextView paySuccessIv = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessIv == null) {
        break missingId;
      }

      id = R.id.pay_success_tv;
      TextView paySuccessTv = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessTv == null) {
        break missingId;
      }

      id = R.id.tv_back_shop;
      TextView tvBackShop = ViewBindings.findChildViewById(rootView, id);
      if (tvBackShop == null) {
        break missingId;
      }

      id = R.id.tv_goods_recommand;
      TextView tvGoodsRecommand = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsRecommand == null) {
        break missingId;
      }

      id = R.id.tv_order_detail;
      TextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed. A wrong root type therefore
      // surfaces as ClassCastException only when no ID is missing.
      return new PaySuccessHeaderBinding((ConstraintLayout) rootView, paySuccessIv, paySuccessTv,
          tvBackShop, tvGoodsRecommand, tvOrderDetail);
    }
    // Converts the stored integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
