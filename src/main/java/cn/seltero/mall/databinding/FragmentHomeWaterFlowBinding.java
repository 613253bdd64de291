/*
 * Binds the water-flow screen layout. inflate creates the tree from
 * R.layout.fragment_home_water_flow and passes it to bind, which requires a RecyclerView with id
 * rv_favourite and a SmartRefreshLayout with id swipeLayout under the root. Both must exist;
 * otherwise bind throws, naming the first one not found, and no binding is built.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeWaterFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFavourite;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  private FragmentHomeWaterFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFavourite, @NonNull SmartRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.rvFavourite = rvFavourite;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeWaterFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWaterFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself, which bind needs; parent only
    // contributes layout params here.
    View root = inflater.inflate(R.layout.fragment_home_water_flow, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeWaterFlowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // rv_favourite is checked before swipeLayout, so if both are missing the error names
    // rv_favourite.
    missingId: {
      id = R.id.rv_favourite;
      RecyclerView rvFavourite = ViewBindings.findChildViewById(rootView, id);
      if (rvFavourite == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SmartRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The root itself is cast, not looked up. A layout whose root is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentHomeWaterFlowBinding((ConstraintLayout) rootView, rvFavourite, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
