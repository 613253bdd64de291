/*
 * Declares the Retrofit service that the app uses to call its backend, with one annotated method
 * per HTTP verb and relative path; Retrofit builds the implementation from these annotations at
 * runtime. Most methods are suspend functions, so callers run them inside coroutines and get the
 * decoded body back wrapped in BaseResp. jiVerify instead returns a Call that must be executed or
 * enqueued, and passLogin returns Empty with no wrapper. A path beginning with "/" resolves
 * against the host root of the base URL, and the others resolve under the base URL's own path, so
 * the two forms differ only when the base URL carries a path segment. Several server paths are
 * declared more than once, with different parameters or response types, so a caller picks how the
 * same reply is decoded.
 */
package cn.seltero.mall.http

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
import cn.seltero.mall.http.dto.request.JiVerifyRequestDto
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
import cn.ixtero.beans.BaseResp
import cn.ixtero.beans.Empty

import com.alibaba.fastjson.JSONObject

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Holds no state of its own; an instance comes from Retrofit.create, and the converter registered
 * on that Retrofit instance decides how the request DTOs, the JSONObject bodies and the BaseResp
 * responses are serialized.
 */
interface AppApi {

    /**
     * subType is sent as a query parameter, and the reply is an untyped fastjson JSONObject inside
     * BaseResp, so callers read its fields by name.
     */
    @GET("api-user/admin-api/notify/readSubTypeNotify")
    suspend fun readSubTypeNotify(@Query("subType") subType: Int): BaseResp<JSONObject>

    /**
     * Returns the whole list in one call with no paging parameters, decoded as NotifyResponseDto
     * elements.
     */
    @GET("api-user/admin-api/notify/list")
    suspend fun notifyList(): BaseResp<List<NotifyResponseDto>>


    /**
     * The request body is serialized from NotifyDetailRequestDto, and the reply is a single
     * NotifyDetailResponseDto object, not a list.
     */
    @POST("api-user/admin-api/notify/listArticleNotifyDetail")
    suspend fun listArticleNotifyDetail(@Body dto: NotifyDetailRequestDto): BaseResp<NotifyDetailResponseDto>


    /**
     * Decodes into the same NotifyResponseDto element type as notifyList, although it targets a
     * different path.
     */
    @GET("api-user/admin-api/notify/listArticleNotify")
    suspend fun listArticleNotify(): BaseResp<List<NotifyResponseDto>>

    /**
     * The code is put into the path segment rather than into a query or a body; Retrofit
     * URL-encodes it by default, so characters such as "/" in the code do not split the path.
     */
    @POST("api-uaa/appLogin/wechat/codeLogin/{code}")
    suspend fun wechatLogin(@Path("code") code: String): BaseResp<WechatResponseDto>

    @POST
    suspend fun loadData(@Url url: String, @Body dto: JSONObject): BaseResp<JSONObject>

    /**
     * Not a suspend function: the returned Call sends nothing until execute() runs it
     * synchronously or enqueue() runs it with a callback. A Call can run only once, so a retry
     * needs clone().
     */
    @POST("/api-uaa/appLogin/jiVerify/prod")
    fun jiVerify(@Body body: JiVerifyRequestDto): Call<BaseResp<LoginSuccessResponseDto>>

    /**
     * Sends the mobile number and SMS code as query parameters on a GET to the same path as
     * wechatlogin, and decodes the reply as LoginSuccessResponseDto.
     */
    @GET("/api-uaa/appLogin/smsCode")
    suspend fun login(@Query("mobile") mobile: String, @Query("smsCode") smsCode: String): BaseResp<LoginSuccessResponseDto>

    /**
     * Uses the same path as login with two extra query parameters. When oauthType is null,
     * Retrofit leaves that parameter out of the URL instead of sending an empty value; the String
     * parameters are non-null and are always sent.
     */
    @GET("/api-uaa/appLogin/smsCode")
    suspend fun wechatlogin(
        @Query("mobile") mobile: String,
        @Query("smsCode") smsCode: String,
        @Query("oauthOpenId") oauthOpenId: String,
        @Query("oauthType") oauthType: Int?
    ): BaseResp<LoginSuccessResponseDto>

