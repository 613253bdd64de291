/*
 * Gives typed access to the views of the fragment_me layout, including two included sub-layouts
 * that are exposed as their own bindings rather than as plain views. The inflate methods build the
 * layout and hand its root to bind. bind checks each required child in a fixed order and only
 * constructs the binding when all of them are present. For the two included sections, bind finds
 * the included root by id and passes it to the sub-layout's own bind, so callers reach those inner
 * views through moduleCommunity and moduleShop. A missing child ends the lookups and is reported
 * by resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * The private root is returned from getRoot. bind casts it to ConstraintLayout, so any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llProfileTitleLine;

  /**
   * Holds the binding built over the module_community include, not the view itself; moduleShop
   * below works the same way.
   */
  @NonNull
  public final MeTabCommunityBinding moduleCommunity;

  @NonNull
  public final MeTabShopBinding moduleShop;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvProfileSign;

  @NonNull
  public final TextView tvProfileTitle;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final View vProfile;

  @NonNull
  public final View vProfileDetail;

  @NonNull
  public final View vToolbar;

  /**
   * Only bind calls this, after each lookup returned non-null.
   */
  private FragmentMeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivProfile,
      @NonNull ImageView ivSetting, @NonNull LinearLayout llProfileTitleLine,
      @NonNull MeTabCommunityBinding moduleCommunity, @NonNull MeTabShopBinding moduleShop,
      @NonNull TextView tvCommunity, @NonNull TextView tvProfileName,
      @NonNull TextView tvProfileSign, @NonNull TextView tvProfileTitle, @NonNull TextView tvShop,
      @NonNull View vProfile, @NonNull View vProfileDetail, @NonNull View vToolbar) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.ivSetting = ivSetting;
    this.llProfileTitleLine = llProfileTitleLine;
    this.moduleCommunity = moduleCommunity;
    this.moduleShop = moduleShop;
    this.tvCommunity = tvCommunity;
    this.tvProfileName = tvProfileName;
    this.tvProfileSign = tvProfileSign;
    this.tvProfileTitle = tvProfileTitle;
    this.tvShop = tvShop;
    this.vProfile = vProfile;
    this.vProfileDetail = vProfileDetail;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout's own root, while a non-null
    // parent still provides its layout params.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    // Example: if tv_shop is missing, the nine lookups before it succeed and both sub-bindings are
    // already built. id is left at R.id.tv_shop and the break skips the rest, so the error names
    // that id.
    missingId: {
      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_profile_title_line;
      LinearLayout llProfileTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (llProfileTitleLine == null) {
        break missingId;
      }

      id = R.id.module_community;
      View moduleCommunity = ViewBindings.findChildViewById(rootView, id);
      if (moduleCommunity == null) {
        break missingId;
      }
      // The include is checked for presence first, so a missing include reports module_community.
      // Only then is its root wrapped in its own binding.
      MeTabCommunityBinding binding_moduleCommunity = MeTabCommunityBinding.bind(moduleCommunity);

      id = R.id.module_shop;
      View moduleShop = ViewBindings.findChildViewById(rootView, id);
      if (moduleShop == null) {
        break missingId;
      }
      MeTabShopBinding binding_moduleShop = MeTabShopBinding.bind(moduleShop);

      id = R.id.tv_community;
      TextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_profile_sign;
      TextView tvProfileSign = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSign == null) {
        break missingId;
      }

      id = R.id.tv_profile_title;
      TextView tvProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileTitle == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.v_profile;
      View vProfile = ViewBindings.findChildViewById(rootView, id);
      if (vProfile == null) {
        break missingId;
      }

      id = R.id.v_profile_detail;
      View vProfileDetail = ViewBindings.findChildViewById(rootView, id);
      if (vProfileDetail == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }

      // Reached once all thirteen lookups pass; the cast requires a ConstraintLayout root.
      return new FragmentMeBinding((ConstraintLayout) rootView, ivProfile, ivSetting,
          llProfileTitleLine, binding_moduleCommunity, binding_moduleShop, tvCommunity,
          tvProfileName, tvProfileSign, tvProfileTitle, tvShop, vProfile, vProfileDetail, vToolbar);
    }
    // Reached only by a break, so id is the first required id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
