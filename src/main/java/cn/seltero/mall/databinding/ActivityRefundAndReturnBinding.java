/*
 * Binds the activity_refund_and_return layout to 29 typed public fields, among them nested
 * ConstraintLayouts, TextViews, edit fields, an ImageView, a RecyclerView and a NumberButton. Both
 * inflate overloads inflate the layout without letting the inflater attach it, then hand the root
 * to bind. bind resolves 28 of the fields by id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. The remaining field, payCancelCl, is the root itself. Only
 * bind constructs instances, so every field of an existing binding is non-null.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;
import cn.zalrefen.YZTitleNormalBar;

import ren.qinc.numberbutton.NumberButton;

public final class ActivityRefundAndReturnBinding implements ViewBinding {
  /**
   * Same object as payCancelCl: both come from the root view in bind, so either reference reaches
   * the layout's root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final FrameLayout editFl;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ConstraintLayout goodChangeCenterCl;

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
  public final TextView maxTv;

  @NonNull
  public final TextView moreReasonTv;

  @NonNull
  public final NumberButton numberButton;

  @NonNull
  public final TextView onlyCancelPayTv;

  @NonNull
  public final TextView orderChangeAndPayContentTv;

  @NonNull
  public final TextView orderChangeAndPayTv;

  @NonNull
  public final TextView orderPhotoTv;

  @NonNull
  public final ConstraintLayout payCancelCenterCl;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this field is identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout payCancelCl;

  @NonNull
  public final ConstraintLayout payCancelPriceCl;

  @NonNull
  public final TextView payCancelReturnGoodTipTv;

  @NonNull
  public final TextView payCancelReturnGoodTv;

  @NonNull
  public final TextView payCancelTv;

  @NonNull
  public final ConstraintLayout payCancelTypeCl;

  @NonNull
  public final ConstraintLayout payNumCl;

  /**
   * Declared as AppCompatEditText, so the view at price_ed must be that class or a subclass for
   * the lookup's cast to succeed.
   */
  @NonNull
  public final AppCompatEditText priceEd;

  @NonNull
  public final TextView returnTypeTv;

  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final YZTitleNormalBar topBar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Takes the root followed by 29 views, in the same order that bind passes them. Many parameters
   * share the TextView or ConstraintLayout type, so reordering here without changing the single
   * call in bind would compile and silently swap views.
   */
  private ActivityRefundAndReturnBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull FrameLayout editFl, @NonNull EditText etTitle,
      @NonNull ConstraintLayout goodChangeCenterCl, @NonNull ImageView goodsImg,
      @NonNull TextView goodsName, @NonNull TextView goodsNum, @NonNull TextView goodsPrice,
      @NonNull TextView goodsType, @NonNull TextView maxTv, @NonNull TextView moreReasonTv,
      @NonNull NumberButton numberButton, @NonNull TextView onlyCancelPayTv,
      @NonNull TextView orderChangeAndPayContentTv, @NonNull TextView orderChangeAndPayTv,
      @NonNull TextView orderPhotoTv, @NonNull ConstraintLayout payCancelCenterCl,
      @NonNull ConstraintLayout payCancelCl, @NonNull ConstraintLayout payCancelPriceCl,
      @NonNull TextView payCancelReturnGoodTipTv, @NonNull TextView payCancelReturnGoodTv,
      @NonNull TextView payCancelTv, @NonNull ConstraintLayout payCancelTypeCl,
      @NonNull ConstraintLayout payNumCl, @NonNull AppCompatEditText priceEd,
      @NonNull TextView returnTypeTv, @NonNull RecyclerView rvImgs,
      @NonNull YZTitleNormalBar topBar, @NonNull TextView tvSubmit) {
    // The fields are final, so a binding keeps these references for its lifetime and cannot be
    // pointed at a re-inflated tree.
    this.rootView = rootView;
    this.divider1 = divider1;
    this.editFl = editFl;
    this.etTitle = etTitle;
    this.goodChangeCenterCl = goodChangeCenterCl;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.goodsType = goodsType;
    this.maxTv = maxTv;
    this.moreReasonTv = moreReasonTv;
    this.numberButton = numberButton;
    this.onlyCancelPayTv = onlyCancelPayTv;
    this.orderChangeAndPayContentTv = orderChangeAndPayContentTv;
    this.orderChangeAndPayTv = orderChangeAndPayTv;
    this.orderPhotoTv = orderPhotoTv;
    this.payCancelCenterCl = payCancelCenterCl;
    this.payCancelCl = payCancelCl;
    this.payCancelPriceCl = payCancelPriceCl;
    this.payCancelReturnGoodTipTv = payCancelReturnGoodTipTv;
    this.payCancelReturnGoodTv = payCancelReturnGoodTv;
    this.payCancelTv = payCancelTv;
    this.payCancelTypeCl = payCancelTypeCl;
    this.payNumCl = payNumCl;
    this.priceEd = priceEd;
    this.returnTypeTv = returnTypeTv;
    this.rvImgs = rvImgs;
    this.topBar = topBar;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundAndReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and no container layout params are generated for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundAndReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root. With true the inflater would return
    // parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_refund_and_return, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundAndReturnBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // 28 children are checked by id in this order. The first null exits the block with id naming
    // it, so only that one is reported even if later ones are also missing.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.edit_fl;
      FrameLayout editFl = ViewBindings.findChildViewById(rootView, id);
      if (editFl == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.good_change_center_cl;
      // findChildViewById returns whatever type the local declares. If the view with this id is of
      // another class, the assignment throws ClassCastException instead of breaking to the
      // missing-id report.
      ConstraintLayout goodChangeCenterCl = ViewBindings.findChildViewById(rootView, id);
      if (goodChangeCenterCl == null) {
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

      id = R.id.max_tv;
      TextView maxTv = ViewBindings.findChildViewById(rootView, id);
      if (maxTv == null) {
        break missingId;
      }

      id = R.id.more_reason_tv;
      TextView moreReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (moreReasonTv == null) {
        break missingId;
      }

      id = R.id.number_button;
      // The NumberButton is found and null-checked exactly like the platform widgets.
      NumberButton numberButton = ViewBindings.findChildViewById(rootView, id);
      if (numberButton == null) {
        break missingId;
      }

      id = R.id.only_cancel_pay_tv;
      TextView onlyCancelPayTv = ViewBindings.findChildViewById(rootView, id);
      if (onlyCancelPayTv == null) {
        break missingId;
      }

      id = R.id.order_change_and_pay_content_tv;
      TextView orderChangeAndPayContentTv = ViewBindings.findChildViewById(rootView, id);
      if (orderChangeAndPayContentTv == null) {
        break missingId;
      }

      id = R.id.order_change_and_pay_tv;
      TextView orderChangeAndPayTv = ViewBindings.findChildViewById(rootView, id);
      if (orderChangeAndPayTv == null) {
        break missingId;
      }

      id = R.id.order_photo_tv;
      TextView orderPhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPhotoTv == null) {
        break missingId;
      }

      id = R.id.pay_cancel_center_cl;
      ConstraintLayout payCancelCenterCl = ViewBindings.findChildViewById(rootView, id);
      if (payCancelCenterCl == null) {
        break missingId;
      }

      // The root is taken directly, with no lookup and no null check, so payCancelCl can never be
      // the reported missing view. id still holds R.id.pay_cancel_center_cl here, but it is
      // reassigned before the next possible break.
      ConstraintLayout payCancelCl = (ConstraintLayout) rootView;

      id = R.id.pay_cancel_price_cl;
      ConstraintLayout payCancelPriceCl = ViewBindings.findChildViewById(rootView, id);
      if (payCancelPriceCl == null) {
        break missingId;
      }

      id = R.id.pay_cancel_return_good_tip_tv;
      TextView payCancelReturnGoodTipTv = ViewBindings.findChildViewById(rootView, id);
      if (payCancelReturnGoodTipTv == null) {
        break missingId;
      }

      id = R.id.pay_cancel_return_good_tv;
      TextView payCancelReturnGoodTv = ViewBindings.findChildViewById(rootView, id);
      if (payCancelReturnGoodTv == null) {
        break missingId;
      }

      id = R.id.pay_cancel_tv;
      TextView payCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (payCancelTv == null) {
        break missingId;
      }

      id = R.id.pay_cancel_type_cl;
      ConstraintLayout payCancelTypeCl = ViewBindings.findChildViewById(rootView, id);
      if (payCancelTypeCl == null) {
        break missingId;
      }

      id = R.id.pay_num_cl;
      ConstraintLayout payNumCl = ViewBindings.findChildViewById(rootView, id);
      if (payNumCl == null) {
        break missingId;
      }

      id = R.id.price_ed;
      AppCompatEditText priceEd = ViewBindings.findChildViewById(rootView, id);
      if (priceEd == null) {
        break missingId;
      }

      id = R.id.return_type_tv;
      TextView returnTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (returnTypeTv == null) {
        break missingId;
      }

      id = R.id.rv_imgs;
      RecyclerView rvImgs = ViewBindings.findChildViewById(rootView, id);
      if (rvImgs == null) {
        break missingId;
      }

      id = R.id.top_bar;
      YZTitleNormalBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root appears twice in this call: once as rootView and once, through payCancelCl, as
      // its own public field.
      return new ActivityRefundAndReturnBinding((ConstraintLayout) rootView, divider1, editFl,
          etTitle, goodChangeCenterCl, goodsImg, goodsName, goodsNum, goodsPrice, goodsType, maxTv,
          moreReasonTv, numberButton, onlyCancelPayTv, orderChangeAndPayContentTv,
          orderChangeAndPayTv, orderPhotoTv, payCancelCenterCl, payCancelCl, payCancelPriceCl,
          payCancelReturnGoodTipTv, payCancelReturnGoodTv, payCancelTv, payCancelTypeCl, payNumCl,
          priceEd, returnTypeTv, rvImgs, topBar, tvSubmit);
    }
    // Reached only through a break, and id is the last lookup id assigned. For example, it is
    // R.id.tv_submit when every view except the submit text is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
