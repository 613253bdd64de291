/*
 * Binds the splash layout to typed fields: one TextView and two ImageViews under a
 * ConstraintLayout root. The inflate methods build the view tree from R.layout.activity_splash and
 * pass it to bind, and bind can also be called on a tree that already exists. bind looks up each
 * child by id and either returns a binding with every field set or throws, so a returned instance
 * never holds a null view.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

/**
 * 启动页布局绑定器：使用ViewBinding模式生成的布局绑定类
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * 根视图引用：ConstraintLayout类型的根视图实例
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 跳过按钮文本视图：用于显示"跳过"文字的TextView控件
   */
  @NonNull
  public final TextView skipTv;

  /**
   * 底部图片视图：用于显示启动页底部图片的ImageView控件
   */
  @NonNull
  public final ImageView splashBottomIv;

  /**
   * 中央图片视图：启动页中央的ImageView控件
   */
  @NonNull
  public final ImageView splashCenterTv;

  /**
   * 私有构造函数：初始化绑定对象的所有组件
   *
   * @param rootView 根视图ConstraintLayout实例
   * @param skipTv 跳过按钮TextView实例
   * @param splashBottomIv 底部ImageView实例
   * @param splashCenterTv 中央ImageView实例
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView skipTv,
      @NonNull ImageView splashBottomIv, @NonNull ImageView splashCenterTv) {
    // Only bind calls this constructor, and only after every lookup has returned a non-null view,
    // which is what backs the @NonNull markers on the public fields.
    this.rootView = rootView;
    this.skipTv = skipTv;
    this.splashBottomIv = splashBottomIv;
    this.splashCenterTv = splashCenterTv;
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
   * @return 新创建的ActivitySplashBinding实例
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a parent and is not
    // attached, so the caller must place getRoot() into a window or container itself.
    return inflate(inflater, null, false);
  }

  /**
   * 静态工厂方法：膨胀(inflate)布局、添加到父容器并创建绑定对象
   *
   * @param inflater 用于膨胀布局的布局膨胀器
   * @param parent 父视图，用于布局参数计算和可能的添加操作
   * @param attachToParent 是否将布局添加到父容器中
   * @return 新创建的ActivitySplashBinding实例
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaching is done by addView below, so root is always the
    // layout's own root rather than the parent. parent only supplies layout params here. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 视图绑定方法：将布局中的视图绑定到对应控件对象
   *
   * @param rootView 布局的根视图
   * @return 新创建的ActivitySplashBinding实例
   * @throws NullPointerException 当找不到布局中定义的视图ID时抛出
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and break leaves the block, id still
    // holds the missing view's id. Lookups run in the listed order, so only the first missing view
    // is reported.
    int id;
    missingId: {
      id = R.id.skip_tv;
      TextView skipTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTv == null) {
        break missingId;
      }

      id = R.id.splash_bottom_iv;
      ImageView splashBottomIv = ViewBindings.findChildViewById(rootView, id);
      if (splashBottomIv == null) {
        break missingId;
      }

      id = R.id.splash_center_tv;
      ImageView splashCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (splashCenterTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException rather than with the NullPointerException below.
      return new ActivitySplashBinding((ConstraintLayout) rootView, skipTv, splashBottomIv,
          splashCenterTv);
    }
    // Reached only through break. getResourceName turns the numeric id into its package:type/entry
    // form, so a missing skip_tv gives a message ending in ":id/skip_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
