/*
 * Wraps the activity_logout layout: a save button, a horizontal progress bar, a title bar and a
 * YZYoZoWebView, under a ConstraintLayout root. The inflate methods build the views and always
 * call bind. bind checks each child in a fixed order and either builds the binding or throws
 * naming the first missing ID. The fields are final and public, so a binding is only created
 * whole.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;
import cn.zalrefen.YZTitleNormalBar;
import cn.zalrefen.YZYoZoWebView;

public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final YZTitleNormalBar topBar;

  @NonNull
  public final YZYoZoWebView webView;

  /**
   * Only bind calls this constructor, and only after every lookup returned a non-null view, which
   * keeps the NonNull annotations true.
   */
  private ActivityLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull ProgressBar progressHorizontal,
      @NonNull YZTitleNormalBar topBar, @NonNull YZYoZoWebView webView) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.progressHorizontal = progressHorizontal;
    this.topBar = topBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true, so a
    // null parent is fine only with false.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which ID is reported. If both progress_horizontal and web_view
    // are missing, the message names progress_horizontal, because the break happens there first.
    missingId: {
      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      ProgressBar progressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.top_bar;
      YZTitleNormalBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      YZYoZoWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityLogoutBinding((ConstraintLayout) rootView, btnSave, progressHorizontal,
          topBar, webView);
    }
    // id still holds the last ID tried, which is the missing one, and getResourceName turns it
    // into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
