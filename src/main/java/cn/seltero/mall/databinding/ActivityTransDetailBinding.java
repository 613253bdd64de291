/*
 * Binds R.layout.activity_trans_detail to typed fields: a SmartRefreshLayout, a YZTitleNormalBar,
 * a TextView and two RecyclerViews, all under a ConstraintLayout root. inflate builds the view
 * tree and hands it to bind, and bind can also be called on a tree the caller already has. bind
 * looks up the five children in a fixed order and either returns a fully set binding or throws a
 * NullPointerException that names the first missing id.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * activity_trans_detail布局绑定器：使用ViewBinding模式生成的布局绑定类
 */
public final class ActivityTransDetailBinding implements ViewBinding {
  /**
   * 根视图引用：ConstraintLayout类型的根视图实例
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 下拉刷新布局：用于实现页面刷新功能的SmartRefreshLayout控件
   */
  @NonNull
  public final SmartRefreshLayout swipeLayout;

  /**
   * 标题栏：用于显示页面标题和导航的YZTitleNormalBar控件
   */
  @NonNull
  public final YZTitleNormalBar topBar;

  /**
   * 详情列表RecyclerView：trans_rv对应的列表控件
   */
  @NonNull
  public final RecyclerView transRv;

  /**
   * 商品推荐文本：商品推荐标题的TextView
   */
  @NonNull
  public final TextView tvGoodsRecommand;

  /**
   * 商品推荐RecyclerView：用于显示推荐商品列表的RecyclerView控件
   */
  @NonNull
  public final RecyclerView tvGoodsRecommandRv;

  /**
   * 私有构造函数：初始化绑定对象的所有组件
   *
   * @param rootView 根视图ConstraintLayout实例
   * @param swipeLayout 下拉刷新布局SmartRefreshLayout实例
   * @param topBar 标题栏YZTitleNormalBar实例
   * @param transRv 详情列表RecyclerView实例
   * @param tvGoodsRecommand 商品推荐TextView实例
   * @param tvGoodsRecommandRv 商品推荐RecyclerView实例
   */
  private ActivityTransDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout swipeLayout, @NonNull YZTitleNormalBar topBar,
      @NonNull RecyclerView transRv, @NonNull TextView tvGoodsRecommand,
      @NonNull RecyclerView tvGoodsRecommandRv) {
    // Every field is final and assigned once. The binding keeps the whole view tree reachable for
    // as long as the binding itself is referenced.
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
    this.topBar = topBar;
    this.transRv = transRv;
    this.tvGoodsRecommand = tvGoodsRecommand;
    this.tvGoodsRecommandRv = tvGoodsRecommandRv;
  }

  @Override
  @NonNull
  /**
   * 获取绑定根视图：返回此绑定对象管理的根视图实例
   *
   * @return ConstraintLayout类型的根视图实例
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * 静态工厂方法：使用默认参数膨胀(inflate)布局创建绑定对象
   *
   * @param inflater 用于膨胀布局的布局膨胀器
   * @return 新创建的ActivityTransDetailBinding实例
   */
  @NonNull
  public static ActivityTransDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller is responsible for placing
    // getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  /**
   * 静态工厂方法：膨胀(inflate)布局、添加到父容器并创建绑定对象
   *
   * @param inflater 用于膨胀布局的布局膨胀器
   * @param parent 父视图，用于布局参数计算和可能的添加操作
   * @param attachToParent 是否将布局添加到父容器中
   * @return 新创建的ActivityTransDetailBinding实例
   */
  @NonNull
  public static ActivityTransDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params during inflation. Attaching happens
    // afterwards through addView, so a true attachToParent with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_trans_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 视图绑定方法：将布局中的视图绑定到对应控件对象
   *
   * @param rootView 布局的根视图
   * @return 新创建的ActivityTransDetailBinding实例
   * @throws NullPointerException 当找不到布局中定义的视图ID时抛出
   */
  @NonNull
  public static ActivityTransDetailBinding bind(@NonNull View rootView) {
    // Each step stores the id first and then searches for it under rootView. The generic result is
    // cast to the declared type on assignment, so a view found under swipeLayout that is not a
    // SmartRefreshLayout fails with ClassCastException rather than yielding null.
    int id;
    missingId: {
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

      // transRv and tvGoodsRecommandRv are both RecyclerViews and are told apart only by id. If
      // the two ids were swapped in the layout, the fields would swap silently.
      id = R.id.trans_rv;
      RecyclerView transRv = ViewBindings.findChildViewById(rootView, id);
      if (transRv == null) {
        break missingId;
      }

      id = R.id.tv_goods_recommand;
      TextView tvGoodsRecommand = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsRecommand == null) {
        break missingId;
      }

      id = R.id.tv_goods_recommand_rv;
      RecyclerView tvGoodsRecommandRv = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsRecommandRv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTransDetailBinding((ConstraintLayout) rootView, swipeLayout, topBar,
          transRv, tvGoodsRecommand, tvGoodsRecommandRv);
    }
    // Reached only through break, with id naming the first absent view in lookup order. For
    // example, if top_bar is missing, swipeLayout has already been found, and trans_rv and the
    // later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
