/*
 * Wraps the views of layout item_shoppingcart_child in a holder whose final fields are set once
 * and never change. Both inflate overloads build the view tree with LayoutInflater and pass its
 * root to bind. bind finds each required child by resource id, reuses the root itself as
 * shoppingcartChildCl, and hands everything to the private constructor. bind can also be called
 * directly on an existing tree. If any required child is absent, bind throws instead of returning
 * a partially filled holder.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cesgroup.numpickerview.NumberPickerView;
import cn.seltero.mall.R;

/**
 * Only bind calls the private constructor, so every public field refers to a view that was found
 * under the root returned by getRoot().
 */
public final class ItemShoppingcartChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView cbGoods;

  @NonNull
  public final TextView goodsNull;

  @NonNull
  public final TextView goodsType;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final NumberPickerView numberButton;

  @NonNull
  public final LinearLayout priceHLl;

  @NonNull
  public final LinearLayout priceLl;

  /**
   * bind does not look this view up; it casts the root to fill it, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayoutCompat shoppingcartChildCl;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  private ItemShoppingcartChildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView cbGoods, @NonNull TextView goodsNull, @NonNull TextView goodsType,
      @NonNull ImageView ivImage, @NonNull NumberPickerView numberButton,
      @NonNull LinearLayout priceHLl, @NonNull LinearLayout priceLl,
      @NonNull LinearLayoutCompat shoppingcartChildCl, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsTitle) {
    this.rootView = rootView;
    this.cbGoods = cbGoods;
    this.goodsNull = goodsNull;
    this.goodsType = goodsType;
    this.ivImage = ivImage;
    this.numberButton = numberButton;
    this.priceHLl = priceHLl;
    this.priceLl = priceLl;
    this.shoppingcartChildCl = shoppingcartChildCl;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingcartChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to turn the root's layout_ attributes
    // into layout params. Use the three-argument form when the view will be placed in a known
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingcartChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is always false here, so the parent can supply layout
    // params while this method decides for itself whether to add the view. The value returned is
    // the layout's own root, not parent.
    View root = inflater.inflate(R.layout.item_shoppingcart_child, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but passing attachToParent as true with a null parent fails
      // here with a NullPointerException. A true flag needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingcartChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first required
    // view that was not found. The order of the lookups below decides which id is reported when
    // several are missing.
    missingId: {
      id = R.id.cb_goods;
      ImageView cbGoods = ViewBindings.findChildViewById(rootView, id);
      if (cbGoods == null) {
        break missingId;
      }

      id = R.id.goods_null;
      TextView goodsNull = ViewBindings.findChildViewById(rootView, id);
      if (goodsNull == null) {
        break missingId;
      }

      id = R.id.goods_type;
      TextView goodsType = ViewBindings.findChildViewById(rootView, id);
      if (goodsType == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.number_button;
      NumberPickerView numberButton = ViewBindings.findChildViewById(rootView, id);
      if (numberButton == null) {
        break missingId;
      }

      id = R.id.price_h_ll;
      LinearLayout priceHLl = ViewBindings.findChildViewById(rootView, id);
      if (priceHLl == null) {
        break missingId;
      }

      id = R.id.price_ll;
      LinearLayout priceLl = ViewBindings.findChildViewById(rootView, id);
      if (priceLl == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayoutCompat, this cast throws ClassCastException
      // rather than the missing-view NullPointerException below.
      LinearLayoutCompat shoppingcartChildCl = (LinearLayoutCompat) rootView;

      id = R.id.tv_goodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goodsTitle;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      return new ItemShoppingcartChildBinding((LinearLayoutCompat) rootView, cbGoods, goodsNull,
          goodsType, ivImage, numberButton, priceHLl, priceLl, shoppingcartChildCl, tvGoodsPrice,
          tvGoodsTitle);
    }
    // Converts the numeric id into its package:type/entry resource name, so a missing
    // tv_goodsPrice is reported by that name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
