/*
 * Wraps R.layout.fragment_grid_goods. inflate creates the ConstraintLayout tree and forwards the
 * root to bind, which resolves the goods RecyclerView and its SmartRefreshLayout by id. The
 * binding holds those two views and the root from getRoot, all fixed at construction. bind also
 * accepts a view inflated elsewhere, as long as it contains both ids.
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
 * Holds the goods grid and its refresh layout of R.layout.fragment_grid_goods.
 */
public final class FragmentGridGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  private FragmentGridGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGoods, @NonNull SmartRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.rvGoods = rvGoods;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_grid_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search order is rv_goods, then swipeLayout. Each id is stored before its search, so
      // the error path below can name the one that was not found.
      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SmartRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new FragmentGridGoodsBinding((ConstraintLayout) rootView, rvGoods, swipeLayout);
    }
    // Only reached by a break. For example, a tree without swipeLayout gives "Missing required
    // view with ID: " followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
