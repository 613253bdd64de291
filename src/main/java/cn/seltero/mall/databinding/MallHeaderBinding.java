/*
 * Binds the mall_header layout to typed fields for its root ConstraintLayout, three RecyclerViews
 * and a Banner. The inflate methods build the tree and pass it to bind, which looks up the four
 * children in order and throws on the first one that is missing.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

import com.to.aboomy.pager2banner.Banner;

public final class MallHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView centerRv1;

  @NonNull
  public final RecyclerView centerRv2;

  @NonNull
  public final RecyclerView centerRv3;

  @NonNull
  public final Banner vpImages;

  private MallHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView centerRv1,
      @NonNull RecyclerView centerRv2, @NonNull RecyclerView centerRv3, @NonNull Banner vpImages) {
    this.rootView = rootView;
    this.centerRv1 = centerRv1;
    this.centerRv2 = centerRv2;
    this.centerRv3 = centerRv3;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always receives the layout's root rather than the
    // parent. addView then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mall_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null breaks out with id still set to that view's id. The order
    // center_rv1, center_rv2, center_rv3, vp_images decides which one is reported when several are
    // absent.
    missingId: {
      id = R.id.center_rv1;
      RecyclerView centerRv1 = ViewBindings.findChildViewById(rootView, id);
      if (centerRv1 == null) {
        break missingId;
      }

      id = R.id.center_rv2;
      RecyclerView centerRv2 = ViewBindings.findChildViewById(rootView, id);
      if (centerRv2 == null) {
        break missingId;
      }

      id = R.id.center_rv3;
      RecyclerView centerRv3 = ViewBindings.findChildViewById(rootView, id);
      if (centerRv3 == null) {
        break missingId;
      }

      id = R.id.vp_images;
      Banner vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout, as a view inflated from this
      // layout is.
      return new MallHeaderBinding((ConstraintLayout) rootView, centerRv1, centerRv2, centerRv3,
          vpImages);
    }
    // Resolves id to a name ending in, for example, ":id/vp_images", so the NullPointerException
    // message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
