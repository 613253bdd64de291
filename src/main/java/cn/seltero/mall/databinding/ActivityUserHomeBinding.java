/*
 * Binds R.layout.activity_user_home to 26 typed fields under a CoordinatorLayout root. The fields
 * include an AppBarLayout, a SlidingScaleTabLayout, a ViewPager, ten TextViews, five ImageViews
 * and four LinearLayouts. inflate creates the view tree and passes it to bind, and bind can also
 * be called on an existing tree. bind looks up 25 children by id in a fixed order and takes mainCl
 * from the root itself. It then either returns a binding with every field set or throws a
 * NullPointerException naming the first missing id. rootView and mainCl end up referring to the
 * same object.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.seltero.mall.R;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * 用户主页布局绑定器：使用ViewBinding模式生成的布局绑定类
 */
public final class ActivityUserHomeBinding implements ViewBinding {
  /**
   * 根视图引用：CoordinatorLayout类型的根视图实例
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * 应用栏布局：AppBarLayout类型的顶部应用栏容器
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * 返回按钮图片视图：用于显示返回按钮图标的ImageView控件
   */
  @NonNull
  public final ImageView backImg;

  /**
   * 用户头像图片视图：用于显示用户头像的ImageView控件
   */
  @NonNull
  public final ImageView ivProfile;

  /**
   * 用户大头像图片视图：用于显示用户大头像的ImageView控件
   */
  @NonNull
  public final ImageView ivProfileBig;

  /**
   * 设置按钮图片视图：用于显示设置按钮图标的ImageView控件
   */
  @NonNull
  public final ImageView ivSetting;

  /**
   * 关注布局：用于包含关注相关控件的LinearLayout容器
   */
  @NonNull
  public final LinearLayout llAttention;

  /**
   * 收藏区域布局：用于包含收藏相关控件的LinearLayout容器
   */
  @NonNull
  public final LinearLayout llCollectArea;

  /**
   * 粉丝布局：用于包含粉丝相关控件的LinearLayout容器
   */
  @NonNull
  public final LinearLayout llFans;

  /**
   * 主内容布局：CoordinatorLayout类型的根布局本身
   */
  @NonNull
  public final CoordinatorLayout mainCl;

  /**
   * 商家布局：ConstraintLayout类型的商家信息容器
   */
  @NonNull
  public final ConstraintLayout merchantCl;

  /**
   * 用户名布局：RelativeLayout类型的用户名容器
   */
  @NonNull
  public final RelativeLayout nameCl;

  /**
   * 用户昵称文本视图：用于显示用户昵称的TextView控件
   */
  @NonNull
  public final TextView nickname;

  /**
   * 用户大昵称文本视图：用于显示用户大昵称的TextView控件
   */
  @NonNull
  public final TextView nicknameBig;

  /**
   * 性别图片视图：用于显示用户性别图标的ImageView控件
   */
  @NonNull
  public final ImageView sexIv;

  /**
   * 性别布局：用于包含性别相关控件的LinearLayout容器
   */
  @NonNull
  public final LinearLayout sexLl;

  /**
   * 标签页布局：SlidingScaleTabLayout类型的滑动标签页布局
   */
  @NonNull
  public final SlidingScaleTabLayout tlTabs;

  /**
   * 关注文本视图：关注相关的TextView控件
   */
  @NonNull
  public final TextView tvAttention;

  /**
   * 关注大号文本视图：关注相关的大号TextView控件
   */
  @NonNull
  public final TextView tvAttentionBig;

  /**
   * 关注数量文本视图：用于显示关注数量的TextView控件
   */
  @NonNull
  public final TextView tvNumAttention;

  /**
   * 粉丝数量文本视图：用于显示粉丝数量的TextView控件
   */
  @NonNull
  public final TextView tvNumFans;

  /**
   * 点赞数量文本视图：用于显示点赞数量的TextView控件
   */
  @NonNull
  public final TextView tvNumLike;

  /**
   * 用户年龄文本视图：用于显示用户年龄的TextView控件
   */
  @NonNull
  public final TextView userAge;

  /**
   * 用户地区文本视图：用于显示用户地区的TextView控件
   */
  @NonNull
  public final TextView userArea;

  /**
   * 用户状态内容文本视图：用于显示用户状态内容的TextView控件
   */
  @NonNull
  public final TextView userStatusContent;

  /**
   * 工具栏：顶部工具栏的View控件
   */
  @NonNull
  public final View vToolbar;

  /**
   * 内容分页：用于显示内容的ViewPager控件
   */
  @NonNull
  public final ViewPager vp2Content;

