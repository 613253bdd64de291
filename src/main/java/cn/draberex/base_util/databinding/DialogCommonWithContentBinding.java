/*
 * Binds the dialog_common_with_content layout to typed fields for its two buttons, two text views
 * and a divider. The inflate overloads inflate the layout and hand the root to bind. bind checks
 * each child in a fixed order and throws on the first one missing, naming it by resource name.
 */
package cn.draberex.base_util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.draberex.base_util.R;

public final class DialogCommonWithContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView trueBtn;

  /**
   * Typed as plain View, so any view class carrying v_center_divider satisfies the lookup.
   */
  @NonNull
  public final View vCenterDivider;

  @NonNull
  public final TextView warnningContect;

  private DialogCommonWithContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView content, @NonNull TextView trueBtn,
      @NonNull View vCenterDivider, @NonNull TextView warnningContect) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.content = content;
    this.trueBtn = trueBtn;
    this.vCenterDivider = vCenterDivider;
    this.warnningContect = warnningContect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonWithContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonWithContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only supplies layout params,
    // and addView attaches the root only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_common_with_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonWithContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel_btn, content, true_btn, v_center_divider, warnning_contect, and id is
    // overwritten before each one. If cancel_btn and content exist but true_btn does not, the
    // break leaves id at R.id.true_btn and later views are never searched, so only true_btn
    // appears in the message.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.true_btn;
      TextView trueBtn = ViewBindings.findChildViewById(rootView, id);
      if (trueBtn == null) {
        break missingId;
      }

      id = R.id.v_center_divider;
      View vCenterDivider = ViewBindings.findChildViewById(rootView, id);
      if (vCenterDivider == null) {
        break missingId;
      }

      id = R.id.warnning_contect;
      TextView warnningContect = ViewBindings.findChildViewById(rootView, id);
      if (warnningContect == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // after every child was found.
      return new DialogCommonWithContentBinding((ConstraintLayout) rootView, cancelBtn, content,
          trueBtn, vCenterDivider, warnningContect);
    }
    // getResourceName turns the numeric id into its full resource name for the message; an id
    // unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
