/*
 * Wraps R.layout.fragment_home, whose ConstraintLayout root holds a release icon, a search icon, a
 * SlidingScaleTabLayout tab strip and a ViewPager. inflate builds the tree and calls bind, which
 * looks up the four children in a fixed order. If one is absent, bind stops at the first such view
 * with a NullPointerException naming it. On success the binding keeps all four plus the root that
 * getRoot returns, and it does not connect the tabs to the pager.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

import com.flyco.tablayout.SlidingScaleTabLayout;

/**
 * Holds the tab strip, the search and release icons and the pager of the home layout.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRelease;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SlidingScaleTabLayout tlTabs;

  @NonNull
  public final ViewPager vp2Content;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRelease,
      @NonNull ImageView ivSearch, @NonNull SlidingScaleTabLayout tlTabs,
      @NonNull ViewPager vp2Content) {
    this.rootView = rootView;
    this.ivRelease = ivRelease;
    this.ivSearch = ivSearch;
    this.tlTabs = tlTabs;
    this.vp2Content = vp2Content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // There are four lookups: iv_release, iv_search, tl_tabs, vp2_content. If iv_search and
    // vp2_content are both absent, the break at iv_search wins and vp2_content is never searched.
    missingId: {
      id = R.id.iv_release;
      ImageView ivRelease = ViewBindings.findChildViewById(rootView, id);
      if (ivRelease == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      SlidingScaleTabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.vp2_content;
      ViewPager vp2Content = ViewBindings.findChildViewById(rootView, id);
      if (vp2Content == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, ivRelease, ivSearch, tlTabs,
          vp2Content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
