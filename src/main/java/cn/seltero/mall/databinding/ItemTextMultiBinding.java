/*
 * Binds layout item_text_multi, keeping its ConstraintLayout root and two text children found by
 * id. inflate creates the tree and delegates to bind. bind takes the root itself as statusCl,
 * looks up trans_status_content_tv and then trans_status_tv, and builds the holder only when both
 * are present. Otherwise it throws a NullPointerException naming the first id that was not found.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

public final class ItemTextMultiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by casting the root in bind, not by a lookup, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout statusCl;

  @NonNull
  public final TextView transStatusContentTv;

  @NonNull
  public final TextView transStatusTv;

  private ItemTextMultiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout statusCl, @NonNull TextView transStatusContentTv,
      @NonNull TextView transStatusTv) {
    this.rootView = rootView;
    this.statusCl = statusCl;
    this.transStatusContentTv = transStatusContentTv;
    this.transStatusTv = transStatusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left off in the inflater, so parent only contributes layout params, and
    // the flag is handled in the next step.
    View root = inflater.inflate(R.layout.item_text_multi, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextMultiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked. No break comes before id is first
      // assigned, so id is always set when it is read after the block.
      ConstraintLayout statusCl = (ConstraintLayout) rootView;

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

      return new ItemTextMultiBinding((ConstraintLayout) rootView, statusCl, transStatusContentTv,
          transStatusTv);
    }
    // Example: if only trans_status_tv is missing, the first lookup succeeds, id then holds
    // trans_status_tv, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
