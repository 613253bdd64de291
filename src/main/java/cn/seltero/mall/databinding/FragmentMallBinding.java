/*
 * Binds the mall screen layout. inflate builds R.layout.fragment_mall, and bind resolves
 * twenty-two child views by id before handing them, with the root, to the private constructor. The
 * views include two RecyclerViews, two SlidingScaleTabLayout tab strips, a SmartRefreshLayout, an
 * AutoHeightViewPager and a Banner. bind is the only path to an instance, so every field is
 * non-null once one exists. Lookups run top to bottom, and the first id that yields no view ends
 * the search and is reported in a NullPointerException.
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
import cn.seltero.mall.widget.AutoHeightViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.to.aboomy.pager2banner.Banner;

public final class FragmentMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the binding exposes only TextView methods here. A view with this id that
   * is not a TextView fails with ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ConstraintLayout headMallCl;

  @NonNull
  public final TextView headMallContentTv;

  @NonNull
  public final TextView headMallTv;

  @NonNull
  public final ImageView ivSubBanner;

  @NonNull
  public final ConstraintLayout malLTopCl;

  @NonNull
  public final ImageView mallCategoryIv;

  @NonNull
  public final RecyclerView rvNewGoods;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final ImageView scanIv;

  @NonNull
  public final TextView subBannerTv;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  /**
   * tabs and tl_tabs are two separate views of the same type with different ids. Each is looked up
   * and null-checked on its own.
   */
  @NonNull
  public final SlidingScaleTabLayout tabs;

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

  @NonNull
  public final View vSubCircle;

  @NonNull
  public final View vToolbar;

  /**
   * Held as the app's AutoHeightViewPager type, so the view with id vp2_content must be that class
   * or bind fails on the assignment.
   */
  @NonNull
  public final AutoHeightViewPager vp2Content;

  @NonNull
  public final Banner vpImages;

  /**
   * Stores references only. The parameter order must match the call at the end of bind, where
   * adjacent parameters share a type (tabs and tlTabs, tvNew and tvNewMore), so swapped arguments
   * would still compile.
   */
  private FragmentMallBinding(@NonNull ConstraintLayout rootView, @NonNull TextView etSearch,
      @NonNull ConstraintLayout headMallCl, @NonNull TextView headMallContentTv,
      @NonNull TextView headMallTv, @NonNull ImageView ivSubBanner,
      @NonNull ConstraintLayout malLTopCl, @NonNull ImageView mallCategoryIv,
      @NonNull RecyclerView rvNewGoods, @NonNull RecyclerView rvRecommend,
      @NonNull ImageView scanIv, @NonNull TextView subBannerTv,
      @NonNull SmartRefreshLayout swipeLayout, @NonNull SlidingScaleTabLayout tabs,
      @NonNull SlidingScaleTabLayout tlTabs, @NonNull TextView tvNew, @NonNull TextView tvNewMore,
      @NonNull TextView tvRecommend, @NonNull TextView tvRecommendMore, @NonNull View vSubCircle,
      @NonNull View vToolbar, @NonNull AutoHeightViewPager vp2Content, @NonNull Banner vpImages) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.headMallCl = headMallCl;
    this.headMallContentTv = headMallContentTv;
    this.headMallTv = headMallTv;
    this.ivSubBanner = ivSubBanner;
    this.malLTopCl = malLTopCl;
    this.mallCategoryIv = mallCategoryIv;
    this.rvNewGoods = rvNewGoods;
    this.rvRecommend = rvRecommend;
    this.scanIv = scanIv;
    this.subBannerTv = subBannerTv;
    this.swipeLayout = swipeLayout;
    this.tabs = tabs;
    this.tlTabs = tlTabs;
    this.tvNew = tvNew;
    this.tvNewMore = tvNewMore;
    this.tvRecommend = tvRecommend;
    this.tvRecommendMore = tvRecommendMore;
    this.vSubCircle = vSubCircle;
    this.vToolbar = vToolbar;
    this.vp2Content = vp2Content;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind expects to be a
    // ConstraintLayout; with true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_mall, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only the first missing view is named. A layout lacking both tabs and tl_tabs reports tabs;
    // once that is restored, the next run reports tl_tabs.
    missingId: {
      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.head_mall_cl;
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

      id = R.id.malL_top_cl;
      ConstraintLayout malLTopCl = ViewBindings.findChildViewById(rootView, id);
      if (malLTopCl == null) {
        break missingId;
      }

      id = R.id.mall_category_iv;
      ImageView mallCategoryIv = ViewBindings.findChildViewById(rootView, id);
      if (mallCategoryIv == null) {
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

      id = R.id.scan_iv;
      ImageView scanIv = ViewBindings.findChildViewById(rootView, id);
      if (scanIv == null) {
        break missingId;
      }

      id = R.id.sub_banner_tv;
      TextView subBannerTv = ViewBindings.findChildViewById(rootView, id);
      if (subBannerTv == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SmartRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      SlidingScaleTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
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

      id = R.id.vp_images;
      Banner vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      // The root passed in is cast and stored. A root of another type throws ClassCastException
      // here, after all twenty-two child lookups have already succeeded.
      return new FragmentMallBinding((ConstraintLayout) rootView, etSearch, headMallCl,
          headMallContentTv, headMallTv, ivSubBanner, malLTopCl, mallCategoryIv, rvNewGoods,
          rvRecommend, scanIv, subBannerTv, swipeLayout, tabs, tlTabs, tvNew, tvNewMore,
          tvRecommend, tvRecommendMore, vSubCircle, vToolbar, vp2Content, vpImages);
    }
    // Converts the numeric id to its resource name, for example
    // "cn.seltero.mall:id/tabs", so the exception names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A broken layout fails immediately at bind time, and callers never receive a binding with
    // only some of its views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
