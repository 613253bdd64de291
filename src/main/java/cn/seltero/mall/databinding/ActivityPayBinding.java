/*
 * Gives typed access to nine views of the activity_pay layout: the checkboxes cbAlipay and
 * cbWehcat, six TextViews and a YZTitleNormalBar. Both inflate overloads inflate that layout and
 * pass the root to bind. bind looks up each child by id and throws a NullPointerException naming
 * the first one it cannot find. Only bind constructs instances, so every field of an existing
 * binding is non-null.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;
import cn.zalrefen.YZTitleNormalBar;

public final class ActivityPayBinding implements ViewBinding {
  /**
   * The inflated root, held as a ConstraintLayout because bind casts it; getRoot returns this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAlipay;

  @NonNull
  public final CheckBox cbWehcat;

  @NonNull
  public final TextView divide2;

  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView payTypeTagTv;

  @NonNull
  public final TextView priceTagTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final YZTitleNormalBar topBar;

  @NonNull
  public final TextView tvEdit;

  /**
   * bind is the only caller of this private constructor, and it calls it only after every lookup
   * has succeeded, so no field is ever null.
   */
  private ActivityPayBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAlipay,
      @NonNull CheckBox cbWehcat, @NonNull TextView divide2, @NonNull TextView divider,
      @NonNull TextView payTypeTagTv, @NonNull TextView priceTagTv, @NonNull TextView priceTv,
      @NonNull YZTitleNormalBar topBar, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.cbAlipay = cbAlipay;
    this.cbWehcat = cbWehcat;
    this.divide2 = divide2;
    this.divider = divider;
    this.payTypeTagTv = payTypeTagTv;
    this.priceTagTv = priceTagTv;
    this.priceTv = priceTv;
    this.topBar = topBar;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot
    // stays false so the returned view is the layout root rather than the parent, which is what
    // bind must receive. Attaching, if requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this block with id still holding the id whose lookup failed. For example, if
    // cb_alipay is found but cb_wehcat is not, id is R.id.cb_wehcat when control reaches the
    // throw.
    missingId: {
      id = R.id.cb_alipay;
      CheckBox cbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbAlipay == null) {
        break missingId;
      }

      id = R.id.cb_wehcat;
      CheckBox cbWehcat = ViewBindings.findChildViewById(rootView, id);
      if (cbWehcat == null) {
        break missingId;
      }

      id = R.id.divide2;
      TextView divide2 = ViewBindings.findChildViewById(rootView, id);
      if (divide2 == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pay_type_tag_tv;
      TextView payTypeTagTv = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTagTv == null) {
        break missingId;
      }

      id = R.id.price_tag_tv;
      TextView priceTagTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTagTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.top_bar;
      YZTitleNormalBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityPayBinding((ConstraintLayout) rootView, cbAlipay, cbWehcat, divide2,
          divider, payTypeTagTv, priceTagTv, priceTv, topBar, tvEdit);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
