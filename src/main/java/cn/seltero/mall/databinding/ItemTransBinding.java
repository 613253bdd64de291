/*
 * Binds layout item_trans: a ConstraintLayout root and four required children, timeTv,
 * transContentTv, transDotImg and transLl. The inflate overloads create the tree and always pass
 * its root to bind. bind finds the children in that order and only then builds the holder through
 * the private constructor. If any lookup returns null, bind stops and throws a
 * NullPointerException with that view's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

public final class ItemTransBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView transContentTv;

  @NonNull
  public final ImageView transDotImg;

  @NonNull
  public final LinearLayout transLl;

  private ItemTransBinding(@NonNull ConstraintLayout rootView, @NonNull TextView timeTv,
      @NonNull TextView transContentTv, @NonNull ImageView transDotImg,
      @NonNull LinearLayout transLl) {
    this.rootView = rootView;
    this.timeTv = timeTv;
    this.transContentTv = transContentTv;
    this.transDotImg = transDotImg;
    this.transLl = transLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent only supplies layout params for the root, and
    // attaching is decided just below.
    View root = inflater.inflate(R.layout.item_trans, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here instead
      // of attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so leaving this block through a break means id holds the
    // first child that could not be found, in the order written below.
    missingId: {
      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.trans_content_tv;
      TextView transContentTv = ViewBindings.findChildViewById(rootView, id);
      if (transContentTv == null) {
        break missingId;
      }

      id = R.id.trans_dot_img;
      ImageView transDotImg = ViewBindings.findChildViewById(rootView, id);
      if (transDotImg == null) {
        break missingId;
      }

      id = R.id.trans_ll;
      LinearLayout transLl = ViewBindings.findChildViewById(rootView, id);
      if (transLl == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found, so a root of another type
      // fails here with ClassCastException.
      return new ItemTransBinding((ConstraintLayout) rootView, timeTv, transContentTv, transDotImg,
          transLl);
    }
    // Converts the failing id into its resource name so the exception message identifies the view
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
