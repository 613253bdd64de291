/*
 * Inflates and binds the pop_article_detail_chat_list layout, which has a LinearLayout root
 * holding a text input, a RecyclerView, a text view and a plain view. inflate creates the tree and
 * calls bind. bind first takes the root itself as clCommentOn, then looks up four children and
 * throws a NullPointerException naming the first ID not found. getRoot and clCommentOn return the
 * same object.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;

public final class PopArticleDetailChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, cast by bind, not a separately found child.
   */
  @NonNull
  public final LinearLayout clCommentOn;

  @NonNull
  public final AppCompatEditText etCommentContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNum;

  /**
   * Typed as plain View, so any widget carrying R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private PopArticleDetailChatListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clCommentOn, @NonNull AppCompatEditText etCommentContent,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNum, @NonNull View view) {
    this.rootView = rootView;
    this.clCommentOn = clCommentOn;
    this.etCommentContent = etCommentContent;
    this.recyclerView = recyclerView;
    this.tvNum = tvNum;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopArticleDetailChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopArticleDetailChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.pop_article_detail_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopArticleDetailChatListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-ID check.
      LinearLayout clCommentOn = (LinearLayout) rootView;

      id = R.id.et_comment_content;
      // id is assigned ahead of each lookup so that the exception after a break names the absent
      // view. For example, if recycler_view is missing, the second lookup breaks and that resource
      // name is reported.
      AppCompatEditText etCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (etCommentContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new PopArticleDetailChatListBinding((LinearLayout) rootView, clCommentOn,
          etCommentContent, recyclerView, tvNum, view);
    }
    // Only a break leads here, with id holding the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
