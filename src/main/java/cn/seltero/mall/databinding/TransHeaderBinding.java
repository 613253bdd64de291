/*
 * Binds the trans_header layout to ten typed child views: one plain View, one ImageView and eight
 * TextViews. The binding comes from inflating through inflate, which always ends in bind, or from
 * calling bind on an existing view. bind looks up each id in field order and builds the binding
 * only if all ten are found. Otherwise it throws NullPointerException carrying the resource name
 * of the first missing id.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

public final class TransHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so its lookup accepts whatever widget class carries top_v and callers get
   * only View methods.
   */
  @NonNull
  public final View topV;

  @NonNull
  public final TextView transCompanyContentTv;

  @NonNull
  public final TextView transCompanyTv;

  @NonNull
  public final ImageView transImg;

  @NonNull
  public final TextView transNoContentTv;

  @NonNull
  public final TextView transNoTv;

  @NonNull
  public final TextView transPhoneContentTv;

  @NonNull
  public final TextView transPhoneTv;

  @NonNull
  public final TextView transStatusContentTv;

  @NonNull
  public final TextView transStatusTv;

  /**
   * Private; bind supplies each argument only after a non-null lookup.
   */
  private TransHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View topV,
      @NonNull TextView transCompanyContentTv, @NonNull TextView transCompanyTv,
      @NonNull ImageView transImg, @NonNull TextView transNoContentTv, @NonNull TextView transNoTv,
      @NonNull TextView transPhoneContentTv, @NonNull TextView transPhoneTv,
      @NonNull TextView transStatusContentTv, @NonNull TextView transStatusTv) {
    this.rootView = rootView;
    this.topV = topV;
    this.transCompanyContentTv = transCompanyContentTv;
    this.transCompanyTv = transCompanyTv;
    this.transImg = transImg;
    this.transNoContentTv = transNoContentTv;
    this.transNoTv = transNoTv;
    this.transPhoneContentTv = transPhoneContentTv;
    this.transPhoneTv = transPhoneTv;
    this.transStatusContentTv = transStatusContentTv;
    this.transStatusTv = transStatusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand when asked. A true attachToParent
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.trans_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Order matters for the error. If trans_img and trans_phone_tv are both absent, the message
      // names trans_img, since lookups run from top_v through trans_status_tv and stop at the
      // first null.
      id = R.id.top_v;
      View topV = ViewBindings.findChildViewById(rootView, id);
      if (topV == null) {
        break missingId;
      }

      id = R.id.trans_company_content_tv;
      // Typed TextView locals cast the found view, so an id used by a non-TextView throws
      // ClassCastException here, not a missing-view error.
      TextView transCompanyContentTv = ViewBindings.findChildViewById(rootView, id);
      if (transCompanyContentTv == null) {
        break missingId;
      }

      id = R.id.trans_company_tv;
      TextView transCompanyTv = ViewBindings.findChildViewById(rootView, id);
      if (transCompanyTv == null) {
        break missingId;
      }

      id = R.id.trans_img;
      ImageView transImg = ViewBindings.findChildViewById(rootView, id);
      if (transImg == null) {
        break missingId;
      }

      id = R.id.trans_no_content_tv;
      TextView transNoContentTv = ViewBindings.findChildViewById(rootView, id);
      if (transNoContentTv == null) {
        break missingId;
      }

      id = R.id.trans_no_tv;
      TextView transNoTv = ViewBindings.findChildViewById(rootView, id);
      if (transNoTv == null) {
        break missingId;
      }

      id = R.id.trans_phone_content_tv;
      TextView transPhoneContentTv = ViewBindings.findChildViewById(rootView, id);
      if (transPhoneContentTv == null) {
        break missingId;
      }

      id = R.id.trans_phone_tv;
      TextView transPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (transPhoneTv == null) {
        break missingId;
      }

      id = R.id.trans_status_content_tv;
      TextView transStatusContentTv = ViewBindings.findChildViewById(rootView, id);
      if (transStatusContentTv == null) {
        break missingId;
      }

      id = R.id.trans_status_tv;
      TextView transStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (transStatusTv == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a non-ConstraintLayout root with
      // every child present throws ClassCastException.
      return new TransHeaderBinding((ConstraintLayout) rootView, topV, transCompanyContentTv,
          transCompanyTv, transImg, transNoContentTv, transNoTv, transPhoneContentTv, transPhoneTv,
          transStatusContentTv, transStatusTv);
    }
    // Maps the id held when the block was left to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