    /**
     * The result is a BaseResp carrying a Boolean rather than a DTO, so callers get only a success
     * flag and the wrapper's own fields.
     */
    @GET("/api-uaa/webLogin/oauth/logout")
    suspend fun logout(): BaseResp<Boolean>


    @GET("/api-user/user/getLoginUserInfo")
    suspend fun getLoginUserInfo(): BaseResp<LoginUserInfoResponseDto>


    /**
     * isLogin is nullable, and a null value drops the isLogin query parameter, leaving only mobile
     * in the URL. The data decodes to Empty, so callers inspect only the BaseResp wrapper.
     */
    @GET("/api-user/public/sendSmsCode")
    suspend fun sendSms(@Query("isLogin") isLogin: Int?, @Query("mobile") mobile: String): BaseResp<Empty>


    /**
     * Both the body and the return type are Empty with no BaseResp wrapper, so the raw response
     * body is decoded straight into Empty. The path has no leading service prefix like the others.
     */
    @POST("user/basicUser/findPhonePass")
    suspend fun passLogin(@Body passLogin: Empty): Empty

    /**
     * The DTO is posted as the JSON body, and the reply is kept as an untyped JSONObject.
     */
    @POST("api-order/refund/postGoods")
    suspend fun postGoods(@Body dto: PostGoodsRequestDto): BaseResp<JSONObject>


    @POST("api-order/refund/update")
    suspend fun refundChange(@Body dto: RefundChangeRequestDto): BaseResp<JSONObject>

    @POST("api-order/refund/cancel/{id}")
    suspend fun refundCancel(@Path("id") id: Int?): BaseResp<JSONObject>

    @GET("api-order/refund/tracking/{id}")
    suspend fun refundtrackDetail(@Path("id") id: Int?): BaseResp<RefundTrackDetailResponseDto>

    /**
     * Here id is a non-null Int, while refundCancel and refundtrackDetail accept Int? for the same
     * kind of path slot.
     */
    @GET("api-order/refund/{id}")
    suspend fun refundDetail(@Path("id") id: Int): BaseResp<RefundDetailResponseDto>

    /**
     * Paging comes from the shared BaseListRequestDto, and the page arrives as a single
     * RefundResponseDto.
     */
    @POST("api-order/refund/pageList")
    suspend fun refundList(@Body dto: BaseListRequestDto): BaseResp<RefundResponseDto>

    @POST("api-order/refund")
    suspend fun refund(@Body dto: RefundRequestDto): BaseResp<JSONObject>


    @POST("api-user/report/save")
    suspend fun reportSave(@Body dto: RepostSaveRequestDto): BaseResp<JSONObject>


    @POST("api-user/public/uploadUserDeviceInfo")
    suspend fun uploadUserDeviceInfo(@Body dto: UploadUserInfoDto): BaseResp<JSONObject>


    /**
     * Sends PUT to the shoppingCartList path with a ReBuyGoodRequestDto body, a different verb and
     * path from goodsAddShoppingCart, which sends PUT to shoppingCart.
     */
    @PUT("api-goods/app-api/goods/shoppingCartList")
    suspend fun reBuyGood(@Body dto: ReBuyGoodRequestDto): BaseResp<JSONObject>


    /**
     * The reply is typed as ShoppingCartPriceResponseDto, while updateShoppingcart on the
     * neighbouring shoppingCart path returns only a JSONObject.
     */
    @POST("/api-goods/app-api/goods/shoppingCartPrice")
    suspend fun shoppingCartPrice(@Body dto: ShoppingCartPriceRequestDto): BaseResp<ShoppingCartPriceResponseDto>


    @POST("api-order/app-api/order/updateOrderAddress")
    suspend fun orderAddressChange(@Body dto: OrderAddressChangeRequestDto): BaseResp<JSONObject>

    /**
     * id is a nullable query parameter, so a null id sends the request without any id parameter
     * instead of failing.
     */
    @GET("api-order/app-api/order/orderAddressById")
    suspend fun orderAddressById(@Query("id") id: Int?): BaseResp<OrderAddressByIdResponseDto>


    @GET("api-user/webView/{id}")
    suspend fun webview(@Path("id") id: Int): BaseResp<WebViewResponseDto>

