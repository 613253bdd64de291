/*
 * Wraps the activity_login_success layout, whose only bound child is the title bar under the bar
 * ID. The inflate methods build the view tree and pass its root to bind. bind checks that the bar
 * exists and stores it with the root.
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

public final class ActivityLoginSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YZTitleNormalBar bar;

  private ActivityLoginSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull YZTitleNormalBar bar) {
    this.rootView = rootView;
    this.bar = bar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater lets parent supply layout parameters while attaching happens
    // only through addView when requested.
    View root = inflater.inflate(R.layout.activity_login_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bar;
      YZTitleNormalBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type in the layout throws
      // ClassCastException.
      return new ActivityLoginSuccessBinding((ConstraintLayout) rootView, bar);
    }
    // Only reached when bar is missing, since that is the sole lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
