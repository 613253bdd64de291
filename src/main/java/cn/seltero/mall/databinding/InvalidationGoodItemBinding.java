/*
 * Gives typed access to the views of the invalidation_good_item layout, whose root is a
 * FrameLayout. Both inflate overloads inflate that layout and then pass the result to bind, which
 * can also be called on an existing view. bind looks up eight children by ID and throws on the
 * first one missing. The ninth view field, shoppingcartChildCl, is not looked up at all, because
 * it is the root itself cast to FrameLayout. Instances hold only final view references.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cesgroup.numpickerview.NumberPickerView;
import cn.seltero.mall.R;

public final class InvalidationGoodItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextView, so compound-button methods such as setChecked are not available through
   * this field.
   */
  @NonNull
  public final TextView cbGoods;

  @NonNull
  public final FrameLayout goodsFl;

  @NonNull
  public final TextView goodsType;

  @NonNull
  public final ImageView ivImage;

  /**
   * Holds a NumberPickerView from an external widget library, so its API comes from that library
   * rather than from the platform.
   */
  @NonNull
  public final NumberPickerView numberButton;

  @NonNull
  public final LinearLayout priceLl;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both, so changes
   * through either field affect one view.
   */
  @NonNull
  public final FrameLayout shoppingcartChildCl;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  private InvalidationGoodItemBinding(@NonNull FrameLayout rootView, @NonNull TextView cbGoods,
      @NonNull FrameLayout goodsFl, @NonNull TextView goodsType, @NonNull ImageView ivImage,
      @NonNull NumberPickerView numberButton, @NonNull LinearLayout priceLl,
      @NonNull FrameLayout shoppingcartChildCl, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsTitle) {
    this.rootView = rootView;
    this.cbGoods = cbGoods;
    this.goodsFl = goodsFl;
    this.goodsType = goodsType;
    this.ivImage = ivImage;
    this.numberButton = numberButton;
    this.priceLl = priceLl;
    this.shoppingcartChildCl = shoppingcartChildCl;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvalidationGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvalidationGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build layout params here. Attaching is done separately below, so
    // the returned view is always the item root.
    View root = inflater.inflate(R.layout.invalidation_good_item, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvalidationGoodItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup jumps past the return, leaving id set to the ID that was not found.
    missingId: {
      id = R.id.cb_goods;
      TextView cbGoods = ViewBindings.findChildViewById(rootView, id);
      if (cbGoods == null) {
        break missingId;
      }

      id = R.id.goods_fl;
      FrameLayout goodsFl = ViewBindings.findChildViewById(rootView, id);
      if (goodsFl == null) {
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

      id = R.id.price_ll;
      LinearLayout priceLl = ViewBindings.findChildViewById(rootView, id);
      if (priceLl == null) {
        break missingId;
      }

      // No null check is needed because this is the root itself. The cast runs before the last two
      // lookups, so a non-FrameLayout root throws ClassCastException here even when tv_goodsPrice
      // or tv_goodsTitle is also missing.
      FrameLayout shoppingcartChildCl = (FrameLayout) rootView;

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

      // The root cast is repeated for the rootView argument and yields the same reference as
      // shoppingcartChildCl.
      return new InvalidationGoodItemBinding((FrameLayout) rootView, cbGoods, goodsFl, goodsType,
          ivImage, numberButton, priceLl, shoppingcartChildCl, tvGoodsPrice, tvGoodsTitle);
    }
    // Only the first missing ID is reported. For example, if price_ll is absent, the five lookups
    // before it have passed and the message names price_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
