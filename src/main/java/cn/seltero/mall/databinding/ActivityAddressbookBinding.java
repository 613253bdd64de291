/*
 * Holds typed references to the activity_addressbook layout's root ConstraintLayout and its
 * required children: the rv_address_list list, the YZTitleNormalBar top_bar and the tv_edit text.
 * Either inflate overload ends in bind, which looks the three ids up in order and constructs the
 * binding only when all are present; the first absent id is named in a thrown
 * NullPointerException.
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

public final class ActivityAddressbookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final YZTitleNormalBar topBar;

  @NonNull
  public final TextView tvEdit;

  private ActivityAddressbookBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAddressList, @NonNull YZTitleNormalBar topBar,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.rvAddressList = rvAddressList;
    this.topBar = topBar;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to resolve the root's layout attributes against.
   */
  @NonNull
  public static ActivityAddressbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does that afterwards, which is why a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_addressbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressbookBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_address_list;
      RecyclerView rvAddressList = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressList == null) {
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

      // The root is cast to ConstraintLayout, so changing the layout's root type would make this
      // throw ClassCastException.
      return new ActivityAddressbookBinding((ConstraintLayout) rootView, rvAddressList, topBar,
          tvEdit);
    }
    // id is left at the lookup that failed; if rv_address_list is missing, the message names it
    // and top_bar and tv_edit are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
