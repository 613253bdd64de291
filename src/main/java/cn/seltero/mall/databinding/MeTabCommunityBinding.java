/*
 * Binds the me_tab_community layout: its root ConstraintLayout, four LinearLayouts, a
 * SlidingScaleTabLayout, three TextViews and a ViewPager. The inflate methods create the tree
 * without attaching it and pass it to bind, which resolves each child in a fixed order and throws
 * on the first one that is missing. The content field is not a child but the root itself, so
 * content and getRoot() return the same object.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.seltero.mall.R;

import com.flyco.tablayout.SlidingScaleTabLayout;

public final class MeTabCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout attentionLl;

  /**
   * Same object as rootView; bind assigns it from the root instead of doing a lookup.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout fansLl;

  @NonNull
  public final LinearLayout favoriteLl;

  @NonNull
  public final LinearLayout llCollectArea;

  @NonNull
  public final SlidingScaleTabLayout tlTabs;

  @NonNull
  public final TextView tvNumGoodsCollect;

  @NonNull
  public final TextView tvNumShopCollect;

  @NonNull
  public final TextView tvNumVisitHistory;

  @NonNull
  public final ViewPager vp2Content;

  private MeTabCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout attentionLl, @NonNull ConstraintLayout content,
      @NonNull LinearLayout fansLl, @NonNull LinearLayout favoriteLl,
      @NonNull LinearLayout llCollectArea, @NonNull SlidingScaleTabLayout tlTabs,
      @NonNull TextView tvNumGoodsCollect, @NonNull TextView tvNumShopCollect,
      @NonNull TextView tvNumVisitHistory, @NonNull ViewPager vp2Content) {
    this.rootView = rootView;
    this.attentionLl = attentionLl;
    this.content = content;
    this.fansLl = fansLl;
    this.favoriteLl = favoriteLl;
    this.llCollectArea = llCollectArea;
    this.tlTabs = tlTabs;
    this.tvNumGoodsCollect = tvNumGoodsCollect;
    this.tvNumShopCollect = tvNumShopCollect;
    this.tvNumVisitHistory = tvNumVisitHistory;
    this.vp2Content = vp2Content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeTabCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand form that uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeTabCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching is done by addView afterwards so
    // that bind still gets the layout's root, and a true flag with a null parent throws on that
    // call.
    View root = inflater.inflate(R.layout.me_tab_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeTabCommunityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id first, and a null result breaks out of this block, leaving id on the
    // failed view for the message below. The first missing view in this order is the one reported.
    missingId: {
      id = R.id.attention_ll;
      LinearLayout attentionLl = ViewBindings.findChildViewById(rootView, id);
      if (attentionLl == null) {
        break missingId;
      }

      // The root stands in for content without a lookup, because findChildViewById searches only
      // the root's descendants and never matches the root itself. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.fans_ll;
      LinearLayout fansLl = ViewBindings.findChildViewById(rootView, id);
      if (fansLl == null) {
        break missingId;
      }

      id = R.id.favorite_ll;
      LinearLayout favoriteLl = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLl == null) {
        break missingId;
      }

      id = R.id.ll_collect_area;
      LinearLayout llCollectArea = ViewBindings.findChildViewById(rootView, id);
      if (llCollectArea == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      SlidingScaleTabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.tv_num_goods_collect;
      TextView tvNumGoodsCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvNumGoodsCollect == null) {
        break missingId;
      }

      id = R.id.tv_num_shop_collect;
      TextView tvNumShopCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvNumShopCollect == null) {
        break missingId;
      }

      id = R.id.tv_num_visit_history;
      TextView tvNumVisitHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNumVisitHistory == null) {
        break missingId;
      }

      id = R.id.vp2_content;
      ViewPager vp2Content = ViewBindings.findChildViewById(rootView, id);
      if (vp2Content == null) {
        break missingId;
      }

      return new MeTabCommunityBinding((ConstraintLayout) rootView, attentionLl, content, fansLl,
          favoriteLl, llCollectArea, tlTabs, tvNumGoodsCollect, tvNumShopCollect, tvNumVisitHistory,
          vp2Content);
    }
    // For example, if vp2_content is missing after all the other checks pass, the message is the
    // fixed prefix followed by a full name ending in ":id/vp2_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
