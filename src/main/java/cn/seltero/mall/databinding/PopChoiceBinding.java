/*
 * Binds the views of the pop_choice layout to typed public fields so callers reach them without
 * repeated lookups. Both inflate methods end in bind, and callers holding an already inflated root
 * can call bind directly. bind resolves each required child by id and only then builds the holder
 * through the private constructor. A missing child makes bind throw rather than return a partly
 * filled binding, so every field is non-null once an instance exists.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

public final class PopChoiceBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to ConstraintLayout and only getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView dividerHorizontal;

  @NonNull
  public final TextView price1;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView price3;

  @NonNull
  public final AppCompatEditText priceEdMax;

  @NonNull
  public final AppCompatEditText priceEdMin;

  @NonNull
  public final TextView priceTv;

  private PopChoiceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView clearTv,
      @NonNull TextView confirmTv, @NonNull TextView dividerHorizontal, @NonNull TextView price1,
      @NonNull TextView price2, @NonNull TextView price3, @NonNull AppCompatEditText priceEdMax,
      @NonNull AppCompatEditText priceEdMin, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.clearTv = clearTv;
    this.confirmTv = confirmTv;
    this.dividerHorizontal = dividerHorizontal;
    this.price1 = price1;
    this.price2 = price2;
    this.price3 = price3;
    this.priceEdMax = priceEdMax;
    this.priceEdMin = priceEdMin;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot is always false, so the inflater can build the
    // root's layout params from that parent; attaching happens separately below, which means
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before checking the result, so breaking out leaves id naming the
    // first missing view. For example, if clear_tv is found but confirm_tv is absent, id holds
    // R.id.confirm_tv and no later lookups run.
    missingId: {
      id = R.id.clear_tv;
      TextView clearTv = ViewBindings.findChildViewById(rootView, id);
      if (clearTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.divider_horizontal;
      TextView dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      id = R.id.price1;
      TextView price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.price2;
      TextView price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.price3;
      TextView price3 = ViewBindings.findChildViewById(rootView, id);
      if (price3 == null) {
        break missingId;
      }

      id = R.id.price_ed_max;
      AppCompatEditText priceEdMax = ViewBindings.findChildViewById(rootView, id);
      if (priceEdMax == null) {
        break missingId;
      }

      id = R.id.price_ed_min;
      AppCompatEditText priceEdMin = ViewBindings.findChildViewById(rootView, id);
      if (priceEdMin == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new PopChoiceBinding((ConstraintLayout) rootView, clearTv, confirmTv,
          dividerHorizontal, price1, price2, price3, priceEdMax, priceEdMin, priceTv);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in something
    // like id/confirm_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
