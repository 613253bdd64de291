/*
 * Holds typed references to the views of the refund_and_return_baseinfo layout so callers can
 * reach them without repeated ID lookups. Either inflate overload inflates the layout and passes
 * the resulting root to bind. bind looks up each required child by ID and builds the instance
 * through the private constructor. Because bind is the only caller of the constructor and stops at
 * the first lookup that returns null, every public field of a returned instance refers to a real
 * view. The content field and the root are the same ConstraintLayout object, because bind takes
 * content from the root itself rather than looking it up by ID.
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

public final class RefundAndReturnBaseinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so changes made through content show on the root and the reverse.
   */
  @NonNull
  public final ConstraintLayout content;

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

  @NonNull
  public final ConstraintLayout orderItemCl;

  @NonNull
  public final TextView refundApplycountContent;

  @NonNull
  public final TextView refundApplycountTv;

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

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private RefundAndReturnBaseinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView copyTv, @NonNull ImageView goodsImg,
      @NonNull TextView goodsName, @NonNull TextView goodsNum, @NonNull TextView goodsPrice,
      @NonNull TextView goodsType, @NonNull TextView infoTv, @NonNull ConstraintLayout orderItemCl,
      @NonNull TextView refundApplycountContent, @NonNull TextView refundApplycountTv,
      @NonNull TextView refundApplyetimeContent, @NonNull TextView refundApplytimeTv,
      @NonNull TextView refundNoContent, @NonNull TextView refundNoTv,
      @NonNull TextView refundPriceContent, @NonNull TextView refundPriceTv,
      @NonNull TextView refundReasonContent, @NonNull TextView refundReasonTv) {
    this.rootView = rootView;
    this.content = content;
    this.copyTv = copyTv;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.goodsType = goodsType;
    this.infoTv = infoTv;
    this.orderItemCl = orderItemCl;
    this.refundApplycountContent = refundApplycountContent;
    this.refundApplycountTv = refundApplycountTv;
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
   * Returns the stored root without re-inflating, so repeated calls yield the same view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundAndReturnBaseinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundAndReturnBaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters; attaching
    // separately below lets this method return the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.refund_and_return_baseinfo, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundAndReturnBaseinfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id holds the view
    // that was not found. The return inside the block is the only path that skips the throw after
    // it.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-ID error can be reported.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // Checks run in this fixed order and stop at the first null, so if copy_tv and info_tv are
      // both absent, only copy_tv is reported.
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

      // The generic lookup result is cast on assignment, so a view of another type under
      // order_item_cl throws ClassCastException here.
      id = R.id.order_item_cl;
      ConstraintLayout orderItemCl = ViewBindings.findChildViewById(rootView, id);
      if (orderItemCl == null) {
        break missingId;
      }

      id = R.id.refund_applycount_content;
      TextView refundApplycountContent = ViewBindings.findChildViewById(rootView, id);
      if (refundApplycountContent == null) {
        break missingId;
      }

      id = R.id.refund_applycount_tv;
      TextView refundApplycountTv = ViewBindings.findChildViewById(rootView, id);
      if (refundApplycountTv == null) {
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

      return new RefundAndReturnBaseinfoBinding((ConstraintLayout) rootView, content, copyTv,
          goodsImg, goodsName, goodsNum, goodsPrice, goodsType, infoTv, orderItemCl,
          refundApplycountContent, refundApplycountTv, refundApplyetimeContent, refundApplytimeTv,
          refundNoContent, refundNoTv, refundPriceContent, refundPriceTv, refundReasonContent,
          refundReasonTv);
    }
    // The numeric ID is turned into its resource name for the message; for example, a missing
    // goods_name yields a name ending in id/goods_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
