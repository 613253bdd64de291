/*
 * Binds the article-detail header layout, which holds an image banner, title, type, time, content
 * and tag texts, a plain view and a goods list, into typed non-null fields. inflate loads the
 * layout and hands it to bind. bind looks up each child in a fixed order and builds the holder
 * only when all are present. Otherwise it throws an exception naming the first ID it could not
 * find. Fields are final, so one binding always refers to the same views.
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

import com.to.aboomy.pager2banner.Banner;

public final class HeadArticleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvDetailContent;

  @NonNull
  public final TextView tvDetailTime;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvDetailType;

  @NonNull
  public final TextView tvTagArea;

  /**
   * Declared as a plain View, so callers must cast it themselves to use anything beyond the View
   * API.
   */
  @NonNull
  public final View viewChat;

  /**
   * A Banner from the pager2banner library, found by ID like the other views and required to be
   * present.
   */
  @NonNull
  public final Banner vpImages;

  private HeadArticleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvDetailContent,
      @NonNull TextView tvDetailTime, @NonNull TextView tvDetailTitle,
      @NonNull TextView tvDetailType, @NonNull TextView tvTagArea, @NonNull View viewChat,
      @NonNull Banner vpImages) {
    this.rootView = rootView;
    this.rvGoods = rvGoods;
    this.tvDetailContent = tvDetailContent;
    this.tvDetailTime = tvDetailTime;
    this.tvDetailTitle = tvDetailTitle;
    this.tvDetailType = tvDetailType;
    this.tvTagArea = tvTagArea;
    this.viewChat = viewChat;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater so the parent only supplies layout params, then attaches
   * manually; attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static HeadArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadArticleDetailBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // id is updated before every lookup, so a break leaves it on the first missing view. For
    // example, if rv_goods and tv_detail_content are found but tv_detail_time is not, the block
    // exits at the third check and the later IDs are never searched.
    missingId: {
      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_detail_content;
      TextView tvDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_detail_time;
      TextView tvDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_type;
      TextView tvDetailType = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailType == null) {
        break missingId;
      }

      id = R.id.tv_tag_area;
      TextView tvTagArea = ViewBindings.findChildViewById(rootView, id);
      if (tvTagArea == null) {
        break missingId;
      }

      id = R.id.view_chat;
      View viewChat = ViewBindings.findChildViewById(rootView, id);
      if (viewChat == null) {
        break missingId;
      }

      // Last lookup, so it is reported only when every earlier view was found.
      id = R.id.vp_images;
      Banner vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new HeadArticleDetailBinding((ConstraintLayout) rootView, rvGoods, tvDetailContent,
          tvDetailTime, tvDetailTitle, tvDetailType, tvTagArea, viewChat, vpImages);
    }
    // Runs only after a break; getResourceName converts the failing ID into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
