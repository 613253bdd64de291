/*
 * Gives typed access to the child views of the head_mall_list layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout and then hand the result to bind,
 * and callers holding an already inflated view can call bind directly. bind looks up fifteen
 * required children by ID in a fixed order. It builds an instance only when every lookup succeeds,
 * and the first missing ID ends the search with a NullPointerException that names it. After
 * construction the object holds only final references, so it has no mutable state and needs no
 * call order.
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
import androidx.viewpager.widget.ViewPager;

import cn.seltero.mall.R;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.to.aboomy.pager2banner.Banner;

/**
 * Every field is final and set once in the private constructor, so the only way to obtain an
 * instance is through bind, directly or via inflate.
 */
public final class HeadMallListBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the given view to ConstraintLayout only after all fifteen
   * lookups pass, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headMallCl;

  @NonNull
  public final TextView headMallContentTv;

  @NonNull
  public final TextView headMallTv;

  @NonNull
  public final ImageView ivSubBanner;

  @NonNull
  public final RecyclerView rvNewGoods;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView subBannerTv;

  @NonNull
  public final SlidingScaleTabLayout tlTabs;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNewMore;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRecommendMore;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vSubCircle;

  @NonNull
  public final ViewPager vp2Content;

  /**
   * Uses the Banner type from the pager2banner library, unlike vp2Content, which is the androidx
   * ViewPager.
   */
  @NonNull
  public final Banner vpImages;

  /**
   * The parameters follow the same order as the arguments passed in bind, and several neighbouring
   * parameters share a type, so a reordering would compile but bind the wrong views.
   */
  private HeadMallListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headMallCl, @NonNull TextView headMallContentTv,
      @NonNull TextView headMallTv, @NonNull ImageView ivSubBanner,
      @NonNull RecyclerView rvNewGoods, @NonNull RecyclerView rvRecommend,
      @NonNull TextView subBannerTv, @NonNull SlidingScaleTabLayout tlTabs, @NonNull TextView tvNew,
      @NonNull TextView tvNewMore, @NonNull TextView tvRecommend, @NonNull TextView tvRecommendMore,
      @NonNull View vSubCircle, @NonNull ViewPager vp2Content, @NonNull Banner vpImages) {
    this.rootView = rootView;
    this.headMallCl = headMallCl;
    this.headMallContentTv = headMallContentTv;
    this.headMallTv = headMallTv;
    this.ivSubBanner = ivSubBanner;
    this.rvNewGoods = rvNewGoods;
    this.rvRecommend = rvRecommend;
    this.subBannerTv = subBannerTv;
    this.tlTabs = tlTabs;
    this.tvNew = tvNew;
    this.tvNewMore = tvNewMore;
    this.tvRecommend = tvRecommend;
    this.tvRecommendMore = tvRecommendMore;
    this.vSubCircle = vSubCircle;
    this.vp2Content = vp2Content;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadMallListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no parent-derived layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadMallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. This way it returns the layout's own root rather
    // than the parent, and the parent, when given, only supplies matching layout params.
    View root = inflater.inflate(R.layout.head_mall_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any of the fifteen IDs, so layout and binding must be
    // kept in step.
    return bind(root);
  }

  @NonNull
  public static HeadMallListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the failing ID,
    // which skips the return and falls through to the exception below.
    missingId: {
      id = R.id.head_mall_cl;
      // The search runs under rootView for a view with this ID, and a null result means the layout
      // has no such view.
      ConstraintLayout headMallCl = ViewBindings.findChildViewById(rootView, id);
      if (headMallCl == null) {
        break missingId;
      }

      id = R.id.head_mall_content_tv;
      TextView headMallContentTv = ViewBindings.findChildViewById(rootView, id);
      if (headMallContentTv == null) {
        break missingId;
      }

      id = R.id.head_mall_tv;
      TextView headMallTv = ViewBindings.findChildViewById(rootView, id);
      if (headMallTv == null) {
        break missingId;
      }

      id = R.id.iv_sub_banner;
      ImageView ivSubBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivSubBanner == null) {
        break missingId;
      }

      id = R.id.rv_new_goods;
      RecyclerView rvNewGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvNewGoods == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.sub_banner_tv;
      TextView subBannerTv = ViewBindings.findChildViewById(rootView, id);
      if (subBannerTv == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      SlidingScaleTabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_new_more;
      TextView tvNewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMore == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_recommend_more;
      TextView tvRecommendMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendMore == null) {
        break missingId;
      }

      id = R.id.v_sub_circle;
      View vSubCircle = ViewBindings.findChildViewById(rootView, id);
      if (vSubCircle == null) {
        break missingId;
      }

      id = R.id.vp2_content;
      ViewPager vp2Content = ViewBindings.findChildViewById(rootView, id);
      if (vp2Content == null) {
        break missingId;
      }

      id = R.id.vp_images;
      Banner vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      // The root is passed separately from headMallCl, so getRoot and headMallCl are two different
      // views.
      return new HeadMallListBinding((ConstraintLayout) rootView, headMallCl, headMallContentTv,
          headMallTv, ivSubBanner, rvNewGoods, rvRecommend, subBannerTv, tlTabs, tvNew, tvNewMore,
          tvRecommend, tvRecommendMore, vSubCircle, vp2Content, vpImages);
    }
    // Because the lookups stop at the first miss, only one ID is ever reported. For example, if
    // only tl_tabs were absent, the seven lookups before it succeed, id equals R.id.tl_tabs, and
    // the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
