/*
 * Binds the goods-rule popup layout, a LinearLayoutCompat root holding one YZYoZoWebView. inflate
 * loads the layout and passes it to bind. bind looks the web view up by ID and either returns the
 * holder or throws naming the missing ID.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;
import cn.zalrefen.YZYoZoWebView;

public final class GoodRulePopBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayoutCompat, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final YZYoZoWebView webviewDetail;

  private GoodRulePopBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull YZYoZoWebView webviewDetail) {
    this.rootView = rootView;
    this.webviewDetail = webviewDetail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodRulePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false so the parent only supplies layout params, then attaches by hand when asked; true
   * with a null parent throws at addView.
   */
  @NonNull
  public static GoodRulePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.good_rule_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodRulePopBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // id holds webview_detail before the search, so the failure path can name it.
    missingId: {
      id = R.id.webview_detail;
      YZYoZoWebView webviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (webviewDetail == null) {
        break missingId;
      }

      // Only reached when the web view was found, so webviewDetail is never null in a built
      // binding.
      return new GoodRulePopBinding((LinearLayoutCompat) rootView, webviewDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
