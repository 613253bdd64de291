/*
 * Binds the attention-list header layout, which holds a list, a switch text, a title text and a
 * bottom view, into typed non-null fields. inflate loads the layout and passes it to bind. bind
 * looks up the children in order and either returns the holder or throws naming the first absent
 * ID.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

public final class HeadAttentionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRandom;

  @NonNull
  public final TextView tvRandomSwitch;

  @NonNull
  public final TextView tvRandomTitle;

  /**
   * Declared as a plain View, so only the View API is available without a cast.
   */
  @NonNull
  public final View vRandomBottom;

  private HeadAttentionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRandom, @NonNull TextView tvRandomSwitch,
      @NonNull TextView tvRandomTitle, @NonNull View vRandomBottom) {
    this.rootView = rootView;
    this.rvRandom = rvRandom;
    this.tvRandomSwitch = tvRandomSwitch;
    this.tvRandomTitle = tvRandomTitle;
    this.vRandomBottom = vRandomBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent only for layout params, then attaches by hand when attachToParent is true; a
   * null parent in that case throws at addView.
   */
  @NonNull
  public static HeadAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_attention_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadAttentionListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // Each lookup first stores its ID in id, so a break reports the first missing view. If
    // rv_random is found but tv_random_switch is not, the message names tv_random_switch.
    missingId: {
      id = R.id.rv_random;
      RecyclerView rvRandom = ViewBindings.findChildViewById(rootView, id);
      if (rvRandom == null) {
        break missingId;
      }

      id = R.id.tv_random_switch;
      TextView tvRandomSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomSwitch == null) {
        break missingId;
      }

      id = R.id.tv_random_title;
      TextView tvRandomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomTitle == null) {
        break missingId;
      }

      // Checked last, so a missing v_random_bottom is reported only when the three views before it
      // exist.
      id = R.id.v_random_bottom;
      View vRandomBottom = ViewBindings.findChildViewById(rootView, id);
      if (vRandomBottom == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new HeadAttentionListBinding((ConstraintLayout) rootView, rvRandom, tvRandomSwitch,
          tvRandomTitle, vRandomBottom);
    }
    // Converts the failing numeric ID to its resource name so the thrown message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
