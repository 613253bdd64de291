/*
 * Wraps the activity_yozo_webview layout so callers reach its title bar and web view through typed
 * fields instead of repeated lookups. Both inflate overloads end in bind, and callers holding an
 * already inflated root can call bind directly. bind resolves each child by id and throws if one
 * is absent, so a constructed instance never holds a null field.
 */
package cn.draberex.base_util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.draberex.base_util.R;
import cn.zalrefen.YZTitleNormalBar;
import cn.zalrefen.YZYoZoWebView;

public final class ActivityYozoWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  @NonNull
  public final YZYoZoWebView yozoWebview;

  private ActivityYozoWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull YZTitleNormalBar rxTitleBar, @NonNull YZYoZoWebView yozoWebview) {
    this.rootView = rootView;
    this.rxTitleBar = rxTitleBar;
    this.yozoWebview = yozoWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYozoWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYozoWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while keeping attachToRoot false lets the inflater build layout params from it
    // without adding the view, which happens below only on request. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_yozo_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYozoWebviewBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break reports the first missing view in lookup order: title
    // bar, then web view.
    missingId: {
      id = R.id.rx_title_bar;
      YZTitleNormalBar rxTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rxTitleBar == null) {
        break missingId;
      }

      id = R.id.yozo_webview;
      YZYoZoWebView yozoWebview = ViewBindings.findChildViewById(rootView, id);
      if (yozoWebview == null) {
        break missingId;
      }

      return new ActivityYozoWebviewBinding((LinearLayout) rootView, rxTitleBar, yozoWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
