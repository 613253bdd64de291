/*
 * Wraps R.layout.fragment_fashion. The inflate overloads build the ConstraintLayout tree, and bind
 * finds the list and its SmartRefreshLayout by id. The binding keeps both views next to the root
 * that getRoot returns. If an id is missing, binding ends with a NullPointerException naming that
 * id instead of leaving a null field.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the refresh container and the list of the fashion layout.
 */
public final class FragmentFashionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  private FragmentFashionBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFashionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFashionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the root's layout parameters. Whether the root joins parent
    // is decided by attachToParent below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_fashion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFashionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_list is checked before swipeLayout, so a layout missing both reports rv_list.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SmartRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Reaching this point means every field is non-null, matching the @NonNull annotations. The
      // root must be a ConstraintLayout for the cast to pass.
      return new FragmentFashionBinding((ConstraintLayout) rootView, rvList, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
