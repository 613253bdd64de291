/*
 * Binds the yz_dialog_loading layout, exposing the root container and its text view. inflate hands
 * the inflated root to bind, which reuses the root as the loading field and looks up only tv_load
 * by id.
 */
package cn.draberex.base_util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.draberex.base_util.R;

public final class YzDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView tvLoad;

  private YzDialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loading,
      @NonNull TextView tvLoad) {
    this.rootView = rootView;
    this.loading = loading;
    this.tvLoad = tvLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YzDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YzDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only when attachToParent is true is the root added, and parent must then be non-null.
    View root = inflater.inflate(R.layout.yz_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YzDialogLoadingBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a non-LinearLayout root throws ClassCastException before
    // tv_load is checked.
    LinearLayout loading = (LinearLayout) rootView;

    int id;
    missingId: {
      // tv_load is the only required child; without it the block breaks and the message names
      // tv_load.
      id = R.id.tv_load;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      return new YzDialogLoadingBinding((LinearLayout) rootView, loading, tvLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
