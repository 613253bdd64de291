/*
 * Holds typed references to the views of the fragment_mall_new layout, so callers reach them as
 * fields instead of looking them up by id. Either inflate method builds the layout and passes its
 * root to bind. bind resolves each required child in a fixed order and constructs the binding only
 * once all twelve are found. The first child that cannot be found stops the lookups and is
 * reported by resource name in a NullPointerException. An instance is immutable once built and
 * holds no state beyond these view references.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;
import cn.seltero.mall.widget.AutoHeightViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.to.aboomy.pager2banner.Banner;

public final class FragmentMallNewBinding implements ViewBinding {
  /**
   * The layout root is kept private and returned by getRoot. bind casts the given view to
   * ConstraintLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView centerRv1;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ConstraintLayout malLTopCl;

  @NonNull
  public final LinearLayout mallBannerLl;

  @NonNull
  public final ImageView mallCategoryIv;

  @NonNull
  public final NestedScrollView mallNewNs;

  @NonNull
  public final ImageView scanIv;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final SlidingScaleTabLayout tlTabs;

  @NonNull
  public final View vToolbar;

  @NonNull
  public final AutoHeightViewPager vp2Content;

  @NonNull
  public final Banner vpImages;

  /**
   * Private so instances come only from bind, which calls it only after every child lookup
   * returned non-null.
   */
  private FragmentMallNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView centerRv1, @NonNull TextView etSearch,
      @NonNull ConstraintLayout malLTopCl, @NonNull LinearLayout mallBannerLl,
      @NonNull ImageView mallCategoryIv, @NonNull NestedScrollView mallNewNs,
      @NonNull ImageView scanIv, @NonNull SmartRefreshLayout swipeLayout,
      @NonNull SlidingScaleTabLayout tlTabs, @NonNull View vToolbar,
      @NonNull AutoHeightViewPager vp2Content, @NonNull Banner vpImages) {
    this.rootView = rootView;
    this.centerRv1 = centerRv1;
    this.etSearch = etSearch;
    this.malLTopCl = malLTopCl;
    this.mallBannerLl = mallBannerLl;
    this.mallCategoryIv = mallCategoryIv;
    this.mallNewNs = mallNewNs;
    this.scanIv = scanIv;
    this.swipeLayout = swipeLayout;
    this.tlTabs = tlTabs;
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
  public static FragmentMallNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is built without a container's layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. The parent still supplies layout
    // params, and inflate then returns the inflated root rather than the parent, which bind needs
    // as its root.
    View root = inflater.inflate(R.layout.fragment_mall_new, parent, false);
    // Attaching is done by hand here, so passing true with a null parent fails at addView with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallNewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    // Example: if tl_tabs is absent, the eight lookups before it succeed and id is left as
    // R.id.tl_tabs. The break then skips the remaining lookups and the constructor, and the
    // message names tl_tabs's resource.
    missingId: {
      id = R.id.center_rv1;
      RecyclerView centerRv1 = ViewBindings.findChildViewById(rootView, id);
      if (centerRv1 == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.malL_top_cl;
      ConstraintLayout malLTopCl = ViewBindings.findChildViewById(rootView, id);
      if (malLTopCl == null) {
        break missingId;
      }

      id = R.id.mall_banner_ll;
      LinearLayout mallBannerLl = ViewBindings.findChildViewById(rootView, id);
      if (mallBannerLl == null) {
        break missingId;
      }

      id = R.id.mall_category_iv;
      ImageView mallCategoryIv = ViewBindings.findChildViewById(rootView, id);
      if (mallCategoryIv == null) {
        break missingId;
      }

      id = R.id.mall_new_ns;
      NestedScrollView mallNewNs = ViewBindings.findChildViewById(rootView, id);
      if (mallNewNs == null) {
        break missingId;
      }

      id = R.id.scan_iv;
      ImageView scanIv = ViewBindings.findChildViewById(rootView, id);
      if (scanIv == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SmartRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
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

      id = R.id.vp_images;
      Banner vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the root itself to be a
      // ConstraintLayout.
      return new FragmentMallNewBinding((ConstraintLayout) rootView, centerRv1, etSearch,
          malLTopCl, mallBannerLl, mallCategoryIv, mallNewNs, scanIv, swipeLayout, tlTabs, vToolbar,
          vp2Content, vpImages);
    }
    // Only reached through a break, so id holds the first required id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
