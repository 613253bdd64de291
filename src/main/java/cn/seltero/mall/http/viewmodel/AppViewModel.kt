package cn.seltero.mall.http.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.seltero.mall.http.bean.LoginUserInfoResponseDto
import cn.seltero.mall.http.dto.request.AddressRequestDto
import cn.seltero.mall.http.dto.response.AddressBookResponseDto
import cn.seltero.mall.http.dto.response.AliOssTokenResponseDto
import cn.seltero.mall.http.dto.response.ArticleCommentListResponseDto
import cn.seltero.mall.http.dto.response.ArticleDetailResponseDto
import cn.seltero.mall.http.dto.response.ArticleListResponseDto
import cn.seltero.mall.http.dto.response.AttentionFansCountResponseDto
import cn.seltero.mall.http.dto.response.BannerListResponseDto
import cn.seltero.mall.http.dto.response.BlackListResponseDto
import cn.seltero.mall.http.dto.response.CategoryParentResponseDto
import cn.seltero.mall.http.dto.response.FashionListResponseDto
import cn.seltero.mall.http.dto.response.GoodCollectListResponseDto
import cn.seltero.mall.http.dto.response.GoodDetailPreResponseDto
import cn.seltero.mall.http.dto.response.GoodsDetailResponseDto
import cn.seltero.mall.http.dto.response.GoodsFavoritezCountResponseDto
import cn.seltero.mall.http.dto.response.GoodsFirstCategoryResponseDto
import cn.seltero.mall.http.dto.response.GoodsListResponseDto
import cn.seltero.mall.http.dto.response.HistoryResponseDto
import cn.seltero.mall.http.dto.response.ListCategoryTreeResponseDto
import cn.seltero.mall.http.dto.response.LoginSuccessResponseDto
import cn.seltero.mall.http.dto.response.NavigationResponseDto
import cn.seltero.mall.http.dto.response.NotifyDetailResponseDto
import cn.seltero.mall.http.dto.response.NotifyResponseDto
import cn.seltero.mall.http.dto.response.OrderAddressByIdResponseDto
import cn.seltero.mall.http.dto.response.OrderDetailResponseDto
import cn.seltero.mall.http.dto.response.OrderListResponseDto
import cn.seltero.mall.http.dto.response.ReasonListResponseDto
import cn.seltero.mall.http.dto.response.RefundDetailResponseDto
import cn.seltero.mall.http.dto.response.RefundResponseDto
import cn.seltero.mall.http.dto.response.RefundTrackDetailResponseDto
import cn.seltero.mall.http.dto.response.SearchHotKeysBean
import cn.seltero.mall.http.dto.response.ShopCollectResponseDto
import cn.seltero.mall.http.dto.response.ShopDetailResponseDto
import cn.seltero.mall.http.dto.response.ShoppcartOrderPreResponseDto
import cn.seltero.mall.http.dto.response.ShoppingCartOrderResponseDto
import cn.seltero.mall.http.dto.response.ShoppingCartPriceResponseDto
import cn.seltero.mall.http.dto.response.ShoppingCartResponseDto
import cn.seltero.mall.http.dto.response.SizeBookResponseDto
import cn.seltero.mall.http.dto.response.Thirduc7ategoryResponseDto
import cn.seltero.mall.http.dto.response.TrackListResponseDto
import cn.seltero.mall.http.dto.response.UserInfoResponseDto
import cn.seltero.mall.http.dto.response.UserListResponseDto
import cn.seltero.mall.http.dto.response.WebViewResponseDto
import cn.seltero.mall.http.dto.response.WechatResponseDto
import cn.seltero.mall.http.repo.AppRepo
import cn.ixtero.beans.Empty
import cn.ixtero.net.StateLiveData

import com.alibaba.fastjson.JSONObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Holds the view-model's repository and its many state holders, each
// carrying the result of one kind of request.
class AppViewModel(private val repo: AppRepo) : ViewModel() {

