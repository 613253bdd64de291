/*
 * Holds typed references to the views of the item_order_confirm layout, so callers reach them
 * without repeated lookups. Either inflate overload creates the view tree and hands its root to
 * bind, and bind can also be called directly on a root that is already inflated. bind looks up
 * twenty-four child views by id in a fixed order and passes them, with the root, to the private
 * constructor, so each public field is set once and never reassigned. If any id is absent, no
 * instance is built and a NullPointerException names the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

public final class ItemOrderConfirmBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of another type fails with ClassCastException once all lookups
   * have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, set only by the constructor from a lookup in bind, and non-null
   * for any instance, because bind returns only after each lookup succeeded.
   */
  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final TextView divider3;

  @NonNull
  public final ConstraintLayout goodsCl;

  @NonNull
  public final TextView goodsDiscountPrice;

  @NonNull
  public final TextView goodsDiscountPriceTagTv;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView goodsImgNum;

  /**
   * This class only finds the RecyclerView; nothing here sets an adapter or layout manager on it,
   * so callers must do that before it shows items.
   */
  @NonNull
  public final RecyclerView goodsImgRv;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsPriceTagTv;

  @NonNull
  public final TextView goodsRealPrice;

  @NonNull
  public final TextView goodsRealPriceTagTv;

  @NonNull
  public final TextView goodsTicket;

  @NonNull
  public final TextView goodsTicketTagTv;

  @NonNull
  public final TextView goodsTotalPrice;

  @NonNull
  public final TextView goodsTransparentPrice;

  @NonNull
  public final TextView goodsTransparentPriceTagTv;

  @NonNull
  public final TextView goodsType;

  @NonNull
  public final ConstraintLayout shopCl;

  @NonNull
  public final ConstraintLayout shopClMulti;

  @NonNull
  public final TextView shopName;

  /**
   * Private, so instances come only from bind; it stores the references without checks and relies
   * on bind having already rejected nulls.
   */
  private ItemOrderConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView divider,
      @NonNull TextView divider2, @NonNull TextView divider3, @NonNull ConstraintLayout goodsCl,
      @NonNull TextView goodsDiscountPrice, @NonNull TextView goodsDiscountPriceTagTv,
      @NonNull ImageView goodsImg, @NonNull TextView goodsImgNum,
      @NonNull RecyclerView goodsImgRv, @NonNull TextView goodsName, @NonNull TextView goodsNum,
      @NonNull TextView goodsPrice, @NonNull TextView goodsPriceTagTv,
      @NonNull TextView goodsRealPrice, @NonNull TextView goodsRealPriceTagTv,
      @NonNull TextView goodsTicket, @NonNull TextView goodsTicketTagTv,
      @NonNull TextView goodsTotalPrice, @NonNull TextView goodsTransparentPrice,
      @NonNull TextView goodsTransparentPriceTagTv, @NonNull TextView goodsType,
      @NonNull ConstraintLayout shopCl, @NonNull ConstraintLayout shopClMulti,
      @NonNull TextView shopName) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.goodsCl = goodsCl;
    this.goodsDiscountPrice = goodsDiscountPrice;
    this.goodsDiscountPriceTagTv = goodsDiscountPriceTagTv;
    this.goodsImg = goodsImg;
    this.goodsImgNum = goodsImgNum;
    this.goodsImgRv = goodsImgRv;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.goodsPriceTagTv = goodsPriceTagTv;
    this.goodsRealPrice = goodsRealPrice;
    this.goodsRealPriceTagTv = goodsRealPriceTagTv;
    this.goodsTicket = goodsTicket;
    this.goodsTicketTagTv = goodsTicketTagTv;
    this.goodsTotalPrice = goodsTotalPrice;
    this.goodsTransparentPrice = goodsTransparentPrice;
    this.goodsTransparentPriceTagTv = goodsTransparentPriceTagTv;
    this.goodsType = goodsType;
    this.shopCl = shopCl;
    this.shopClMulti = shopClMulti;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, narrowed to ConstraintLayout; this is the view a
    // caller adds to a parent.
    return rootView;
  }

  @NonNull
  public static ItemOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no parent LayoutParams from its XML layout
    // attributes and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself rather than parent,
    // which bind needs; parent, when given, still supplies matching LayoutParams, and attaching is
    // done just below.
    View root = inflater.inflate(R.layout.item_order_confirm, parent, false);
    // A true attachToParent requires a non-null parent; the one-argument overload never reaches
    // this branch because it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderConfirmBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing; each break follows an assignment, so id is set on every path out of the block.
    int id;
    // Each lookup either succeeds and falls through to the next or breaks out of this labeled
    // block; only the final return leaves the method normally. Lookups run in this order, so with
    // several ids absent the error names the earliest: if both goods_name and shop_name are
    // missing, the break at goods_name fires and shop_name is never searched.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches the children of rootView, not rootView itself, and gives null
      // when no view with this id is found.
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      TextView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      TextView divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.goods_cl;
      ConstraintLayout goodsCl = ViewBindings.findChildViewById(rootView, id);
      if (goodsCl == null) {
        break missingId;
      }

      id = R.id.goods_discountPrice;
      TextView goodsDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsDiscountPrice == null) {
        break missingId;
      }

      id = R.id.goods_discount_price_tag_tv;
      TextView goodsDiscountPriceTagTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsDiscountPriceTagTv == null) {
        break missingId;
      }

      id = R.id.goods_img;
      ImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goods_img_num;
      TextView goodsImgNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsImgNum == null) {
        break missingId;
      }

      id = R.id.goods_img_rv;
      RecyclerView goodsImgRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsImgRv == null) {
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

      id = R.id.goods_price_tag_tv;
      TextView goodsPriceTagTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTagTv == null) {
        break missingId;
      }

      id = R.id.goods_realPrice;
      TextView goodsRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsRealPrice == null) {
        break missingId;
      }

      id = R.id.goods_real_price_tag_tv;
      TextView goodsRealPriceTagTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRealPriceTagTv == null) {
        break missingId;
      }

      id = R.id.goods_ticket;
      TextView goodsTicket = ViewBindings.findChildViewById(rootView, id);
      if (goodsTicket == null) {
        break missingId;
      }

      id = R.id.goods_ticket_tag_tv;
      TextView goodsTicketTagTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsTicketTagTv == null) {
        break missingId;
      }

      id = R.id.goods_totalPrice;
      TextView goodsTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsTotalPrice == null) {
        break missingId;
      }

      id = R.id.goods_transparentPrice;
      TextView goodsTransparentPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsTransparentPrice == null) {
        break missingId;
      }

      id = R.id.goods_transparent_price_tag_tv;
      TextView goodsTransparentPriceTagTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsTransparentPriceTagTv == null) {
        break missingId;
      }

      id = R.id.goods_type;
      TextView goodsType = ViewBindings.findChildViewById(rootView, id);
      if (goodsType == null) {
        break missingId;
      }

      id = R.id.shop_cl;
      ConstraintLayout shopCl = ViewBindings.findChildViewById(rootView, id);
      if (shopCl == null) {
        break missingId;
      }

      id = R.id.shop_cl_multi;
      ConstraintLayout shopClMulti = ViewBindings.findChildViewById(rootView, id);
      if (shopClMulti == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups returned views; the root cast is the last check
      // that can fail.
      return new ItemOrderConfirmBinding((ConstraintLayout) rootView, divider, divider2, divider3,
          goodsCl, goodsDiscountPrice, goodsDiscountPriceTagTv, goodsImg, goodsImgNum, goodsImgRv,
          goodsName, goodsNum, goodsPrice, goodsPriceTagTv, goodsRealPrice, goodsRealPriceTagTv,
          goodsTicket, goodsTicketTagTv, goodsTotalPrice, goodsTransparentPrice,
          goodsTransparentPriceTagTv, goodsType, shopCl, shopClMulti, shopName);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing goods_price
    // is reported as a name ending in id/goods_price rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; a mismatch between layout and binding
    // surfaces here at bind time instead of at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
