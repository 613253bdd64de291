/*
 * Gives typed access to the views of the goods detail layout, so callers need no findViewById
 * calls of their own. Both inflate overloads build the tree from R.layout.activity_goods_detail
 * and pass its root to bind. bind looks up forty child views by id in a fixed order, takes
 * contentRl from the root itself, and passes everything to the private constructor. bind either
 * returns a binding in which every field is non-null or throws, naming the first id it could not
 * find. All fields are final and set once, in the constructor.
 */
package cn.seltero.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.seltero.mall.R;
import cn.zalrefen.YZTitleNormalBar;
import cn.zalrefen.YZYoZoWebView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.to.aboomy.pager2banner.Banner;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * The root of the inflated tree, and the value getRoot returns. It is the same object as
   * contentRl, because bind passes the root view in both positions.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind checks every view it looks up for null before it builds the binding, so each public field
   * below is non-null for the life of the instance.
   */
  @NonNull
  public final YZTitleNormalBar bar;

  @NonNull
  public final TextView btnGoodsAddShop;

  @NonNull
  public final TextView btnGoodsBuy;

  @NonNull
  public final TextView choiceTv;

  @NonNull
  public final ConstraintLayout clGoodsDetail;

  @NonNull
  public final ConstraintLayout clGoodsInfo;

  @NonNull
  public final ConstraintLayout clGoodsRecommand;

  @NonNull
  public final FrameLayout clGoodsShopbagAdd;

  @NonNull
  public final ConstraintLayout clMainInfo;

  @NonNull
  public final ConstraintLayout clMerchant;

  /**
   * Not looked up by id. bind casts the root view to RelativeLayout and stores it here, so
   * contentRl == getRoot() always holds.
   */
  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final TextView goodChoiceContentTv;

  @NonNull
  public final ConstraintLayout goodDetailTypeCl;

  @NonNull
  public final TextView goodsDetailCustomerService;

  @NonNull
  public final TextView goodsShoppingcartIcon;

  @NonNull
  public final ImageView ivCollectIcon;

  @NonNull
  public final ImageView ivMerchantLogo;

  @NonNull
  public final TextView merchantTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final ImageView publishIv;

  @NonNull
  public final TextView publishTv;

  @NonNull
  public final RecyclerView rvBasicInfo;

  @NonNull
  public final RecyclerView rvMerchantGoods;

  @NonNull
  public final RecyclerView rvSmallGoods;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final ConstraintLayout topArea;

  @NonNull
  public final TextView trackContentTv;

  @NonNull
  public final TextView trackTv;

  @NonNull
  public final TextView tranPriceTv;

  @NonNull
  public final TextView transPriceContentTv;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvGoodsDetail;

  @NonNull
  public final TextView tvGoodsInfo;

  @NonNull
  public final TextView tvGoodsRecommand;

  @NonNull
  public final RecyclerView tvGoodsRecommandRv;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final Banner vpImages;

  @NonNull
  public final YZYoZoWebView webviewDetail;

  /**
   * Private, so instances come only from bind. Many parameters share the type TextView or
   * ConstraintLayout, so the arguments in bind must follow this exact order; a swapped pair would
   * still compile but would put each view in the other's field.
   */
  private ActivityGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull YZTitleNormalBar bar, @NonNull TextView btnGoodsAddShop,
      @NonNull TextView btnGoodsBuy, @NonNull TextView choiceTv,
      @NonNull ConstraintLayout clGoodsDetail, @NonNull ConstraintLayout clGoodsInfo,
      @NonNull ConstraintLayout clGoodsRecommand, @NonNull FrameLayout clGoodsShopbagAdd,
      @NonNull ConstraintLayout clMainInfo, @NonNull ConstraintLayout clMerchant,
      @NonNull RelativeLayout contentRl, @NonNull TextView goodChoiceContentTv,
      @NonNull ConstraintLayout goodDetailTypeCl, @NonNull TextView goodsDetailCustomerService,
      @NonNull TextView goodsShoppingcartIcon, @NonNull ImageView ivCollectIcon,
      @NonNull ImageView ivMerchantLogo, @NonNull TextView merchantTv, @NonNull TextView numTv,
      @NonNull ImageView publishIv, @NonNull TextView publishTv, @NonNull RecyclerView rvBasicInfo,
      @NonNull RecyclerView rvMerchantGoods, @NonNull RecyclerView rvSmallGoods,
      @NonNull SmartRefreshLayout swipeLayout, @NonNull ConstraintLayout topArea,
      @NonNull TextView trackContentTv, @NonNull TextView trackTv, @NonNull TextView tranPriceTv,
      @NonNull TextView transPriceContentTv, @NonNull TextView tvBrief,
      @NonNull TextView tvGoodsDetail, @NonNull TextView tvGoodsInfo,
      @NonNull TextView tvGoodsRecommand, @NonNull RecyclerView tvGoodsRecommandRv,
      @NonNull TextView tvMerchantName, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvTips, @NonNull Banner vpImages, @NonNull YZYoZoWebView webviewDetail) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnGoodsAddShop = btnGoodsAddShop;
    this.btnGoodsBuy = btnGoodsBuy;
    this.choiceTv = choiceTv;
    this.clGoodsDetail = clGoodsDetail;
    this.clGoodsInfo = clGoodsInfo;
    this.clGoodsRecommand = clGoodsRecommand;
    this.clGoodsShopbagAdd = clGoodsShopbagAdd;
    this.clMainInfo = clMainInfo;
    this.clMerchant = clMerchant;
    this.contentRl = contentRl;
    this.goodChoiceContentTv = goodChoiceContentTv;
    this.goodDetailTypeCl = goodDetailTypeCl;
    this.goodsDetailCustomerService = goodsDetailCustomerService;
    this.goodsShoppingcartIcon = goodsShoppingcartIcon;
    this.ivCollectIcon = ivCollectIcon;
    this.ivMerchantLogo = ivMerchantLogo;
    this.merchantTv = merchantTv;
    this.numTv = numTv;
    this.publishIv = publishIv;
    this.publishTv = publishTv;
    this.rvBasicInfo = rvBasicInfo;
    this.rvMerchantGoods = rvMerchantGoods;
    this.rvSmallGoods = rvSmallGoods;
    this.swipeLayout = swipeLayout;
    this.topArea = topArea;
    this.trackContentTv = trackContentTv;
    this.trackTv = trackTv;
    this.tranPriceTv = tranPriceTv;
    this.transPriceContentTv = transPriceContentTv;
    this.tvBrief = tvBrief;
    this.tvGoodsDetail = tvGoodsDetail;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvGoodsRecommand = tvGoodsRecommand;
    this.tvGoodsRecommandRv = tvGoodsRecommandRv;
    this.tvMerchantName = tvMerchantName;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
    this.vpImages = vpImages;
    this.webviewDetail = webviewDetail;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers get the concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent layout params and stays detached.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it. Attaching is always
    // false here, so the inflated root itself comes back, not the parent, and bind receives the
    // right view.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // The parent is dereferenced only on this path, so a null parent works only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attaching, so a missing view still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A labeled block stands in for forty nested ifs. Any failed lookup breaks straight to the
    // code after the block, and only a run in which every lookup succeeds reaches the return
    // inside it.
    missingId: {
      // id is set before each lookup. After a break it therefore still holds the id of the view
      // that came back null, and the error message uses it.
      id = R.id.bar;
      // findChildViewById searches the views under rootView, not rootView itself. The generic
      // return type is inferred from the variable, so a view found with this id but of another
      // class fails with a ClassCastException, not a null.
      YZTitleNormalBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.btnGoodsAddShop;
      TextView btnGoodsAddShop = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodsAddShop == null) {
        break missingId;
      }

      id = R.id.btn_goods_buy;
      TextView btnGoodsBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodsBuy == null) {
        break missingId;
      }

      id = R.id.choice_tv;
      TextView choiceTv = ViewBindings.findChildViewById(rootView, id);
      if (choiceTv == null) {
        break missingId;
      }

      id = R.id.cl_goods_detail;
      ConstraintLayout clGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsDetail == null) {
        break missingId;
      }

      id = R.id.cl_goods_info;
      ConstraintLayout clGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsInfo == null) {
        break missingId;
      }

      id = R.id.cl_goods_recommand;
      ConstraintLayout clGoodsRecommand = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsRecommand == null) {
        break missingId;
      }

      id = R.id.cl_goods_shopbag_add;
      FrameLayout clGoodsShopbagAdd = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsShopbagAdd == null) {
        break missingId;
      }

      id = R.id.cl_main_info;
      ConstraintLayout clMainInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMainInfo == null) {
        break missingId;
      }

      id = R.id.cl_merchant;
      ConstraintLayout clMerchant = ViewBindings.findChildViewById(rootView, id);
      if (clMerchant == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which skips the view it starts from, so it
      // is cast directly. A root that is not a RelativeLayout throws a ClassCastException here,
      // before any later lookup runs.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      id = R.id.good_choice_content_tv;
      TextView goodChoiceContentTv = ViewBindings.findChildViewById(rootView, id);
      if (goodChoiceContentTv == null) {
        break missingId;
      }

      id = R.id.good_detail_type_cl;
      ConstraintLayout goodDetailTypeCl = ViewBindings.findChildViewById(rootView, id);
      if (goodDetailTypeCl == null) {
        break missingId;
      }

      id = R.id.goods_detail_customer_service;
      TextView goodsDetailCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailCustomerService == null) {
        break missingId;
      }

      id = R.id.goods_shoppingcart_icon;
      TextView goodsShoppingcartIcon = ViewBindings.findChildViewById(rootView, id);
      if (goodsShoppingcartIcon == null) {
        break missingId;
      }

      id = R.id.iv_collect_icon;
      ImageView ivCollectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectIcon == null) {
        break missingId;
      }

      id = R.id.iv_merchant_logo;
      ImageView ivMerchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantLogo == null) {
        break missingId;
      }

      id = R.id.merchant_tv;
      TextView merchantTv = ViewBindings.findChildViewById(rootView, id);
      if (merchantTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.publish_iv;
      ImageView publishIv = ViewBindings.findChildViewById(rootView, id);
      if (publishIv == null) {
        break missingId;
      }

      id = R.id.publish_tv;
      TextView publishTv = ViewBindings.findChildViewById(rootView, id);
      if (publishTv == null) {
        break missingId;
      }

      id = R.id.rv_basic_info;
      RecyclerView rvBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvBasicInfo == null) {
        break missingId;
      }

      id = R.id.rv_merchant_goods;
      RecyclerView rvMerchantGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchantGoods == null) {
        break missingId;
      }

      id = R.id.rv_small_goods;
      RecyclerView rvSmallGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvSmallGoods == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SmartRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.top_area;
      ConstraintLayout topArea = ViewBindings.findChildViewById(rootView, id);
      if (topArea == null) {
        break missingId;
      }

      id = R.id.track_content_tv;
      TextView trackContentTv = ViewBindings.findChildViewById(rootView, id);
      if (trackContentTv == null) {
        break missingId;
      }

      id = R.id.track_tv;
      TextView trackTv = ViewBindings.findChildViewById(rootView, id);
      if (trackTv == null) {
        break missingId;
      }

      id = R.id.tran_price_tv;
      TextView tranPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (tranPriceTv == null) {
        break missingId;
      }

      id = R.id.trans_price_content_tv;
      TextView transPriceContentTv = ViewBindings.findChildViewById(rootView, id);
      if (transPriceContentTv == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail;
      TextView tvGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_goods_info;
      TextView tvGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsInfo == null) {
        break missingId;
      }

      id = R.id.tv_goods_recommand;
      TextView tvGoodsRecommand = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsRecommand == null) {
        break missingId;
      }

      id = R.id.tv_goods_recommand_rv;
      RecyclerView tvGoodsRecommandRv = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsRecommandRv == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.vp_images;
      Banner vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      id = R.id.webview_detail;
      YZYoZoWebView webviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (webviewDetail == null) {
        break missingId;
      }

      // Reached only if all forty lookups returned non-null. The root is cast again for the
      // rootView parameter, so it appears as both rootView and contentRl.
      return new ActivityGoodsDetailBinding((RelativeLayout) rootView, bar, btnGoodsAddShop,
          btnGoodsBuy, choiceTv, clGoodsDetail, clGoodsInfo, clGoodsRecommand, clGoodsShopbagAdd,
          clMainInfo, clMerchant, contentRl, goodChoiceContentTv, goodDetailTypeCl,
          goodsDetailCustomerService, goodsShoppingcartIcon, ivCollectIcon, ivMerchantLogo,
          merchantTv, numTv, publishIv, publishTv, rvBasicInfo, rvMerchantGoods, rvSmallGoods,
          swipeLayout, topArea, trackContentTv, trackTv, tranPriceTv, transPriceContentTv, tvBrief,
          tvGoodsDetail, tvGoodsInfo, tvGoodsRecommand, tvGoodsRecommandRv, tvMerchantName, tvName,
          tvPrice, tvTips, vpImages, webviewDetail);
    }
    // Turns the numeric id into its full resource name. For example, if bar is found but
    // btnGoodsAddShop is not, id still holds R.id.btnGoodsAddShop, and the name takes the form
    // <package>:id/btnGoodsAddShop. When several views are missing, only the first in lookup order
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull promise on bind and on both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
