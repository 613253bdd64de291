/*
 * Binds R.layout.activity_user_profile to a ConstraintLayout, an ImageView and a RecyclerView
 * under a LinearLayout root. inflate creates the view tree and passes it to bind, and bind can
 * also be applied to an existing tree. bind resolves the three children in order and either
 * returns a binding with every field set or throws a NullPointerException naming the first missing
 * id.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

/**
 * 用户个人资料页面布局绑定器：使用ViewBinding模式生成的布局绑定类
 */
public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * 根视图引用：LinearLayout类型的根视图实例
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 导航栏布局：用于包含返回按钮等导航控件的ConstraintLayout容器
   */
  @NonNull
  public final ConstraintLayout clNav;

  /**
   * 返回按钮图标视图：用于显示返回按钮图标的ImageView控件
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * 设置项RecyclerView：用于显示用户资料设置项列表的RecyclerView控件
   */
  @NonNull
  public final RecyclerView rvSettings;

  /**
   * 私有构造函数：初始化绑定对象的所有组件
   *
   * @param rootView 根视图LinearLayout实例
   * @param clNav 导航栏布局ConstraintLayout实例
   * @param ivBack 返回按钮图标视图ImageView实例
   * @param rvSettings 设置项RecyclerView实例
   */
  private ActivityUserProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNav, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvSettings) {
    // Only bind calls this, with a non-null view for every argument.
    this.rootView = rootView;
    this.clNav = clNav;
    this.ivBack = ivBack;
    this.rvSettings = rvSettings;
  }

  /**
   * The return type is LinearLayout, unlike the ConstraintLayout and CoordinatorLayout roots of
   * the other bindings, because bind casts this layout's root to LinearLayout.
   */
  @Override
  @NonNull
  /**
   * 获取绑定根视图：返回此绑定对象管理的根视图实例
   *
   * @return LinearLayout类型的根视图实例
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 静态工厂方法：使用默认参数膨胀(inflate)布局创建绑定对象
   *
   * @param inflater 用于膨胀布局的布局膨胀器
   * @return 新创建的ActivityUserProfileBinding实例
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * 静态工厂方法：膨胀(inflate)布局、添加到父容器并创建绑定对象
   *
   * @param inflater 用于膨胀布局的布局膨胀器
   * @param parent 父视图，用于布局参数计算和可能的添加操作
   * @param attachToParent 是否将布局添加到父容器中
   * @return 新创建的ActivityUserProfileBinding实例
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params during inflation. The root is added to parent afterwards
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 视图绑定方法：将布局中的视图绑定到对应控件对象
   *
   * @param rootView 布局的根视图
   * @return 新创建的ActivityUserProfileBinding实例
   * @throws NullPointerException 当找不到布局中定义的视图ID时抛出
   */
  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cl_nav and iv_back are each searched from the root rather than from one another, so
      // iv_back is found whether or not it sits inside cl_nav.
      id = R.id.cl_nav;
      ConstraintLayout clNav = ViewBindings.findChildViewById(rootView, id);
      if (clNav == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_settings;
      RecyclerView rvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSettings == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUserProfileBinding((LinearLayout) rootView, clNav, ivBack, rvSettings);
    }
    // Reached only through break, with id naming the first missing view. If cl_nav is absent, for
    // instance, the message names cl_nav even when iv_back and rv_settings are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
