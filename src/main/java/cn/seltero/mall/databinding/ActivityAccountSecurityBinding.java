/*
 * Holds typed references to the activity_account_security layout's root LinearLayout and its
 * required children cl_nav, iv_back and rv_settings. Inflating with either overload leads to bind,
 * which checks the three ids in order and constructs the binding only when all are present; a
 * missing one ends in a NullPointerException carrying that id's resource name.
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

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNav;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvSettings;

  private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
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

  /**
   * Delegates with no parent and no attachment, so root layout attributes are not resolved against
   * a container.
   */
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately through addView rather than by the inflater, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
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

      // The root is cast to LinearLayout, so the layout file must keep a LinearLayout root or this
      // throws ClassCastException.
      return new ActivityAccountSecurityBinding((LinearLayout) rootView, clNav, ivBack,
          rvSettings);
    }
    // id still holds the lookup that broke out; if cl_nav and iv_back are found but rv_settings is
    // not, the message names rv_settings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
