/*
 * Gives typed references to the views of the activity_order_change_main layout, including three
 * option rows that each pair an image with a title and a content text. Inflation creates the tree
 * and hands it to bind. bind resolves every required id in a fixed order and builds the binding
 * only when all of them are present; the first missing one ends the search with a
 * NullPointerException naming that id. Fields are final and set only by the private constructor.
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
import cn.zalrefen.YZTitleNormalBar;

public final class ActivityOrderChangeMainBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it, and it is distinct from
   * payCancelCl, which bind finds as a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout changeAndPayCancelCl;

  /**
   * Typed as plain View, so any view class placed under divider1 or divider2 is accepted without a
   * cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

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
  public final TextView onlyCancelPayContentTv;

  @NonNull
  public final ImageView onlyCancelPayImg;

  @NonNull
  public final TextView onlyCancelPayTv;

  @NonNull
  public final TextView onlyChangeContentTv;

  @NonNull
  public final ImageView onlyChangeImg;

  @NonNull
  public final TextView onlyChangeTv;

  @NonNull
  public final TextView orderChangeAndPayContentTv;

  @NonNull
  public final ImageView orderChangeAndPayImg;

  @NonNull
  public final TextView orderChangeAndPayTv;

  /**
   * Found by its own id below the root, so it must exist as a child for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout payCancelCl;

  @NonNull
  public final ConstraintLayout payChangeCl;

  @NonNull
  public final YZTitleNormalBar topBar;

  /**
   * Only stores the references; all checking has already been done in bind, the only caller.
   */
  private ActivityOrderChangeMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout changeAndPayCancelCl, @NonNull View divider1, @NonNull View divider2,
      @NonNull ConstraintLayout goodChangeCenterCl, @NonNull ImageView goodsImg,
      @NonNull TextView goodsName, @NonNull TextView goodsNum, @NonNull TextView goodsPrice,
      @NonNull TextView goodsType, @NonNull TextView onlyCancelPayContentTv,
      @NonNull ImageView onlyCancelPayImg, @NonNull TextView onlyCancelPayTv,
      @NonNull TextView onlyChangeContentTv, @NonNull ImageView onlyChangeImg,
      @NonNull TextView onlyChangeTv, @NonNull TextView orderChangeAndPayContentTv,
      @NonNull ImageView orderChangeAndPayImg, @NonNull TextView orderChangeAndPayTv,
      @NonNull ConstraintLayout payCancelCl, @NonNull ConstraintLayout payChangeCl,
      @NonNull YZTitleNormalBar topBar) {
    this.rootView = rootView;
    this.changeAndPayCancelCl = changeAndPayCancelCl;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.goodChangeCenterCl = goodChangeCenterCl;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.goodsType = goodsType;
    this.onlyCancelPayContentTv = onlyCancelPayContentTv;
    this.onlyCancelPayImg = onlyCancelPayImg;
    this.onlyCancelPayTv = onlyCancelPayTv;
    this.onlyChangeContentTv = onlyChangeContentTv;
    this.onlyChangeImg = onlyChangeImg;
    this.onlyChangeTv = onlyChangeTv;
    this.orderChangeAndPayContentTv = orderChangeAndPayContentTv;
    this.orderChangeAndPayImg = orderChangeAndPayImg;
    this.orderChangeAndPayTv = orderChangeAndPayTv;
    this.payCancelCl = payCancelCl;
    this.payChangeCl = payChangeCl;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderChangeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater makes it return the layout's root instead of the parent, while
   * still taking layout params from the parent. addView then attaches it only on request. A null
   * parent is allowed only with attachToParent false.
   */
  @NonNull
  public static ActivityOrderChangeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_change_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderChangeMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so with both divider2 and top_bar
      // missing, the error names divider2.
      id = R.id.change_and_pay_cancel_cl;
      ConstraintLayout changeAndPayCancelCl = ViewBindings.findChildViewById(rootView, id);
      if (changeAndPayCancelCl == null) {
        break missingId;
      }

      id = R.id.divider1;
      // findChildViewById searches below rootView, so an id on the root view itself does not count
      // as found.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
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

      id = R.id.only_cancel_pay_content_tv;
      TextView onlyCancelPayContentTv = ViewBindings.findChildViewById(rootView, id);
      if (onlyCancelPayContentTv == null) {
        break missingId;
      }

      id = R.id.only_cancel_pay_img;
      // The generic result is cast to ImageView on assignment; a view of another class under this
      // id throws ClassCastException, not the missing-view error.
      ImageView onlyCancelPayImg = ViewBindings.findChildViewById(rootView, id);
      if (onlyCancelPayImg == null) {
        break missingId;
      }

      id = R.id.only_cancel_pay_tv;
      TextView onlyCancelPayTv = ViewBindings.findChildViewById(rootView, id);
      if (onlyCancelPayTv == null) {
        break missingId;
      }

      id = R.id.only_change_content_tv;
      TextView onlyChangeContentTv = ViewBindings.findChildViewById(rootView, id);
      if (onlyChangeContentTv == null) {
        break missingId;
      }

      id = R.id.only_change_img;
      ImageView onlyChangeImg = ViewBindings.findChildViewById(rootView, id);
      if (onlyChangeImg == null) {
        break missingId;
      }

      id = R.id.only_change_tv;
      TextView onlyChangeTv = ViewBindings.findChildViewById(rootView, id);
      if (onlyChangeTv == null) {
        break missingId;
      }

      id = R.id.order_change_and_pay_content_tv;
      TextView orderChangeAndPayContentTv = ViewBindings.findChildViewById(rootView, id);
      if (orderChangeAndPayContentTv == null) {
        break missingId;
      }

      id = R.id.order_change_and_pay_img;
      ImageView orderChangeAndPayImg = ViewBindings.findChildViewById(rootView, id);
      if (orderChangeAndPayImg == null) {
        break missingId;
      }

      id = R.id.order_change_and_pay_tv;
      TextView orderChangeAndPayTv = ViewBindings.findChildViewById(rootView, id);
      if (orderChangeAndPayTv == null) {
        break missingId;
      }

      id = R.id.pay_cancel_cl;
      ConstraintLayout payCancelCl = ViewBindings.findChildViewById(rootView, id);
      if (payCancelCl == null) {
        break missingId;
      }

      id = R.id.pay_change_cl;
      ConstraintLayout payChangeCl = ViewBindings.findChildViewById(rootView, id);
      if (payChangeCl == null) {
        break missingId;
      }

      id = R.id.top_bar;
      YZTitleNormalBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all twenty-one children were found; the root is cast here, so a root
      // that is not a ConstraintLayout fails at this point.
      return new ActivityOrderChangeMainBinding((ConstraintLayout) rootView, changeAndPayCancelCl,
          divider1, divider2, goodChangeCenterCl, goodsImg, goodsName, goodsNum, goodsPrice,
          goodsType, onlyCancelPayContentTv, onlyCancelPayImg, onlyCancelPayTv, onlyChangeContentTv,
          onlyChangeImg, onlyChangeTv, orderChangeAndPayContentTv, orderChangeAndPayImg,
          orderChangeAndPayTv, payCancelCl, payChangeCl, topBar);
    }
    // id still holds the id whose lookup returned null; getResourceName gives its package:id/entry
    // name for the message, for example ending in id/pay_change_cl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
