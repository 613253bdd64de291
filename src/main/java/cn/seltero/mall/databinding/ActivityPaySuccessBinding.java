/*
 * Gives typed access to the title bar, the SmartRefreshLayout and the RecyclerView of the
 * activity_pay_success layout. Either inflate overload inflates the layout and hands the root to
 * bind. bind checks the three children in order and throws a NullPointerException naming the first
 * absent one. Only bind constructs instances.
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

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YZTitleNormalBar bar;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final RecyclerView tvGoodsRecommandRv;

  private ActivityPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull YZTitleNormalBar bar, @NonNull SmartRefreshLayout swipeLayout,
      @NonNull RecyclerView tvGoodsRecommandRv) {
    this.rootView = rootView;
    this.bar = bar;
    this.swipeLayout = swipeLayout;
    this.tvGoodsRecommandRv = tvGoodsRecommandRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent. Attaching,
    // if requested, happens next, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run bar, swipeLayout, then tv_goods_recommand_rv. When several are missing, only the
    // first in this order is named in the exception.
    missingId: {
      id = R.id.bar;
      YZTitleNormalBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SmartRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_goods_recommand_rv;
      RecyclerView tvGoodsRecommandRv = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsRecommandRv == null) {
        break missingId;
      }

      // Reached only when all three children were found. The root cast fails if the layout's root
      // is not a ConstraintLayout.
      return new ActivityPaySuccessBinding((ConstraintLayout) rootView, bar, swipeLayout,
          tvGoodsRecommandRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
