/*
 * Inflates and binds the pop_article_detail_edit layout: a ConstraintLayout root with a text input
 * and a title text view. inflate builds the tree and calls bind, which takes the root as
 * clCommentOn and then checks the two children. bind throws a NullPointerException naming the
 * first missing ID.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

public final class PopArticleDetailEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root.
   */
  @NonNull
  public final ConstraintLayout clCommentOn;

  @NonNull
  public final EditText etCommentContent;

  @NonNull
  public final TextView tvCommentTitle;

  private PopArticleDetailEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCommentOn, @NonNull EditText etCommentContent,
      @NonNull TextView tvCommentTitle) {
    this.rootView = rootView;
    this.clCommentOn = clCommentOn;
    this.etCommentContent = etCommentContent;
    this.tvCommentTitle = tvCommentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopArticleDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopArticleDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. A true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.pop_article_detail_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopArticleDetailEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // A root of another type fails here with ClassCastException before either child is checked.
      ConstraintLayout clCommentOn = (ConstraintLayout) rootView;

      id = R.id.et_comment_content;
      // The generic lookup is cast to EditText at this assignment. A view of another type under
      // et_comment_content throws ClassCastException instead of reaching the break.
      EditText etCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (etCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      return new PopArticleDetailEditBinding((ConstraintLayout) rootView, clCommentOn,
          etCommentContent, tvCommentTitle);
    }
    // id still holds the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
