/*
 * Wraps the inflated shop bag layout so callers reach its views through typed, non-null fields
 * instead of repeated ID lookups. Both inflate overloads load the layout and pass the resulting
 * view to bind. Callers that already hold a view can call bind directly. bind looks up each
 * required view in a fixed order and builds the immutable holder, or throws naming the first ID it
 * could not find. Once an instance exists, every field is set. The root ConstraintLayout is
 * exposed both through getRoot and as shopcartCl.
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

public final class FragmentShopBagBinding implements ViewBinding {
  /**
   * Same instance as shopcartCl, because bind passes the cast root view to both constructor
   * parameters; getRoot returns it so the host can attach or show the whole layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView cbAll;

  @NonNull
  public final TextView cbAllTv;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView collectBtn;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Not found by ID: bind assigns the root view itself here, so any change made through this field
   * also applies to getRoot.
   */
  @NonNull
  public final ConstraintLayout shopcartCl;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView transTv;

  @NonNull
  public final TextView tvTotalStr;

  /**
   * Private, so instances only come from bind, which has already checked each looked-up view for
   * null before calling this.
   */
  private FragmentShopBagBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSubmit,
      @NonNull ImageView cbAll, @NonNull TextView cbAllTv, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clTop, @NonNull TextView collectBtn, @NonNull TextView deleteBtn,
      @NonNull TextView editTv, @NonNull RecyclerView rvContent,
      @NonNull ConstraintLayout shopcartCl, @NonNull TextView totalTv, @NonNull TextView transTv,
      @NonNull TextView tvTotalStr) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbAll = cbAll;
    this.cbAllTv = cbAllTv;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.collectBtn = collectBtn;
    this.deleteBtn = deleteBtn;
    this.editTv = editTv;
    this.rvContent = rvContent;
    this.shopcartCl = shopcartCl;
    this.totalTv = totalTv;
    this.transTv = transTv;
    this.tvTotalStr = tvTotalStr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static FragmentShopBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater so the parent is used only to build the root's layout params,
   * then attaches by hand when asked. attachToParent set to true needs a non-null parent, or
   * addView throws.
   */
  @NonNull
  public static FragmentShopBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout, because the constructor call and shopcartCl both
   * cast it; any other root type throws ClassCastException.
   */
  @NonNull
  public static FragmentShopBagBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id
    // holding the first missing view. For example, if btn_submit is found but cb_all is not, the
    // second check breaks and the message names cb_all, and later views are never searched.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_all;
      ImageView cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.cb_all_tv;
      TextView cbAllTv = ViewBindings.findChildViewById(rootView, id);
      if (cbAllTv == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.collect_btn;
      TextView collectBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      TextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The root is taken by casting rather than by lookup, so this step cannot break out with a
      // missing ID; it can only fail with a ClassCastException.
      ConstraintLayout shopcartCl = (ConstraintLayout) rootView;

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.trans_tv;
      TextView transTv = ViewBindings.findChildViewById(rootView, id);
      if (transTv == null) {
        break missingId;
      }

      id = R.id.tv_totalStr;
      TextView tvTotalStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStr == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new FragmentShopBagBinding((ConstraintLayout) rootView, btnSubmit, cbAll, cbAllTv,
          clBottom, clTop, collectBtn, deleteBtn, editTv, rvContent, shopcartCl, totalTv, transTv,
          tvTotalStr);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its full resource name so
    // the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
