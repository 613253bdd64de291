/*
 * Binds the views of the pop_goods_choice layout, whose root is a LinearLayout, to typed public
 * fields. Both inflate methods pass the inflated root to bind, and bind may also be called on a
 * root inflated elsewhere. bind looks up twelve children in a fixed order and stops at the first
 * one it cannot find, throwing with that view's resource name. Only a complete set of views
 * reaches the private constructor, so each public field is non-null for the life of the binding
 * and never reassigned.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cesgroup.numpickerview.NumberPickerView;
import cn.seltero.mall.R;

public final class PopGoodsChoiceBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it typed as LinearLayout because bind casts the incoming
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGoodsAddShop;

  @NonNull
  public final TextView btnGoodsBuy;

  @NonNull
  public final LinearLayout choiceTypeAddLl;

  @NonNull
  public final LinearLayout clGoodsShopbagAdd;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView goodChoicePrice;

  @NonNull
  public final ImageView goodFrontImg;

  @NonNull
  public final TextView goodsDetailCustomerService;

  @NonNull
  public final TextView goodsShoppingcartIcon;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final NumberPickerView numberButton;

  @NonNull
  public final TextView typeTv;

  private PopGoodsChoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGoodsAddShop,
      @NonNull TextView btnGoodsBuy, @NonNull LinearLayout choiceTypeAddLl,
      @NonNull LinearLayout clGoodsShopbagAdd, @NonNull ImageView close,
      @NonNull TextView goodChoicePrice, @NonNull ImageView goodFrontImg,
      @NonNull TextView goodsDetailCustomerService, @NonNull TextView goodsShoppingcartIcon,
      @NonNull TextView numTv, @NonNull NumberPickerView numberButton, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.btnGoodsAddShop = btnGoodsAddShop;
    this.btnGoodsBuy = btnGoodsBuy;
    this.choiceTypeAddLl = choiceTypeAddLl;
    this.clGoodsShopbagAdd = clGoodsShopbagAdd;
    this.close = close;
    this.goodChoicePrice = goodChoicePrice;
    this.goodFrontImg = goodFrontImg;
    this.goodsDetailCustomerService = goodsDetailCustomerService;
    this.goodsShoppingcartIcon = goodsShoppingcartIcon;
    this.numTv = numTv;
    this.numberButton = numberButton;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGoodsChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the view is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodsChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that bind always receives the layout's own root rather
    // than the parent; adding to the parent is done by hand afterwards. With attachToParent true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.pop_goods_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoodsChoiceBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as an early exit: a null lookup breaks out with id still set to the
    // id just tried. For instance, if btn_goods_buy is missing, id equals R.id.btn_goods_buy and
    // the ten remaining lookups are skipped. Lookups run in the order written, so the first absent
    // view in that order is the one reported.
    missingId: {
      id = R.id.btnGoodsAddShop;
      TextView btnGoodsAddShop = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodsAddShop == null) {
        break missingId;
      }

      id = R.id.btn_goods_buy;
      TextView btnGoodsBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodsBuy == null) {
        break missingId;
      }

      id = R.id.choice_type_add_ll;
      LinearLayout choiceTypeAddLl = ViewBindings.findChildViewById(rootView, id);
      if (choiceTypeAddLl == null) {
        break missingId;
      }

      id = R.id.cl_goods_shopbag_add;
      LinearLayout clGoodsShopbagAdd = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsShopbagAdd == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.good_choice_price;
      TextView goodChoicePrice = ViewBindings.findChildViewById(rootView, id);
      if (goodChoicePrice == null) {
        break missingId;
      }

      id = R.id.good_front_img;
      ImageView goodFrontImg = ViewBindings.findChildViewById(rootView, id);
      if (goodFrontImg == null) {
        break missingId;
      }

      id = R.id.goods_detail_customer_service;
      TextView goodsDetailCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailCustomerService == null) {
        break missingId;
      }

      id = R.id.goods_shoppingcart_icon;
      TextView goodsShoppingcartIcon = ViewBindings.findChildViewById(rootView, id);
      if (goodsShoppingcartIcon == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.number_button;
      NumberPickerView numberButton = ViewBindings.findChildViewById(rootView, id);
      if (numberButton == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; passing a root that is not a
      // LinearLayout throws ClassCastException at this cast.
      return new PopGoodsChoiceBinding((LinearLayout) rootView, btnGoodsAddShop, btnGoodsBuy,
          choiceTypeAddLl, clGoodsShopbagAdd, close, goodChoicePrice, goodFrontImg,
          goodsDetailCustomerService, goodsShoppingcartIcon, numTv, numberButton, typeTv);
    }
    // Turns the failing id into its package:type/entry resource name for the exception message; it
    // can only run after a break, so id always holds a looked-up value here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
