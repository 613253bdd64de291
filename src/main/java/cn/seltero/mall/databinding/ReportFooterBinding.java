/*
 * Binds the report_footer layout, exposing its text field, its frame and two labels as typed
 * fields. inflate inflates the layout and passes the root to bind. bind checks the four IDs in
 * order and either builds the instance or throws naming the first absent one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

public final class ReportFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout editFl;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView maxTv;

  @NonNull
  public final TextView reportDesc;

  private ReportFooterBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout editFl,
      @NonNull EditText etTitle, @NonNull TextView maxTv, @NonNull TextView reportDesc) {
    this.rootView = rootView;
    this.editFl = editFl;
    this.etTitle = etTitle;
    this.maxTv = maxTv;
    this.reportDesc = reportDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root; attaching, when asked for, happens on the
    // next lines.
    View root = inflater.inflate(R.layout.report_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves the ID of the first missing view for the
    // message after the block.
    missingId: {
      id = R.id.edit_fl;
      FrameLayout editFl = ViewBindings.findChildViewById(rootView, id);
      if (editFl == null) {
        break missingId;
      }

      // The result must be an EditText; another view type under et_title throws ClassCastException
      // on assignment.
      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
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

      return new ReportFooterBinding((ConstraintLayout) rootView, editFl, etTitle, maxTv,
          reportDesc);
    }
    // getResourceName supplies a readable name for the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
