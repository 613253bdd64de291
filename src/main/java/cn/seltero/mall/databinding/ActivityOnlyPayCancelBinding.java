/*
 * Gives typed references to the views of the activity_only_pay_cancel layout, so callers avoid
 * their own findViewById calls. A caller either inflates the layout through an inflate method,
 * which passes the new tree on to bind, or hands an already inflated tree straight to bind. bind
 * looks up each required id in a fixed order and builds an instance only when every lookup
 * succeeds; otherwise it throws and names the first id it could not find. The private constructor
 * sets every field once, so an instance never changes after bind returns.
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

public final class ActivityOnlyPayCancelBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind takes payCancelCl from the root itself rather than from a
   * child lookup, so that field holds this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView moreTransStatusTv;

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

  @NonNull
  public final ConstraintLayout payCancelCl;

  @NonNull
  public final ConstraintLayout payCancelPriceCl;

  @NonNull
  public final TextView payCancelTv;

  @NonNull
  public final ConstraintLayout payTransCl;

  @NonNull
  public final AppCompatEditText priceEd;

  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final YZTitleNormalBar topBar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so an instance can only come from bind after every view has been found; the
   * constructor only stores references and checks nothing itself.
   */
  private ActivityOnlyPayCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull FrameLayout editFl, @NonNull EditText etTitle,
      @NonNull ConstraintLayout goodChangeCenterCl, @NonNull ImageView goodsImg,
      @NonNull TextView goodsName, @NonNull TextView goodsNum, @NonNull TextView goodsPrice,
      @NonNull TextView goodsType, @NonNull TextView maxTv, @NonNull TextView moreReasonTv,
      @NonNull TextView moreTransStatusTv, @NonNull TextView onlyCancelPayTv,
      @NonNull TextView orderChangeAndPayContentTv, @NonNull TextView orderChangeAndPayTv,
      @NonNull TextView orderPhotoTv, @NonNull ConstraintLayout payCancelCenterCl,
      @NonNull ConstraintLayout payCancelCl, @NonNull ConstraintLayout payCancelPriceCl,
      @NonNull TextView payCancelTv, @NonNull ConstraintLayout payTransCl,
      @NonNull AppCompatEditText priceEd, @NonNull RecyclerView rvImgs,
      @NonNull YZTitleNormalBar topBar, @NonNull TextView tvSubmit) {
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
    this.moreTransStatusTv = moreTransStatusTv;
    this.onlyCancelPayTv = onlyCancelPayTv;
    this.orderChangeAndPayContentTv = orderChangeAndPayContentTv;
    this.orderChangeAndPayTv = orderChangeAndPayTv;
    this.orderPhotoTv = orderPhotoTv;
    this.payCancelCenterCl = payCancelCenterCl;
    this.payCancelCl = payCancelCl;
    this.payCancelPriceCl = payCancelPriceCl;
    this.payCancelTv = payCancelTv;
    this.payTransCl = payTransCl;
    this.priceEd = priceEd;
    this.rvImgs = rvImgs;
    this.topBar = topBar;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns the root that bind cast to ConstraintLayout, which for this layout is also
   * payCancelCl.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params come only from its own XML attributes and the view is
   * not attached anywhere, so the caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static ActivityOnlyPayCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
   * layout params and the inflater returns the layout's own root rather than the parent. That
   * keeps bind working on the right view. A true attachToParent needs a non-null parent, because
   * addView is then called on it without a check.
   */
  @NonNull
  public static ActivityOnlyPayCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_only_pay_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a failed lookup throws while the view is already inside
    // the parent.
    return bind(root);
  }

  /**
   * Each id is searched for below the given root, and the root must be a ConstraintLayout, because
   * it is cast both for payCancelCl and for the instance.
   */
  @NonNull
  public static ActivityOnlyPayCancelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The order here decides which id is reported: if both edit_fl and goods_name are absent,
      // the search stops at edit_fl and only that one is named.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.edit_fl;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of another class under this id throws ClassCastException instead of the missing-view
      // error.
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

      id = R.id.more_trans_status_tv;
      TextView moreTransStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTransStatusTv == null) {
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

      // No lookup and no null check here, and id is not updated. The cast throws
      // ClassCastException at this point if the root is not a ConstraintLayout, before any of the
      // lookups that follow are tried.
      ConstraintLayout payCancelCl = (ConstraintLayout) rootView;

      id = R.id.pay_cancel_price_cl;
      ConstraintLayout payCancelPriceCl = ViewBindings.findChildViewById(rootView, id);
      if (payCancelPriceCl == null) {
        break missingId;
      }

      id = R.id.pay_cancel_tv;
      TextView payCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (payCancelTv == null) {
        break missingId;
      }

      id = R.id.pay_trans_cl;
      ConstraintLayout payTransCl = ViewBindings.findChildViewById(rootView, id);
      if (payTransCl == null) {
        break missingId;
      }

      id = R.id.price_ed;
      AppCompatEditText priceEd = ViewBindings.findChildViewById(rootView, id);
      if (priceEd == null) {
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

      return new ActivityOnlyPayCancelBinding((ConstraintLayout) rootView, divider1, editFl, etTitle,
          goodChangeCenterCl, goodsImg, goodsName, goodsNum, goodsPrice, goodsType, maxTv,
          moreReasonTv, moreTransStatusTv, onlyCancelPayTv, orderChangeAndPayContentTv,
          orderChangeAndPayTv, orderPhotoTv, payCancelCenterCl, payCancelCl, payCancelPriceCl,
          payCancelTv, payTransCl, priceEd, rvImgs, topBar, tvSubmit);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a name of the form
    // package:id/goods_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate methods never hand out a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
