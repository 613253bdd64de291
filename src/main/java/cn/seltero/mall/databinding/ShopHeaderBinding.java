/*
 * Binds the shop_header layout to typed fields for five looked-up child views plus the root. The
 * binding is built either through the inflate methods, which always end in bind, or by calling
 * bind on an existing view. bind resolves each child by id in a fixed order and throws on the
 * first one absent. shopInfoCl is not looked up; it is the root itself, so shopInfoCl and
 * getRoot() return the same object.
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

public final class ShopHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shopCollcetImg;

  @NonNull
  public final TextView shopGoodsNumTv;

  @NonNull
  public final ImageView shopImg;

  /**
   * The same ConstraintLayout as rootView, set in bind from the root instead of from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout shopInfoCl;

  @NonNull
  public final TextView shopIntroducationTv;

  @NonNull
  public final TextView shopNameTv;

  private ShopHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView shopCollcetImg, @NonNull TextView shopGoodsNumTv,
      @NonNull ImageView shopImg, @NonNull ConstraintLayout shopInfoCl,
      @NonNull TextView shopIntroducationTv, @NonNull TextView shopNameTv) {
    this.rootView = rootView;
    this.shopCollcetImg = shopCollcetImg;
    this.shopGoodsNumTv = shopGoodsNumTv;
    this.shopImg = shopImg;
    this.shopInfoCl = shopInfoCl;
    this.shopIntroducationTv = shopIntroducationTv;
    this.shopNameTv = shopNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and calls addView only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.shop_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups stop at the first absence. If shop_img and shop_name_tv are both missing, the
      // message names shop_img, because shop_img comes earlier.
      id = R.id.shop_collcet_img;
      ImageView shopCollcetImg = ViewBindings.findChildViewById(rootView, id);
      if (shopCollcetImg == null) {
        break missingId;
      }

      id = R.id.shop_goods_num_tv;
      TextView shopGoodsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (shopGoodsNumTv == null) {
        break missingId;
      }

      id = R.id.shop_img;
      ImageView shopImg = ViewBindings.findChildViewById(rootView, id);
      if (shopImg == null) {
        break missingId;
      }

      // This cast runs before the last two lookups. A root of another type therefore throws
      // ClassCastException here, even when shop_introducation_tv or shop_name_tv is also missing.
      ConstraintLayout shopInfoCl = (ConstraintLayout) rootView;

      id = R.id.shop_introducation_tv;
      TextView shopIntroducationTv = ViewBindings.findChildViewById(rootView, id);
      if (shopIntroducationTv == null) {
        break missingId;
      }

      id = R.id.shop_name_tv;
      TextView shopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTv == null) {
        break missingId;
      }

      return new ShopHeaderBinding((ConstraintLayout) rootView, shopCollcetImg, shopGoodsNumTv,
          shopImg, shopInfoCl, shopIntroducationTv, shopNameTv);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
