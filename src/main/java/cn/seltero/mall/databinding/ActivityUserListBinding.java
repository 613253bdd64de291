/*
 * Binds R.layout.activity_user_list to a RecyclerView, a SmartRefreshLayout and a YZTitleNormalBar
 * under a ConstraintLayout root. inflate builds the view tree and passes it to bind, which returns
 * a complete binding or throws a NullPointerException naming the first missing id.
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

public final class ActivityUserListBinding implements ViewBinding {
  /**
   * The root of the bound layout tree. It is private and exposed only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final YZTitleNormalBar topBar;

  /**
   * Only bind calls this, after all three lookups have succeeded, so every field on a constructed
   * instance is non-null.
   */
  private ActivityUserListBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent-derived layout params and the caller
    // must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent itself when attachToParent is true.
    // In that case parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserListBinding bind(@NonNull View rootView) {
    // Lookups run rv_goods, then swipeLayout, then top_bar. id holds the one being tried, so the
    // failure path after the block reports exactly that view.
    int id;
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

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityUserListBinding((ConstraintLayout) rootView, rvGoods, swipeLayout,
          topBar);
    }
    // Reached only through break. getResourceName converts id into its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
