/*
 * Binds the category-detail layout, rooted in a ConstraintLayout, to typed fields for two
 * RecyclerViews, a back icon, a search TextView, an inner ConstraintLayout and a toolbar view.
 * inflate only parses the layout; bind resolves the six children by ID in declaration order. The
 * binding is constructed only when all six are present, so no field of an existing binding is
 * null.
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

public final class ActivityCateforyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView catrgoryChildRv;

  @NonNull
  public final RecyclerView catrgoryParentRv;

  /**
   * Typed as TextView, so any TextView subclass, EditText included, satisfies the et_search
   * lookup.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ConstraintLayout malLTopCl;

  /**
   * Plain View type, so v_toolbar may be any view class.
   */
  @NonNull
  public final View vToolbar;

  /**
   * Private; only bind calls it, and only after all six views are found.
   */
  private ActivityCateforyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull RecyclerView catrgoryChildRv,
      @NonNull RecyclerView catrgoryParentRv, @NonNull TextView etSearch,
      @NonNull ConstraintLayout malLTopCl, @NonNull View vToolbar) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.catrgoryChildRv = catrgoryChildRv;
    this.catrgoryParentRv = catrgoryParentRv;
    this.etSearch = etSearch;
    this.malLTopCl = malLTopCl;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCateforyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCateforyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_catefory_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityCateforyDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // break exits this block with id naming the failed lookup.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.catrgory_child_rv;
      RecyclerView catrgoryChildRv = ViewBindings.findChildViewById(rootView, id);
      if (catrgoryChildRv == null) {
        break missingId;
      }

      id = R.id.catrgory_parent_rv;
      RecyclerView catrgoryParentRv = ViewBindings.findChildViewById(rootView, id);
      if (catrgoryParentRv == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.malL_top_cl;
      ConstraintLayout malLTopCl = ViewBindings.findChildViewById(rootView, id);
      if (malLTopCl == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }

      // Root cast to ConstraintLayout; another root type throws ClassCastException here.
      return new ActivityCateforyDetailBinding((ConstraintLayout) rootView, backIv,
          catrgoryChildRv, catrgoryParentRv, etSearch, malLTopCl, vToolbar);
    }
    // Reports the first ID not found, e.g. catrgory_parent_rv if back_iv and catrgory_child_rv
    // were found but it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
