/*
 * Gives typed access to the views of the size-book list layout: a RecyclerView, a title bar and an
 * edit text view under a ConstraintLayout root. Callers inflate the layout or pass an existing
 * root to bind. bind looks up the three children by ID and throws a NullPointerException naming
 * the first one absent, so all fields of a returned instance are non-null.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;
import cn.zalrefen.YZTitleNormalBar;

public final class ActivitySizebookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final YZTitleNormalBar topBar;

  @NonNull
  public final TextView tvEdit;

  private ActivitySizebookBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvList,
      @NonNull YZTitleNormalBar topBar, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.topBar = topBar;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySizebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySizebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag given to the inflater is always false. Attaching happens below only when requested,
    // and a null parent with attachToParent set throws at addView.
    View root = inflater.inflate(R.layout.activity_sizebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks rv_list, then top_bar, then tv_edit, and reports only the first one missing. The root
   * is cast to ConstraintLayout only after all three are found.
   */
  @NonNull
  public static ActivitySizebookBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // null means no descendant of the root has this ID. A matching view of another class fails
      // with ClassCastException on assignment.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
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

      // A root that is not a ConstraintLayout throws ClassCastException here, even though every
      // child was found.
      return new ActivitySizebookBinding((ConstraintLayout) rootView, rvList, topBar, tvEdit);
    }
    // id still holds the ID whose lookup failed. For example, a layout missing only tv_edit
    // produces a message ending in tv_edit's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
