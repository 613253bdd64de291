/*
 * Inflates and binds the order_goods_detail_item layout, exposing an image, four text views and
 * the root as public fields. inflate creates the view and passes it to bind. bind checks the
 * children in a fixed order and throws a NullPointerException naming the first absent ID, so a
 * caller never receives a partly filled instance. getRoot hands back the same view that
 * orderItemCl holds.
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

public final class OrderGoodsDetailItemBinding implements ViewBinding {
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

  /**
   * Same object as rootView. bind does not search for it; it casts the root view to this type.
   */
  @NonNull
  public final ConstraintLayout orderItemCl;

  private OrderGoodsDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView goodsImg, @NonNull TextView goodsName, @NonNull TextView goodsNum,
      @NonNull TextView goodsPrice, @NonNull TextView goodsType,
      @NonNull ConstraintLayout orderItemCl) {
    // All six references come from bind, which reaches this constructor only after every lookup
    // returned non-null.
    this.rootView = rootView;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.goodsType = goodsType;
    this.orderItemCl = orderItemCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderGoodsDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderGoodsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params while the inflater is told not to attach. Attachment
    // happens only through addView when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.order_goods_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderGoodsDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are missing. With goods_name and
      // goods_price both absent, the break happens at goods_name, and only that name appears in
      // the message.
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

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after all
      // five children were found.
      ConstraintLayout orderItemCl = (ConstraintLayout) rootView;

      return new OrderGoodsDetailItemBinding((ConstraintLayout) rootView, goodsImg, goodsName,
          goodsNum, goodsPrice, goodsType, orderItemCl);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
