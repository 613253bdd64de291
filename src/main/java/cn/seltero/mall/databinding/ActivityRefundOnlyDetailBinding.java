/*
 * Binds the activity_refund_only_detail layout to typed, final view references. Its flow matches
 * the other detail binding but with a smaller set of views and a single included sub-layout. The
 * inflate overloads create the tree, and bind resolves 22 required children in a fixed order
 * before building the instance. The first child it cannot find ends binding with a
 * NullPointerException that names that id. getRoot exposes the root ConstraintLayout to whoever
 * attaches it.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;
import cn.zalrefen.YZTitleNormalBar;

/**
 * Every public field is final and non-null once bind returns, since construction happens only
 * after all lookups succeed.
 */
public final class ActivityRefundOnlyDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts it to ConstraintLayout, so the layout's
   * root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLl;

  @NonNull
  public final View dividerPrice;

  @NonNull
  public final LinearLayout llAuditContent;

  /**
   * Binding of the included sub-layout under module_base, built by RefundBaseinfoBinding.bind
   * rather than stored as a raw view.
   */
  @NonNull
  public final RefundBaseinfoBinding moduleBase;

  @NonNull
  public final TextView orderCancelBtn;

  @NonNull
  public final TextView orderCancelChangeBtn;

  @NonNull
  public final TextView refundAmountTv;

  @NonNull
  public final LinearLayoutCompat refundContentLl;

  @NonNull
  public final ConstraintLayout refundDetailCl;

  @NonNull
  public final LinearLayoutCompat refundFailContentLl;

  @NonNull
  public final TextView refundFailTime;

  @NonNull
  public final TextView refundPayTypeTv;

  @NonNull
  public final TextView refundPriceTv;

  @NonNull
  public final ConstraintLayout refundSuccessContentLl;

  @NonNull
  public final TextView refundTime;

  @NonNull
  public final LinearLayoutCompat refundTopFailLl;

  @NonNull
  public final LinearLayoutCompat refundTopSuccessLl;

  @NonNull
  public final TextView refundTypePriceTv;

  @NonNull
  public final LinearLayoutCompat refundingContentLl;

  @NonNull
  public final LinearLayoutCompat refundingTopLl;

  @NonNull
  public final TextView time;

  @NonNull
  public final YZTitleNormalBar topBar;

  /**
   * Private constructor that only copies its arguments; bind is the single caller and passes them
   * in declaration order.
   */
  private ActivityRefundOnlyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomLl, @NonNull View dividerPrice,
      @NonNull LinearLayout llAuditContent, @NonNull RefundBaseinfoBinding moduleBase,
      @NonNull TextView orderCancelBtn, @NonNull TextView orderCancelChangeBtn,
      @NonNull TextView refundAmountTv, @NonNull LinearLayoutCompat refundContentLl,
      @NonNull ConstraintLayout refundDetailCl, @NonNull LinearLayoutCompat refundFailContentLl,
      @NonNull TextView refundFailTime, @NonNull TextView refundPayTypeTv,
      @NonNull TextView refundPriceTv, @NonNull ConstraintLayout refundSuccessContentLl,
      @NonNull TextView refundTime, @NonNull LinearLayoutCompat refundTopFailLl,
      @NonNull LinearLayoutCompat refundTopSuccessLl, @NonNull TextView refundTypePriceTv,
      @NonNull LinearLayoutCompat refundingContentLl, @NonNull LinearLayoutCompat refundingTopLl,
      @NonNull TextView time, @NonNull YZTitleNormalBar topBar) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.dividerPrice = dividerPrice;
    this.llAuditContent = llAuditContent;
    this.moduleBase = moduleBase;
    this.orderCancelBtn = orderCancelBtn;
    this.orderCancelChangeBtn = orderCancelChangeBtn;
    this.refundAmountTv = refundAmountTv;
    this.refundContentLl = refundContentLl;
    this.refundDetailCl = refundDetailCl;
    this.refundFailContentLl = refundFailContentLl;
    this.refundFailTime = refundFailTime;
    this.refundPayTypeTv = refundPayTypeTv;
    this.refundPriceTv = refundPriceTv;
    this.refundSuccessContentLl = refundSuccessContentLl;
    this.refundTime = refundTime;
    this.refundTopFailLl = refundTopFailLl;
    this.refundTopSuccessLl = refundTopSuccessLl;
    this.refundTypePriceTv = refundTypePriceTv;
    this.refundingContentLl = refundingContentLl;
    this.refundingTopLl = refundingTopLl;
    this.time = time;
    this.topBar = topBar;
  }

  /**
   * The view to pass to setContentView or add to a container; the other fields are all found
   * beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are applied and the caller is
   * responsible for attaching the root.
   */
  @NonNull
  public static ActivityRefundOnlyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. When attachToParent is true the view
   * is added by hand, which needs a non-null parent.
   */
  @NonNull
  public static ActivityRefundOnlyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here stops the inflater from attaching the view, so the explicit addView below is the
    // only attach.
    View root = inflater.inflate(R.layout.activity_refund_only_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children top to bottom and stops at the first miss. For example, with refund_time
   * present but refund_top_fail_ll absent, the break leaves id at R.id.refund_top_fail_ll, and
   * that name goes into the exception.
   */
  @NonNull
  public static ActivityRefundOnlyDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed check jumps past the return to the throw after this labeled block; only a
    // complete pass constructs the binding.
    missingId: {
      id = R.id.bottom_ll;
      LinearLayoutCompat bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.divider_price;
      View dividerPrice = ViewBindings.findChildViewById(rootView, id);
      if (dividerPrice == null) {
        break missingId;
      }

      id = R.id.ll_audit_content;
      LinearLayout llAuditContent = ViewBindings.findChildViewById(rootView, id);
      if (llAuditContent == null) {
        break missingId;
      }

      // Found as a plain View and then bound through the included layout's own binding, whose bind
      // checks that layout's children and can fail independently.
      id = R.id.module_base;
      View moduleBase = ViewBindings.findChildViewById(rootView, id);
      if (moduleBase == null) {
        break missingId;
      }
      RefundBaseinfoBinding binding_moduleBase = RefundBaseinfoBinding.bind(moduleBase);

      id = R.id.order_cancel_btn;
      TextView orderCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelBtn == null) {
        break missingId;
      }

      id = R.id.order_cancel_change_btn;
      TextView orderCancelChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelChangeBtn == null) {
        break missingId;
      }

      id = R.id.refund_amount_tv;
      TextView refundAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountTv == null) {
        break missingId;
      }

      id = R.id.refund_content_ll;
      LinearLayoutCompat refundContentLl = ViewBindings.findChildViewById(rootView, id);
      if (refundContentLl == null) {
        break missingId;
      }

      id = R.id.refund_detail_cl;
      ConstraintLayout refundDetailCl = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailCl == null) {
        break missingId;
      }

      id = R.id.refund_fail_content_ll;
      LinearLayoutCompat refundFailContentLl = ViewBindings.findChildViewById(rootView, id);
      if (refundFailContentLl == null) {
        break missingId;
      }

      id = R.id.refund_fail_time;
      TextView refundFailTime = ViewBindings.findChildViewById(rootView, id);
      if (refundFailTime == null) {
        break missingId;
      }

      id = R.id.refund_pay_type_tv;
      TextView refundPayTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (refundPayTypeTv == null) {
        break missingId;
      }

      id = R.id.refund_price_tv;
      TextView refundPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (refundPriceTv == null) {
        break missingId;
      }

      id = R.id.refund_success_content_ll;
      ConstraintLayout refundSuccessContentLl = ViewBindings.findChildViewById(rootView, id);
      if (refundSuccessContentLl == null) {
        break missingId;
      }

      id = R.id.refund_time;
      TextView refundTime = ViewBindings.findChildViewById(rootView, id);
      if (refundTime == null) {
        break missingId;
      }

      id = R.id.refund_top_fail_ll;
      LinearLayoutCompat refundTopFailLl = ViewBindings.findChildViewById(rootView, id);
      if (refundTopFailLl == null) {
        break missingId;
      }

      id = R.id.refund_top_success_ll;
      LinearLayoutCompat refundTopSuccessLl = ViewBindings.findChildViewById(rootView, id);
      if (refundTopSuccessLl == null) {
        break missingId;
      }

      id = R.id.refund_type_price_tv;
      TextView refundTypePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (refundTypePriceTv == null) {
        break missingId;
      }

      id = R.id.refunding_content_ll;
      LinearLayoutCompat refundingContentLl = ViewBindings.findChildViewById(rootView, id);
      if (refundingContentLl == null) {
        break missingId;
      }

      id = R.id.refunding_top_ll;
      LinearLayoutCompat refundingTopLl = ViewBindings.findChildViewById(rootView, id);
      if (refundingTopLl == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.top_bar;
      YZTitleNormalBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed; the cast fails if the layout's root is not a
      // ConstraintLayout.
      return new ActivityRefundOnlyDetailBinding((ConstraintLayout) rootView, bottomLl, dividerPrice,
          llAuditContent, binding_moduleBase, orderCancelBtn, orderCancelChangeBtn, refundAmountTv,
          refundContentLl, refundDetailCl, refundFailContentLl, refundFailTime, refundPayTypeTv,
          refundPriceTv, refundSuccessContentLl, refundTime, refundTopFailLl, refundTopSuccessLl,
          refundTypePriceTv, refundingContentLl, refundingTopLl, time, topBar);
    }
    // Only reachable through a break, so id always names the failed lookup; getResourceName gives
    // its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers either get a fully populated binding or an exception, never one
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
