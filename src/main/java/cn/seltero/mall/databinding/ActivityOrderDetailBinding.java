/*
 * Gives typed, final references to the 40 child views of R.layout.activity_order_detail plus its
 * RelativeLayout root. The inflate overloads inflate that layout and always finish in bind, and
 * bind can also be called on a tree inflated elsewhere. bind looks up each view by id in the same
 * order as the fields. It stops at the first id that has no view and throws with that id's
 * resource name, so a binding object exists only when the layout contains every view. The object
 * holds no state beyond the references set once in the constructor.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;
import cn.zalrefen.YZTitleNormalBar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; set to the view passed to bind after a RelativeLayout cast, so the
   * layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed ImageView; an element of any other class under id address_detail makes bind throw
   * ClassCastException instead of the missing-view NullPointerException.
   */
  @NonNull
  public final ImageView addressDetail;

  /**
   * Nine fields are typed ConstraintLayout: clBottom, clCurrentAddress, clGoodsRecommand, clPrice,
   * orderBottomCl, orderFahuoCl, orderPayCl, orderShouhuoCl and orderStatusCl. Replacing one of
   * those containers in the XML with another ViewGroup class breaks bind, not the build.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCurrentAddress;

  @NonNull
  public final ConstraintLayout clGoodsRecommand;

  @NonNull
  public final ConstraintLayout clPrice;

  /**
   * Typed TextView, so the element with id divider2 must be a TextView or subclass, whatever it
   * draws.
   */
  @NonNull
  public final TextView divider2;

  @NonNull
  public final TextView fahuoTv;

  /**
   * Looked up by the mixed-case id goods_discountPrice; goods_totalPrice and
   * goods_transparentPrice follow the same pattern. The R.id references must match the XML ids
   * character for character.
   */
  @NonNull
  public final TextView goodsDiscountPrice;

  @NonNull
  public final TextView goodsDiscountPriceTagTv;

  @NonNull
  public final TextView goodsPriceTagTv;

  @NonNull
  public final TextView goodsTotalPrice;

  @NonNull
  public final TextView goodsTransparentPrice;

  @NonNull
  public final TextView goodsTransparentPriceTagTv;

  /**
   * One of two RecyclerView fields, the other being tvGoodsRecommandRv; each must be a
   * RecyclerView or subclass in the layout.
   */
  @NonNull
  public final RecyclerView oderShopRv;

  @NonNull
  public final ConstraintLayout orderBottomCl;

  /**
   * orderCancelBtn and orderConfirmBtn are typed TextView. A Button element still binds because
   * Button extends TextView, but any view that is not a TextView fails in bind.
   */
  @NonNull
  public final TextView orderCancelBtn;

  @NonNull
  public final TextView orderConfirmBtn;

  @NonNull
  public final ConstraintLayout orderFahuoCl;

  @NonNull
  public final TextView orderFahuoTv;

  @NonNull
  public final TextView orderIdCopyTv;

  @NonNull
  public final TextView orderIdTv;

  @NonNull
  public final ConstraintLayout orderPayCl;

  @NonNull
  public final TextView orderPayTypeTv;

  @NonNull
  public final TextView orderShopNameTv;

  @NonNull
  public final ConstraintLayout orderShouhuoCl;

  @NonNull
  public final ConstraintLayout orderStatusCl;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView orderTransContentTv;

  @NonNull
  public final TextView orderViewTransTv;

  @NonNull
  public final TextView payTimeTv;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final TextView recieveUserTv;

  /**
   * Typed as SmartRefreshLayout from the com.scwang.smartrefresh.layout library, so the element
   * with id swipeLayout must be that class or a subclass of it.
   */
  @NonNull
  public final SmartRefreshLayout swipeLayout;

  /**
   * Uses the same R.id.top_bar constant as ActivityOrderConfrimBinding, because R ids are shared
   * by every layout in the package; only the layout being searched differs.
   */
  @NonNull
  public final YZTitleNormalBar topBar;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGoodsRecommand;

  /**
   * Typed RecyclerView, so the element with id tv_goods_recommand_rv must be a RecyclerView or
   * subclass even though neighbouring tv fields are TextViews.
   */
  @NonNull
  public final RecyclerView tvGoodsRecommandRv;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTotalStr;

  /**
   * Private, so only bind creates instances, and only after all 40 lookups returned non-null. The
   * 41 parameters are positional and most are TextView or ConstraintLayout, so a swapped pair
   * compiles silently and leaves two fields pointing at each other's views. This list and the call
   * in bind must change together.
   */
  private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addressDetail, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clCurrentAddress, @NonNull ConstraintLayout clGoodsRecommand,
      @NonNull ConstraintLayout clPrice, @NonNull TextView divider2, @NonNull TextView fahuoTv,
      @NonNull TextView goodsDiscountPrice, @NonNull TextView goodsDiscountPriceTagTv,
      @NonNull TextView goodsPriceTagTv, @NonNull TextView goodsTotalPrice,
      @NonNull TextView goodsTransparentPrice, @NonNull TextView goodsTransparentPriceTagTv,
      @NonNull RecyclerView oderShopRv, @NonNull ConstraintLayout orderBottomCl,
      @NonNull TextView orderCancelBtn, @NonNull TextView orderConfirmBtn,
      @NonNull ConstraintLayout orderFahuoCl, @NonNull TextView orderFahuoTv,
      @NonNull TextView orderIdCopyTv, @NonNull TextView orderIdTv,
      @NonNull ConstraintLayout orderPayCl, @NonNull TextView orderPayTypeTv,
      @NonNull TextView orderShopNameTv, @NonNull ConstraintLayout orderShouhuoCl,
      @NonNull ConstraintLayout orderStatusCl, @NonNull TextView orderTimeTv,
      @NonNull TextView orderTransContentTv, @NonNull TextView orderViewTransTv,
      @NonNull TextView payTimeTv, @NonNull TextView payTv, @NonNull TextView recieveUserTv,
      @NonNull SmartRefreshLayout swipeLayout, @NonNull YZTitleNormalBar topBar,
      @NonNull TextView totalTv, @NonNull TextView tvAddress, @NonNull TextView tvGoodsRecommand,
      @NonNull RecyclerView tvGoodsRecommandRv, @NonNull TextView tvPhone,
      @NonNull TextView tvTotalStr) {
    // Plain reference copies into final fields. The binding never searches the tree again, so a
    // view later removed or replaced in the hierarchy is still the one these fields point to.
    this.rootView = rootView;
    this.addressDetail = addressDetail;
    this.clBottom = clBottom;
    this.clCurrentAddress = clCurrentAddress;
    this.clGoodsRecommand = clGoodsRecommand;
    this.clPrice = clPrice;
    this.divider2 = divider2;
    this.fahuoTv = fahuoTv;
    this.goodsDiscountPrice = goodsDiscountPrice;
    this.goodsDiscountPriceTagTv = goodsDiscountPriceTagTv;
    this.goodsPriceTagTv = goodsPriceTagTv;
    this.goodsTotalPrice = goodsTotalPrice;
    this.goodsTransparentPrice = goodsTransparentPrice;
    this.goodsTransparentPriceTagTv = goodsTransparentPriceTagTv;
    this.oderShopRv = oderShopRv;
    this.orderBottomCl = orderBottomCl;
    this.orderCancelBtn = orderCancelBtn;
    this.orderConfirmBtn = orderConfirmBtn;
    this.orderFahuoCl = orderFahuoCl;
    this.orderFahuoTv = orderFahuoTv;
    this.orderIdCopyTv = orderIdCopyTv;
    this.orderIdTv = orderIdTv;
    this.orderPayCl = orderPayCl;
    this.orderPayTypeTv = orderPayTypeTv;
    this.orderShopNameTv = orderShopNameTv;
    this.orderShouhuoCl = orderShouhuoCl;
    this.orderStatusCl = orderStatusCl;
    this.orderTimeTv = orderTimeTv;
    this.orderTransContentTv = orderTransContentTv;
    this.orderViewTransTv = orderViewTransTv;
    this.payTimeTv = payTimeTv;
    this.payTv = payTv;
    this.recieveUserTv = recieveUserTv;
    this.swipeLayout = swipeLayout;
    this.topBar = topBar;
    this.totalTv = totalTv;
    this.tvAddress = tvAddress;
    this.tvGoodsRecommand = tvGoodsRecommand;
    this.tvGoodsRecommandRv = tvGoodsRecommandRv;
    this.tvPhone = tvPhone;
    this.tvTotalStr = tvTotalStr;
  }

  /**
   * The covariant RelativeLayout return narrows ViewBinding's View result, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes are not applied
    // and the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root, which bind needs;
    // parent, when given, only provides layout params. Attaching is done by the explicit addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, and each one assigns id before its search, so the id left at a
    // break always names the first missing view. For example, a layout without order_pay_cl and
    // without tv_phone fails at order_pay_cl, and tv_phone is never checked.
    missingId: {
      // ViewBindings.findChildViewById returns null when nothing under rootView has the id. The
      // result is cast to the declared local type, so a wrong widget class surfaces here as
      // ClassCastException.
      id = R.id.address_detail;
      ImageView addressDetail = ViewBindings.findChildViewById(rootView, id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_current_address;
      ConstraintLayout clCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (clCurrentAddress == null) {
        break missingId;
      }

      id = R.id.cl_goods_recommand;
      ConstraintLayout clGoodsRecommand = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsRecommand == null) {
        break missingId;
      }

      id = R.id.cl_price;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.divider2;
      TextView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.fahuo_tv;
      TextView fahuoTv = ViewBindings.findChildViewById(rootView, id);
      if (fahuoTv == null) {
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

      id = R.id.goods_price_tag_tv;
      TextView goodsPriceTagTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTagTv == null) {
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

      // The same R.id.oder_shop_rv constant is looked up in ActivityOrderConfrimBinding; both
      // bindings search only their own root, so one layout's view never satisfies the other's
      // lookup.
      id = R.id.oder_shop_rv;
      RecyclerView oderShopRv = ViewBindings.findChildViewById(rootView, id);
      if (oderShopRv == null) {
        break missingId;
      }

      id = R.id.order_bottom_cl;
      ConstraintLayout orderBottomCl = ViewBindings.findChildViewById(rootView, id);
      if (orderBottomCl == null) {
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

      id = R.id.order_fahuo_cl;
      ConstraintLayout orderFahuoCl = ViewBindings.findChildViewById(rootView, id);
      if (orderFahuoCl == null) {
        break missingId;
      }

      id = R.id.order_fahuo_tv;
      TextView orderFahuoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderFahuoTv == null) {
        break missingId;
      }

      id = R.id.order_id_copy_tv;
      TextView orderIdCopyTv = ViewBindings.findChildViewById(rootView, id);
      if (orderIdCopyTv == null) {
        break missingId;
      }

      id = R.id.order_id_tv;
      TextView orderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTv == null) {
        break missingId;
      }

      id = R.id.order_pay_cl;
      ConstraintLayout orderPayCl = ViewBindings.findChildViewById(rootView, id);
      if (orderPayCl == null) {
        break missingId;
      }

      id = R.id.order_pay_type_tv;
      TextView orderPayTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPayTypeTv == null) {
        break missingId;
      }

      id = R.id.order_shop_name_tv;
      TextView orderShopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orderShopNameTv == null) {
        break missingId;
      }

      id = R.id.order_shouhuo_cl;
      ConstraintLayout orderShouhuoCl = ViewBindings.findChildViewById(rootView, id);
      if (orderShouhuoCl == null) {
        break missingId;
      }

      id = R.id.order_status_cl;
      ConstraintLayout orderStatusCl = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusCl == null) {
        break missingId;
      }

      id = R.id.order_time_tv;
      TextView orderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.order_trans_content_tv;
      TextView orderTransContentTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTransContentTv == null) {
        break missingId;
      }

      id = R.id.order_view_trans_tv;
      TextView orderViewTransTv = ViewBindings.findChildViewById(rootView, id);
      if (orderViewTransTv == null) {
        break missingId;
      }

      id = R.id.pay_time_tv;
      TextView payTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (payTimeTv == null) {
        break missingId;
      }

      id = R.id.pay_tv;
      TextView payTv = ViewBindings.findChildViewById(rootView, id);
      if (payTv == null) {
        break missingId;
      }

      id = R.id.recieve_user_tv;
      TextView recieveUserTv = ViewBindings.findChildViewById(rootView, id);
      if (recieveUserTv == null) {
        break missingId;
      }

      // The id swipeLayout is written in camel case, unlike most ids here, and must match the XML
      // exactly for the lookup to succeed.
      id = R.id.swipeLayout;
      SmartRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      YZTitleNormalBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_goods_recommand;
      TextView tvGoodsRecommand = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsRecommand == null) {
        break missingId;
      }

      id = R.id.tv_goods_recommand_rv;
      RecyclerView tvGoodsRecommandRv = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsRecommandRv == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_totalStr;
      TextView tvTotalStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStr == null) {
        break missingId;
      }

      // Reached only when all 40 lookups succeeded. Argument order must match the constructor's
      // parameter list, and the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityOrderDetailBinding((RelativeLayout) rootView, addressDetail, clBottom,
          clCurrentAddress, clGoodsRecommand, clPrice, divider2, fahuoTv, goodsDiscountPrice,
          goodsDiscountPriceTagTv, goodsPriceTagTv, goodsTotalPrice, goodsTransparentPrice,
          goodsTransparentPriceTagTv, oderShopRv, orderBottomCl, orderCancelBtn, orderConfirmBtn,
          orderFahuoCl, orderFahuoTv, orderIdCopyTv, orderIdTv, orderPayCl, orderPayTypeTv,
          orderShopNameTv, orderShouhuoCl, orderStatusCl, orderTimeTv, orderTransContentTv,
          orderViewTransTv, payTimeTv, payTv, recieveUserTv, swipeLayout, topBar, totalTv,
          tvAddress, tvGoodsRecommand, tvGoodsRecommandRv, tvPhone, tvTotalStr);
    }
    // Reached only after a break. getResourceName converts the stored numeric id to its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
