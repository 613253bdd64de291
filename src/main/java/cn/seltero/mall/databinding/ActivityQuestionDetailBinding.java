/*
 * Gives typed access to the eight views of the activity_question_detail layout: a save button, two
 * EditTexts, a FrameLayout, three TextViews and the title bar. Both inflate overloads inflate the
 * layout without letting the inflater attach it, then pass the root to bind. bind resolves each
 * child by id in a fixed order and stops at the first one it cannot find, reporting that id
 * through a NullPointerException. Instances come only from bind, so all fields are set and final.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;
import cn.zalrefen.YZTitleNormalBar;

public final class ActivityQuestionDetailBinding implements ViewBinding {
  /**
   * Same object that getRoot returns. It is typed as ConstraintLayout through the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final TextView connectTv;

  @NonNull
  public final FrameLayout editFl;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etTransPhone;

  @NonNull
  public final TextView maxTv;

  @NonNull
  public final TextView reportDesc;

  @NonNull
  public final YZTitleNormalBar topBar;

  /**
   * Private, and bind is its only caller after checking all eight children, so each field is
   * non-null.
   */
  private ActivityQuestionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull TextView connectTv, @NonNull FrameLayout editFl,
      @NonNull EditText etTitle, @NonNull EditText etTransPhone, @NonNull TextView maxTv,
      @NonNull TextView reportDesc, @NonNull YZTitleNormalBar topBar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.connectTv = connectTv;
    this.editFl = editFl;
    this.etTitle = etTitle;
    this.etTransPhone = etTransPhone;
    this.maxTv = maxTv;
    this.reportDesc = reportDesc;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: with true the inflater would return the parent, and bind
    // would then search and cast the wrong view. The manual addView below gives the same
    // attachment while keeping the layout root.
    View root = inflater.inflate(R.layout.activity_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Checks run from btn_save through top_bar. The first null breaks out with id set to that
    // lookup. For example, a missing et_title leaves id as R.id.et_title even though btn_save,
    // connect_tv and edit_fl were found.
    missingId: {
      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.connect_tv;
      TextView connectTv = ViewBindings.findChildViewById(rootView, id);
      if (connectTv == null) {
        break missingId;
      }

      id = R.id.edit_fl;
      FrameLayout editFl = ViewBindings.findChildViewById(rootView, id);
      if (editFl == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.et_trans_phone;
      EditText etTransPhone = ViewBindings.findChildViewById(rootView, id);
      if (etTransPhone == null) {
        break missingId;
      }

      id = R.id.max_tv;
      TextView maxTv = ViewBindings.findChildViewById(rootView, id);
      if (maxTv == null) {
        break missingId;
      }

      id = R.id.report_desc;
      TextView reportDesc = ViewBindings.findChildViewById(rootView, id);
      if (reportDesc == null) {
        break missingId;
      }

      id = R.id.top_bar;
      YZTitleNormalBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityQuestionDetailBinding((ConstraintLayout) rootView, btnSave, connectTv,
          editFl, etTitle, etTransPhone, maxTv, reportDesc, topBar);
    }
    // The exception carries the resolved name, so a layout lacking any of these views fails at
    // bind time rather than at first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
