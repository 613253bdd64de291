/*
 * Binds the views of the item_good_detail layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds each required child by id, casts the root, and hands them all to the private constructor.
 * bind also accepts a tree inflated elsewhere, and the instance only holds references to views
 * owned by that tree.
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

public final class ItemGoodDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView orderCancelBtn;

  /**
   * Same object as rootView: bind puts the cast root into this field rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout orderItemCl;

  private ItemGoodDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView goodsImg,
      @NonNull TextView goodsName, @NonNull TextView goodsNum, @NonNull TextView goodsPrice,
      @NonNull TextView goodsType, @NonNull TextView orderCancelBtn,
      @NonNull ConstraintLayout orderItemCl) {
    this.rootView = rootView;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.goodsType = goodsType;
    this.orderCancelBtn = orderCancelBtn;
    this.orderItemCl = orderItemCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving attachment to the next step; parent must be non-null when attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_good_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so breaking out of this block leaves id
    // naming the first missing view; if goods_name is absent, the message ends in id/goods_name
    // and later ids are never tried.
    missingId: {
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

      id = R.id.order_cancel_btn;
      TextView orderCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelBtn == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is taken by a cast; a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout orderItemCl = (ConstraintLayout) rootView;

      return new ItemGoodDetailBinding((ConstraintLayout) rootView, goodsImg, goodsName, goodsNum,
          goodsPrice, goodsType, orderCancelBtn, orderItemCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
