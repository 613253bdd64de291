/*
 * Binds the goods-detail image item layout, a LinearLayout root holding one ImageView. inflate
 * loads the layout and hands it to bind. bind finds the image by ID, reuses the root as imgStroke,
 * and throws naming the ID if the image is absent.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

public final class GoodDetailImgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goodIv;

  /**
   * Same instance as rootView; bind assigns the cast root here instead of looking it up.
   */
  @NonNull
  public final LinearLayout imgStroke;

  private GoodDetailImgItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView goodIv,
      @NonNull LinearLayout imgStroke) {
    this.rootView = rootView;
    this.goodIv = goodIv;
    this.imgStroke = imgStroke;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodDetailImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodDetailImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.good_detail_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodDetailImgItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // id is set before the lookup so that a break leaves it holding good_iv for the error message.
    missingId: {
      id = R.id.good_iv;
      ImageView goodIv = ViewBindings.findChildViewById(rootView, id);
      if (goodIv == null) {
        break missingId;
      }

      // Taken from the root by a cast, so it cannot be missing; a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout imgStroke = (LinearLayout) rootView;

      return new GoodDetailImgItemBinding((LinearLayout) rootView, goodIv, imgStroke);
    }
    // Reached only when good_iv was not found; getResourceName makes the message show the resource
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
