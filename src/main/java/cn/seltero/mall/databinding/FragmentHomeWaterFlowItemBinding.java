/*
 * Binds one item of the water-flow list. inflate builds R.layout.fragment_home_water_flow_item,
 * and bind collects six child views by id. The root doubles as the clItem field, so rootView and
 * clItem refer to the same ConstraintLayout and clItem is never looked up. Any absent child makes
 * bind throw with the first missing id in lookup order.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

public final class FragmentHomeWaterFlowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed under the layout's own id name rather than found by lookup.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  private FragmentHomeWaterFlowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivImg, @NonNull ImageView ivLike,
      @NonNull ImageView ivPortrait, @NonNull TextView tvLikeNum, @NonNull TextView tvNickname,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivImg = ivImg;
    this.ivLike = ivLike;
    this.ivPortrait = ivPortrait;
    this.tvLikeNum = tvLikeNum;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeWaterFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWaterFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and false here, the root gets layout params from parent but is not
    // added to it unless attachToParent asks for that below.
    View root = inflater.inflate(R.layout.fragment_home_water_flow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeWaterFlowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup or null check is needed because the root is this view. The cast is the only way
      // this step can fail, with ClassCastException if the root is not a ConstraintLayout. id is
      // not set yet, but every break below comes after an assignment to it.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentHomeWaterFlowItemBinding((ConstraintLayout) rootView, clItem, ivImg, ivLike,
          ivPortrait, tvLikeNum, tvNickname, tvTitle);
    }
    // id holds the value from the failed step. For example, it is R.id.iv_like if iv_img was found
    // and iv_like was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
