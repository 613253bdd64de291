/*
 * Binds the views of the activity_search layout to typed public fields. inflate creates the tree,
 * adds it to the parent only when asked, and passes the root to bind. bind resolves ten child IDs
 * in declaration order and builds the binding only after all are non-null. The first missing ID
 * stops binding with a NullPointerException carrying its resource name. A root that is not a
 * ConstraintLayout fails the final cast with ClassCastException.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

import com.google.android.flexbox.FlexboxLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FlexboxLayout historyFl;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvSearchHint;

  @NonNull
  public final TextView tvGoback;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvHotTitle;

  /**
   * Declared as a plain View, so bind accepts any view class under v_toolbar; only the ID has to
   * be present.
   */
  @NonNull
  public final View vToolbar;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearIv,
      @NonNull EditText etSearch, @NonNull FlexboxLayout historyFl, @NonNull RecyclerView rvHistory,
      @NonNull RecyclerView rvHot, @NonNull RecyclerView rvSearchHint, @NonNull TextView tvGoback,
      @NonNull TextView tvHistoryTitle, @NonNull TextView tvHotTitle, @NonNull View vToolbar) {
    this.rootView = rootView;
    this.clearIv = clearIv;
    this.etSearch = etSearch;
    this.historyFl = historyFl;
    this.rvHistory = rvHistory;
    this.rvHot = rvHot;
    this.rvSearchHint = rvSearchHint;
    this.tvGoback = tvGoback;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvHotTitle = tvHotTitle;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a root with no parent. Without a parent, the inflater builds no layout params from
   * the top element's layout_ attributes.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If the inflater attached the view, it would return the parent instead of this layout's top
    // view. Attaching is therefore done separately, so bind always receives the layout root. A
    // null parent with attachToParent true fails on parent.addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id first, and a null result breaks to the throw. With several
    // missing views, only the first in this order, starting at clear_iv, is reported.
    missingId: {
      id = R.id.clear_iv;
      ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.history_fl;
      // The generic lookup assigns into a FlexboxLayout variable. A different view class under
      // history_fl throws ClassCastException here instead of the missing-view error.
      FlexboxLayout historyFl = ViewBindings.findChildViewById(rootView, id);
      if (historyFl == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rv_search_hint;
      RecyclerView rvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHint == null) {
        break missingId;
      }

      id = R.id.tv_goback;
      TextView tvGoback = ViewBindings.findChildViewById(rootView, id);
      if (tvGoback == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_hot_title;
      TextView tvHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTitle == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast is unchecked.
      return new ActivitySearchBinding((ConstraintLayout) rootView, clearIv, etSearch, historyFl,
          rvHistory, rvHot, rvSearchHint, tvGoback, tvHistoryTitle, tvHotTitle, vToolbar);
    }
    // Builds the message from the resource name. For example, when et_search is absent the text
    // after the prefix ends in id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
