/*
 * Binds the views of the activity_refund_trans_write layout to typed public fields. inflate builds
 * the view tree, adds it to a parent only when asked, and passes the root to bind. bind looks up
 * each required child by resource ID in a fixed order and calls the private constructor only once
 * all of them are found, so every public field of a built instance is non-null. The first lookup
 * that fails stops binding with a NullPointerException naming that ID. An instance holds nothing
 * beyond these final references.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;
import cn.zalrefen.YZTitleNormalBar;

public final class ActivityRefundTransWriteBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, returned by getRoot. payCancelCl holds this same
   * object, not a child of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etTransNo;

  @NonNull
  public final EditText etTransPhone;

  @NonNull
  public final ConstraintLayout goodChangeCenterCl;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsType;

  @NonNull
  public final TextView orderPhotoTv;

  @NonNull
  public final ConstraintLayout payCancelCenterCl;

  /**
   * Not looked up by ID. bind assigns it the root view cast to ConstraintLayout, so it is the same
   * instance as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout payCancelCl;

  @NonNull
  public final TextView payCancelTv;

  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final YZTitleNormalBar topBar;

  @NonNull
  public final ConstraintLayout transCl;

  @NonNull
  public final TextView transCompanyContentTv;

  @NonNull
  public final TextView transCpmpanyPhone;

  @NonNull
  public final TextView transCpmpanyTv;

  @NonNull
  public final TextView transNoContentTv;

  @NonNull
  public final TextView transNoTv;

  @NonNull
  public final TextView transTv;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private so that instances come only from bind, which calls this after every required view has
   * been found. The arguments are stored as given, with no checks.
   */
  private ActivityRefundTransWriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etTitle, @NonNull EditText etTransNo, @NonNull EditText etTransPhone,
      @NonNull ConstraintLayout goodChangeCenterCl, @NonNull ImageView goodsImg,
      @NonNull TextView goodsName, @NonNull TextView goodsNum, @NonNull TextView goodsPrice,
      @NonNull TextView goodsType, @NonNull TextView orderPhotoTv,
      @NonNull ConstraintLayout payCancelCenterCl, @NonNull ConstraintLayout payCancelCl,
      @NonNull TextView payCancelTv, @NonNull RecyclerView rvImgs, @NonNull YZTitleNormalBar topBar,
      @NonNull ConstraintLayout transCl, @NonNull TextView transCompanyContentTv,
      @NonNull TextView transCpmpanyPhone, @NonNull TextView transCpmpanyTv,
      @NonNull TextView transNoContentTv, @NonNull TextView transNoTv, @NonNull TextView transTv,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.etTransNo = etTransNo;
    this.etTransPhone = etTransPhone;
    this.goodChangeCenterCl = goodChangeCenterCl;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.goodsType = goodsType;
    this.orderPhotoTv = orderPhotoTv;
    this.payCancelCenterCl = payCancelCenterCl;
    this.payCancelCl = payCancelCl;
    this.payCancelTv = payCancelTv;
    this.rvImgs = rvImgs;
    this.topBar = topBar;
    this.transCl = transCl;
    this.transCompanyContentTv = transCompanyContentTv;
    this.transCpmpanyPhone = transCpmpanyPhone;
    this.transCpmpanyTv = transCpmpanyTv;
    this.transNoContentTv = transNoContentTv;
    this.transNoTv = transNoTv;
    this.transTv = transTv;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is also the object in payCancelCl.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. With a null parent the inflater builds no layout
   * params from the layout_ attributes on the layout's top element.
   */
  @NonNull
  public static ActivityRefundTransWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundTransWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attachToRoot
    // stays false. If the inflater attached, it would return the parent instead of the layout's
    // top view, so addView attaches separately and bind always gets the layout root.
    // attachToParent true with a null parent fails on parent.addView.
    View root = inflater.inflate(R.layout.activity_refund_trans_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundTransWriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as a jump target. Each failed lookup breaks to the throw after the block
    // with id still holding the ID that failed. A successful run returns from inside, so the code
    // after the block runs only on a miss.
    missingId: {
      // id is set before each lookup so the error can name the view. Lookups run top to bottom, so
      // if both et_title and tv_submit are missing, the message names only et_title.
      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.et_trans_no;
      EditText etTransNo = ViewBindings.findChildViewById(rootView, id);
      if (etTransNo == null) {
        break missingId;
      }

      id = R.id.et_trans_phone;
      EditText etTransPhone = ViewBindings.findChildViewById(rootView, id);
      if (etTransPhone == null) {
        break missingId;
      }

      id = R.id.good_change_center_cl;
      ConstraintLayout goodChangeCenterCl = ViewBindings.findChildViewById(rootView, id);
      if (goodChangeCenterCl == null) {
        break missingId;
      }

      id = R.id.goods_img;
      ImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_num;
      TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_type;
      TextView goodsType = ViewBindings.findChildViewById(rootView, id);
      if (goodsType == null) {
        break missingId;
      }

      id = R.id.order_photo_tv;
      TextView orderPhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPhotoTv == null) {
        break missingId;
      }

      id = R.id.pay_cancel_center_cl;
      ConstraintLayout payCancelCenterCl = ViewBindings.findChildViewById(rootView, id);
      if (payCancelCenterCl == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's children, not the root itself, so the
      // root is taken directly. The cast is unchecked: it throws ClassCastException if the top
      // element is not a ConstraintLayout, before the remaining lookups run.
      ConstraintLayout payCancelCl = (ConstraintLayout) rootView;

      id = R.id.pay_cancel_tv;
      TextView payCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (payCancelTv == null) {
        break missingId;
      }

      id = R.id.rv_imgs;
      RecyclerView rvImgs = ViewBindings.findChildViewById(rootView, id);
      if (rvImgs == null) {
        break missingId;
      }

      id = R.id.top_bar;
      YZTitleNormalBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.trans_cl;
      ConstraintLayout transCl = ViewBindings.findChildViewById(rootView, id);
      if (transCl == null) {
        break missingId;
      }

      id = R.id.trans_company_content_tv;
      TextView transCompanyContentTv = ViewBindings.findChildViewById(rootView, id);
      if (transCompanyContentTv == null) {
        break missingId;
      }

      id = R.id.trans_cpmpany_phone;
      TextView transCpmpanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (transCpmpanyPhone == null) {
        break missingId;
      }

      id = R.id.trans_cpmpany_tv;
      TextView transCpmpanyTv = ViewBindings.findChildViewById(rootView, id);
      if (transCpmpanyTv == null) {
        break missingId;
      }

      id = R.id.trans_no_content_tv;
      TextView transNoContentTv = ViewBindings.findChildViewById(rootView, id);
      if (transNoContentTv == null) {
        break missingId;
      }

      id = R.id.trans_no_tv;
      TextView transNoTv = ViewBindings.findChildViewById(rootView, id);
      if (transNoTv == null) {
        break missingId;
      }

      id = R.id.trans_tv;
      TextView transTv = ViewBindings.findChildViewById(rootView, id);
      if (transTv == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The first argument and payCancelCl are the same root object. Reaching here means all 22
      // looked-up views were non-null.
      return new ActivityRefundTransWriteBinding((ConstraintLayout) rootView, etTitle, etTransNo,
          etTransPhone, goodChangeCenterCl, goodsImg, goodsName, goodsNum, goodsPrice, goodsType,
          orderPhotoTv, payCancelCenterCl, payCancelCl, payCancelTv, rvImgs, topBar, transCl,
          transCompanyContentTv, transCpmpanyPhone, transCpmpanyTv, transNoContentTv, transNoTv,
          transTv, tvSubmit);
    }
    // getResourceName gives the package-qualified name. For example, a missing tv_submit yields a
    // message ending in id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
