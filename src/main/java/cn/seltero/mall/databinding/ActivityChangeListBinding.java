/*
 * Holds the views of the change-list screen: a root ConstraintLayout with a RecyclerView, a
 * SmartRefreshLayout and a YZTitleNormalBar in final fields, so callers use them without doing
 * their own lookups. Both inflate overloads build the tree from R.layout.activity_change_list and
 * pass it to bind. bind either returns a filled instance or throws, so a caller never gets an
 * object with a null field.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;
import cn.zalrefen.YZTitleNormalBar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityChangeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChange;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final YZTitleNormalBar topBar;

  private ActivityChangeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChange, @NonNull SmartRefreshLayout swipeLayout,
      @NonNull YZTitleNormalBar topBar) {
    this.rootView = rootView;
    this.rvChange = rvChange;
    this.swipeLayout = swipeLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters from the XML are not resolved, and the new
    // tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching happens separately
    // below, so attachToParent alone decides it. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_change_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id holding the lookup that just failed. For example, if rv_change is found
    // but swipeLayout is not, the message names R.id.swipeLayout.
    missingId: {
      id = R.id.rv_change;
      RecyclerView rvChange = ViewBindings.findChildViewById(rootView, id);
      if (rvChange == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SmartRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      YZTitleNormalBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all three children were found.
      return new ActivityChangeListBinding((ConstraintLayout) rootView, rvChange, swipeLayout,
          topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
