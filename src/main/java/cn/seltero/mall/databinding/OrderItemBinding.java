/*
 * Inflates and binds the order_item layout. It finds fifteen descendant views by ID, among them a
 * nested RecyclerView and two text views named as buttons, and keeps them with the root in public
 * final fields. The flow matches the other bindings: inflate builds the view tree and calls bind.
 * bind fills the fields in declaration order and throws a NullPointerException naming the first
 * missing ID. Because the checks run before construction, every field of a returned instance
 * refers to a live view inside getRoot.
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

public final class OrderItemBinding implements ViewBinding {
  /**
   * The layout's root. contentCl refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clockTv;

  /**
   * The root view cast to ConstraintLayout, not a separately found child, so changes made through
   * contentCl apply to the whole item.
   */
  @NonNull
  public final ConstraintLayout contentCl;

  /**
   * Nested list inside this layout. The binding only locates it and sets neither an adapter nor a
   * layout manager.
   */
  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final TextView orderCancelBtn;

  @NonNull
  public final TextView orderConfirmBtn;

  @NonNull
  public final TextView orderDivider1;

  @NonNull
  public final TextView orderDivider2;

  @NonNull
  public final TextView orderDivider3;

  @NonNull
  public final TextView orderDivider4;

  @NonNull
  public final TextView orderGoodsNumTv;

  @NonNull
  public final TextView orderGoodsPariceTagTv;

  @NonNull
  public final TextView orderGoodsPriceTv;

  @NonNull
  public final TextView orderGoodsTranspriceTv;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView orderShopNameTv;

  @NonNull
  public final TextView orderStatusTv;

  /**
   * Seventeen parameters arrive in field order. bind passes the root twice, once as rootView and
   * once as contentCl.
   */
  private OrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView clockTv,
      @NonNull ConstraintLayout contentCl, @NonNull RecyclerView goodsRv,
      @NonNull TextView orderCancelBtn, @NonNull TextView orderConfirmBtn,
      @NonNull TextView orderDivider1, @NonNull TextView orderDivider2,
      @NonNull TextView orderDivider3, @NonNull TextView orderDivider4,
      @NonNull TextView orderGoodsNumTv, @NonNull TextView orderGoodsPariceTagTv,
      @NonNull TextView orderGoodsPriceTv, @NonNull TextView orderGoodsTranspriceTv,
      @NonNull TextView orderNoTv, @NonNull TextView orderShopNameTv,
      @NonNull TextView orderStatusTv) {
    this.rootView = rootView;
    this.clockTv = clockTv;
    this.contentCl = contentCl;
    this.goodsRv = goodsRv;
    this.orderCancelBtn = orderCancelBtn;
    this.orderConfirmBtn = orderConfirmBtn;
    this.orderDivider1 = orderDivider1;
    this.orderDivider2 = orderDivider2;
    this.orderDivider3 = orderDivider3;
    this.orderDivider4 = orderDivider4;
    this.orderGoodsNumTv = orderGoodsNumTv;
    this.orderGoodsPariceTagTv = orderGoodsPariceTagTv;
    this.orderGoodsPriceTv = orderGoodsPriceTv;
    this.orderGoodsTranspriceTv = orderGoodsTranspriceTv;
    this.orderNoTv = orderNoTv;
    this.orderShopNameTv = orderShopNameTv;
    this.orderStatusTv = orderStatusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout params are left for whoever adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is given to the inflater only for layout params. Attachment happens through addView
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Assigning id before each lookup keeps it pointing at the view being checked. If
      // order_no_tv were the first absent one, fourteen lookups pass, the fourteenth breaks, and
      // that name is reported.
      id = R.id.clock_tv;
      TextView clockTv = ViewBindings.findChildViewById(rootView, id);
      if (clockTv == null) {
        break missingId;
      }

      // The root is cast between the first and second lookups. A missing clock_tv is therefore
      // reported before a non-ConstraintLayout root fails with ClassCastException.
      ConstraintLayout contentCl = (ConstraintLayout) rootView;

      id = R.id.goods_rv;
      // findChildViewById is generic, so the result is cast to RecyclerView at this assignment. A
      // different view type under goods_rv throws ClassCastException instead of breaking.
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.order_cancel_btn;
      TextView orderCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelBtn == null) {
        break missingId;
      }

      id = R.id.order_confirm_btn;
      TextView orderConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirmBtn == null) {
        break missingId;
      }

      id = R.id.order_divider1;
      TextView orderDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider1 == null) {
        break missingId;
      }

      id = R.id.order_divider2;
      TextView orderDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider2 == null) {
        break missingId;
      }

      id = R.id.order_divider3;
      TextView orderDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider3 == null) {
        break missingId;
      }

      id = R.id.order_divider4;
      TextView orderDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider4 == null) {
        break missingId;
      }

      id = R.id.order_goods_num_tv;
      TextView orderGoodsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsNumTv == null) {
        break missingId;
      }

      id = R.id.order_goods_parice_tag_tv;
      TextView orderGoodsPariceTagTv = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsPariceTagTv == null) {
        break missingId;
      }

      id = R.id.order_goods_price_tv;
      TextView orderGoodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsPriceTv == null) {
        break missingId;
      }

      id = R.id.order_goods_transprice_tv;
      TextView orderGoodsTranspriceTv = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsTranspriceTv == null) {
        break missingId;
      }

      id = R.id.order_no_tv;
      TextView orderNoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTv == null) {
        break missingId;
      }

      id = R.id.order_shop_name_tv;
      TextView orderShopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orderShopNameTv == null) {
        break missingId;
      }

      id = R.id.order_status_tv;
      TextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      // The root is passed in again under its own cast for the private rootView field.
      return new OrderItemBinding((ConstraintLayout) rootView, clockTv, contentCl, goodsRv,
          orderCancelBtn, orderConfirmBtn, orderDivider1, orderDivider2, orderDivider3, orderDivider4,
          orderGoodsNumTv, orderGoodsPariceTagTv, orderGoodsPriceTv, orderGoodsTranspriceTv, orderNoTv,
          orderShopNameTv, orderStatusTv);
    }
    // Only a break reaches this point, with id left at the failed lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
