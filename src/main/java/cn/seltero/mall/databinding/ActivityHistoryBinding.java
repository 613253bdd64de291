/*
 * Gives typed access to the three child views of the history layout: a RecyclerView, a
 * SmartRefreshLayout and a YZTitleNormalBar. inflate builds the tree from
 * R.layout.activity_history and hands the root to bind. bind looks each view up by id and either
 * returns a binding with no null fields or throws, naming the first id it could not find.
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

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final YZTitleNormalBar topBar;

  private ActivityHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvGoods,
      @NonNull SmartRefreshLayout swipeLayout, @NonNull YZTitleNormalBar topBar) {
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
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off, so the root is returned even when a parent is given; the parent
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The three lookups run in a fixed order. The first null breaks out of the block with id still
    // holding that view's id.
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

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException even after
      // all three lookups have succeeded.
      return new ActivityHistoryBinding((ConstraintLayout) rootView, rvGoods, swipeLayout, topBar);
    }
    // Builds the message from the resource name of the failing id. For example, if swipeLayout is
    // absent, the message ends in id/swipeLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
