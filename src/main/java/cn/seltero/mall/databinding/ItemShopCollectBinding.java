/*
 * Binds the item_shop_collect layout to typed fields, exposing its ConstraintLayout root both
 * through getRoot and as contentLl. bind takes the root as contentLl without a lookup, then finds
 * six child views by id in order; the inflate overloads only create the tree and delegate to bind.
 * A missing id aborts with a NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

public final class ItemShopCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not to a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLl;

  @NonNull
  public final ImageView iconRightImg;

  @NonNull
  public final TextView newArriveGood;

  @NonNull
  public final ConstraintLayout shopCl;

  /**
   * Only found here; nothing in this class sets an adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView shopGoodRv;

  @NonNull
  public final ImageView shopIv;

  @NonNull
  public final TextView shopName;

  private ItemShopCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLl, @NonNull ImageView iconRightImg,
      @NonNull TextView newArriveGood, @NonNull ConstraintLayout shopCl,
      @NonNull RecyclerView shopGoodRv, @NonNull ImageView shopIv, @NonNull TextView shopName) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.iconRightImg = iconRightImg;
    this.newArriveGood = newArriveGood;
    this.shopCl = shopCl;
    this.shopGoodRv = shopGoodRv;
    this.shopIv = shopIv;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind casts; parent, when
    // given, shapes the LayoutParams, and attaching is done below.
    View root = inflater.inflate(R.layout.item_shop_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCollectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs first, before any id is assigned, so a root that is not a ConstraintLayout
      // throws ClassCastException before any lookup; it has no break, which keeps id assigned on
      // every path to the error below.
      ConstraintLayout contentLl = (ConstraintLayout) rootView;

      // From here each lookup sets id first and breaks on null, so the error names the first of
      // the six ids not found.
      id = R.id.icon_right_img;
      ImageView iconRightImg = ViewBindings.findChildViewById(rootView, id);
      if (iconRightImg == null) {
        break missingId;
      }

      id = R.id.new_arrive_good;
      TextView newArriveGood = ViewBindings.findChildViewById(rootView, id);
      if (newArriveGood == null) {
        break missingId;
      }

      id = R.id.shop_cl;
      ConstraintLayout shopCl = ViewBindings.findChildViewById(rootView, id);
      if (shopCl == null) {
        break missingId;
      }

      id = R.id.shop_good_rv;
      RecyclerView shopGoodRv = ViewBindings.findChildViewById(rootView, id);
      if (shopGoodRv == null) {
        break missingId;
      }

      id = R.id.shop_iv;
      ImageView shopIv = ViewBindings.findChildViewById(rootView, id);
      if (shopIv == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // rootView and contentLl receive the same reference.
      return new ItemShopCollectBinding((ConstraintLayout) rootView, contentLl, iconRightImg,
          newArriveGood, shopCl, shopGoodRv, shopIv, shopName);
    }
    // getResourceName yields a package:type/entry name, so a missing shop_iv appears in the
    // message ending with id/shop_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
