/*
 * Gives typed access to the views of the second shop screen layout, whose root is a FrameLayout
 * holding a NestedScrollView, two tab layouts and a top container. The inflate methods create the
 * view tree and hand it to bind, while bind alone checks and collects the views. Lookups run in a
 * fixed order, and the first ID not found ends the search with a NullPointerException that names
 * it. A returned instance therefore never holds a null field.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;
import cn.seltero.mall.widget.AutoHeightViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;

public final class ActivityShopNewBinding implements ViewBinding {
  /**
   * The FrameLayout root returned by getRoot, and the same object as frameLl.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout contentCl;

  /**
   * Unlike the CoordinatorLayout field of the same name on the other shop screen, this one is a
   * NestedScrollView found by ID under the root.
   */
  @NonNull
  public final NestedScrollView coordinatorLl;

  /**
   * bind does not look this up; it is the root itself, cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout frameLl;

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

  /**
   * A second SlidingScaleTabLayout with its own ID, tl_tabs1. Both tab layouts are required, and a
   * missing one stops bind.
   */
  @NonNull
  public final SlidingScaleTabLayout tlTabs1;

  @NonNull
  public final ConstraintLayout topCl;

  @NonNull
  public final View vToolbar;

  @NonNull
  public final AutoHeightViewPager vp2Content;

  /**
   * Only assigns fields. All presence and type checks happen in bind beforehand.
   */
  private ActivityShopNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
      @NonNull ConstraintLayout contentCl, @NonNull NestedScrollView coordinatorLl,
      @NonNull FrameLayout frameLl, @NonNull ImageView ivSetting, @NonNull ImageView maskedImg,
      @NonNull ConstraintLayout merchantCl, @NonNull ImageView shopBgImg,
      @NonNull ImageView shopCollcetImg, @NonNull TextView shopGoodsNumTv,
      @NonNull ImageView shopImg, @NonNull ConstraintLayout shopInfoCl,
      @NonNull TextView shopIntroducationTv, @NonNull TextView shopNameTv,
      @NonNull SlidingScaleTabLayout tlTabs, @NonNull SlidingScaleTabLayout tlTabs1,
      @NonNull ConstraintLayout topCl, @NonNull View vToolbar,
      @NonNull AutoHeightViewPager vp2Content) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.contentCl = contentCl;
    this.coordinatorLl = coordinatorLl;
    this.frameLl = frameLl;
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
    this.tlTabs1 = tlTabs1;
    this.topCl = topCl;
    this.vToolbar = vToolbar;
    this.vp2Content = vp2Content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, leaving the root detached.
   */
  @NonNull
  public static ActivityShopNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws a NullPointerException at parent.addView,
   * because the parent is used without a check.
   */
  @NonNull
  public static ActivityShopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. A non-null parent still supplies layout
    // parameters for the root, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_shop_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout. Otherwise the cast for frameLl throws ClassCastException after
   * the first three lookups pass.
   */
  @NonNull
  public static ActivityShopNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_img;
      // Returns null if no descendant of the root has this ID. A descendant of the wrong class
      // fails with ClassCastException on assignment.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.content_cl;
      ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
        break missingId;
      }

      id = R.id.coordinator_ll;
      // Looked up like the other children, so a layout whose NestedScrollView lacks the
      // coordinator_ll ID ends bind here with that ID in the message.
      NestedScrollView coordinatorLl = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLl == null) {
        break missingId;
      }

      // Filled from the root rather than by ID, since the child search never matches the root view
      // itself.
      FrameLayout frameLl = (FrameLayout) rootView;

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

      id = R.id.tl_tabs1;
      // Checked after tl_tabs. If both tab layouts are absent, the message names tl_tabs, because
      // only the first missing ID is reported.
      SlidingScaleTabLayout tlTabs1 = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs1 == null) {
        break missingId;
      }

      id = R.id.top_cl;
      ConstraintLayout topCl = ViewBindings.findChildViewById(rootView, id);
      if (topCl == null) {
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

      // Runs only after all lookups succeed. The root is cast again for rootView, so frameLl and
      // getRoot() are one object.
      return new ActivityShopNewBinding((FrameLayout) rootView, backImg, contentCl, coordinatorLl,
          frameLl, ivSetting, maskedImg, merchantCl, shopBgImg, shopCollcetImg, shopGoodsNumTv,
          shopImg, shopInfoCl, shopIntroducationTv, shopNameTv, tlTabs, tlTabs1, topCl, vToolbar,
          vp2Content);
    }
    // id holds the ID that caused the break. For example, if everything up to top_cl exists but
    // top_cl does not, the message names top_cl as a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
