/*
 * Binds the item_order_change layout, a ConstraintLayout root holding two nested
 * ConstraintLayouts, a plain View, an image and seven text views. inflate builds the tree and
 * passes the root to bind. bind looks up eleven children by id in a fixed order and builds the
 * binding only if each one is found. A missing child stops the search and throws with that id's
 * resource name.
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

public final class ItemOrderChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout applyCl;

  @NonNull
  public final TextView applyStatusTv;

  @NonNull
  public final TextView applyTimeTv;

  /**
   * Kept as a plain View, so a view of any class under R.id.divider1 satisfies the lookup.
   */
  @NonNull
  public final View divider1;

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
  public final TextView orderIdTv;

  /**
   * Unlike ItemGoodDetailBinding, where orderItemCl is the root, here it is a separate child found
   * by R.id.order_item_cl, so it is not the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout orderItemCl;

  private ItemOrderChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout applyCl, @NonNull TextView applyStatusTv,
      @NonNull TextView applyTimeTv, @NonNull View divider1, @NonNull ImageView goodsImg,
      @NonNull TextView goodsName, @NonNull TextView goodsNum, @NonNull TextView goodsPrice,
      @NonNull TextView goodsType, @NonNull TextView orderIdTv,
      @NonNull ConstraintLayout orderItemCl) {
    this.rootView = rootView;
    this.applyCl = applyCl;
    this.applyStatusTv = applyStatusTv;
    this.applyTimeTv = applyTimeTv;
    this.divider1 = divider1;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.goodsType = goodsType;
    this.orderIdTv = orderIdTv;
    this.orderItemCl = orderItemCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned and bound; parent must be
    // non-null whenever attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.item_order_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderChangeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order from applyCl to orderItemCl, and each overwrites id first; if goods_img
    // and order_id_tv are both missing, only goods_img is reported, since the block exits there.
    missingId: {
      id = R.id.apply_cl;
      ConstraintLayout applyCl = ViewBindings.findChildViewById(rootView, id);
      if (applyCl == null) {
        break missingId;
      }

      id = R.id.apply_status_tv;
      TextView applyStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (applyStatusTv == null) {
        break missingId;
      }

      id = R.id.apply_time_tv;
      TextView applyTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (applyTimeTv == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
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

      id = R.id.order_id_tv;
      TextView orderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTv == null) {
        break missingId;
      }

      id = R.id.order_item_cl;
      // Searched like the other children, since findChildViewById looks only below rootView; a
      // ConstraintLayout must sit under this id, and a view of another class throws
      // ClassCastException at this assignment.
      ConstraintLayout orderItemCl = ViewBindings.findChildViewById(rootView, id);
      if (orderItemCl == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups, so a wrong root type throws
      // ClassCastException last.
      return new ItemOrderChangeBinding((ConstraintLayout) rootView, applyCl, applyStatusTv,
          applyTimeTv, divider1, goodsImg, goodsName, goodsNum, goodsPrice, goodsType, orderIdTv,
          orderItemCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
