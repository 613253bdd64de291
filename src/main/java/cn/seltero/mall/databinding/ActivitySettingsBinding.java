/*
 * Binds the activity_settings layout's four required views, bar, btn_logout, rv_settings and
 * tv_version, to final fields. inflate builds the tree, adds it to a parent only on request, and
 * passes the root to bind. bind looks the IDs up in that order and throws a NullPointerException
 * naming the first one that is absent.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;
import cn.zalrefen.YZTitleNormalBar;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YZTitleNormalBar bar;

  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final RecyclerView rvSettings;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only bind calls this, after all four lookups returned non-null views.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull YZTitleNormalBar bar, @NonNull AppCompatButton btnLogout,
      @NonNull RecyclerView rvSettings, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnLogout = btnLogout;
    this.rvSettings = rvSettings;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView does the attaching rather than the inflater, so the view handed to bind is the
    // layout root and not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID being resolved, so a break leaves it naming the missing view. For example,
    // it names btn_logout when the bar lookup passed but btn_logout failed.
    missingId: {
      id = R.id.bar;
      YZTitleNormalBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      AppCompatButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.rv_settings;
      RecyclerView rvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSettings == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException when the layout's top element is not a
      // ConstraintLayout.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, bar, btnLogout, rvSettings,
          tvVersion);
    }
    // Only a break reaches here. getResourceName turns the failed ID into its package-qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
