/*
 * Binds the fashion-detail layout. Its root ConstraintLayout doubles as the contentLl field, and
 * it holds a YZTitleNormalBar and a YZYoZoWebView. inflate builds the tree from
 * R.layout.activity_fashion_detail and defers to bind. bind looks up the two children by id and
 * throws a NullPointerException that names the id of the first one not found.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;
import cn.zalrefen.YZTitleNormalBar;
import cn.zalrefen.YZYoZoWebView;

public final class ActivityFashionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLl;

  @NonNull
  public final YZTitleNormalBar topBar;

  @NonNull
  public final YZYoZoWebView webviewDetail;

  private ActivityFashionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLl, @NonNull YZTitleNormalBar topBar,
      @NonNull YZYoZoWebView webviewDetail) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.topBar = topBar;
    this.webviewDetail = webviewDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFashionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are dropped and the caller must add
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFashionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes layout parameters. The attach step is the addView call below,
    // and it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fashion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFashionDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // contentLl is not looked up: it is the root cast to ConstraintLayout. So contentLl and
      // getRoot() refer to the same object, and it can never be the id reported as missing. A root
      // of another type throws ClassCastException here, before any lookup.
      ConstraintLayout contentLl = (ConstraintLayout) rootView;

      id = R.id.top_bar;
      YZTitleNormalBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only after top_bar was found, so a failure here reports R.id.webview_detail.
      id = R.id.webview_detail;
      YZYoZoWebView webviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (webviewDetail == null) {
        break missingId;
      }

      return new ActivityFashionDetailBinding((ConstraintLayout) rootView, contentLl, topBar,
          webviewDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