    /**
     * Reuses GoodsCollectListRequestDto, the request type of goodCollectList, but decodes the page
     * as ShopCollectResponseDto.
     */
    @POST("api-goods/app-api/goods/merchantFavoritePage")
    suspend fun shopCollectList(@Body dto: GoodsCollectListRequestDto): BaseResp<ShopCollectResponseDto>


    /**
     * Sends POST to shoppingCart with UpdateShoppingCartRequestDto, while goodsAddShoppingCart
     * sends PUT to the same path from the host root; the two differ by HTTP verb and request type.
     */
    @POST("api-goods/app-api/goods/shoppingCart")
    suspend fun updateShoppingcart(@Body dto: UpdateShoppingCartRequestDto): BaseResp<JSONObject>

    @POST("api-goods/app-api/goods/addMerchantFavorite")
    suspend fun addMerchantFavorite(@Body dto: MerchantFavoriteRequestDto): BaseResp<JSONObject>


    /**
     * merchantId fills the last segment directly under api-goods/app-api/goods, so the request is
     * a DELETE on that path with the id appended.
     */
    @DELETE("api-goods/app-api/goods/{merchantId}")
    suspend fun removeMerchantFavorite(@Path("merchantId") merchantId: Int): BaseResp<JSONObject>

    @POST("api-user/user/cleanUser")
    suspend fun clearUser(): BaseResp<Boolean>

    /**
     * The leading slash makes this resolve from the host root, unlike updateShoppingcart's
     * base-relative path.
     */
    @PUT("/api-goods/app-api/goods/shoppingCart")
    suspend fun goodsAddShoppingCart(@Body dto: GoodsAddShoppingCartDto): BaseResp<JSONObject>

    @GET("/api-goods/app-api/goods/favoriteCount")
    suspend fun goodsFavoriteCount(): BaseResp<GoodsFavoritezCountResponseDto>

    /**
     * Shares its request type with shopCollectList; the reply here is decoded as
     * GoodCollectListResponseDto.
     */
    @POST("/api-goods/favorite/goodsFavoritePage")
    suspend fun goodCollectList(@Body dto: GoodsCollectListRequestDto): BaseResp<GoodCollectListResponseDto>


    /**
     * Returns the same ShoppingCartOrderResponseDto as shoppingCartOrder, so an order created from
     * a product page and one created from the cart give one result type.
     */
    @POST("/api-order/app-api/order/fromGoods")
    suspend fun goodDetailOrder(@Body dto: GoodsDetailOrderRequestDto): BaseResp<ShoppingCartOrderResponseDto>

    @POST("api-goods/public/recommendGoods")
    suspend fun goodDetailrecommendGoods(@Body dto: GoodListResquestDto): BaseResp<GoodsListResponseDto>

    /**
     * The product id travels as a query parameter on a GET, not as a path segment.
     */
    @GET("/api-goods/public/goodsDetailById")
    suspend fun goodsDetail(@Query("id") id: Int): BaseResp<GoodsDetailResponseDto>


    /**
     * Shares ShoppingCartCollectRequestDto with goodCollect, although the two POST to different
     * favorite paths.
     */
    @POST("/api-goods/favorite/moveFromShoppingCast")
    suspend fun goodCollectFromCart(@Body dto: ShoppingCartCollectRequestDto): BaseResp<JSONObject>

    @POST("api-goods/favorite/deleteByGoodsIds")
    suspend fun goodCollectDelete(@Body dto: GoodCollectDeleteRequestDto): BaseResp<JSONObject>

    @POST("api-goods/favorite/saveByGoodsIds")
    suspend fun goodCollect(@Body dto: ShoppingCartCollectRequestDto): BaseResp<JSONObject>


    /**
     * Paired with GoodDetailPreOrder on a sibling path; each has its own request and response
     * types.
     */
    @POST("/api-goods/app-api/goods/goods/preOrder")
    suspend fun ShoppingCartPreOrder(@Body dto: ShoppingCartPreOrderRequestDto): BaseResp<ShoppcartOrderPreResponseDto>

    @POST("/api-goods/app-api/goods/goods/preOrderDetail")
    suspend fun GoodDetailPreOrder(@Body dto: GoodDetailPreOrderRequestDto): BaseResp<GoodDetailPreResponseDto>

