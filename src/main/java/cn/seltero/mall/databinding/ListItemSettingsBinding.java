/*
 * Binds the views of the list_item_settings layout to typed fields so callers can reach each child
 * without their own lookups. Both inflate methods build the view tree and hand it to bind, which
 * finds eleven required children in a fixed order and throws on the first one that is absent. bind
 * can also be called on its own for a tree inflated elsewhere. All fields are final and set once,
 * so a binding keeps pointing at the views of the tree it was built from.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;
import cn.zalrefen.ClearEditText;

public final class ListItemSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot and also the view that bind searched; bind casts it to LinearLayout, so a
   * root of another type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCenterMultiple;

  @NonNull
  public final ClearEditText etCenterSingle;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivSubimage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SwitchCompat switchTap;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSectionFirstItem;

  @NonNull
  public final View vUnderline;

  private ListItemSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCenterMultiple, @NonNull ClearEditText etCenterSingle,
      @NonNull ImageView ivRightArrow, @NonNull ImageView ivSubimage,
      @NonNull LinearLayout llContent, @NonNull SwitchCompat switchTap, @NonNull TextView tvCenter,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull View vSectionFirstItem,
      @NonNull View vUnderline) {
    this.rootView = rootView;
    this.etCenterMultiple = etCenterMultiple;
    this.etCenterSingle = etCenterSingle;
    this.ivRightArrow = ivRightArrow;
    this.ivSubimage = ivSubimage;
    this.llContent = llContent;
    this.switchTap = switchTap;
    this.tvCenter = tvCenter;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vSectionFirstItem = vSectionFirstItem;
    this.vUnderline = vUnderline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, even when attachToParent is true, so that bind receives
    // this layout's own root rather than the parent. Passing parent still lets the inflater give
    // the root layout params suited to that container. When attachToParent is true, parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.list_item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the resource id in id before the lookup, so a break out of this block
    // leaves id naming the view that was not found. The checks run top to bottom, and only the
    // first missing view is reported.
    missingId: {
      id = R.id.et_center_multiple;
      EditText etCenterMultiple = ViewBindings.findChildViewById(rootView, id);
      if (etCenterMultiple == null) {
        break missingId;
      }

      id = R.id.et_center_single;
      ClearEditText etCenterSingle = ViewBindings.findChildViewById(rootView, id);
      if (etCenterSingle == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_subimage;
      ImageView ivSubimage = ViewBindings.findChildViewById(rootView, id);
      if (ivSubimage == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.switch_tap;
      SwitchCompat switchTap = ViewBindings.findChildViewById(rootView, id);
      if (switchTap == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_section_first_item;
      View vSectionFirstItem = ViewBindings.findChildViewById(rootView, id);
      if (vSectionFirstItem == null) {
        break missingId;
      }

      id = R.id.v_underline;
      View vUnderline = ViewBindings.findChildViewById(rootView, id);
      if (vUnderline == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ListItemSettingsBinding((LinearLayout) rootView, etCenterMultiple, etCenterSingle,
          ivRightArrow, ivSubimage, llContent, switchTap, tvCenter, tvSubtitle, tvTitle,
          vSectionFirstItem, vUnderline);
    }
    // Turns the numeric id into its full resource name for the message. For example, a layout
    // without tv_title gives a message that ends with the package followed by ":id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
