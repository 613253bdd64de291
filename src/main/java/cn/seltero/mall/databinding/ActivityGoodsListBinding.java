/*
 * Gives typed access to the views of the goods list layout. The inflate overloads build the tree
 * from R.layout.activity_goods_list and hand the root to bind. bind finds nine child views by id
 * and reuses the root as contentCl, then either returns a fully populated binding or throws with
 * the name of the first missing id.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;
import cn.zalrefen.YZTitleNormalBar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityGoodsListBinding implements ViewBinding {
  /**
   * The root of the inflated tree. It is the same object as contentCl, since bind passes the root
   * view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView choiceTv;

  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final TextView defaultTv;

  @NonNull
  public final TextView newTv;

  @NonNull
  public final TextView popularTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final LinearLayout selectLl;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final YZTitleNormalBar topBar;

  /**
   * Only bind calls this. Four parameters in a row are TextView, so the argument order in bind is
   * what decides which view lands in defaultTv, newTv, popularTv and priceTv.
   */
  private ActivityGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView choiceTv, @NonNull ConstraintLayout contentCl, @NonNull TextView defaultTv,
      @NonNull TextView newTv, @NonNull TextView popularTv, @NonNull TextView priceTv,
      @NonNull RecyclerView rvGoods, @NonNull LinearLayout selectLl,
      @NonNull SmartRefreshLayout swipeLayout, @NonNull YZTitleNormalBar topBar) {
    this.rootView = rootView;
    this.choiceTv = choiceTv;
    this.contentCl = contentCl;
    this.defaultTv = defaultTv;
    this.newTv = newTv;
    this.popularTv = popularTv;
    this.priceTv = priceTv;
    this.rvGoods = rvGoods;
    this.selectLl = selectLl;
    this.swipeLayout = swipeLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately below, so the returned
    // View is always the inflated root.
    View root = inflater.inflate(R.layout.activity_goods_list, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a null parent is usable only with attachToParent false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any null lookup breaks out of this block with id still set to the failing id; falling
    // through the whole block means success.
    missingId: {
      id = R.id.choice_tv;
      TextView choiceTv = ViewBindings.findChildViewById(rootView, id);
      if (choiceTv == null) {
        break missingId;
      }

      // findChildViewById does not match the starting view itself, so the root is taken by a cast
      // instead of a lookup. A root of any other class throws a ClassCastException here.
      ConstraintLayout contentCl = (ConstraintLayout) rootView;

      id = R.id.default_tv;
      TextView defaultTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultTv == null) {
        break missingId;
      }

      id = R.id.new_tv;
      TextView newTv = ViewBindings.findChildViewById(rootView, id);
      if (newTv == null) {
        break missingId;
      }

      id = R.id.popular_tv;
      TextView popularTv = ViewBindings.findChildViewById(rootView, id);
      if (popularTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.select_ll;
      LinearLayout selectLl = ViewBindings.findChildViewById(rootView, id);
      if (selectLl == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SmartRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // This is the last lookup. If top_bar is the only missing view, the exception names top_bar,
      // because every earlier lookup has already passed.
      id = R.id.top_bar;
      YZTitleNormalBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityGoodsListBinding((ConstraintLayout) rootView, choiceTv, contentCl,
          defaultTv, newTv, popularTv, priceTv, rvGoods, selectLl, swipeLayout, topBar);
    }
    // Resolves the failing id to its <package>:id/<name> form. Only the first missing view in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
