/*
 * Gives typed access to the views of the shopping cart layout, whose root is a ConstraintLayout
 * with top and bottom bars and a RecyclerView. inflate creates the views and passes the root to
 * bind. bind looks up the children by ID in order and throws a NullPointerException naming the
 * first one it cannot find. Every field of a returned instance is therefore non-null.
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

public final class ActivityShoppingcartBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as contentCl.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView cbAll;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * The root itself, cast by bind rather than looked up by ID.
   */
  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTotalStr;

  private ActivityShoppingcartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnSubmit, @NonNull ImageView cbAll, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout contentCl,
      @NonNull RecyclerView rvContent, @NonNull TextView title, @NonNull TextView tvTotalStr) {
    this.rootView = rootView;
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.cbAll = cbAll;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.contentCl = contentCl;
    this.rvContent = rvContent;
    this.title = title;
    this.tvTotalStr = tvTotalStr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingcartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent needs a non-null parent, which receives the root through a direct
   * addView call.
   */
  @NonNull
  public static ActivityShoppingcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A non-null parent supplies only layout parameters, and the
    // attaching happens in the step below.
    View root = inflater.inflate(R.layout.activity_shoppingcart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. If it is not, the cast for contentCl throws
   * ClassCastException after the first five lookups pass.
   */
  @NonNull
  public static ActivityShoppingcartBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      // null here means no descendant of the root carries this ID. A view of another class with it
      // fails with ClassCastException.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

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

      // Taken from the root because the child search does not match the root's own ID.
      ConstraintLayout contentCl = (ConstraintLayout) rootView;

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_totalStr;
      TextView tvTotalStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStr == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views.
      return new ActivityShoppingcartBinding((ConstraintLayout) rootView, back, btnSubmit, cbAll,
          clBottom, clTop, contentCl, rvContent, title, tvTotalStr);
    }
    // id is the ID that broke out of the block. For example, a layout lacking tv_totalStr yields a
    // message ending in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
