/*
 * Binds the item_shop_bag layout, whose root is a LinearLayout, to typed fields for ten child
 * views plus the root, which is also exposed as a public field. The inflate overloads build the
 * tree and hand the root to bind, which looks up the ten children by id in order and builds an
 * instance only if all are present. Any missing id stops binding with a NullPointerException that
 * names it.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

public final class ItemShopBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbShop;

  @NonNull
  public final TextView deleteAll;

  @NonNull
  public final LinearLayout invalidLl;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ConstraintLayout nullCl;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final LinearLayout shopParentLl;

  /**
   * The same object as rootView: bind assigns the cast root here instead of searching for it, so
   * this field and getRoot() always refer to one view.
   */
  @NonNull
  public final LinearLayout shoppingcartRootCl;

  @NonNull
  public final TextView tvGoGood;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTitle;

  private ItemShopBagBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbShop,
      @NonNull TextView deleteAll, @NonNull LinearLayout invalidLl, @NonNull ImageView ivImg,
      @NonNull ConstraintLayout nullCl, @NonNull RecyclerView rvGoods,
      @NonNull LinearLayout shopParentLl, @NonNull LinearLayout shoppingcartRootCl,
      @NonNull TextView tvGoGood, @NonNull TextView tvShopName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbShop = cbShop;
    this.deleteAll = deleteAll;
    this.invalidLl = invalidLl;
    this.ivImg = ivImg;
    this.nullCl = nullCl;
    this.rvGoods = rvGoods;
    this.shopParentLl = shopParentLl;
    this.shoppingcartRootCl = shoppingcartRootCl;
    this.tvGoGood = tvGoGood;
    this.tvShopName = tvShopName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, not parent; parent only supplies
    // LayoutParams, and attaching is done on the next lines when requested.
    View root = inflater.inflate(R.layout.item_shop_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBagBinding bind(@NonNull View rootView) {
    // Set before each search so that after a break it identifies the missing view; the root
    // assignment below never touches it.
    int id;
    missingId: {
      id = R.id.cb_shop;
      ImageView cbShop = ViewBindings.findChildViewById(rootView, id);
      if (cbShop == null) {
        break missingId;
      }

      id = R.id.delete_all;
      TextView deleteAll = ViewBindings.findChildViewById(rootView, id);
      if (deleteAll == null) {
        break missingId;
      }

      id = R.id.invalid_ll;
      LinearLayout invalidLl = ViewBindings.findChildViewById(rootView, id);
      if (invalidLl == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.null_cl;
      ConstraintLayout nullCl = ViewBindings.findChildViewById(rootView, id);
      if (nullCl == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.shop_parent_ll;
      LinearLayout shopParentLl = ViewBindings.findChildViewById(rootView, id);
      if (shopParentLl == null) {
        break missingId;
      }

      // The root is cast here, before tv_go_good is searched, so a root that is not a LinearLayout
      // throws ClassCastException even when later ids are missing; an earlier missing id still
      // wins, since its break skips this line.
      LinearLayout shoppingcartRootCl = (LinearLayout) rootView;

      id = R.id.tv_go_good;
      TextView tvGoGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGoGood == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and shoppingcartRootCl receive the same reference, once cast and once already
      // cast above.
      return new ItemShopBagBinding((LinearLayout) rootView, cbShop, deleteAll, invalidLl, ivImg,
          nullCl, rvGoods, shopParentLl, shoppingcartRootCl, tvGoGood, tvShopName, tvTitle);
    }
    // If tv_title is the only absent view, id was last set to R.id.tv_title, and the message ends
    // with id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
