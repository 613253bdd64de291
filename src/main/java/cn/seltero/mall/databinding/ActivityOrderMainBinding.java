/*
 * Binds R.layout.activity_order_main, whose root is a ConstraintLayout, to three typed child
 * views: a SlidingScaleTabLayout, a YZTitleNormalBar and a ViewPager. inflate hands the inflated
 * root to bind, which resolves the three ids in field order and either builds the binding or
 * throws, naming the first id that is absent.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.seltero.mall.R;
import cn.zalrefen.YZTitleNormalBar;

import com.flyco.tablayout.SlidingScaleTabLayout;

public final class ActivityOrderMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingScaleTabLayout tlTabs;

  @NonNull
  public final YZTitleNormalBar vToolbar;

  /**
   * Typed as the androidx ViewPager, so an element of another pager class with id vp2_content
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final ViewPager vp2Content;

  private ActivityOrderMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingScaleTabLayout tlTabs, @NonNull YZTitleNormalBar vToolbar,
      @NonNull ViewPager vp2Content) {
    this.rootView = rootView;
    this.tlTabs = tlTabs;
    this.vToolbar = vToolbar;
    this.vp2Content = vp2Content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only lends layout params; attaching happens through addView, so bind still
    // receives the inflated root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: a layout lacking both tl_tabs and vp2_content breaks at the first check, so the
    // message names tl_tabs.
    missingId: {
      id = R.id.tl_tabs;
      SlidingScaleTabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      YZTitleNormalBar vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }

      id = R.id.vp2_content;
      ViewPager vp2Content = ViewBindings.findChildViewById(rootView, id);
      if (vp2Content == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ActivityOrderMainBinding((ConstraintLayout) rootView, tlTabs, vToolbar, vp2Content
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
