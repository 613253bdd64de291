/*
 * Wraps R.layout.fragment_home_list_flow. inflate builds the tree and passes its root to bind.
 * bind takes main_cl from the root itself and finds the RecyclerView and the SmartRefreshLayout
 * among its descendants. The binding keeps the root twice, as getRoot() and as mainCl, plus the
 * two looked-up views. A missing list or refresh view stops bind with a NullPointerException
 * naming its id.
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

/**
 * Holds the root, the refresh container and the list of the home attention layout.
 */
public final class FragmentHomeListFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final RecyclerView rvFavourite;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  private FragmentHomeListFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainCl, @NonNull RecyclerView rvFavourite,
      @NonNull SmartRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.mainCl = mainCl;
    this.rvFavourite = rvFavourite;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeListFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeListFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_list_flow, parent, false);
    // addView attaches the root with the layout parameters that were built from parent during
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeListFlowBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast to ConstraintLayout before any lookup. A root of another type throws
    // ClassCastException here instead of reaching the missing-id message.
    missingId: {
      // The root itself carries main_cl, so it needs no lookup.
      ConstraintLayout mainCl = (ConstraintLayout) rootView;

      id = R.id.rv_favourite;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, which is why main_cl is taken directly above.
      RecyclerView rvFavourite = ViewBindings.findChildViewById(rootView, id);
      if (rvFavourite == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SmartRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new FragmentHomeListFlowBinding((ConstraintLayout) rootView, mainCl, rvFavourite,
          swipeLayout);
    }
    // id is rv_favourite or swipeLayout here, whichever lookup failed first; main_cl is never the
    // one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
