/*
 * Binds the five required views of the activity_search_detail layout. inflate creates the tree,
 * optionally adds it to a parent, and calls bind. bind resolves each ID in order and builds the
 * binding only when every view exists. et_search is typed here as TextView and vp2_content as
 * ViewPager, so the layout's elements must be those classes or their subclasses.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.seltero.mall.R;

import com.flyco.tablayout.SlidingScaleTabLayout;

public final class ActivitySearchDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final SlidingScaleTabLayout tlTabs;

  @NonNull
  public final TextView tvGoback;

  /**
   * Plain View type, so any widget carrying v_toolbar satisfies bind.
   */
  @NonNull
  public final View vToolbar;

  @NonNull
  public final ViewPager vp2Content;

  private ActivitySearchDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etSearch, @NonNull SlidingScaleTabLayout tlTabs,
      @NonNull TextView tvGoback, @NonNull View vToolbar, @NonNull ViewPager vp2Content) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.tlTabs = tlTabs;
    this.tvGoback = tvGoback;
    this.vToolbar = vToolbar;
    this.vp2Content = vp2Content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, because it would then return the parent rather than
    // this layout's root. addView below attaches instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out to the throw with id naming that view. Success returns inside the
    // block.
    missingId: {
      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      SlidingScaleTabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.tv_goback;
      TextView tvGoback = ViewBindings.findChildViewById(rootView, id);
      if (tvGoback == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }

      id = R.id.vp2_content;
      // The generic lookup assigns the found view into a ViewPager variable. A view of another
      // class under vp2_content throws ClassCastException here rather than the missing-view error.
      ViewPager vp2Content = ViewBindings.findChildViewById(rootView, id);
      if (vp2Content == null) {
        break missingId;
      }

      return new ActivitySearchDetailBinding((ConstraintLayout) rootView, etSearch, tlTabs,
          tvGoback, vToolbar, vp2Content);
    }
    // Reached only through a break. For example, a missing tl_tabs gives a message ending in
    // id/tl_tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
