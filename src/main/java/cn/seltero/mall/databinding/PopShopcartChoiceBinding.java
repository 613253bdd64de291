/*
 * Binds the pop_shopcart_choice layout, whose root is a LinearLayoutCompat, to typed public
 * fields. Callers use either inflate overload or call bind on a root they already hold. bind
 * fetches nine children by id in a fixed order and builds the binding only when every one is
 * present. On the first gap it throws a NullPointerException carrying that view's resource name,
 * so all fields are non-null on any instance.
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

public final class PopShopcartChoiceBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the supplied root to it; getRoot returns this
   * same object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnGoodsBuy;

  @NonNull
  public final LinearLayout choiceTypeAddLl;

  @NonNull
  public final LinearLayoutCompat clGoodsShopbagAdd;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView goodChoicePrice;

  @NonNull
  public final ImageView goodFrontImg;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final NumberPickerView numberButton;

  @NonNull
  public final TextView typeTv;

  private PopShopcartChoiceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnGoodsBuy, @NonNull LinearLayout choiceTypeAddLl,
      @NonNull LinearLayoutCompat clGoodsShopbagAdd, @NonNull ImageView close,
      @NonNull TextView goodChoicePrice, @NonNull ImageView goodFrontImg,
      @NonNull TextView numTv, @NonNull NumberPickerView numberButton,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.btnGoodsBuy = btnGoodsBuy;
    this.choiceTypeAddLl = choiceTypeAddLl;
    this.clGoodsShopbagAdd = clGoodsShopbagAdd;
    this.close = close;
    this.goodChoicePrice = goodChoicePrice;
    this.goodFrontImg = goodFrontImg;
    this.numTv = numTv;
    this.numberButton = numberButton;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShopcartChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShopcartChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflating with attachToRoot false keeps the return value as the layout's own root,
    // which bind needs; attaching is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_shopcart_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShopcartChoiceBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each lookup, so after a break it holds the id that came
    // back null. For example, if number_button is missing, id is R.id.number_button, the type_tv
    // lookup never runs, and the message names number_button.
    missingId: {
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
      LinearLayoutCompat clGoodsShopbagAdd = ViewBindings.findChildViewById(rootView, id);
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

      // All nine lookups succeeded to get here; a root that is not a LinearLayoutCompat throws
      // ClassCastException at this cast.
      return new PopShopcartChoiceBinding((LinearLayoutCompat) rootView, btnGoodsBuy,
          choiceTypeAddLl, clGoodsShopbagAdd, close, goodChoicePrice, goodFrontImg, numTv,
          numberButton, typeTv);
    }
    // Converts the failing id into its package:type/entry name so the exception identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