  /**
   * 私有构造函数：初始化绑定对象的所有组件
   *
   * @param rootView 根视图CoordinatorLayout实例
   * @param appBar 应用栏布局AppBarLayout实例
   * @param backImg 返回按钮图片视图ImageView实例
   * @param ivProfile 用户头像图片视图ImageView实例
   * @param ivProfileBig 用户大头像图片视图ImageView实例
   * @param ivSetting 设置按钮图片视图ImageView实例
   * @param llAttention 关注布局LinearLayout实例
   * @param llCollectArea 收藏区域布局LinearLayout实例
   * @param llFans 粉丝布局LinearLayout实例
   * @param mainCl 主内容布局CoordinatorLayout实例
   * @param merchantCl 商家布局ConstraintLayout实例
   * @param nameCl 用户名布局RelativeLayout实例
   * @param nickname 用户昵称文本视图TextView实例
   * @param nicknameBig 用户大昵称文本视图TextView实例
   * @param sexIv 性别图片视图ImageView实例
   * @param sexLl 性别布局LinearLayout实例
   * @param tlTabs 标签页布局SlidingScaleTabLayout实例
   * @param tvAttention 关注文本视图TextView实例
   * @param tvAttentionBig 关注大号文本视图TextView实例
   * @param tvNumAttention 关注数量文本视图TextView实例
   * @param tvNumFans 粉丝数量文本视图TextView实例
   * @param tvNumLike 点赞数量文本视图TextView实例
   * @param userAge 用户年龄文本视图TextView实例
   * @param userArea 用户地区文本视图TextView实例
   * @param userStatusContent 用户状态内容文本视图TextView实例
   * @param vToolbar 工具栏View实例
   * @param vp2Content 内容分页ViewPager实例
   */
  private ActivityUserHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView backImg, @NonNull ImageView ivProfile,
      @NonNull ImageView ivProfileBig, @NonNull ImageView ivSetting,
      @NonNull LinearLayout llAttention, @NonNull LinearLayout llCollectArea,
      @NonNull LinearLayout llFans, @NonNull CoordinatorLayout mainCl,
      @NonNull ConstraintLayout merchantCl, @NonNull RelativeLayout nameCl,
      @NonNull TextView nickname, @NonNull TextView nicknameBig, @NonNull ImageView sexIv,
      @NonNull LinearLayout sexLl, @NonNull SlidingScaleTabLayout tlTabs,
      @NonNull TextView tvAttention, @NonNull TextView tvAttentionBig, @NonNull TextView tvNumAttention,
      @NonNull TextView tvNumFans, @NonNull TextView tvNumLike, @NonNull TextView userAge,
      @NonNull TextView userArea, @NonNull TextView userStatusContent, @NonNull View vToolbar,
      @NonNull ViewPager vp2Content) {
    // bind passes the same object as rootView and mainCl, so getRoot() and mainCl are
    // interchangeable. The parameter order here must match the argument list in bind: many
    // neighbours share a type, such as the ten TextViews, and a swap would still compile.
    this.rootView = rootView;
    this.appBar = appBar;
    this.backImg = backImg;
    this.ivProfile = ivProfile;
    this.ivProfileBig = ivProfileBig;
    this.ivSetting = ivSetting;
    this.llAttention = llAttention;
    this.llCollectArea = llCollectArea;
    this.llFans = llFans;
    this.mainCl = mainCl;
    this.merchantCl = merchantCl;
    this.nameCl = nameCl;
    this.nickname = nickname;
    this.nicknameBig = nicknameBig;
    this.sexIv = sexIv;
    this.sexLl = sexLl;
    this.tlTabs = tlTabs;
    this.tvAttention = tvAttention;
    this.tvAttentionBig = tvAttentionBig;
    this.tvNumAttention = tvNumAttention;
    this.tvNumFans = tvNumFans;
    this.tvNumLike = tvNumLike;
    this.userAge = userAge;
    this.userArea = userArea;
    this.userStatusContent = userStatusContent;
    this.vToolbar = vToolbar;
    this.vp2Content = vp2Content;
  }

  /**
   * The declared return type is CoordinatorLayout, which matches the cast applied to the root in
   * bind.
   */
  @Override
  @NonNull
  /**
   * 获取绑定根视图：返回此绑定对象管理的根视图实例
   *
   * @return CoordinatorLayout类型的根视图实例
   */
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * 静态工厂方法：使用默认参数膨胀(inflate)布局创建绑定对象
   *
   * @param inflater 用于膨胀布局的布局膨胀器
   * @return 新创建的ActivityUserHomeBinding实例
   */
  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * 静态工厂方法：膨胀(inflate)布局、添加到父容器并创建绑定对象
   *
   * @param inflater 用于膨胀布局的布局膨胀器
   * @param parent 父视图，用于布局参数计算和可能的添加操作
   * @param attachToParent 是否将布局添加到父容器中
   * @return 新创建的ActivityUserHomeBinding实例
   */
  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and the root is added to parent afterwards only when
    // attachToParent is true. In that case parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 视图绑定方法：将布局中的视图绑定到对应控件对象
   *
   * @param rootView 布局的根视图
   * @return 新创建的ActivityUserHomeBinding实例
   * @throws NullPointerException 当找不到布局中定义的视图ID时抛出
   */
  @NonNull
  public static ActivityUserHomeBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so that the failure path after the block can name it. The
    // 25 lookups run in the order written and stop at the first miss.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // backImg, ivProfile, ivProfileBig, ivSetting and later sexIv are all ImageViews and are
      // distinguished only by id.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_profile_big;
      ImageView ivProfileBig = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileBig == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_attention;
      LinearLayout llAttention = ViewBindings.findChildViewById(rootView, id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.ll_collect_area;
      LinearLayout llCollectArea = ViewBindings.findChildViewById(rootView, id);
      if (llCollectArea == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      // main_cl is the root view itself
      CoordinatorLayout mainCl = (CoordinatorLayout) rootView;

      // The mainCl assignment just above has no lookup and no null check. The child search used
      // for every other field does not match the root's own id, so mainCl is taken from the root
      // directly. Its cast throws ClassCastException if the root is not a CoordinatorLayout.
      id = R.id.merchant_cl;
      ConstraintLayout merchantCl = ViewBindings.findChildViewById(rootView, id);
      if (merchantCl == null) {
        break missingId;
      }

      id = R.id.name_cl;
      RelativeLayout nameCl = ViewBindings.findChildViewById(rootView, id);
      if (nameCl == null) {
        break missingId;
      }

      // nickname and nickname_big are separate required views. A layout that contains only one of
      // them still fails binding.
      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.nickname_big;
      TextView nicknameBig = ViewBindings.findChildViewById(rootView, id);
      if (nicknameBig == null) {
        break missingId;
      }

      id = R.id.sex_iv;
      ImageView sexIv = ViewBindings.findChildViewById(rootView, id);
      if (sexIv == null) {
        break missingId;
      }

      id = R.id.sex_ll;
      LinearLayout sexLl = ViewBindings.findChildViewById(rootView, id);
      if (sexLl == null) {
        break missingId;
      }

      // The lookup result is cast to SlidingScaleTabLayout on assignment. A view of another tab
      // widget class under tl_tabs therefore fails with ClassCastException instead of returning
      // null.
      id = R.id.tl_tabs;
      SlidingScaleTabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_attention_big;
      TextView tvAttentionBig = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionBig == null) {
        break missingId;
      }

      // Suppose tv_num_fans is absent. The block exits after tv_num_attention succeeds, with id
      // still holding R.id.tv_num_fans, and the lookups from tv_num_like onward are skipped.
      id = R.id.tv_num_attention;
      TextView tvNumAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvNumAttention == null) {
        break missingId;
      }

      id = R.id.tv_num_fans;
      TextView tvNumFans = ViewBindings.findChildViewById(rootView, id);
      if (tvNumFans == null) {
        break missingId;
      }

      id = R.id.tv_num_like;
      TextView tvNumLike = ViewBindings.findChildViewById(rootView, id);
      if (tvNumLike == null) {
        break missingId;
      }

      id = R.id.user_age;
      TextView userAge = ViewBindings.findChildViewById(rootView, id);
      if (userAge == null) {
        break missingId;
      }

      id = R.id.user_area;
      TextView userArea = ViewBindings.findChildViewById(rootView, id);
      if (userArea == null) {
        break missingId;
      }

      id = R.id.user_status_content;
      TextView userStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (userStatusContent == null) {
        break missingId;
      }

      // vToolbar is bound as a plain View, so any view class under v_toolbar satisfies it. Callers
      // get only View methods without casting.
      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }

      // vp2_content is declared as androidx ViewPager, so the layout must use that class or a
      // subclass of it, or the assignment throws ClassCastException.
      id = R.id.vp2_content;
      ViewPager vp2Content = ViewBindings.findChildViewById(rootView, id);
      if (vp2Content == null) {
        break missingId;
      }

      // The root is cast a second time, for the rootView field. It is the same object already
      // stored in mainCl.
      return new ActivityUserHomeBinding((CoordinatorLayout) rootView, appBar, backImg, ivProfile,
          ivProfileBig, ivSetting, llAttention, llCollectArea, llFans, mainCl, merchantCl, nameCl,
          nickname, nicknameBig, sexIv, sexLl, tlTabs, tvAttention, tvAttentionBig, tvNumAttention, tvNumFans,
          tvNumLike, userAge, userArea, userStatusContent, vToolbar, vp2Content);
    }
    // Reached only through break. getResourceName turns id into a readable resource name, so a
    // missing v_toolbar yields a message ending in ":id/v_toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
