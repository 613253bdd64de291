/*
 * Gives typed access to the views of the fragment_me_new layout, whose root is a
 * CoordinatorLayout. The inflate methods build the layout and pass its root to bind. bind resolves
 * fourteen required children in a fixed order and creates the binding only when every one is
 * found. The first child that cannot be found stops the search and is reported by its resource
 * name in a NullPointerException. All references are final, so a binding keeps the views it found
 * at bind time.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.seltero.mall.R;

public final class FragmentMeNewBinding implements ViewBinding {
  /**
   * The private root is returned by getRoot. bind casts the given view to CoordinatorLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llProfileTitleLine;

  @NonNull
  public final ImageView msgIv;

  @NonNull
  public final ImageView scanImg;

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

  @NonNull
  public final ViewPager vpMe;

  /**
   * Private so that bind, which calls it only after all lookups succeed, is the sole way to get an
   * instance.
   */
  private FragmentMeNewBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivProfile,
      @NonNull ImageView ivSetting, @NonNull LinearLayout llProfileTitleLine,
      @NonNull ImageView msgIv, @NonNull ImageView scanImg, @NonNull TextView tvCommunity,
      @NonNull TextView tvProfileName, @NonNull TextView tvProfileSign,
      @NonNull TextView tvProfileTitle, @NonNull TextView tvShop, @NonNull View vProfile,
      @NonNull View vProfileDetail, @NonNull View vToolbar, @NonNull ViewPager vpMe) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.ivSetting = ivSetting;
    this.llProfileTitleLine = llProfileTitleLine;
    this.msgIv = msgIv;
    this.scanImg = scanImg;
    this.tvCommunity = tvCommunity;
    this.tvProfileName = tvProfileName;
    this.tvProfileSign = tvProfileSign;
    this.tvProfileTitle = tvProfileTitle;
    this.tvShop = tvShop;
    this.vProfile = vProfile;
    this.vProfileDetail = vProfileDetail;
    this.vToolbar = vToolbar;
    this.vpMe = vpMe;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root view object bind received, so callers add it to their hierarchy as it
    // is.
    return rootView;
  }

  @NonNull
  public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root itself; a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_me_new, parent, false);
    // Attaching is done here instead, so a true flag with a null parent fails at addView with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated fragment_me_new tree, not only one made by inflate. The lookups
   * rely on ViewBindings.findChildViewById, which returns null for an id it cannot find.
   */
  @NonNull
  public static FragmentMeNewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    // Example: with msg_iv absent, the first three lookups succeed and id is left at R.id.msg_iv.
    // The break then skips the other ten lookups and the constructor, and the message names
    // msg_iv.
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

      id = R.id.msg_iv;
      ImageView msgIv = ViewBindings.findChildViewById(rootView, id);
      if (msgIv == null) {
        break missingId;
      }

      id = R.id.scan_img;
      ImageView scanImg = ViewBindings.findChildViewById(rootView, id);
      if (scanImg == null) {
        break missingId;
      }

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

      id = R.id.vp_me;
      ViewPager vpMe = ViewBindings.findChildViewById(rootView, id);
      if (vpMe == null) {
        break missingId;
      }

      // Reached only when all fourteen children were found.
      return new FragmentMeNewBinding((CoordinatorLayout) rootView, ivProfile, ivSetting,
          llProfileTitleLine, msgIv, scanImg, tvCommunity, tvProfileName, tvProfileSign,
          tvProfileTitle, tvShop, vProfile, vProfileDetail, vToolbar, vpMe);
    }
    // Only a break reaches here, so id holds the first missing required id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
