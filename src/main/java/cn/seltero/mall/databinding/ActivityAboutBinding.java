/*
 * Holds typed references to the activity_about layout's root LinearLayout and its three required
 * children: cl_nav, iv_back and rv_settings. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order and builds the binding only when all three are found;
 * otherwise it throws NullPointerException naming the first missing id.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNav;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvSettings;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clNav,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvSettings) {
    this.rootView = rootView;
    this.clNav = clNav;
    this.ivBack = ivBack;
    this.rvSettings = rvSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, layout attributes on the XML root are not resolved against any container.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here and attachment happens through addView,
    // so passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_nav;
      ConstraintLayout clNav = ViewBindings.findChildViewById(rootView, id);
      if (clNav == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_settings;
      RecyclerView rvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSettings == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, clNav, ivBack, rvSettings);
    }
    // Reached only through a break, so id holds the first failed lookup; for example, if cl_nav
    // exists but iv_back does not, the message names iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
