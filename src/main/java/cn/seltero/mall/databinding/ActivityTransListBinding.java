/*
 * Binds R.layout.activity_trans_list to a YZTitleNormalBar and a RecyclerView under a
 * ConstraintLayout root. inflate creates the view tree and passes it to bind, and bind can also be
 * applied to an existing tree. bind resolves both children by id and either returns a complete
 * binding or throws a NullPointerException naming the missing id.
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

/**
 * activity_trans_list布局绑定器：使用ViewBinding模式生成的布局绑定类
 */
public final class ActivityTransListBinding implements ViewBinding {
  /**
   * 根视图引用：ConstraintLayout类型的根视图实例
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 标题栏：用于显示页面标题和导航的YZTitleNormalBar控件
   */
  @NonNull
  public final YZTitleNormalBar bar;

  /**
   * 公司列表RecyclerView：用于显示公司列表的RecyclerView控件
   */
  @NonNull
  public final RecyclerView rvCompany;

  /**
   * 私有构造函数：初始化绑定对象的所有组件
   *
   * @param rootView 根视图ConstraintLayout实例
   * @param bar 标题栏YZTitleNormalBar实例
   * @param rvCompany 公司列表RecyclerView实例
   */
  private ActivityTransListBinding(@NonNull ConstraintLayout rootView,
      @NonNull YZTitleNormalBar bar, @NonNull RecyclerView rvCompany) {
    // Only bind calls this, after both lookups have succeeded, so neither field is null on a
    // constructed instance.
    this.rootView = rootView;
    this.bar = bar;
    this.rvCompany = rvCompany;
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
   * @return 新创建的ActivityTransListBinding实例
   */
  @NonNull
  public static ActivityTransListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root has no parent-derived layout params, and the
    // caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  /**
   * 静态工厂方法：膨胀(inflate)布局、添加到父容器并创建绑定对象
   *
   * @param inflater 用于膨胀布局的布局膨胀器
   * @param parent 父视图，用于布局参数计算和可能的添加操作
   * @param attachToParent 是否将布局添加到父容器中
   * @return 新创建的ActivityTransListBinding实例
   */
  @NonNull
  public static ActivityTransListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params during inflation. attachToParent
    // set to true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_trans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 视图绑定方法：将布局中的视图绑定到对应控件对象
   *
   * @param rootView 布局的根视图
   * @return 新创建的ActivityTransListBinding实例
   * @throws NullPointerException 当找不到布局中定义的视图ID时抛出
   */
  @NonNull
  public static ActivityTransListBinding bind(@NonNull View rootView) {
    // With only two lookups, the failure message names bar whenever bar is absent. It names
    // rv_company only when bar was found.
    int id;
    missingId: {
      id = R.id.bar;
      YZTitleNormalBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.rv_company;
      RecyclerView rvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvCompany == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityTransListBinding((ConstraintLayout) rootView, bar, rvCompany);
    }
    // Reached only through break. getResourceName turns id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
