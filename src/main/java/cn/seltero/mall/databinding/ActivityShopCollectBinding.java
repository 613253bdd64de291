/*
 * Binds the activity_shop_collect layout to typed fields: the root ConstraintLayout, the goods
 * RecyclerView, the SmartRefreshLayout around it and the title bar. Both inflate overloads build
 * the layout and pass its root to bind. bind finds each child by id and either builds the binding
 * or throws.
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
import cn.zalrefen.YZTitleNormalBar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handles to activity_shop_collect. Once constructed, all fields are non-null.
 */
public final class ActivityShopCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final YZTitleNormalBar topBar;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private ActivityShopCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGoods, @NonNull SmartRefreshLayout swipeLayout,
      @NonNull YZTitleNormalBar topBar) {
    this.rootView = rootView;
    this.rvGoods = rvGoods;
    this.swipeLayout = swipeLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand makes inflate return the layout's own root
    // rather than the parent, so bind always gets the ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_shop_collect, parent, false);
    if (attachToParent) {
      // attachToParent set with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCollectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break skips the return and goes to the throw below, with id still holding the child that
    // was not found.
    missingId: {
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

      id = R.id.top_bar;
      YZTitleNormalBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new ActivityShopCollectBinding((ConstraintLayout) rootView, rvGoods, swipeLayout,
          topBar);
    }
    // getResourceName gives the full name, e.g. one ending in ":id/top_bar" when the title bar is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
