/*
 * Binds the activity_refund_and_return_detail layout to typed, final references so callers reach
 * its views without looking ids up again. Both inflate overloads build the view tree and pass it
 * to bind. bind finds each required child under the root by id, wraps the two included sub-layouts
 * in their own binding classes, and hands everything to the private constructor. If any child is
 * missing, binding stops with a NullPointerException that names the id, so an instance exists only
 * once every field is filled. The root view is held privately and returned by getRoot.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Holds one reference for each required view in the layout. The fields are final and are set only
 * by the private constructor, so they do not change after bind returns.
 */
public final class ActivityRefundAndReturnDetailBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout. bind casts it to ConstraintLayout, so a layout
   * whose root is another type fails there with a ClassCastException.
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
   * Holds the binding of an included sub-layout rather than a raw view; that layout's own children
   * are reached through its fields.
   */
  @NonNull
  public final RefundAndReturnBaseinfoBinding moduleBase;

  /**
   * Also a nested binding for an included sub-layout, built by that class's own bind from the view
   * found under module_reciever_base.
   */
  @NonNull
  public final RefundRecieverBaseBinding moduleRecieverBase;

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
  public final TextView refundTopTv;

  @NonNull
  public final RelativeLayout refundTransRl;

  @NonNull
  public final TextView refundTypePriceTv;

  @NonNull
  public final LinearLayoutCompat refundingContentLl;

  @NonNull
  public final LinearLayoutCompat refundingReturingLl;

  @NonNull
  public final LinearLayoutCompat refundingReturnMoneyLl;

  @NonNull
  public final LinearLayoutCompat refundingTopLl;

  @NonNull
  public final TextView time;

  @NonNull
  public final YZTitleNormalBar topBar;

  @NonNull
  public final ConstraintLayout transCl;

  @NonNull
  public final TextView transInputTv;

  @NonNull
  public final TextView transTv;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It only stores its
   * arguments, which bind passes in this same order.
   */
  private ActivityRefundAndReturnDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomLl, @NonNull View dividerPrice,
      @NonNull LinearLayout llAuditContent, @NonNull RefundAndReturnBaseinfoBinding moduleBase,
      @NonNull RefundRecieverBaseBinding moduleRecieverBase, @NonNull TextView orderCancelBtn,
      @NonNull TextView orderCancelChangeBtn, @NonNull TextView refundAmountTv,
      @NonNull LinearLayoutCompat refundContentLl, @NonNull ConstraintLayout refundDetailCl,
      @NonNull LinearLayoutCompat refundFailContentLl, @NonNull TextView refundFailTime,
      @NonNull TextView refundPayTypeTv, @NonNull TextView refundPriceTv,
      @NonNull ConstraintLayout refundSuccessContentLl, @NonNull TextView refundTime,
      @NonNull LinearLayoutCompat refundTopFailLl, @NonNull LinearLayoutCompat refundTopSuccessLl,
      @NonNull TextView refundTopTv, @NonNull RelativeLayout refundTransRl,
      @NonNull TextView refundTypePriceTv, @NonNull LinearLayoutCompat refundingContentLl,
      @NonNull LinearLayoutCompat refundingReturingLl,
      @NonNull LinearLayoutCompat refundingReturnMoneyLl, @NonNull LinearLayoutCompat refundingTopLl,
      @NonNull TextView time, @NonNull YZTitleNormalBar topBar, @NonNull ConstraintLayout transCl,
      @NonNull TextView transInputTv, @NonNull TextView transTv) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.dividerPrice = dividerPrice;
    this.llAuditContent = llAuditContent;
    this.moduleBase = moduleBase;
    this.moduleRecieverBase = moduleRecieverBase;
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
    this.refundTopTv = refundTopTv;
    this.refundTransRl = refundTransRl;
    this.refundTypePriceTv = refundTypePriceTv;
    this.refundingContentLl = refundingContentLl;
    this.refundingReturingLl = refundingReturingLl;
    this.refundingReturnMoneyLl = refundingReturnMoneyLl;
    this.refundingTopLl = refundingTopLl;
    this.time = time;
    this.topBar = topBar;
    this.transCl = transCl;
    this.transInputTv = transInputTv;
    this.transTv = transTv;
  }

  /**
   * Returns the view to give to setContentView or to add to a container. Every other field refers
   * to a view found beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityRefundAndReturnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater, and attaching is done by hand when
   * requested. parent must be non-null whenever attachToParent is true, because addView is then
   * called on it.
   */
  @NonNull
  public static ActivityRefundAndReturnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so it is added to parent at most
    // once, by the branch below.
    View root = inflater.inflate(R.layout.activity_refund_and_return_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first one not found. For example, if
   * bottom_ll is found but divider_price is not, id still holds R.id.divider_price when the break
   * leaves the block, and that is the id reported. Nothing is inflated here, so rootView must
   * already contain the layout's views.
   */
  @NonNull
  public static ActivityRefundAndReturnDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every failed check breaks out of this labeled block to the throw below; only a full pass
    // through all the checks reaches the return inside it.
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

      // The included layout is first found as a plain View and then given to its binding's bind,
      // which checks that layout's own children and can throw by itself.
      id = R.id.module_base;
      View moduleBase = ViewBindings.findChildViewById(rootView, id);
      if (moduleBase == null) {
        break missingId;
      }
      RefundAndReturnBaseinfoBinding binding_moduleBase = RefundAndReturnBaseinfoBinding.bind(moduleBase);

      // Handled in the same two steps as module_base: a null check here, then a nested bind that
      // validates the sub-layout's children.
      id = R.id.module_reciever_base;
      View moduleRecieverBase = ViewBindings.findChildViewById(rootView, id);
      if (moduleRecieverBase == null) {
        break missingId;
      }
      RefundRecieverBaseBinding binding_moduleRecieverBase = RefundRecieverBaseBinding.bind(moduleRecieverBase);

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

      id = R.id.refund_top_tv;
      TextView refundTopTv = ViewBindings.findChildViewById(rootView, id);
      if (refundTopTv == null) {
        break missingId;
      }

      id = R.id.refund_trans_rl;
      RelativeLayout refundTransRl = ViewBindings.findChildViewById(rootView, id);
      if (refundTransRl == null) {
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

      id = R.id.refunding_returing_ll;
      LinearLayoutCompat refundingReturingLl = ViewBindings.findChildViewById(rootView, id);
      if (refundingReturingLl == null) {
        break missingId;
      }

      id = R.id.refunding_return_money_ll;
      LinearLayoutCompat refundingReturnMoneyLl = ViewBindings.findChildViewById(rootView, id);
      if (refundingReturnMoneyLl == null) {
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

      id = R.id.trans_cl;
      ConstraintLayout transCl = ViewBindings.findChildViewById(rootView, id);
      if (transCl == null) {
        break missingId;
      }

      id = R.id.trans_input_tv;
      TextView transInputTv = ViewBindings.findChildViewById(rootView, id);
      if (transInputTv == null) {
        break missingId;
      }

      id = R.id.trans_tv;
      TextView transTv = ViewBindings.findChildViewById(rootView, id);
      if (transTv == null) {
        break missingId;
      }

      // Reached only when all 30 lookups have succeeded. The cast requires the layout's root
      // element to be a ConstraintLayout.
      return new ActivityRefundAndReturnDetailBinding((ConstraintLayout) rootView, bottomLl,
          dividerPrice, llAuditContent, binding_moduleBase, binding_moduleRecieverBase,
          orderCancelBtn, orderCancelChangeBtn, refundAmountTv, refundContentLl, refundDetailCl,
          refundFailContentLl, refundFailTime, refundPayTypeTv, refundPriceTv,
          refundSuccessContentLl, refundTime, refundTopFailLl, refundTopSuccessLl, refundTopTv,
          refundTransRl, refundTypePriceTv, refundingContentLl, refundingReturingLl,
          refundingReturnMoneyLl, refundingTopLl, time, topBar, transCl, transInputTv, transTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. Only
    // a break reaches this line, so id is always the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
