/*
 * Gives typed access to the views of the shop screen layout, whose root is a CoordinatorLayout.
 * Both inflate methods end in bind, and callers can also pass an already inflated root to bind
 * directly. bind looks up each required view by ID in a fixed order. It throws a
 * NullPointerException naming the first ID it cannot find. Because the constructor is private and
 * only bind calls it, every instance holds a non-null reference for each field.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;
import cn.seltero.mall.widget.AutoHeightViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;

public final class ActivityShopBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as coordinatorLl, since bind fills both from the one
   * root view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout contentCl;

  /**
   * bind does not look this up by ID. It is the root cast to CoordinatorLayout, so it always
   * equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout coordinatorLl;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView maskedImg;

  @NonNull
  public final ConstraintLayout merchantCl;

  @NonNull
  public final ImageView shopBgImg;

  @NonNull
  public final ImageView shopCollcetImg;

  @NonNull
  public final TextView shopGoodsNumTv;

  @NonNull
  public final ImageView shopImg;

  @NonNull
  public final ConstraintLayout shopInfoCl;

  @NonNull
  public final TextView shopIntroducationTv;

  @NonNull
  public final TextView shopNameTv;

  @NonNull
  public final SlidingScaleTabLayout tlTabs;

  @NonNull
  public final View vToolbar;

  @NonNull
  public final AutoHeightViewPager vp2Content;

  /**
   * Only stores what it is given. bind checks every view for null before calling this.
   */
  private ActivityShopBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView backImg,
      @NonNull ConstraintLayout contentCl, @NonNull CoordinatorLayout coordinatorLl,
      @NonNull ImageView ivSetting, @NonNull ImageView maskedImg,
      @NonNull ConstraintLayout merchantCl, @NonNull ImageView shopBgImg,
      @NonNull ImageView shopCollcetImg, @NonNull TextView shopGoodsNumTv,
      @NonNull ImageView shopImg, @NonNull ConstraintLayout shopInfoCl,
      @NonNull TextView shopIntroducationTv, @NonNull TextView shopNameTv,
      @NonNull SlidingScaleTabLayout tlTabs, @NonNull View vToolbar,
      @NonNull AutoHeightViewPager vp2Content) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.contentCl = contentCl;
    this.coordinatorLl = coordinatorLl;
    this.ivSetting = ivSetting;
    this.maskedImg = maskedImg;
    this.merchantCl = merchantCl;
    this.shopBgImg = shopBgImg;
    this.shopCollcetImg = shopCollcetImg;
    this.shopGoodsNumTv = shopGoodsNumTv;
    this.shopImg = shopImg;
    this.shopInfoCl = shopInfoCl;
    this.shopIntroducationTv = shopIntroducationTv;
    this.shopNameTv = shopNameTv;
    this.tlTabs = tlTabs;
    this.vToolbar = vToolbar;
    this.vp2Content = vp2Content;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root is not attached to anything, and layout attributes on the
   * root have no container to build parameters from.
   */
  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent. parent.addView is called on it
   * directly, so a null parent throws at that call.
   */
  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always tells the inflater not to attach, and attaches with the explicit addView below
    // instead. A non-null parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout. Otherwise the cast that fills coordinatorLl throws
   * ClassCastException once the first two lookups have succeeded.
   */
  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_img;
      // findChildViewById searches the root's descendants and returns null when none has this ID.
      // The result is assigned to the declared type, so a view of another class with this ID fails
      // with ClassCastException.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.content_cl;
      ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, because the child search does not match
      // the root's own ID.
      CoordinatorLayout coordinatorLl = (CoordinatorLayout) rootView;

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.maskedImg;
      ImageView maskedImg = ViewBindings.findChildViewById(rootView, id);
      if (maskedImg == null) {
        break missingId;
      }

      id = R.id.merchant_cl;
      ConstraintLayout merchantCl = ViewBindings.findChildViewById(rootView, id);
      if (merchantCl == null) {
        break missingId;
      }

      id = R.id.shop_bg_img;
      ImageView shopBgImg = ViewBindings.findChildViewById(rootView, id);
      if (shopBgImg == null) {
        break missingId;
      }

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

      id = R.id.shop_info_cl;
      ConstraintLayout shopInfoCl = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoCl == null) {
        break missingId;
      }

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

      id = R.id.tl_tabs;
      SlidingScaleTabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }

      id = R.id.vp2_content;
      AutoHeightViewPager vp2Content = ViewBindings.findChildViewById(rootView, id);
      if (vp2Content == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for rootView, so
      // rootView and coordinatorLl refer to one object.
      return new ActivityShopBinding((CoordinatorLayout) rootView, backImg, contentCl,
          coordinatorLl, ivSetting, maskedImg, merchantCl, shopBgImg, shopCollcetImg,
          shopGoodsNumTv, shopImg, shopInfoCl, shopIntroducationTv, shopNameTv, tlTabs, vToolbar,
          vp2Content);
    }
    // Reached only through a break, so id still holds the first missing ID. For example, if
    // back_img is found but content_cl is not, id is R.id.content_cl. The message then ends with
    // that ID's full resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
