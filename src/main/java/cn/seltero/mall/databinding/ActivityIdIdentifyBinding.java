/*
 * Wraps the activity_id_identify layout in typed view references. The inflate methods build the
 * view tree, then hand its root to bind. bind looks up the nav container, back image and settings
 * list under that root and passes them to the private constructor, which keeps them in final
 * fields. Callers reach the root through getRoot and the children through the public fields.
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

public final class ActivityIdIdentifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNav;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvSettings;

  private ActivityIdIdentifyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNav, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvSettings) {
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

  @NonNull
  public static ActivityIdIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so parent only supplies layout
    // parameters. The root is added by hand below, and calling with true and a null parent fails
    // at parent.addView.
    View root = inflater.inflate(R.layout.activity_id_identify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdIdentifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id naming the first missing
    // view. For example, if iv_back is absent, the message carries iv_back's resource name and
    // rv_settings is never searched.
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityIdIdentifyBinding((LinearLayout) rootView, clNav, ivBack, rvSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
