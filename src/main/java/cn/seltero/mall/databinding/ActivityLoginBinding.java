/*
 * Wraps the activity_login layout in typed references to its nineteen child views plus the root.
 * The inflate methods build the view tree and always finish in bind. bind looks up every child by
 * ID in a fixed order and stops at the first absent one, which it reports by resource name.
 * Otherwise it passes all the views to the private constructor, whose final fields callers read
 * directly after getRoot has been attached to the screen.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;
import cn.zalrefen.ClearEditText;
import cn.zalrefen.YZTitleNormalBar;

/**
 * 登录
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Holds the ConstraintLayout that bind received and cast; getRoot returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnJiLogin;

  @NonNull
  public final TextView btnJiSwitch;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnSendSms;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final ConstraintLayout clJiguangVerify;

  @NonNull
  public final ConstraintLayout clSmsCode;

  /**
   * etCode and etPhone both hold ClearEditText instances from the layout's et_code and et_phone
   * IDs.
   */
  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLoginType;

  @NonNull
  public final ImageView qqImg;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  @NonNull
  public final TextView tvJiPhone;

  @NonNull
  public final TextView tvJiType;

  @NonNull
  public final TextView tvTips;

  /**
   * tvTipsLl holds a LinearLayout, not a TextView, and bind looks it up under tv_tips_ll.
   */
  @NonNull
  public final LinearLayout tvTipsLl;

  @NonNull
  public final ImageView wechatImg;

  /**
   * The parameters follow the same order as the field declarations and the lookups in bind, so
   * adding a view means changing all three in step.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnJiLogin, @NonNull TextView btnJiSwitch, @NonNull TextView btnLogin,
      @NonNull TextView btnSendSms, @NonNull CheckBox cbAll,
      @NonNull ConstraintLayout clJiguangVerify, @NonNull ConstraintLayout clSmsCode,
      @NonNull ClearEditText etCode, @NonNull ClearEditText etPhone, @NonNull ImageView ivSlogan,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llLoginType, @NonNull ImageView qqImg,
      @NonNull YZTitleNormalBar rxTitleBar, @NonNull TextView tvJiPhone, @NonNull TextView tvJiType,
      @NonNull TextView tvTips, @NonNull LinearLayout tvTipsLl, @NonNull ImageView wechatImg) {
    this.rootView = rootView;
    this.btnJiLogin = btnJiLogin;
    this.btnJiSwitch = btnJiSwitch;
    this.btnLogin = btnLogin;
    this.btnSendSms = btnSendSms;
    this.cbAll = cbAll;
    this.clJiguangVerify = clJiguangVerify;
    this.clSmsCode = clSmsCode;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivSlogan = ivSlogan;
    this.llBottom = llBottom;
    this.llLoginType = llLoginType;
    this.qqImg = qqImg;
    this.rxTitleBar = rxTitleBar;
    this.tvJiPhone = tvJiPhone;
    this.tvJiType = tvJiType;
    this.tvTips = tvTips;
    this.tvTipsLl = tvTipsLl;
    this.wechatImg = wechatImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so parent only shapes the layout parameters. A
    // true attachToParent with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block skips the return and drops to the error path with id still holding
    // the ID that failed. Reaching the end of the block means all nineteen lookups found a view.
    missingId: {
      // findChildViewById is generic, so each assignment casts the found view to the declared
      // type. A view of another type under a matching ID throws ClassCastException rather than
      // breaking out.
      id = R.id.btn_ji_login;
      TextView btnJiLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnJiLogin == null) {
        break missingId;
      }

      id = R.id.btn_ji_switch;
      TextView btnJiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnJiSwitch == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_send_sms;
      TextView btnSendSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSendSms == null) {
        break missingId;
      }

      id = R.id.cb_all;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.cl_jiguang_verify;
      ConstraintLayout clJiguangVerify = ViewBindings.findChildViewById(rootView, id);
      if (clJiguangVerify == null) {
        break missingId;
      }

      id = R.id.cl_sms_code;
      ConstraintLayout clSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (clSmsCode == null) {
        break missingId;
      }

      // Worked case: if et_code is missing, id equals R.id.et_code at the break. Only the eight
      // lookups before it have run, and the exception text ends with the resource name for
      // et_code.
      id = R.id.et_code;
      ClearEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_slogan;
      ImageView ivSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivSlogan == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_login_type;
      LinearLayout llLoginType = ViewBindings.findChildViewById(rootView, id);
      if (llLoginType == null) {
        break missingId;
      }

      id = R.id.qq_img;
      ImageView qqImg = ViewBindings.findChildViewById(rootView, id);
      if (qqImg == null) {
        break missingId;
      }

      id = R.id.rx_title_bar;
      YZTitleNormalBar rxTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rxTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_ji_phone;
      TextView tvJiPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvJiPhone == null) {
        break missingId;
      }

      id = R.id.tv_ji_type;
      TextView tvJiType = ViewBindings.findChildViewById(rootView, id);
      if (tvJiType == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_ll;
      LinearLayout tvTipsLl = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsLl == null) {
        break missingId;
      }

      id = R.id.wechat_img;
      ImageView wechatImg = ViewBindings.findChildViewById(rootView, id);
      if (wechatImg == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a ConstraintLayout, matching the
      // rootView field type.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnJiLogin, btnJiSwitch,
          btnLogin, btnSendSms, cbAll, clJiguangVerify, clSmsCode, etCode, etPhone, ivSlogan,
          llBottom, llLoginType, qqImg, rxTitleBar, tvJiPhone, tvJiType, tvTips, tvTipsLl,
          wechatImg);
    }
    // getResourceName turns the stored numeric ID back into its full resource name, so the message
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
