/*
 * Wraps R.layout.footer_recommand_goods, a ConstraintLayout holding a SmartRefreshLayout and the
 * RecyclerView of recommended goods. inflate builds the layout and calls bind. bind finds the
 * refresh layout first and the list second, and the binding exposes both along with the root from
 * getRoot. The binding sets no adapter or listener itself.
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
 * Holds the recommended goods list and its refresh layout of R.layout.footer_recommand_goods.
 */
public final class FooterRecommandGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final RecyclerView tvGoodsRecommandRv;

  private FooterRecommandGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout swipeLayout, @NonNull RecyclerView tvGoodsRecommandRv) {
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
    this.tvGoodsRecommandRv = tvGoodsRecommandRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterRecommandGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Meant for a caller that adds getRoot() to a container itself. Until then the root holds no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterRecommandGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_recommand_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterRecommandGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: swipeLayout, then tv_goods_recommand_rv. If both are missing,
    // only swipeLayout is reported, because the first null breaks out.
    missingId: {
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

      return new FooterRecommandGoodsBinding((ConstraintLayout) rootView,
          swipeLayout, tvGoodsRecommandRv);
    }
    // id is the resource id of the view that caused the break. getResourceName turns it into a
    // readable name, such as cn.seltero.mall:id/swipeLayout, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
