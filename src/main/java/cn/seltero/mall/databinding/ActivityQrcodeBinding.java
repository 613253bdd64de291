/*
 * Binds the activity_qrcode layout's title bar and its ZXingView to typed fields. inflate produces
 * the root view, and bind resolves both children by id. If either is absent, bind throws a
 * NullPointerException naming the first one it cannot find, so an instance never holds a missing
 * view.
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

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import cn.seltero.mall.R;
import cn.zalrefen.YZTitleNormalBar;

public final class ActivityQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YZTitleNormalBar bar;

  @NonNull
  public final ZXingView zxingview;

  private ActivityQrcodeBinding(@NonNull ConstraintLayout rootView, @NonNull YZTitleNormalBar bar,
      @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.bar = bar;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qrcode, parent, false);
    // When attachToParent is true, a non-null parent is required, as it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // On break, id still names the failed lookup: R.id.bar if the title bar is absent, otherwise
    // R.id.zxingview.
    missingId: {
      id = R.id.bar;
      YZTitleNormalBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.zxingview;
      ZXingView zxingview = ViewBindings.findChildViewById(rootView, id);
      if (zxingview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root class throws
      // ClassCastException here.
      return new ActivityQrcodeBinding((ConstraintLayout) rootView, bar, zxingview);
    }
    // Converts the numeric id into its resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
