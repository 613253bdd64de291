/*
 * Exposes the app's network requests to its screens. Each public method starts a coroutine in
 * viewModelScope on Dispatchers.IO and hands its arguments, together with one of the StateLiveData
 * holders declared below, to the matching AppRepo call. A screen calls a method, which returns at
 * once, and then reads the outcome from the holder named after it. Data therefore comes back only
 * through those holders, which are the state shared between the view model and its observers.
 * Every method passes a holder that no other method in the class passes, but repeated calls of one
 * method all target the same holder. No method returns a Job, so nothing here awaits or orders
 * requests, and the only cancellation is the scope's own when the view model is cleared.
 */
package cn.seltero.mall.http.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.seltero.mall.http.bean.LoginUserInfoResponseDto
import cn.seltero.mall.http.dto.BaseListRequestDto
import cn.seltero.mall.http.dto.request.AddressRequestDto
import cn.seltero.mall.http.dto.request.ArticleCommentListListRequestDto
import cn.seltero.mall.http.dto.request.ArticleCommentRequestDto
import cn.seltero.mall.http.dto.request.ArticleListRequestDto
import cn.seltero.mall.http.dto.request.ArticleSubmitRequestDto
import cn.seltero.mall.http.dto.request.FashionListRequestDto
import cn.seltero.mall.http.dto.request.FeedBackRequestDto
import cn.seltero.mall.http.dto.request.GoodCollectDeleteRequestDto
import cn.seltero.mall.http.dto.request.GoodDetailPreOrderRequestDto
import cn.seltero.mall.http.dto.request.GoodListResquestDto
import cn.seltero.mall.http.dto.request.GoodsAddShoppingCartDto
import cn.seltero.mall.http.dto.request.GoodsCollectListRequestDto
import cn.seltero.mall.http.dto.request.GoodsDetailOrderRequestDto
import cn.seltero.mall.http.dto.request.MeArticleRequestDto
import cn.seltero.mall.http.dto.request.MerchantFavoriteRequestDto
import cn.seltero.mall.http.dto.request.NavigationRequestDto
import cn.seltero.mall.http.dto.request.NotifyDetailRequestDto
import cn.seltero.mall.http.dto.request.OrderAddressChangeRequestDto
import cn.seltero.mall.http.dto.request.OrderListRequestDto
import cn.seltero.mall.http.dto.request.PayOrderWechatRequestDto
import cn.seltero.mall.http.dto.request.PostGoodsRequestDto
import cn.seltero.mall.http.dto.request.ReBuyGoodRequestDto
import cn.seltero.mall.http.dto.request.RefundChangeRequestDto
import cn.seltero.mall.http.dto.request.RefundRequestDto
import cn.seltero.mall.http.dto.request.RepostSaveRequestDto
import cn.seltero.mall.http.dto.request.ShoppingCartCollectRequestDto
import cn.seltero.mall.http.dto.request.ShoppingCartDeleteRequestDto
import cn.seltero.mall.http.dto.request.ShoppingCartOrderRequestDto
import cn.seltero.mall.http.dto.request.ShoppingCartPreOrderRequestDto
import cn.seltero.mall.http.dto.request.ShoppingCartPriceRequestDto
import cn.seltero.mall.http.dto.request.SizeBookRequestDto
import cn.seltero.mall.http.dto.request.UpdateShoppingCartRequestDto
import cn.seltero.mall.http.dto.request.UploadUserInfoDto
import cn.seltero.mall.http.dto.request.UserArticleRequestDto
import cn.seltero.mall.http.dto.request.UserInfoRequestDto
import cn.seltero.mall.http.dto.request.UserListRequestDto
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
     * Two calls to sendSms both report into this same holder. A slower first request can therefore
     * finish after a later one.
     */
    val sendSmsData = StateLiveData<Empty>()
    /**
     * Receives only the phone-and-code login started by login; the WeChat overloads report
     * elsewhere, so an observer of this holder never sees a WeChat sign-in.
     */
    val loginData = StateLiveData<LoginSuccessResponseDto>()
    /**
     * Carries a Boolean outcome of logout; the view model clears nothing else on logout, so any
     * local session state is left to whoever observes this.
     */
    val logoutData = StateLiveData<Boolean>()
    /**
     * Filled through aliOssToken, which takes no arguments besides the context, so every call asks
     * for a fresh credential rather than reusing one kept here.
     */
    val aliOssTokenData = StateLiveData<AliOssTokenResponseDto>()
    /**
     * Follow and unfollow report into two separate holders, so a screen that toggles follow state
     * has to observe both to see each outcome.
     */
    val userAttentionSaveResponse = StateLiveData<Boolean>()
    val userAttentionCancelResponse = StateLiveData<Boolean>()
    /**
     * Holds the signed-in user's own profile (a bean-package type), as distinct from
     * userInfoResponseDto, which getUserInfo fills for an arbitrary user id.
     */
    val loginUserInfoResponseDto = StateLiveData<LoginUserInfoResponseDto>()
    val userInfoUpdateResponseDto = StateLiveData<Boolean>()
    /**
     * Like and unlike share this one holder because articleLike sends both directions; the Boolean
     * payload alone does not say which direction a result belongs to.
     */
    val articleLikeResponseDto = StateLiveData<Boolean>()
    val articleCollectResponseDto = StateLiveData<Boolean>()
    val articleDetailResponseDto = StateLiveData<ArticleDetailResponseDto>()
    /**
     * Several article lists share ArticleListResponseDto (this one and the commit, favorite, user,
     * user-like, home-attention and search holders), but each has its own holder so one list's
     * result never overwrites another's.
     */
    val articleRecommendListData = StateLiveData<ArticleListResponseDto>()
    val articleDeleteResponseDto = StateLiveData<Boolean>()
    val articleCommentResponseDto = StateLiveData<Boolean>()
    val articleCommentListResponseDto = StateLiveData<ArticleCommentListResponseDto>()
    /**
     * Empty as payload means a successful article submission carries no data, only the state of
     * the request.
     */
    val submitArticleResponseDto = StateLiveData<Empty>()
    val addressAddResponseDto = StateLiveData<Boolean>()
    val addressUpdateResponseDto = StateLiveData<Boolean>()
    val delAddressBookResponseDto = StateLiveData<Boolean>()
    val listAddressBookResponseDto = StateLiveData<AddressBookResponseDto>()
    /**
     * Typed as AddressRequestDto, the same type saveAddressBook and updateAddressBook send, so a
     * fetched address can be handed straight back to an update without conversion.
     */
    val addressDetailResponseDto = StateLiveData<AddressRequestDto>()
    val sizeBookAddResponseDto = StateLiveData<Boolean>()
    val sizeBookUpdateResponseDto = StateLiveData<Boolean>()
    val delSizeBookResponseDto = StateLiveData<Boolean>()
    /**
     * Holds a whole page of size-book rows, while sizeBookDetailResponseDto below holds just one
     * nested RowsDTO for a single entry.
     */
    val listSizeBookResponseDto = StateLiveData<SizeBookResponseDto>()
    val sizeBookDetailResponseDto = StateLiveData<SizeBookResponseDto.RowsDTO>()
    /**
     * New arrivals and hot goods share GoodsListResponseDto with goodList, the recommended list
     * and the category list; each still has its own holder.
     */
    val newArrivalResponseDto = StateLiveData<GoodsListResponseDto>()
    val goodsHotResponseDto = StateLiveData<GoodsListResponseDto>()
    val goodsDetailResponseDto = StateLiveData<GoodsDetailResponseDto>()
    /**
     * Holds the top-level category list as a plain List, so an empty list and a failed request are
     * told apart by the holder's state, not by the list.
     */
    val goodsFirstCategoryResponseDto = StateLiveData<List<GoodsFirstCategoryResponseDto>>()
    /**
     * A raw fastjson JSONObject; observers read its fields by key, so a misspelt key is not caught
     * at compile time and simply finds nothing.
     */
    val goodsAddShoppingCartResponseDto = StateLiveData<JSONObject>()
    /**
     * Filled by shoppingcartList, which calls the repository's goodsShoppingCart; the method and
     * repository names differ.
     */
    val listshoppingCartResponseDto =
        StateLiveData<List<ShoppingCartResponseDto>>()
    val shoppingCartPriceResponseDto =
        StateLiveData<ShoppingCartPriceResponseDto>()
    val shoppingCartDeleteResponseDto = StateLiveData<JSONObject>()
    /**
     * The cart order and the detail-page order (goodDetailOrderResponseDto) yield the same
     * ShoppingCartOrderResponseDto type but land in different holders.
     */
    val shoppingCartOrderResponseDto =
        StateLiveData<ShoppingCartOrderResponseDto>()
    /**
     * WeChat and Alipay payment results are kept apart, each as an untyped JSONObject whose keys
     * the paying screen must know.
     */
    val payOrderWechatResponseDto = StateLiveData<JSONObject>()
    val payOrderAliResponseDto = StateLiveData<JSONObject>()
    /**
     * Pre-order summaries differ by entry point: the cart path uses ShoppcartOrderPreResponseDto
     * and the goods-detail path GoodDetailPreResponseDto.
     */
    val shoppingCartOrderPreResponseDto =
        StateLiveData<ShoppcartOrderPreResponseDto>()
    val gooddetailOrderPreResponseDto =
        StateLiveData<GoodDetailPreResponseDto>()
    val orderListResponseDto =
        StateLiveData<OrderListResponseDto>()
    /**
     * Delete, cancel and confirm of an order each take only an order id and each report into their
     * own JSONObject holder.
     */
    val orderDeleteResponseDto = StateLiveData<JSONObject>()
    val orderCancelResponseDto = StateLiveData<JSONObject>()
    val orderConfirmResponseDto = StateLiveData<JSONObject>()
    val attentionFansCountResponseDto = StateLiveData<AttentionFansCountResponseDto>()
    val goodsFavoriteCountResponseDto = StateLiveData<GoodsFavoritezCountResponseDto>()
    val orderDetailResponseDto = StateLiveData<OrderDetailResponseDto>()
    val goodDetailOrderResponseDto = StateLiveData<ShoppingCartOrderResponseDto>()
    /**
     * Filled by goodCollectList with the user's favourite goods; the favourite-shop list goes to
     * shoppingCollectRequestDto instead.
     */
    val goodCollectResponseDto = StateLiveData<GoodCollectListResponseDto>()
    val goodCollectFromCartResponseDto = StateLiveData<JSONObject>()
    val goodCollectDeleteResponseDto = StateLiveData<JSONObject>()
    val orderAddressChangeResponseDto = StateLiveData<JSONObject>()
    val orderAddressByIdResponseDto = StateLiveData<OrderAddressByIdResponseDto>()
    val rebuyGoodsResponseDto = StateLiveData<JSONObject>()
    /**
     * Despite the name, this holds a ShopCollectResponseDto result; it is filled by
     * shopCollectList.
     */
    val shoppingCollectRequestDto = StateLiveData<ShopCollectResponseDto>()
    val articleListCommitResponseDto = StateLiveData<ArticleListResponseDto>()
    val articleListFavoriteResponseDto = StateLiveData<ArticleListResponseDto>()
    val fashionListResponseDto = StateLiveData<FashionListResponseDto>()
    val bannerListResponseDto = StateLiveData<BannerListResponseDto>()
    val refundResponseDto = StateLiveData<JSONObject>()
    val refundListResponseDto = StateLiveData<RefundResponseDto>()
    val updateShoppingCartResponseDto = StateLiveData<JSONObject>()
    val refundDetailResponseDto = StateLiveData<RefundDetailResponseDto>()
    val uploadUserInfoResponseDto = StateLiveData<JSONObject>()
    val refundCancelResponseDto = StateLiveData<JSONObject>()
    val listTrackResponseDto = StateLiveData<List<TrackListResponseDto>>()
    /**
     * Tracking detail arrives as a plain String, so any structure inside it is left for the
     * observer to parse.
     */
    val trackDetailResponseDto = StateLiveData<String>()
    val postGoodsResponseDto = StateLiveData<JSONObject>()
    val refundTrackDetailResponseDto = StateLiveData<RefundTrackDetailResponseDto>()
    val refundChangeResponseDto = StateLiveData<JSONObject>()
    val userShieldSaveResponseDto = StateLiveData<JSONObject>()
    val merchantDetailResponseDto = StateLiveData<ShopDetailResponseDto>()
    val goodsListResponseDto = StateLiveData<GoodsListResponseDto>()
    val addMerchantFavoriteDto = StateLiveData<JSONObject>()
    val removeMerchantFavoriteDto = StateLiveData<JSONObject>()
    /**
     * Paged browsing history; deleteHistory and cleanHistory report their own outcomes separately,
     * so this list is not refreshed by them here.
     */
    val browseHistoryPageResponseDto = StateLiveData<HistoryResponseDto>()
    val deleteHistoryResponseDto = StateLiveData<JSONObject>()
    val cleanHistoryResponseDto = StateLiveData<JSONObject>()
    val userInfoResponseDto = StateLiveData<UserInfoResponseDto>()
    val articleuserResponseDto = StateLiveData<ArticleListResponseDto>()
    val articleUserLikeResponseDto = StateLiveData<ArticleListResponseDto>()
    /**
     * Report reasons arrive through reportReasonList with explicit page number and size, unlike
     * reportSave, which sends a request object.
     */
    val reportReasonListResponseDto = StateLiveData<ReasonListResponseDto>()
    val reportSaveResponseDto = StateLiveData<JSONObject>()
    val userListResponseDto = StateLiveData<UserListResponseDto>()
    val feedBackResponseDto = StateLiveData<JSONObject>()
    val blackListResponseDto = StateLiveData<BlackListResponseDto>()
    val removeBlackResponseDto = StateLiveData<JSONObject>()
    /**
     * Filled by listFirstCategory; the category tree for one parent goes to
     * listCategoryTreeResponseDto.
     */
    val listCatrgoryResponseDto = StateLiveData<List<CategoryParentResponseDto>>()
    val listCategoryTreeResponseDto =
        StateLiveData<List<ListCategoryTreeResponseDto>>()
    val articleHomeAttentionListResponseDto = StateLiveData<ArticleListResponseDto>()
    val goodDetailCollectResponseDto = StateLiveData<JSONObject>()
    /**
     * Article and goods hot search keys are plain lists of strings, while the typed-as-you-go
     * suggestions below use SearchHotKeysBean.
     */
    val articleHotSearchKeysResponseDto = StateLiveData<List<String>>()
    val articleSearchListResponseDto = StateLiveData<ArticleListResponseDto>()
    val searchListUsersResponseDto = StateLiveData<UserListResponseDto>()
    val goodHotSearchKeysResponseDto = StateLiveData<List<String>>()
    val clearUserResponseDto = StateLiveData<Boolean>()
    val webViewResponseDto = StateLiveData<WebViewResponseDto>()
    /**
     * Filled by listArticleThinkingSearchKeys from the text passed in; goods suggestions have a
     * parallel holder on the next line.
     */
    val listArticleThinkingSearchKeysResponseDto = StateLiveData<List<SearchHotKeysBean>>()
    val listGoodsThinkingSearchKeysResponseDto = StateLiveData<List<SearchHotKeysBean>>()
    val goodDetailRecommandGoodListResponseDto = StateLiveData<GoodsListResponseDto>()
    val navigationPageResponseDto = StateLiveData<NavigationResponseDto>()
    val mallGoodListResponseDto = StateLiveData<GoodsListResponseDto>()
    /**
     * Filled by thirdCategoryList for one category id.
     */
    val thirdCategoryListResponseDto = StateLiveData<List<Thirduc7ategoryResponseDto>>()
    val updatePushTagResponseDto = StateLiveData<JSONObject>()
    /**
     * Result of the generic loadData call, whose URL and body come from the caller, so its shape
     * depends entirely on which endpoint was asked for.
     */
    val loadDataResponseDto = StateLiveData<JSONObject>()
    /**
     * notifyList and listArticleNotify return the same NotifyResponseDto list type into separate
     * holders.
     */
    val notifyListResponseDto = StateLiveData<List<NotifyResponseDto>>()
    val listArticleNotifyResponseDto = StateLiveData<List<NotifyResponseDto>>()
    val listArticleNotifyDetailResponseDto =
        StateLiveData<NotifyDetailResponseDto>()
    val readSubTypeNotifyResponseDto = StateLiveData<JSONObject>()
    /**
     * Filled by the two-argument wechatLogin, which sends only the authorisation code.
     */
    val wechatLoginResponseDto = StateLiveData<WechatResponseDto>()
    /**
     * The WeChat sign-in uses two holders with different payloads. The second one reuses
     * LoginSuccessResponseDto, the same type as loginData.
     */
    val wechatLoginFirstResponseDto = StateLiveData<LoginSuccessResponseDto>()

    /**
     * mobile and isLogin pass through unchanged; nothing here checks them, so an empty or
     * malformed number still launches a request.
     */
    fun sendSms(mContext: Context, mobile: String, isLogin: Int) {
        // Dispatchers.IO moves the repository call off the main thread; viewModelScope cancels
        // this coroutine when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repo.sendSms(mContext, mobile, isLogin, sendSmsData)
        }
    }

    // Runs repository requests on the IO dispatcher and publishes the results through live data.

    //登录
    fun login(mContext: Context, mobile:String, verCode:String) {
        // Nothing guards against a double tap: two calls launch two coroutines, both targeting
        // loginData, and the later-finishing one is what observers see last.
        viewModelScope.launch(Dispatchers.IO) { repo.login(mContext, mobile, verCode,loginData) }
    }

    //退出登录
    fun logout(mContext: Context) {
        // Only the logout request is started here; the outcome is left to observers of logoutData.
        viewModelScope.launch(Dispatchers.IO) { repo.logout(mContext,logoutData) }
    }

    //阿里云OSS凭证
    fun aliOssToken(mContext: Context) {
        viewModelScope.launch(Dispatchers.IO) { repo.aliOssToken(mContext,aliOssTokenData) }
    }

    //关注用户
    fun userAttentionSave(mContext: Context,id:Long) {
        // Follow and unfollow take a Long user id, while most other ids in this class are Int.
        viewModelScope.launch(Dispatchers.IO) { repo.userAttentionSave(mContext,id,userAttentionSaveResponse) }
    }

    //取消关注
    fun userAttentionCancel(mContext: Context,id:Long) {
        viewModelScope.launch(Dispatchers.IO) { repo.userAttentionCancel(mContext,id,userAttentionCancelResponse) }
    }

    //获取当前登录用户信息
    fun getLoginUserInfo(mContext: Context) {
        // Takes no id: the repository call is made for whoever is signed in.
        viewModelScope.launch(Dispatchers.IO) { repo.getLoginUserInfo(mContext,loginUserInfoResponseDto) }
    }

    //更新用户信息
    fun updateUserInfo(mContext: Context, userInfoRequestDto: UserInfoRequestDto) {
        // Sends a UserInfoRequestDto and reports a Boolean, unlike uploadUserInfo further down,
        // which sends UploadUserInfoDto and reports a JSONObject.
        viewModelScope.launch(Dispatchers.IO) { repo.updateUserInfo(mContext,userInfoRequestDto,userInfoUpdateResponseDto) }
    }

    //点赞
    fun articleLike(mContext: Context, articleId: Int, isLike: Boolean) {
        // One method covers both directions, e.g. articleLike(ctx, 7, true) and articleLike(ctx,
        // 7, false) both report into articleLikeResponseDto.
        viewModelScope.launch(Dispatchers.IO) { repo.articleLike(mContext,articleId,isLike,articleLikeResponseDto) }
    }

    //收藏
    fun articleCollect(mContext: Context, articleId: Int, isCollect: Boolean) {
        // As with articleLike, the isCollect flag picks the direction and both directions share
        // articleCollectResponseDto.
        viewModelScope.launch(Dispatchers.IO) { repo.articleCollect(mContext,articleId,isCollect,articleCollectResponseDto) }
    }


    //获取文章详情
    fun articleDetail(
        mContext: Context,
        articleId: Int
    ) {
        // articleId goes to the repository as given; repeated calls for different ids overwrite
        // one another in articleDetailResponseDto.
        viewModelScope.launch(Dispatchers.IO) {
            repo.articleDetail(
                mContext, articleId,
                articleDetailResponseDto
            )
        }
    }

    fun articleRecommendList(
        mContext: Context,
        articleListRequestDto: ArticleListRequestDto
    ) {
        // Page and filter values travel inside ArticleListRequestDto, the same request type
        // articleHomeAttentionList uses for a different list.
        viewModelScope.launch(Dispatchers.IO) {
            repo.articleRecommendList(
                mContext, articleListRequestDto,
                articleRecommendListData
            )
        }
    }

    fun articleDelete(
        mContext: Context,
        id: Int
    ) {
        // Takes only the article id; the outcome arrives as a Boolean, and any list showing the
        // article is not refreshed here.
        viewModelScope.launch(Dispatchers.IO) {
            repo.articleDelete(
                mContext, id, articleDeleteResponseDto
            )
        }
    }

    fun sendArticleComment(
        mContext: Context,
        commentRequestDto: ArticleCommentRequestDto
    ) {
        // Posting a comment and loading comments use different request types and holders, so after
        // posting a screen must call articleCommentList itself to see the new comment.
        viewModelScope.launch(Dispatchers.IO) {
            repo.sendArticleComment(
                mContext, commentRequestDto, articleCommentResponseDto
            )
        }
    }

    fun articleCommentList(
        mContext: Context,
        commentRequestDto: ArticleCommentListListRequestDto
    ) {
        // Comment paging and target article come inside ArticleCommentListListRequestDto.
        viewModelScope.launch(Dispatchers.IO) {
            repo.articleCommentList(
                mContext, commentRequestDto, articleCommentListResponseDto
            )
        }
    }

    fun submitArticle(
        mContext: Context,
        submitRequestDto: ArticleSubmitRequestDto
    ) {
        // The whole article is sent as one ArticleSubmitRequestDto.
        viewModelScope.launch(Dispatchers.IO) {
            repo.submitArticle(
                mContext, submitRequestDto, submitArticleResponseDto
            )
        }
    }

    fun saveAddressBook(
        mContext: Context,
        addressRequestDto: AddressRequestDto
    ) {
        // Add and update send the same AddressRequestDto but call different repository methods and
        // report into separate Boolean holders.
        viewModelScope.launch(Dispatchers.IO) {
            repo.saveAddressBook(
                mContext, addressRequestDto, addressAddResponseDto
            )
        }
    }

    fun updateAddressBook(
        mContext: Context,
        addressRequestDto: AddressRequestDto
    ) {
        // Same request type as saveAddressBook; which repository call runs is chosen only by which
        // method the screen calls.
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateAddressBook(
                mContext, addressRequestDto, addressUpdateResponseDto
            )
        }
    }

    /**
     * Address book, size book and new arrival requests; each runs a repository call
     * on the IO dispatcher and posts the result to its StateLiveData.
     */

    //地址簿*********************************************************
    fun delAddressBook(mContext: Context,id: Int) {
        // Deletion takes only an address id.
        viewModelScope.launch(Dispatchers.IO) {
            repo.delAddressBook(mContext,  id,delAddressBookResponseDto)
        }
    }

    /**
     * pageNum and pageSize are both Int and passed positionally, so listAddressBook(ctx, 2, 20)
     * asks for page 2 of size 20, and a call written (ctx, 20, 2) would still compile.
     */
    fun listAddressBook(mContext: Context,pageNum: Int,pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.listAddressBook(mContext,    pageNum, pageSize,listAddressBookResponseDto)
        }
    }

    /**
     * The fetched address lands in addressDetailResponseDto as an AddressRequestDto.
     */
    fun addressDetail(mContext: Context,id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.addressDetail(mContext, id,addressDetailResponseDto)
        }
    }

    //尺码书******************************************************************
    fun addSizeBook(mContext: Context,sizeBookRequestDto: SizeBookRequestDto) {
        // Add and update of a size book share SizeBookRequestDto and differ only in repository
        // call and holder.
        viewModelScope.launch(Dispatchers.IO) {
            repo.addSizeBook(mContext,  sizeBookRequestDto,sizeBookAddResponseDto)
        }
    }

    fun updateSizeBook(mContext: Context,sizeBookRequestDto: SizeBookRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateSizeBook(mContext,   sizeBookRequestDto,sizeBookUpdateResponseDto)
        }
    }

    /**
     * Deletion takes only a size-book id.
     */
    fun delSizeBook(mContext: Context,id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.delSizeBook(mContext,   id,delSizeBookResponseDto)
        }
    }

    /**
     * Paging arguments follow the same pageNum-then-pageSize order as listAddressBook.
     */
    fun listSizeBook(mContext: Context,pageNum: Int,pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.listSizeBook(mContext,    pageNum, pageSize,listSizeBookResponseDto)
        }
    }

    /**
     * The single size book arrives as a RowsDTO, the row type of the list response.
     */
    fun sizeBookDetail(mContext: Context,id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.sizeBookDetail(mContext,    id, sizeBookDetailResponseDto)
        }
    }

    //商品接口
    fun newArrival(mContext: Context,dto: GoodListResquestDto) {
        // Request shape is GoodListResquestDto, shared with goodsHot, goodList, the recommended
        // list and the category list.
        viewModelScope.launch(Dispatchers.IO) {
            repo.newArrival(mContext, dto,newArrivalResponseDto)
        }
    }

    // Holds the repository and live-data fields, and launches the goods and
    // shopping cart requests on the IO dispatcher.

    fun goodsHot(mContext: Context, dto: GoodListResquestDto) {
        // Same request type as newArrival but a separate repository call and holder.
        viewModelScope.launch(Dispatchers.IO) {
            repo.goodsHot(mContext, dto, goodsHotResponseDto)
        }
    }

    /**
     * Goods id is an Int; the detail goes to goodsDetailResponseDto.
     */
    fun goodsDetail(mContext: Context, id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.goodsDetail(mContext, id, goodsDetailResponseDto)
        }
    }

    /**
     * Takes no filter; the full top-level list is requested every call.
     */
    fun goodsFirstCategory(mContext: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.goodsFirstCategory(mContext, goodsFirstCategoryResponseDto)
        }
    }

    /**
     * The add-to-cart result is a raw JSONObject, and the cart list is not reloaded here.
     */
    fun goodsAddShoppingCart(mContext: Context,dto: GoodsAddShoppingCartDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.goodsAddShoppingCart(mContext,dto, goodsAddShoppingCartResponseDto)
        }
    }

    /**
     * Calls repo.goodsShoppingCart; the method name here and the repository name differ.
     */
    fun shoppingcartList(mContext: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.goodsShoppingCart(mContext, listshoppingCartResponseDto)
        }
    }

    /**
     * The price request goes through repo.goodsShoppingCartPrice with the caller's
     * ShoppingCartPriceRequestDto.
     */
    fun shoppingcartPrice(mContext: Context ,dto: ShoppingCartPriceRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.goodsShoppingCartPrice(mContext,dto, shoppingCartPriceResponseDto)
        }
    }

    /**
     * Removal goes through repo.goodsShoppingCartDelete; the result is untyped JSON.
     */
    fun shoppingcartDelete(mContext: Context ,dto: ShoppingCartDeleteRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.goodsShoppingCartDelete(mContext,dto, shoppingCartDeleteResponseDto)
        }
    }

    /**
     * Placing the cart order goes through repo.goodsShoppingCartOrder.
     */
    fun shoppingcartOrder(mContext: Context,dto: ShoppingCartOrderRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.goodsShoppingCartOrder(mContext,dto, shoppingCartOrderResponseDto)
        }
    }


    /***
     * 微信支付
     */
    fun payOrderWechat(mContext: Context, dto : PayOrderWechatRequestDto){
        // Named arguments: the repository parameter called ids receives the whole
        // PayOrderWechatRequestDto, not a list of ids.
        viewModelScope.launch(Dispatchers.IO){
            repo.payOrderWechat(
                mContext = mContext,
                ids = dto,
                stateLiveData = payOrderWechatResponseDto
            )
        }
    }

    /***
     * 支付宝支付
     */
    fun payOrderAli(mContext: Context, dto: PayOrderWechatRequestDto) {
        // Takes the same PayOrderWechatRequestDto as payOrderWechat; only the repository call and
        // the holder differ.
        viewModelScope.launch(Dispatchers.IO) {
            repo.payOrderAli(
                    mContext = mContext,
                    ids = dto,
                    stateLiveData = payOrderAliResponseDto
            )
        }
    }

    /***
     * 购物车-下单
     */
    fun shoppingCartOrderPre(mContext: Context, dto: ShoppingCartPreOrderRequestDto) {
        // The cart pre-order request is passed as ids, following the same named-argument pattern
        // as the payment calls.
        viewModelScope.launch(Dispatchers.IO) {
            repo.shoppingCartOrderPre(
                    mContext = mContext,
                    ids = dto,
                    stateLiveData = shoppingCartOrderPreResponseDto
            )
        }
    }

    /***
     * 商品详情-下单
     */
    fun goodDetailOrderPre(mContext: Context, dto: GoodDetailPreOrderRequestDto) {
        // The detail-page pre-order uses GoodDetailPreOrderRequestDto and fills
        // gooddetailOrderPreResponseDto.
        viewModelScope.launch(Dispatchers.IO) {
            repo.goodDetailOrderPre(
                    mContext = mContext,
                    ids = dto,
                    stateLiveData = gooddetailOrderPreResponseDto
            )
        }
    }

    /***
     * 订单列表
     */
    fun orderList(mContext: Context, dto: OrderListRequestDto) {
        // Filters and paging for the order list travel inside OrderListRequestDto.
        viewModelScope.launch(Dispatchers.IO) {
            repo.orderList(
                    mContext = mContext,
                    ids = dto,
                    stateLiveData = orderListResponseDto
            )
        }
    }

    /***
     * 删除订单
     */
    fun orderDelete(mContext: Context, dto: Int) {
        // Although named dto, the parameter is an Int order id and is passed to the repository as
        // id.
        viewModelScope.launch(Dispatchers.IO) {
            repo.orderDelete(
                    mContext = mContext,
                    id = dto,
                    stateLiveData = orderDeleteResponseDto
            )
        }
    }

    /***
     * 取消订单
     */
    fun orderCancel(mContext: Context, dto: Int) {
        // Cancels by order id; the order list is not reloaded here.
        viewModelScope.launch(Dispatchers.IO) {
            repo.orderCancel(
                    mContext = mContext,
                    id = dto,
                    stateLiveData = orderCancelResponseDto
            )
        }
    }

    /***
     * 确认订单
     */
    fun orderConfirm(mContext: Context, dto: Int) {
        // Confirms by order id, with the result in orderConfirmResponseDto.
        viewModelScope.launch(Dispatchers.IO) {
            repo.orderConfirm(
                    mContext = mContext,
                    id = dto,
                    stateLiveData = orderConfirmResponseDto
            )
        }
    }

    /**
     * Takes no id, so the counts are requested for the signed-in user.
     */
    fun attentionFansCount(mContext: Context){
        viewModelScope.launch ( Dispatchers.IO ) {
            repo.attentionFansCount(mContext,attentionFansCountResponseDto)
        }
    }

    /**
     * Like attentionFansCount, this takes no arguments beyond the context.
     */
    fun goodsFavoriteCount(mContext: Context){
        viewModelScope.launch ( Dispatchers.IO ) {
            repo.goodsFavoriteCount(mContext,goodsFavoriteCountResponseDto)
        }
    }

    /**
     * dto here is an Int order id.
     */
    fun orderDetail(mContext: Context,dto: Int){
        viewModelScope.launch ( Dispatchers.IO ) {
            repo.orderDetail(mContext,dto,orderDetailResponseDto)
        }
    }

    /**
     * Calls repo.goodsDetailOrder; the method and repository names differ.
     */
    fun goodDetailOrder(mContext: Context,dto: GoodsDetailOrderRequestDto){
        viewModelScope.launch ( Dispatchers.IO ) {
            repo.goodsDetailOrder(mContext,dto,goodDetailOrderResponseDto)
        }
    }

    /**
     * Shares GoodsCollectListRequestDto with shopCollectList, which lists shops instead.
     */
    fun goodCollectList(mContext: Context,dto: GoodsCollectListRequestDto){
        viewModelScope.launch ( Dispatchers.IO ) {
            repo.goodsCollectList(mContext,dto,goodCollectResponseDto)
        }
    }

    /**
     * Uses the same ShoppingCartCollectRequestDto as goodCollect, but a different repository call
     * and holder.
     */
    fun goodCollectFromCart(mContext: Context,dto: ShoppingCartCollectRequestDto){
        viewModelScope.launch ( Dispatchers.IO ) {
            repo.goodsCollectFromCart(mContext,dto,goodCollectFromCartResponseDto)
        }
    }

    /**
     * Removal of favourite goods is described by GoodCollectDeleteRequestDto.
     */
    fun goodCollectDelete(mContext: Context,dto: GoodCollectDeleteRequestDto){
        viewModelScope.launch ( Dispatchers.IO ) {
            repo.goodCollectDelete(mContext,dto,goodCollectDeleteResponseDto)
        }
    }

    /**
     * Changing an order's address reports an untyped JSONObject.
     */
    fun orderAddressChange(mContext: Context,dto: OrderAddressChangeRequestDto){
        viewModelScope.launch ( Dispatchers.IO ) {
            repo.orderAddressChange(mContext,dto,orderAddressChangeResponseDto)
        }
    }

    /**
     * View model whose request methods launch repository calls on the IO dispatcher
     * and publish the results into the matching live data.
     */

    fun orderAddressById(mContext: Context, dto: Int) {
        // dto is an Int order id; the address comes back as OrderAddressByIdResponseDto.
        viewModelScope.launch(Dispatchers.IO) {
            repo.orderAddressById(
                mContext,
                dto,
                orderAddressByIdResponseDto
            )
        }
    }

    /**
     * Calls repo.reBuyGoods; the method and repository names differ in case and number.
     */
    fun rebuyGood(mContext: Context, dto: ReBuyGoodRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.reBuyGoods(
                mContext, dto, rebuyGoodsResponseDto
            )
        }
    }

    /**
     * Reuses GoodsCollectListRequestDto, the request type of goodCollectList, for the
     * favourite-shop list.
     */
    fun shopCollectList(mContext: Context, dto: GoodsCollectListRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.shopCollectList(
                mContext,
                dto,
                shoppingCollectRequestDto
            )
        }
    }

    /**
     * Calls repo.articleListByUserCommit with a MeArticleRequestDto.
     */
    fun articleListCommit(mContext: Context, dto: MeArticleRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.articleListByUserCommit(
                mContext,
                dto,
                articleListCommitResponseDto
            )
        }
    }

    /**
     * Same request type as articleListCommit but a separate repository call and holder.
     */
    fun articleListFavorite(mContext: Context, dto: MeArticleRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.articleListByUserFavorite(
                mContext,
                dto,
                articleListFavoriteResponseDto
            )
        }
    }

    /**
     * Paging for the fashion list travels in FashionListRequestDto.
     */
    fun fashionList(mContext: Context, dto: FashionListRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.fashionList(
                mContext,
                dto,
                fashionListResponseDto
            )
        }
    }

    /**
     * BaseListRequestDto is shared by bannerList, refundList, browseHistoryPage and
     * articleSearchList.
     */
    fun bannerList(mContext: Context, dto: BaseListRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.bannerList(
                mContext,
                dto,
                bannerListResponseDto
            )
        }
    }

    /**
     * Starts a refund with RefundRequestDto; its result is untyped JSON.
     */
    fun refund(mContext: Context, dto: RefundRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.refund(
                mContext,
                dto,
                refundResponseDto
            )
        }
    }

    // Request launchers and the live data they fill for refunds, shopping cart,
    // user info, tracking and goods posting.

    fun refundList(mContext: Context, dto: BaseListRequestDto) {
        // Lists refunds with the shared BaseListRequestDto.
        viewModelScope.launch(Dispatchers.IO) {
            repo.refundList(mContext, dto, refundListResponseDto)
        }
    }

    /**
     * Updates a cart entry; the cart list and price are not reloaded here.
     */
    fun updateShoppingCart(mContext: Context, dto: UpdateShoppingCartRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateShoppingCart(mContext, dto, updateShoppingCartResponseDto)
        }
    }

    /**
     * dto is an Int refund id.
     */
    fun refundDetail(mContext: Context, dto: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.refundDetail(mContext, dto, refundDetailResponseDto)
        }
    }

    /**
     * Separate from updateUserInfo: different request type, repository call and holder.
     */
    fun uploadUserInfo(mContext: Context, dto: UploadUserInfoDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.uploadUserInfo(mContext, dto, uploadUserInfoResponseDto)
        }
    }

    /**
     * Cancels a refund by its Int id.
     */
    fun refundCancel(mContext: Context, dto: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.refundCancel(mContext, dto, refundCancelResponseDto)
        }
    }

    /**
     * Calls repo.listTrack and takes no filter.
     */
    fun lsitTrack(mContext: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.listTrack(mContext, listTrackResponseDto)
        }
    }

    /**
     * num and code are both String and passed in that order, so swapping them compiles without
     * warning.
     */
    fun trackDetail(mContext: Context, num: String, code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.trackDetail(mContext, num, code, trackDetailResponseDto)
        }
    }

    /**
     * Sends a PostGoodsRequestDto; the outcome is untyped JSON.
     */
    fun postGoods(mContext: Context, dto: PostGoodsRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.postGoods(mContext, dto, postGoodsResponseDto)
        }
    }

    /**
     * dto is an Int refund id.
     */
    fun refundTrackDetail(mContext: Context, dto: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.refundTrackDetail(mContext, dto, refundTrackDetailResponseDto)
        }
    }

    /**
     * Changes a refund with RefundChangeRequestDto.
     */
    fun refundChange(mContext: Context, dto: RefundChangeRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.refundChange(mContext, dto, refundChangeResponseDto)
        }
    }

    /**
     * dto is an Int user id.
     */
    fun userShieldSave(mContext: Context, dto: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.userShieldSave(mContext, dto, userShieldSaveResponseDto)
        }
    }

    /**
     * dto is an Int merchant id.
     */
    fun merchantDetail(mContext: Context, dto: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.merchantDetail(mContext, dto, merchantDetailResponseDto)
        }
    }

    /**
     * Fills goodsListResponseDto, separate from mallGoodListResponseDto used by
     * listGoodsByCategoryId.
     */
    fun goodList(mContext: Context, dto: GoodListResquestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.goodList(mContext, dto, goodsListResponseDto)
        }
    }

    /**
     * Adding takes a MerchantFavoriteRequestDto, while removing takes only an Int id.
     */
    fun addMerchantFavorite(mContext: Context, dto: MerchantFavoriteRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.addMerchantFavorite(mContext, dto, addMerchantFavoriteDto)
        }
    }

    /**
     * Removes by Int id into removeMerchantFavoriteDto.
     */
    fun removeMerchantFavorite(mContext: Context, dto: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.removeMerchantFavorite(mContext, dto, removeMerchantFavoriteDto)
        }
    }

    /**
     * Paging through history uses BaseListRequestDto.
     */
    fun browseHistoryPage(mContext: Context, dto: BaseListRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.browseHistoryPage(mContext, dto, browseHistoryPageResponseDto)
        }
    }

    /**
     * Calls repo.deletebrowseHistory for one Int id.
     */
    fun deleteHistory(mContext: Context, dto: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.deletebrowseHistory(mContext, dto, deleteHistoryResponseDto)
        }
    }

    /**
     * Takes no id, so the whole history is the target.
     */
    fun cleanHistory(mContext: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.cleanHistory(mContext, cleanHistoryResponseDto)
        }
    }

    // Launchers that fetch user information, articles, reports, user lists,
    // feedback and the block list, each running on the IO dispatcher and
    // posting the result to the matching live data.

    fun getUserInfo(mContext: Context, dto: Int) {
        // dto is an Int user id; the result goes to userInfoResponseDto, not
        // loginUserInfoResponseDto.
        viewModelScope.launch(Dispatchers.IO) {
            repo.getUserInfo(mContext, dto, userInfoResponseDto)
        }
    }

    /**
     * Calls repo.articleListByUser with a UserArticleRequestDto.
     */
    fun articleByUser(mContext: Context, dto: UserArticleRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.articleListByUser(mContext, dto, articleuserResponseDto)
        }
    }

    /**
     * Same request type as articleByUser; calls repo.articleListUserLike.
     */
    fun articleByUserLike(mContext: Context, dto: UserArticleRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.articleListUserLike(mContext, dto, articleUserLikeResponseDto)
        }
    }

    /**
     * pageNum then pageSize, both Int, in the same order as the other paged lists.
     */
    fun reportReasonList(mContext: Context, pageNum: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.reportReasonList(
                mContext,
                pageNum,
                pageSize,
                reportReasonListResponseDto
            )
        }
    }

    /**
     * Sends a RepostSaveRequestDto to repo.reportSave.
     */
    fun reportSave(mContext: Context, dto: RepostSaveRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.reportSave(mContext, dto, reportSaveResponseDto)
        }
    }

    /**
     * Shares UserListRequestDto with searchListUsers, which reports into a different holder.
     */
    fun userList(mContext: Context, dto: UserListRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.userList(mContext, dto, userListResponseDto)
        }
    }

    /**
     * Calls repo.feedback; the method and repository names differ in case.
     */
    fun feedBack(mContext: Context, dto: FeedBackRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.feedback(mContext, dto, feedBackResponseDto)
        }
    }

    /**
     * Paging follows the pageNum-then-pageSize order.
     */
    fun blackList(mContext: Context, pageNum: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.blackList(mContext, pageNum, pageSize, blackListResponseDto)
        }
    }

    /**
     * Unblocks by Int userId.
     */
    fun removeBlack(mContext: Context, userId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.removeBlack(mContext, userId, removeBlackResponseDto)
        }
    }

    /**
     * Category, article, goods and user-search requests, each launching a repository call on the
     * IO dispatcher and publishing its result through a state live data property.
     */

    /**
     * 请求 网络接口
     */
    fun listFirstCategory(mContext: Context) {
        // Fills listCatrgoryResponseDto with the top-level categories.
        viewModelScope.launch(Dispatchers.IO) {
            repo.listFirstCategory(mContext, listCatrgoryResponseDto)
        }
    }

    /**
     * 请求 网络接口
     */
    fun listCategoryTree(mContext: Context, dto: Int) {
        // dto is an Int category id whose tree is requested.
        viewModelScope.launch(Dispatchers.IO) {
            repo.listCategoryTree(mContext, dto, listCategoryTreeResponseDto)
        }
    }

    /**
     * 请求 网络接口
     */
    fun articleHomeAttentionList(
        mContext: Context,
        articleListRequestDto: ArticleListRequestDto
    ) {
        // Same ArticleListRequestDto as articleRecommendList, but its own holder.
        viewModelScope.launch(Dispatchers.IO) {
            repo.articleHomeAttentionList(
                mContext,
                articleListRequestDto,
                articleHomeAttentionListResponseDto
            )
        }
    }

    /**
     * 请求 网络接口
     */
    fun goodCollect(mContext: Context, dto: ShoppingCartCollectRequestDto) {
        // Reports into goodDetailCollectResponseDto, separate from goodCollectFromCart.
        viewModelScope.launch(Dispatchers.IO) {
            repo.goodCollect(mContext, dto, goodDetailCollectResponseDto)
        }
    }

    fun listArticleHotSearchKeys(
        mContext: Context
    ) {
        // Takes no input besides the context.
        viewModelScope.launch(Dispatchers.IO) {
            repo.listArticleHotSearchKeys(
                mContext,
                articleHotSearchKeysResponseDto
            )
        }
    }

    fun articleSearchList(
        mContext: Context,
        dto: BaseListRequestDto
    ) {
        // Searches articles with the shared BaseListRequestDto.
        viewModelScope.launch(Dispatchers.IO) {
            repo.articleSearchList(
                mContext,
                dto,
                articleSearchListResponseDto
            )
        }
    }

    fun searchListUsers(
        mContext: Context,
        dto: UserListRequestDto
    ) {
        // Same request type as userList; results go to searchListUsersResponseDto.
        viewModelScope.launch(Dispatchers.IO) {
            repo.searchListUsers(
                mContext, dto,
                searchListUsersResponseDto
            )
        }
    }

    fun listGoodHotSearchKeys(
        mContext: Context
    ) {
        // Goods hot keys have their own holder apart from the article keys.
        viewModelScope.launch(Dispatchers.IO) {
            repo.listGoodHotSearchKeys(
                mContext,
                goodHotSearchKeysResponseDto
            )
        }
    }

    fun clearUser(
        mContext: Context
    ) {
        // Takes only the context; the outcome is a Boolean in clearUserResponseDto.
        viewModelScope.launch(Dispatchers.IO) {
            repo.clearUser(
                mContext,
                clearUserResponseDto
            )
        }
    }

    // Starts network requests through the repository on the IO dispatcher and
    // exposes the result holders the repository fills.

    fun webview(mContext: Context, dto: Int) {
        // dto is an Int passed through to repo.webview.
        viewModelScope.launch(Dispatchers.IO) {
            repo.webview(mContext, dto, webViewResponseDto)
        }
    }

    /**
     * dto is the text to suggest from, sent as given, so every keystroke that calls this launches
     * its own request into the same holder.
     */
    fun listArticleThinkingSearchKeys(mContext: Context, dto: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.listArticleThinkingSearchKeys(
                mContext, dto, listArticleThinkingSearchKeysResponseDto
            )
        }
    }

    /**
     * Goods counterpart of listArticleThinkingSearchKeys, with its own holder.
     */
    fun listGoodsThinkingSearchKeys(mContext: Context, dto: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.listGoodsThinkingSearchKeys(
                mContext, dto, listGoodsThinkingSearchKeysResponseDto
            )
        }
    }

    fun goodDetailrecommendGoods(mContext: Context, dto: GoodListResquestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            // Fills goodDetailRecommandGoodListResponseDto.
            repo.goodDetailrecommendGoods(mContext, dto, goodDetailRecommandGoodListResponseDto)
        }
    }

    fun navigationPage(mContext: Context, dto: NavigationRequestDto) {
        // Sends a NavigationRequestDto.
        viewModelScope.launch(Dispatchers.IO) {
            repo.navigationPage(mContext, dto, navigationPageResponseDto)
        }
    }

    fun listGoodsByCategoryId(mContext: Context, dto: GoodListResquestDto) {
        // Fills mallGoodListResponseDto, not goodsListResponseDto.
        viewModelScope.launch(Dispatchers.IO) {
            repo.listGoodsByCategoryId(mContext, dto, mallGoodListResponseDto)
        }
    }

    fun thirdCategoryList(mContext: Context, dto: Int) {
        // dto is an Int category id.
        viewModelScope.launch(Dispatchers.IO) {
            repo.thirdCategoryList(mContext, dto, thirdCategoryListResponseDto)
        }
    }

    fun updatePushTag(mContext: Context, dto: String) {
        // The extra parentheses only wrap the call as an expression; launch discards the lambda's
        // value either way.
        viewModelScope.launch(Dispatchers.IO) { (
                repo.updatePushTag(
                    mContext, dto, updatePushTagResponseDto
                )) }
    }

    // Launchers that run repository requests on the IO dispatcher and publish
    // their results into the live data holders.

    /**
     * 加载数据
     */
    fun loadData(mContext: Context, url: String, dto: JSONObject) {
        // url and body come from the caller unchecked, so this one method can reach any endpoint
        // the repository accepts.
        viewModelScope.launch(Dispatchers.IO) {
            repo.loadData(mContext, url, dto, loadDataResponseDto)
        }
    }

    fun notifyList(mContext: Context) {
        // Takes no filter; results go to notifyListResponseDto.
        viewModelScope.launch(Dispatchers.IO) {
            repo.notifyList(mContext, notifyListResponseDto)
        }
    }

    fun listArticleNotify(mContext: Context) {
        // Same result type as notifyList, separate holder.
        viewModelScope.launch(Dispatchers.IO) {
            repo.listArticleNotify(mContext, listArticleNotifyResponseDto)
        }
    }

    fun listArticleNotifyDetail(mContext: Context, dto: NotifyDetailRequestDto) {
        // Detail query is described by NotifyDetailRequestDto.
        viewModelScope.launch(Dispatchers.IO) {
            repo.listArticleNotifyDetail(mContext, dto, listArticleNotifyDetailResponseDto)
        }
    }

    fun readSubTypeNotify(mContext: Context, dto: Int) {
        // dto is an Int sub-type passed through to repo.readSubTypeNotify.
        viewModelScope.launch(Dispatchers.IO) {
            repo.readSubTypeNotify(mContext, dto, readSubTypeNotifyResponseDto)
        }
    }

    /**
     * Overload by arity: a two-argument call with a code reaches this one and reports into
     * wechatLoginResponseDto.
     */
    fun wechatLogin(mContext: Context, code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.wechatLogin(mContext, code, wechatLoginResponseDto)
        }
    }

    /**
     * The five-argument overload sends phone, code and the OAuth id and type, and reports into
     * wechatLoginFirstResponseDto rather than loginData.
     */
    fun wechatLogin(mContext: Context, mobile: String, verCode: String, oauthOpenId: String, oauthType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.wechatLogin(mContext, mobile, verCode, oauthOpenId , oauthType, wechatLoginFirstResponseDto)
        }
    }
}