    /**
     * Takes the cart-based request, while goodDetailOrder takes GoodsDetailOrderRequestDto; both
     * decode the same response type.
     */
    @POST("/api-order/app-api/order/fromCart")
    suspend fun shoppingCartOrder(@Body dto: ShoppingCartOrderRequestDto): BaseResp<ShoppingCartOrderResponseDto>


    //商品
    @POST("/api-goods/public/goodsHot")
    suspend fun goodsHot(@Body dto: GoodListResquestDto): BaseResp<GoodsListResponseDto>

    /**
     * Uses the same request type as goodsHot and newArrival; only the path and the leading slash
     * differ.
     */
    @POST("api-goods/public/listPage")
    suspend fun goodList(@Body dto: GoodListResquestDto): BaseResp<GoodsListResponseDto>

    @POST("/api-goods/public/newArrival")
    suspend fun newArrival(@Body dto: GoodListResquestDto): BaseResp<GoodsListResponseDto>

    /**
     * Three methods call listFirstCategory: this one decodes a GoodsFirstCategoryResponseDto list,
     * firstCategory() returns a raw JSONObject, and listFirstCategory decodes
     * CategoryParentResponseDto without the leading slash.
     */
    @GET("/api-goods/public/listFirstCategory")
    suspend fun goodsFirstCategory(): BaseResp<List<GoodsFirstCategoryResponseDto>>

    @POST("api-goods/public/navigation/page")
    suspend fun navigationPage(@Body dto: NavigationRequestDto): BaseResp<NavigationResponseDto>


    /**
     * Overloads firstCategory by arity; this one puts id into a goods/content path, not the
     * category listing that the no-argument overload reads.
     */
    @GET("/api-goods/public/goods/content/{id}")
    suspend fun firstCategory(@Path("id") id: Int): BaseResp<JSONObject>


    @GET("/api-goods/public/listFirstCategory")
    suspend fun firstCategory(): BaseResp<JSONObject>


    /**
     * Kotlin picks this overload or the next by body type: the BaseListRequestDto version uses a
     * root path, and the GoodListResquestDto version a base-relative one.
     */
    @POST("/api-goods/public/listGoodsByCategoryId")
    suspend fun listGoodsByCategoryId(@Body dto: BaseListRequestDto): BaseResp<GoodsListResponseDto>

    @POST("api-goods/public/listGoodsByCategoryId")
    suspend fun listGoodsByCategoryId(@Body dto: GoodListResquestDto): BaseResp<GoodsListResponseDto>


    /**
     * id is a required Int query parameter, and the tree comes back as a list of
     * ListCategoryTreeResponseDto nodes.
     */
    @GET("api-goods/public/listCategoryTree")
    suspend fun listCategoryTree(@Query("id") id: Int): BaseResp<List<ListCategoryTreeResponseDto>>

    @GET("api-goods/public/listFirstCategory")
    suspend fun listFirstCategory(): BaseResp<List<CategoryParentResponseDto>>


    /**
     * key is a required String; Retrofit URL-encodes it as a query value, so spaces and non-ASCII
     * search text are escaped.
     */
    @GET("api-goods/public/listGoodsThinkingSearchKeys")
    suspend fun listGoodsThinkingSearchKeys(@Query("key") key: String): BaseResp<List<SearchHotKeysBean>>


    /**
     * Hot keys come back as plain strings, unlike listGoodsThinkingSearchKeys, which returns
     * SearchHotKeysBean objects.
     */
    @GET("api-goods/public/listHotSearchKeys")
    suspend fun listGoodHotSearchKeys(): BaseResp<List<String>>


    /**
     * History paging reuses BaseListRequestDto, the same request type as refundList and
     * bannerList.
     */
    @POST("api-goods/browseHistory/browseHistoryPage")
    suspend fun browseHistoryPage(@Body dto: BaseListRequestDto): BaseResp<HistoryResponseDto>


    /**
     * Removes one entry, keyed by the goodsId in the path.
     */
    @DELETE("api-goods/browseHistory/{goodsId}")
    suspend fun deleteBrowseHistory(@Path("goodsId") goodsId: Int): BaseResp<JSONObject>


    /**
     * A POST with no parameters and no body.
     */
    @POST("api-goods/browseHistory/clean")
    suspend fun cleanHistory(): BaseResp<JSONObject>


