/*
 * Binds the special-section layout, which holds a top container, a tab strip, a toolbar view and a
 * pager, into typed non-null fields. inflate loads the layout and hands it to bind. bind looks up
 * the four children in order and throws, naming the first absent ID, before any instance is built.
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

import com.flyco.tablayout.SlidingScaleTabLayout;

public final class FragmentSpecialBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting, so the layout's root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopCenter;

  @NonNull
  public final SlidingScaleTabLayout tlTabs;

  @NonNull
  public final View vToolbar;

  @NonNull
  public final ViewPager vp2Content;

  private FragmentSpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopCenter, @NonNull SlidingScaleTabLayout tlTabs,
      @NonNull View vToolbar, @NonNull ViewPager vp2Content) {
    this.rootView = rootView;
    this.clTopCenter = clTopCenter;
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
  public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false so the parent only supplies layout params, then attaches manually; a true flag
   * with a null parent throws at addView.
   */
  @NonNull
  public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // id is set before each lookup, so a break leaves it at the failing view. If tl_tabs is
    // absent, cl_top_center has already been found, and the message names tl_tabs.
    missingId: {
      id = R.id.cl_top_center;
      ConstraintLayout clTopCenter = ViewBindings.findChildViewById(rootView, id);
      if (clTopCenter == null) {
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
      ViewPager vp2Content = ViewBindings.findChildViewById(rootView, id);
      if (vp2Content == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed, so no field of the new binding is null.
      return new FragmentSpecialBinding((ConstraintLayout) rootView, clTopCenter, tlTabs, vToolbar,
          vp2Content);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
