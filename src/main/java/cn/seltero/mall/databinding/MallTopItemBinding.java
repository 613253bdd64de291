/*
 * Binds the mall_top_item layout, exposing an ImageView, a TextView and the root LinearLayout.
 * bind checks the two child views in order and throws on the first one that is absent. The root is
 * taken as it is, so navigationLl and getRoot() return the same object.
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

public final class MallTopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView navigationIv;

  /**
   * Same object as rootView; bind sets it from the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout navigationLl;

  @NonNull
  public final TextView navigationTv;

  private MallTopItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView navigationIv,
      @NonNull LinearLayout navigationLl, @NonNull TextView navigationTv) {
    this.rootView = rootView;
    this.navigationIv = navigationIv;
    this.navigationLl = navigationLl;
    this.navigationTv = navigationTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallTopItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.navigation_iv;
      ImageView navigationIv = ViewBindings.findChildViewById(rootView, id);
      if (navigationIv == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, because ViewBindings.findChildViewById
      // searches only below the given view and would not match the root itself.
      LinearLayout navigationLl = (LinearLayout) rootView;

      id = R.id.navigation_tv;
      TextView navigationTv = ViewBindings.findChildViewById(rootView, id);
      if (navigationTv == null) {
        break missingId;
      }

      return new MallTopItemBinding((LinearLayout) rootView, navigationIv, navigationLl,
          navigationTv);
    }
    // id holds the id of the lookup that failed, either navigation_iv or navigation_tv, and is
    // turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