    //获取个人信息
    @GET("api-user/public/getUserInfoById")
    suspend fun getUserInfo(@Query("id") id: Int): BaseResp<UserInfoResponseDto>

    //拉黑
    @POST("api-user/userShield/save")
    suspend fun userShieldSave(@Query("shieldUserId") dto: Int): BaseResp<JSONObject>

    /**
     * Same endpoint and query parameter as removeBlack further down, so the two calls send
     * identical requests.
     */
    @POST("api-user/userShield/cancel")
    suspend fun userShieldCancel(@Query("shieldUserId") dto: Int): BaseResp<JSONObject>

    //拉黑列表
    @GET("api-user/userShield")
    suspend fun userShiledList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): BaseResp<JSONObject>

    /**
     * This method and searchListUsers share UserListRequestDto and UserListResponseDto and differ
     * only in path.
     */
    @POST("api-user/public/attention/listUsers")
    suspend fun userList(@Body dto: UserListRequestDto): BaseResp<UserListResponseDto>

    @POST("api-user/public/searchListUsers")
    suspend fun searchListUsers(@Body dto: UserListRequestDto): BaseResp<UserListResponseDto>

    //关注
    @POST("/api-user/userAttention/save/{id}")
    suspend fun userAttentionSave(@Path("id") id: Long): BaseResp<Boolean>

    //取消关注
    @POST("/api-user/userAttention/cancel/{id}")
    suspend fun userAttentionCancel(@Path("id") id: Long): BaseResp<Boolean>

    /**
     * Article search is paged with BaseListRequestDto and decoded into the same
     * ArticleListResponseDto as the other article lists.
     */
    @POST("api-article/public/article/searchList")
    suspend fun articleSearchList(@Body dto: BaseListRequestDto): BaseResp<ArticleListResponseDto>

    /**
     * Mirrors listGoodHotSearchKeys for articles and likewise returns plain strings.
     */
    @GET("api-article/public/listHotSearchKeys")
    suspend fun listArticleHotSearchKeys(): BaseResp<List<String>>

    /**
     * key is URL-encoded as a query value, and the suggestions decode as SearchHotKeysBean, the
     * same type the goods suggestion call uses.
     */
    @GET("api-article/public/listArticleThinkingSearchKeys")
    suspend fun listArticleThinkingSearchKeys(@Query("key") key: String): BaseResp<List<SearchHotKeysBean>>


    //时尚交流
    @POST("api-article/public/fashion/list")
    suspend fun fashionList(@Body dto: FashionListRequestDto): BaseResp<FashionListResponseDto>

    //问题反馈
    @POST("api-user/feedback/save")
    suspend fun feedback(@Body dto: FeedBackRequestDto): BaseResp<JSONObject>

    //banner
    @POST("api-user/public/banner/list")
    suspend fun bannerList(@Body dto: BaseListRequestDto): BaseResp<BannerListResponseDto>

    //删除文章
    @DELETE("/api-article/article/{id}")
    suspend fun articleDelete(@Path("id") id: Int): BaseResp<Boolean>

    // 时尚文章详情
    @GET("/api-article/public/article/detail/{id}")
    suspend fun articleDetail(@Path("id") id: Int): BaseResp<ArticleDetailResponseDto>

    //发送时尚资讯评论
    @POST("/api-article/comment")
    suspend fun sendArticleComment(@Body body: ArticleCommentRequestDto): BaseResp<Boolean>

    //时尚评论列表
    @POST("/api-article/public/comment/pageList")
    suspend fun articleCommentList(@Body body: ArticleCommentListListRequestDto): BaseResp<ArticleCommentListResponseDto>

    //喜欢文章
    @POST("/api-article/articleLikes/{articleId}")
    suspend fun articleLike(@Path("articleId") id: Int?): BaseResp<Boolean>

    //取消喜欢文章
    @DELETE("/api-article/articleLikes/{articleId}")
    suspend fun articleNotLike(@Path("articleId") id: Int?): BaseResp<Boolean>

    //收藏文章
    @POST("/api-article/articleFavorite/{articleId}")
    suspend fun articleCollect(@Path("articleId") id: Int?): BaseResp<Boolean>

    //取消收藏文章
    @DELETE("/api-article//articleFavorite/{articleId}")
    suspend fun articleNotCollect(@Path("articleId") id: Int?): BaseResp<Boolean>


    // 时尚资讯通过用户搜索文章列表
    @POST("api-article/public/article/pageListByUserId")
    suspend fun articleListByUserCommit(@Body dto: MeArticleRequestDto): BaseResp<ArticleListResponseDto>

    // 时尚资讯通过用户搜索喜欢列表
    @POST("api-article/public/article/pageListByUserLikes")
    suspend fun articleListByUserLike(@Body dto: UserArticleRequestDto): BaseResp<ArticleListResponseDto>

    // 时尚资讯通过用户搜索收藏列表
    @POST("api-article/public/article/pageListByUserFavorite")
    suspend fun articleListByUserFavorite(@Body dto: MeArticleRequestDto): BaseResp<ArticleListResponseDto>

    // 用户关注的用户的最新文章:时尚广场

    @POST("api-article/article/attentionList")
    suspend fun homeArticleAttentionList(@Body body: ArticleListRequestDto): BaseResp<ArticleListResponseDto>

    // 时尚文章
    @POST("/api-article/public/article/pageList")
    suspend fun homeArticleList(@Body body: ArticleListRequestDto): BaseResp<ArticleListResponseDto>

    /**
     * Same path as articleListByUserCommit, but with a UserArticleRequestDto body and no leading
     * slash.
     */
    @POST("api-article/public/article/pageListByUserId")
    suspend fun articleListByUser(@Body dto: UserArticleRequestDto): BaseResp<ArticleListResponseDto>

    //  发布文章
    @POST("/api-article/article")
    suspend fun submitArticle(@Body body: ArticleSubmitRequestDto): BaseResp<Empty>


    // 尺码簿列表
    @GET("/api-user/userSize")
    suspend fun listSizeBook(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): BaseResp<SizeBookResponseDto>

    // 尺码簿详情
    @GET("/api-user/userSize/{id}")
    suspend fun sizeBookDetail(@Path("id") id: Int): BaseResp<SizeBookResponseDto.RowsDTO>

    // 更新尺码簿
    @POST("/api-user/userSize/update")
    suspend fun updateSizeBook(@Body body: SizeBookRequestDto): BaseResp<Boolean>

    // 增加尺码簿
    @POST("/api-user/userSize/save")
    suspend fun addSizeBook(@Body body: SizeBookRequestDto): BaseResp<Boolean>

    //删除尺码簿
    @DELETE("/api-user/userSize/{id}")
    suspend fun delSizeBook(@Path("id") id: Int): BaseResp<Boolean>

    /**
     * pageNum and pageSize are both required query parameters; the page decodes as
     * AddressBookResponseDto.
     */
    @GET("/api-user/userAddress")
    suspend fun listAddressBook(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): BaseResp<AddressBookResponseDto>

    /**
     * The detail is decoded into AddressRequestDto, the same type that update and save send, so a
     * fetched address can be edited and posted back without conversion.
     */
    @GET("/api-user/userAddress/{id}")
    suspend fun addressDetail(@Path("id") id: Int): BaseResp<AddressRequestDto>

    /**
     * Update and save share one body type and differ only in path, so the server tells them apart
     * by endpoint.
     */
    @POST("/api-user/userAddress/update")
    suspend fun updateAddressBook(@Body body: AddressRequestDto): BaseResp<Boolean>

    @POST("/api-user/userAddress/save")
    suspend fun saveAddressBook(@Body body: AddressRequestDto): BaseResp<Boolean>

    /**
     * Same userAddress/{id} path as addressDetail; the DELETE verb selects removal.
     */
    @DELETE("/api-user/userAddress/{id}")
    suspend fun delAddressBook(@Path("id") id: Int): BaseResp<Boolean>

    // 物流列表
    @GET("api-order/public/listTrack")
    suspend fun listTrack(): BaseResp<List<TrackListResponseDto>>

    // 物流详情
    @GET("api-order/public/queryTrack")
    suspend fun trackDetail(@Query("num") num: String, @Query("trackCode") trackCode: String): BaseResp<String>

    // 获取关注数和粉丝数
    @GET("/api-user/userAttention/getAttentionFansCount")
    suspend fun getAttentionFansCount(): BaseResp<AttentionFansCountResponseDto>

    /**
     * Sends no parameters, and the reply decodes as AliOssTokenResponseDto.
     */
    @GET("/api-uaa/aliToken/oss")
    suspend fun aliOssToken(): BaseResp<AliOssTokenResponseDto>

    /**
     * OrderDelete and OrderDetail share the order/{id} path; the verb, DELETE or GET, selects the
     * operation.
     */
    @DELETE("/api-order/app-api/order/{id}")
    suspend fun OrderDelete(@Path("id") id: Int): BaseResp<JSONObject>

    @GET("/api-order/app-api/order/{id}")
    suspend fun OrderDetail(@Path("id") id: Int): BaseResp<OrderDetailResponseDto>

    /**
     * This path has no leading slash, unlike the neighbouring order calls.
     */
    @POST("api-order/app-api/order/confirmShip/{id}")
    suspend fun OrderConfirm(@Path("id") id: Int): BaseResp<JSONObject>

    /**
     * OrderPayWechat and OrderPayAli both send PayOrderWechatRequestDto and return an untyped
     * JSONObject; they differ only in path.
     */
    @POST("/api-order/wxPay/appPay")
    suspend fun OrderPayWechat(@Body dto: PayOrderWechatRequestDto): BaseResp<JSONObject>

    @POST("/api-order/aliPay/create")
    suspend fun OrderPayAli(@Body dto: PayOrderWechatRequestDto): BaseResp<JSONObject>


    /**
     * The id is put into the path of a POST that has no request body.
     */
    @POST("/api-order/app-api/order/cancel/{id}")
    suspend fun OrderCancel(@Path("id") id: Int): BaseResp<JSONObject>

    /**
     * Paging and filters come from OrderListRequestDto.
     */
    @POST("/api-order/app-api/order/pageList")
    suspend fun OrderList(@Body dto: OrderListRequestDto): BaseResp<OrderListResponseDto>


    /**
     * Deletion uses POST to a /delete subpath rather than DELETE, so the request can carry a
     * ShoppingCartDeleteRequestDto body.
     */
    @POST("/api-goods/app-api/goods/shoppingCart/delete")
    suspend fun shoppingCartDelete(@Body dto: ShoppingCartDeleteRequestDto): BaseResp<JSONObject>

    @GET("api-goods/public/merchant/detail/{id}")
    suspend fun merchantDetail(@Path("id") id: Int?): BaseResp<ShopDetailResponseDto>

    /**
     * merchantId is a required query parameter; the result is a list of
     * Thirduc7ategoryResponseDto.
     */
    @GET("api-goods/public/merchant/thirdCategoryList")
    suspend fun thirdCategoryList(@Query("merchantId") merchantId: Int): BaseResp<List<Thirduc7ategoryResponseDto>>


    /**
     * Returns the whole cart as a list, with no paging parameters.
     */
    @GET("/api-goods/app-api/goods/shoppingCart/list")
    suspend fun shoppingCartList(): BaseResp<List<ShoppingCartResponseDto>>

    /**
     * Same GET path and paging parameters as userShiledList, but decoded into a typed
     * BlackListResponseDto instead of a JSONObject.
     */
    @GET("api-user/userShield")
    suspend fun blackList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): BaseResp<BlackListResponseDto>

    /**
     * Sends the same request as userShieldCancel: a POST with shieldUserId in the query and no
     * body.
     */
    @POST("api-user/userShield/cancel")
    suspend fun removeBlack(@Query("shieldUserId") shieldUserId: Int): BaseResp<JSONObject>

    /**
     * Reasons are paged with pageNum and pageSize, like the other userShield and address lists.
     */
    @GET("api-user/violateReason")
    suspend fun reportReasonList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): BaseResp<ReasonListResponseDto>

    /**
     * registrationId goes into the path and is URL-encoded by Retrofit.
     */
    @POST("api-user/user/updatePushTag/{registrationId}")
    suspend fun updatePushTag(@Path("registrationId") registrationId: String): BaseResp<JSONObject>

    /**
     * The user profile DTO is posted as JSON, and only a Boolean flag comes back.
     */
    @POST("/api-user/user/update")
    suspend fun updateUserInfo(@Body body: UserInfoRequestDto): BaseResp<Boolean>


}
