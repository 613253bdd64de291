/*
 * Holds typed references to the views of the refund_baseinfo layout, which has the same goods and
 * refund views as the return variant but no content field. The inflate overloads inflate the
 * layout and pass the root to bind. bind resolves each child by ID in a fixed order and either
 * builds the instance through the private constructor or throws naming the first absent ID. A
 * returned instance therefore has every field set to a real view.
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

public final class RefundBaseinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsType;

  @NonNull
  public final TextView infoTv;

  /**
   * Typed as ConstraintLayout, so bind fails with ClassCastException if the view under
   * order_item_cl is some other type.
   */
  @NonNull
  public final ConstraintLayout orderItemCl;

  @NonNull
  public final TextView refundApplyetimeContent;

  @NonNull
  public final TextView refundApplytimeTv;

  @NonNull
  public final TextView refundNoContent;

  @NonNull
  public final TextView refundNoTv;

  @NonNull
  public final TextView refundPriceContent;

  @NonNull
  public final TextView refundPriceTv;

  @NonNull
  public final TextView refundReasonContent;

  @NonNull
  public final TextView refundReasonTv;

  private RefundBaseinfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView copyTv,
      @NonNull ImageView goodsImg, @NonNull TextView goodsName, @NonNull TextView goodsNum,
      @NonNull TextView goodsPrice, @NonNull TextView goodsType, @NonNull TextView infoTv,
      @NonNull ConstraintLayout orderItemCl, @NonNull TextView refundApplyetimeContent,
      @NonNull TextView refundApplytimeTv, @NonNull TextView refundNoContent,
      @NonNull TextView refundNoTv, @NonNull TextView refundPriceContent,
      @NonNull TextView refundPriceTv, @NonNull TextView refundReasonContent,
      @NonNull TextView refundReasonTv) {
    this.rootView = rootView;
    this.copyTv = copyTv;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.goodsType = goodsType;
    this.infoTv = infoTv;
    this.orderItemCl = orderItemCl;
    this.refundApplyetimeContent = refundApplyetimeContent;
    this.refundApplytimeTv = refundApplytimeTv;
    this.refundNoContent = refundNoContent;
    this.refundNoTv = refundNoTv;
    this.refundPriceContent = refundPriceContent;
    this.refundPriceTv = refundPriceTv;
    this.refundReasonContent = refundReasonContent;
    this.refundReasonTv = refundReasonTv;
  }

  /**
   * Gives back the root that bind was handed, not a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundBaseinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundBaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the new root; the parent, when given,
    // only provides layout parameters for it.
    View root = inflater.inflate(R.layout.refund_baseinfo, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at the addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundBaseinfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id always holds the last ID searched, so after a break it names the view that failed and
    // feeds the error message below.
    missingId: {
      // Lookups stop at the first null. If goods_name were missing, copy_tv and goods_img would be
      // found first, then the block would exit with id set to goods_name.
      id = R.id.copy_tv;
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.goods_img;
      ImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_num;
      TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_type;
      TextView goodsType = ViewBindings.findChildViewById(rootView, id);
      if (goodsType == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.order_item_cl;
      ConstraintLayout orderItemCl = ViewBindings.findChildViewById(rootView, id);
      if (orderItemCl == null) {
        break missingId;
      }

      id = R.id.refund_applyetime_content;
      TextView refundApplyetimeContent = ViewBindings.findChildViewById(rootView, id);
      if (refundApplyetimeContent == null) {
        break missingId;
      }

      id = R.id.refund_applytime_tv;
      TextView refundApplytimeTv = ViewBindings.findChildViewById(rootView, id);
      if (refundApplytimeTv == null) {
        break missingId;
      }

      id = R.id.refund_no_content;
      TextView refundNoContent = ViewBindings.findChildViewById(rootView, id);
      if (refundNoContent == null) {
        break missingId;
      }

      id = R.id.refund_no_tv;
      TextView refundNoTv = ViewBindings.findChildViewById(rootView, id);
      if (refundNoTv == null) {
        break missingId;
      }

      id = R.id.refund_price_content;
      TextView refundPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (refundPriceContent == null) {
        break missingId;
      }

      id = R.id.refund_price_tv;
      TextView refundPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (refundPriceTv == null) {
        break missingId;
      }

      id = R.id.refund_reason_content;
      TextView refundReasonContent = ViewBindings.findChildViewById(rootView, id);
      if (refundReasonContent == null) {
        break missingId;
      }

      id = R.id.refund_reason_tv;
      TextView refundReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (refundReasonTv == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout passes every lookup
      // and fails with ClassCastException at this point.
      return new RefundBaseinfoBinding((ConstraintLayout) rootView, copyTv, goodsImg, goodsName,
          goodsNum, goodsPrice, goodsType, infoTv, orderItemCl, refundApplyetimeContent,
          refundApplytimeTv, refundNoContent, refundNoTv, refundPriceContent, refundPriceTv,
          refundReasonContent, refundReasonTv);
    }
    // getResourceName converts the numeric ID into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException reports a required view that is missing, in place of a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