    /**
     * sendSmsData is the only holder that code outside this class can observe. Every other holder
     * below is private. Two calls to sendSms both report into this same holder. A slower first
     * request can therefore finish after a later one.
     */
    val sendSmsData = StateLiveData<Empty>()
    private val loginData = StateLiveData<LoginSuccessResponseDto>()
    private val logoutData = StateLiveData<Boolean>()
    private val aliOssTokenData = StateLiveData<AliOssTokenResponseDto>()
    private val userAttentionSaveResponse = StateLiveData<Boolean>()
    private val userAttentionCancelResponse = StateLiveData<Boolean>()
    private val loginUserInfoResponseDto = StateLiveData<LoginUserInfoResponseDto>()
    private val userInfoUpdateResponseDto = StateLiveData<Boolean>()
    private val articleLikeResponseDto = StateLiveData<Boolean>()
    private val articleCollectResponseDto = StateLiveData<Boolean>()
    private val articleDetailResponseDto = StateLiveData<ArticleDetailResponseDto>()
    private val articleRecommendListData = StateLiveData<ArticleListResponseDto>()
    private val articleDeleteResponseDto = StateLiveData<Boolean>()
    private val articleCommentResponseDto = StateLiveData<Boolean>()
    private val articleCommentListResponseDto = StateLiveData<ArticleCommentListResponseDto>()
    private val submitArticleResponseDto = StateLiveData<Empty>()
    private val addressAddResponseDto = StateLiveData<Boolean>()
    private val addressUpdateResponseDto = StateLiveData<Boolean>()
    private val delAddressBookResponseDto = StateLiveData<Boolean>()
    private val listAddressBookResponseDto = StateLiveData<AddressBookResponseDto>()
    private val addressDetailResponseDto = StateLiveData<AddressRequestDto>()
    private val sizeBookAddResponseDto = StateLiveData<Boolean>()
    private val sizeBookUpdateResponseDto = StateLiveData<Boolean>()
    private val delSizeBookResponseDto = StateLiveData<Boolean>()
    private val listSizeBookResponseDto = StateLiveData<SizeBookResponseDto>()
    /**
     * Holders whose type argument ends in "?" can carry a null payload, not only a missing one.
     * Observers of this one, and of the others declared the same way, must handle null.
     */
    private val sizeBookDetailResponseDto = StateLiveData<SizeBookResponseDto.RowsDTO?>()
    /**
     * Several holders share a payload type, such as GoodsListResponseDto here and further down.
     * Each request still gets its own holder, so observers of one list never receive another
     * request's results. Merging holders of the same type would mix those streams.
     */
    private val newArrivalResponseDto = StateLiveData<GoodsListResponseDto>()
    private val goodsHotResponseDto = StateLiveData<GoodsListResponseDto>()
    private val goodsDetailResponseDto = StateLiveData<GoodsDetailResponseDto>()
    /**
     * List payloads can arrive empty. An empty list is a valid result, not a failure.
     */
    private val goodsFirstCategoryResponseDto = StateLiveData<List<GoodsFirstCategoryResponseDto>>()
    /**
     * Holders typed as fastjson JSONObject keep the reply untyped. Readers must pull fields out by
     * key, and a renamed key fails only when it is read, never at compile time.
     */
    private val goodsAddShoppingCartResponseDto = StateLiveData<JSONObject>()
    private val listshoppingCartResponseDto =
        StateLiveData<List<ShoppingCartResponseDto>>()
    private val shoppingCartPriceResponseDto =
        StateLiveData<ShoppingCartPriceResponseDto>()
    private val shoppingCartDeleteResponseDto = StateLiveData<JSONObject>()
    private val shoppingCartOrderResponseDto =
        StateLiveData<ShoppingCartOrderResponseDto>()
    private val payOrderWechatResponseDto = StateLiveData<JSONObject>()
    private val payOrderAliResponseDto = StateLiveData<JSONObject>()
    private val shoppingCartOrderPreResponseDto =
        StateLiveData<ShoppcartOrderPreResponseDto>()
    private val gooddetailOrderPreResponseDto =
        StateLiveData<GoodDetailPreResponseDto>()
    private val orderListResponseDto =
        StateLiveData<OrderListResponseDto>()
    /**
     * Delete, cancel and confirm each keep a separate holder. Observers of one action therefore
     * never react to the reply of another action on the same order.
     */
    private val orderDeleteResponseDto = StateLiveData<JSONObject>()
    private val orderCancelResponseDto = StateLiveData<JSONObject>()
    private val orderConfirmResponseDto = StateLiveData<JSONObject>()
    private val attentionFansCountResponseDto = StateLiveData<AttentionFansCountResponseDto>()
    private val goodsFavoriteCountResponseDto = StateLiveData<GoodsFavoritezCountResponseDto>()
    private val orderDetailResponseDto = StateLiveData<OrderDetailResponseDto>()
    private val goodDetailOrderResponseDto = StateLiveData<ShoppingCartOrderResponseDto>()
    private val goodCollectResponseDto = StateLiveData<GoodCollectListResponseDto>()
    private val goodCollectFromCartResponseDto = StateLiveData<JSONObject>()
    private val goodCollectDeleteResponseDto = StateLiveData<JSONObject>()
    private val orderAddressChangeResponseDto = StateLiveData<JSONObject>()
    private val orderAddressByIdResponseDto = StateLiveData<OrderAddressByIdResponseDto>()
    private val rebuyGoodsResponseDto = StateLiveData<JSONObject>()
    private val shoppingCollectRequestDto = StateLiveData<ShopCollectResponseDto>()
    private val articleListCommitResponseDto = StateLiveData<ArticleListResponseDto>()
    private val articleListFavoriteResponseDto = StateLiveData<ArticleListResponseDto>()
    private val fashionListResponseDto = StateLiveData<FashionListResponseDto>()
    private val bannerListResponseDto = StateLiveData<BannerListResponseDto>()
    private val refundResponseDto = StateLiveData<JSONObject?>()
    private val refundListResponseDto = StateLiveData<RefundResponseDto>()
    private val updateShoppingCartResponseDto = StateLiveData<JSONObject>()
    private val refundDetailResponseDto = StateLiveData<RefundDetailResponseDto?>()
    private val uploadUserInfoResponseDto = StateLiveData<JSONObject>()
    private val refundCancelResponseDto = StateLiveData<JSONObject>()
    private val listTrackResponseDto = StateLiveData<List<TrackListResponseDto>>()
    /**
     * This holder carries a plain String rather than a parsed object. Any structure in it is left
     * for the reader to parse.
     */
    private val trackDetailResponseDto = StateLiveData<String>()
    private val postGoodsResponseDto = StateLiveData<JSONObject>()
    private val refundTrackDetailResponseDto = StateLiveData<RefundTrackDetailResponseDto>()
    private val refundChangeResponseDto = StateLiveData<JSONObject>()
    private val userShieldSaveResponseDto = StateLiveData<JSONObject>()
    private val merchantDetailResponseDto = StateLiveData<ShopDetailResponseDto>()
    private val goodsListResponseDto = StateLiveData<GoodsListResponseDto>()
    private val addMerchantFavoriteDto = StateLiveData<JSONObject>()
    private val removeMerchantFavoriteDto = StateLiveData<JSONObject>()
    private val browseHistoryPageResponseDto = StateLiveData<HistoryResponseDto>()
    private val deleteHistoryResponseDto = StateLiveData<JSONObject?>()
    private val cleanHistoryResponseDto = StateLiveData<JSONObject?>()
    private val userInfoResponseDto = StateLiveData<UserInfoResponseDto?>()
    private val articleuserResponseDto = StateLiveData<ArticleListResponseDto?>()
    private val articleUserLikeResponseDto = StateLiveData<ArticleListResponseDto?>()
    private val reportReasonListResponseDto = StateLiveData<ReasonListResponseDto?>()
    private val reportSaveResponseDto = StateLiveData<JSONObject>()
    private val userListResponseDto = StateLiveData<UserListResponseDto?>()
    private val feedBackResponseDto = StateLiveData<JSONObject>()
    private val blackListResponseDto = StateLiveData<BlackListResponseDto?>()
    private val removeBlackResponseDto = StateLiveData<JSONObject>()
    private val listCatrgoryResponseDto = StateLiveData<List<CategoryParentResponseDto>>()
    private val listCategoryTreeResponseDto =
        StateLiveData<List<ListCategoryTreeResponseDto>>()
    private val articleHomeAttentionListResponseDto = StateLiveData<ArticleListResponseDto?>()
    private val goodDetailCollectResponseDto = StateLiveData<JSONObject>()
    private val articleHotSearchKeysResponseDto = StateLiveData<List<String>>()
    private val articleSearchListResponseDto = StateLiveData<ArticleListResponseDto?>()
    private val searchListUsersResponseDto = StateLiveData<UserListResponseDto>()
    private val goodHotSearchKeysResponseDto = StateLiveData<List<String>>()
    private val clearUserResponseDto = StateLiveData<Boolean>()
    private val webViewResponseDto = StateLiveData<WebViewResponseDto>()
    private val listArticleThinkingSearchKeysResponseDto = StateLiveData<List<SearchHotKeysBean>>()
    private val listGoodsThinkingSearchKeysResponseDto = StateLiveData<List<SearchHotKeysBean>?>()
    private val goodDetailRecommandGoodListResponseDto = StateLiveData<GoodsListResponseDto?>()
    private val navigationPageResponseDto = StateLiveData<NavigationResponseDto?>()
    private val mallGoodListResponseDto = StateLiveData<GoodsListResponseDto>()
    private val thirdCategoryListResponseDto = StateLiveData<List<Thirduc7ategoryResponseDto>>()
    private val updatePushTagResponseDto = StateLiveData<JSONObject>()
    private val loadDataResponseDto = StateLiveData<JSONObject?>()
    private val notifyListResponseDto = StateLiveData<List<NotifyResponseDto>>()
    private val listArticleNotifyResponseDto = StateLiveData<List<NotifyResponseDto>>()
    private val listArticleNotifyDetailResponseDto =
        StateLiveData<NotifyDetailResponseDto?>()
    private val readSubTypeNotifyResponseDto = StateLiveData<JSONObject>()
    private val wechatLoginResponseDto = StateLiveData<WechatResponseDto>()
    /**
     * The WeChat sign-in uses two holders with different payloads. The second one reuses
     * LoginSuccessResponseDto, the same type as loginData, but as a nullable payload.
     */
    private val wechatLoginFirstResponseDto = StateLiveData<LoginSuccessResponseDto?>()

    /**
     * The call returns at once, before the request finishes, and hands nothing back to the caller.
     * The outcome is seen only by observing sendSmsData, which is passed to the repo together with
     * the other arguments.
     */
    fun sendSms(mContext: Context, mobile: String, isLogin: Int) {
        // viewModelScope cancels this coroutine when the view-model is cleared, so a request still
        // running when its screen is gone does not keep going. Dispatchers.IO keeps the repo call
        // off the main thread. Anything inside the call that must touch the UI thread has to get
        // there by itself, because this launch does not switch back. Nothing here catches
        // exceptions, so a throw from repo.sendSms escapes this coroutine rather than reaching
        // sendSmsData. mContext stays reachable until the coroutine ends. mobile and isLogin are
        // forwarded unchanged; no checks on them are made here.
        viewModelScope.launch(Dispatchers.IO) {
            repo.sendSms(mContext, mobile, isLogin, sendSmsData)
        }
    }

}
