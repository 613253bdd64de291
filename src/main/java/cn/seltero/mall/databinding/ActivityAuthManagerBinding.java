/*
 * Binds the auth-manager layout, rooted in a LinearLayout, to its navigation container, back icon
 * and settings RecyclerView. inflate delegates to bind, which looks up the three children in that
 * order. bind either builds the binding with all of them or throws NullPointerException naming the
 * first ID not found.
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

public final class ActivityAuthManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNav;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvSettings;

  /**
   * Private, so an instance comes only from bind once all three lookups have returned views.
   */
  private ActivityAuthManagerBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAuthManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so passing attachToParent as true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.activity_auth_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthManagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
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

      // The given view is cast to LinearLayout; a different root type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityAuthManagerBinding((LinearLayout) rootView, clNav, ivBack, rvSettings);
    }
    // id holds the lookup that failed, e.g. rv_settings when cl_nav and iv_back were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
