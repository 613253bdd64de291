/*
 * Binds layout list_item_info, whose root is a LinearLayout holding six required children, two of
 * them plain Views. inflate builds the tree and passes its root to bind. bind looks up
 * iv_subimage, ll_content, tv_subtitle, tv_title, v_section_first_item and v_underline in that
 * order, then casts the root and calls the private constructor. If any lookup returns null, no
 * holder is built, and a NullPointerException names the first id that failed.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

public final class ListItemInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSubimage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared only as View, so callers get View methods such as visibility without a cast.
   */
  @NonNull
  public final View vSectionFirstItem;

  /**
   * Like vSectionFirstItem, this is stored as a plain View.
   */
  @NonNull
  public final View vUnderline;

  private ListItemInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSubimage,
      @NonNull LinearLayout llContent, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull View vSectionFirstItem, @NonNull View vUnderline) {
    this.rootView = rootView;
    this.ivSubimage = ivSubimage;
    this.llContent = llContent;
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
  public static ListItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no container to turn its layout_ attributes
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only shapes the root's layout params and
    // attaching is handled separately.
    View root = inflater.inflate(R.layout.list_item_info, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true with a null parent throws a NullPointerException at this
      // line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each search, a break leaves it naming the failing view. If several
    // views are missing, only the first in this order is reported.
    missingId: {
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

      // The LinearLayout cast of the root comes after all six lookups, so a root of another type
      // fails here with ClassCastException, not with the missing-view exception.
      return new ListItemInfoBinding((LinearLayout) rootView, ivSubimage, llContent, tvSubtitle,
          tvTitle, vSectionFirstItem, vUnderline);
    }
    // Looks up the resource name of the id that failed, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
