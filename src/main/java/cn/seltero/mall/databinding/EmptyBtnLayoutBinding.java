/*
 * Turns R.layout.empty_btn_layout into a typed holder. Either inflate overload creates the views
 * and hands the root to bind. bind looks up the image, the button and the title and stores them in
 * final fields, and getRoot gives back the LinearLayout root for placing on screen. bind can also
 * be called on its own with a view inflated elsewhere.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

/**
 * Holds the image, the title and the button of the R.layout.empty_btn_layout empty view.
 */
public final class EmptyBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvGoGood;

  @NonNull
  public final TextView tvTitle;

  private EmptyBtnLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvGoGood, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvGoGood = tvGoGood;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching lets the root's layout parameters be built for
    // that parent. Attaching is done just below, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.empty_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyBtnLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id to id before searching, so the first missing view leaves its own
    // id there. For example, with tv_go_good absent the break skips the constructor and the
    // message names tv_go_good.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_go_good;
      TextView tvGoGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGoGood == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new EmptyBtnLayoutBinding((LinearLayout) rootView, ivImg, tvGoGood, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
