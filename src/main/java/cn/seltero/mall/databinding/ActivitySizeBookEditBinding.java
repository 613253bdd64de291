/*
 * Gives typed access to the views of the size-book editing layout: a title bar, a save button and
 * a RecyclerView under a ConstraintLayout root. The inflate methods build the views and pass the
 * root to bind. bind finds each child by ID and throws a NullPointerException naming the first ID
 * missing, so a returned instance holds all three views.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;
import cn.zalrefen.YZTitleNormalBar;

public final class ActivitySizeBookEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YZTitleNormalBar bar;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final RecyclerView rvItem;

  /**
   * Only assigns fields. bind has already checked that each view exists.
   */
  private ActivitySizeBookEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull YZTitleNormalBar bar, @NonNull AppCompatButton btnSave,
      @NonNull RecyclerView rvItem) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnSave = btnSave;
    this.rvItem = rvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySizeBookEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it without a
   * check.
   */
  @NonNull
  public static ActivitySizeBookEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. A non-null parent only supplies layout parameters, and
    // the addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_size_book_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up bar, btn_save and rv_item in that order, then casts the root to ConstraintLayout. A
   * root of another type throws ClassCastException only after all three lookups succeed.
   */
  @NonNull
  public static ActivitySizeBookEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bar;
      // Returns null when no descendant has this ID. A view with the ID but a different class
      // fails with ClassCastException.
      YZTitleNormalBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      return new ActivitySizeBookEditBinding((ConstraintLayout) rootView, bar, btnSave, rvItem);
    }
    // Names the first missing ID. If bar exists but btn_save does not, the message ends with
    // btn_save's package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
