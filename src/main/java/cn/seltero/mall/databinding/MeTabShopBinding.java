/*
 * Binds the me_tab_shop layout to twenty-three public fields plus the private root, giving callers
 * typed access to its LinearLayouts, ConstraintLayouts, TextViews, ImageView and plain Views. The
 * two inflate methods build the tree and pass it to bind, and bind can also wrap a tree inflated
 * elsewhere. bind resolves twenty-two children by id in a fixed order, stops at the first one that
 * is missing and throws with that view's resource name. The content field is the root itself, so
 * content and getRoot() are the same object. All fields are final and set once in the private
 * constructor, which only bind calls.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

public final class MeTabShopBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a view of another type
   * fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressLl;

  @NonNull
  public final TextView allOrderTv;

  @NonNull
  public final LinearLayout colectLl;

  /**
   * Not a child view: bind sets it to the root, so it is the same instance as rootView and as the
   * value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout historyLl;

  @NonNull
  public final ImageView ivOrderArrow;

  @NonNull
  public final LinearLayout llCollectArea;

  @NonNull
  public final LinearLayout llMoreFuncContent;

  /**
   * Typed as ConstraintLayout, as llOrderTop is. The lookup in bind casts to the declared type, so
   * a different view type under this id fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llMoreFuncTop;

  @NonNull
  public final LinearLayout llOrderContent;

  @NonNull
  public final ConstraintLayout llOrderTop;

  @NonNull
  public final LinearLayout orderChangeLl;

  @NonNull
  public final LinearLayout orderFahuoLl;

  @NonNull
  public final LinearLayout orderPayLl;

  @NonNull
  public final LinearLayout orderShouhuoLl;

  @NonNull
  public final LinearLayout serviceLl;

  @NonNull
  public final LinearLayout shopCollectLl;

  @NonNull
  public final LinearLayout sizeLl;

  @NonNull
  public final TextView tvNumGoodsCollect;

  @NonNull
  public final TextView tvNumShopCollect;

  @NonNull
  public final TextView tvNumVisitHistory;

  @NonNull
  public final View vMoreFuncSline;

  @NonNull
  public final View vSline;

  /**
   * Private: only bind calls it, after checking each view, so every field is non-null from the
   * start.
   */
  private MeTabShopBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout addressLl,
      @NonNull TextView allOrderTv, @NonNull LinearLayout colectLl,
      @NonNull ConstraintLayout content, @NonNull LinearLayout historyLl,
      @NonNull ImageView ivOrderArrow, @NonNull LinearLayout llCollectArea,
      @NonNull LinearLayout llMoreFuncContent, @NonNull ConstraintLayout llMoreFuncTop,
      @NonNull LinearLayout llOrderContent, @NonNull ConstraintLayout llOrderTop,
      @NonNull LinearLayout orderChangeLl, @NonNull LinearLayout orderFahuoLl,
      @NonNull LinearLayout orderPayLl, @NonNull LinearLayout orderShouhuoLl,
      @NonNull LinearLayout serviceLl, @NonNull LinearLayout shopCollectLl,
      @NonNull LinearLayout sizeLl, @NonNull TextView tvNumGoodsCollect,
      @NonNull TextView tvNumShopCollect, @NonNull TextView tvNumVisitHistory,
      @NonNull View vMoreFuncSline, @NonNull View vSline) {
    this.rootView = rootView;
    this.addressLl = addressLl;
    this.allOrderTv = allOrderTv;
    this.colectLl = colectLl;
    this.content = content;
    this.historyLl = historyLl;
    this.ivOrderArrow = ivOrderArrow;
    this.llCollectArea = llCollectArea;
    this.llMoreFuncContent = llMoreFuncContent;
    this.llMoreFuncTop = llMoreFuncTop;
    this.llOrderContent = llOrderContent;
    this.llOrderTop = llOrderTop;
    this.orderChangeLl = orderChangeLl;
    this.orderFahuoLl = orderFahuoLl;
    this.orderPayLl = orderPayLl;
    this.orderShouhuoLl = orderShouhuoLl;
    this.serviceLl = serviceLl;
    this.shopCollectLl = shopCollectLl;
    this.sizeLl = sizeLl;
    this.tvNumGoodsCollect = tvNumGoodsCollect;
    this.tvNumShopCollect = tvNumShopCollect;
    this.tvNumVisitHistory = tvNumVisitHistory;
    this.vMoreFuncSline = vMoreFuncSline;
    this.vSline = vSline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeTabShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent container; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeTabShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the returned view is this layout's root, not the
    // parent, while passing parent still gives the root layout params suited to it. With
    // attachToParent true, addView attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.me_tab_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeTabShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block sets id, looks the view up below the root and breaks out on null. After a break,
    // id still holds the id of the view that was not found, which the code after this block turns
    // into the error. The lookups run top to bottom, so if both service_ll and size_ll are
    // missing, only service_ll is reported.
    missingId: {
      id = R.id.address_ll;
      LinearLayout addressLl = ViewBindings.findChildViewById(rootView, id);
      if (addressLl == null) {
        break missingId;
      }

      id = R.id.all_order_tv;
      TextView allOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (allOrderTv == null) {
        break missingId;
      }

      id = R.id.colect_ll;
      LinearLayout colectLl = ViewBindings.findChildViewById(rootView, id);
      if (colectLl == null) {
        break missingId;
      }

      // Taken from the root without a lookup, because ViewBindings.findChildViewById checks only
      // the root's children and their descendants, not the root itself. It sits between the
      // colect_ll and history_ll checks, so a root that is not a ConstraintLayout fails here with
      // ClassCastException before any later lookup runs.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.history_ll;
      LinearLayout historyLl = ViewBindings.findChildViewById(rootView, id);
      if (historyLl == null) {
        break missingId;
      }

      id = R.id.iv_order_arrow;
      ImageView ivOrderArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderArrow == null) {
        break missingId;
      }

      id = R.id.ll_collect_area;
      LinearLayout llCollectArea = ViewBindings.findChildViewById(rootView, id);
      if (llCollectArea == null) {
        break missingId;
      }

      id = R.id.ll_more_func_content;
      LinearLayout llMoreFuncContent = ViewBindings.findChildViewById(rootView, id);
      if (llMoreFuncContent == null) {
        break missingId;
      }

      id = R.id.ll_more_func_top;
      ConstraintLayout llMoreFuncTop = ViewBindings.findChildViewById(rootView, id);
      if (llMoreFuncTop == null) {
        break missingId;
      }

      id = R.id.ll_order_content;
      LinearLayout llOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (llOrderContent == null) {
        break missingId;
      }

      id = R.id.ll_order_top;
      ConstraintLayout llOrderTop = ViewBindings.findChildViewById(rootView, id);
      if (llOrderTop == null) {
        break missingId;
      }

      id = R.id.order_change_ll;
      LinearLayout orderChangeLl = ViewBindings.findChildViewById(rootView, id);
      if (orderChangeLl == null) {
        break missingId;
      }

      id = R.id.order_fahuo_ll;
      LinearLayout orderFahuoLl = ViewBindings.findChildViewById(rootView, id);
      if (orderFahuoLl == null) {
        break missingId;
      }

      id = R.id.order_pay_ll;
      LinearLayout orderPayLl = ViewBindings.findChildViewById(rootView, id);
      if (orderPayLl == null) {
        break missingId;
      }

      id = R.id.order_shouhuo_ll;
      LinearLayout orderShouhuoLl = ViewBindings.findChildViewById(rootView, id);
      if (orderShouhuoLl == null) {
        break missingId;
      }

      id = R.id.service_ll;
      LinearLayout serviceLl = ViewBindings.findChildViewById(rootView, id);
      if (serviceLl == null) {
        break missingId;
      }

      id = R.id.shop_collect_ll;
      LinearLayout shopCollectLl = ViewBindings.findChildViewById(rootView, id);
      if (shopCollectLl == null) {
        break missingId;
      }

      id = R.id.size_ll;
      LinearLayout sizeLl = ViewBindings.findChildViewById(rootView, id);
      if (sizeLl == null) {
        break missingId;
      }

      id = R.id.tv_num_goods_collect;
      TextView tvNumGoodsCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvNumGoodsCollect == null) {
        break missingId;
      }

      id = R.id.tv_num_shop_collect;
      TextView tvNumShopCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvNumShopCollect == null) {
        break missingId;
      }

      id = R.id.tv_num_visit_history;
      TextView tvNumVisitHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNumVisitHistory == null) {
        break missingId;
      }

      id = R.id.v_more_func_sline;
      View vMoreFuncSline = ViewBindings.findChildViewById(rootView, id);
      if (vMoreFuncSline == null) {
        break missingId;
      }

      id = R.id.v_sline;
      View vSline = ViewBindings.findChildViewById(rootView, id);
      if (vSline == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The arguments follow the constructor's
      // parameter order; since many share a type, such as LinearLayout or TextView, swapping two
      // would still compile but would bind the wrong views.
      return new MeTabShopBinding((ConstraintLayout) rootView, addressLl, allOrderTv, colectLl,
          content, historyLl, ivOrderArrow, llCollectArea, llMoreFuncContent, llMoreFuncTop,
          llOrderContent, llOrderTop, orderChangeLl, orderFahuoLl, orderPayLl, orderShouhuoLl,
          serviceLl, shopCollectLl, sizeLl, tvNumGoodsCollect, tvNumShopCollect, tvNumVisitHistory,
          vMoreFuncSline, vSline);
    }
    // getResourceName gives the package, type and entry, for example a name ending in
    // ":id/v_sline" when that last lookup fails. The NullPointerException carries it after the
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
