/*
 * Binds the item_shop_good layout to three typed fields: goods_img, goods_name and goods_price.
 * Callers use inflate to create a fresh tree or bind to wrap an existing root; both end in bind,
 * which checks each id in that order and returns an instance only when all three are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

public final class ItemShopGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  private ItemShopGoodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView goodsImg,
      @NonNull TextView goodsName, @NonNull TextView goodsPrice) {
    this.rootView = rootView;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no parent LayoutParams and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, reaches bind; with attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_shop_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopGoodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If goods_name is absent, goods_img is found, id becomes R.id.goods_name, the null check
      // breaks out, and the message names goods_name; goods_price is never searched.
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

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and is checked only after all three lookups
      // succeed.
      return new ItemShopGoodBinding((ConstraintLayout) rootView, goodsImg, goodsName, goodsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
