/*
 * Turns each request the mall screens make into one call on the AppApi service held by AppRepo,
 * handing that call, the caller's StateLiveData and a Context to the inherited executeResp. Every
 * method wraps its service call in a lambda, so the request is made only when executeResp invokes
 * that lambda, and results go to the StateLiveData rather than back through the method. AppRepo
 * itself holds only the service. Two methods pick between endpoints with a Boolean, and loadData
 * is the one method that gives executeResp a fourth argument.
 */
package cn.seltero.mall.http.repo

import android.content.Context
import cn.seltero.mall.http.AppApi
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
import cn.ixtero.BaseRepository
import cn.ixtero.beans.Empty
import cn.ixtero.net.StateLiveData
import com.alibaba.fastjson.JSONObject

/**
 * The AppApi passed to the constructor is the only field, and every method reuses it. One instance
 * can therefore serve any number of requests. Because every method is suspend, it can only be
 * called from a coroutine or another suspend function.
 */
class AppRepo(private val service: AppApi) : BaseRepository() {

    suspend fun login(
        mContext: Context,
        mobile: String, verCode: String,
        stateLiveData: StateLiveData<LoginSuccessResponseDto>
    ) {
        // mobile and verCode are forwarded in the order given. The success type
        // LoginSuccessResponseDto is also what the phone-binding wechatLogin overload reports, so
        // both login paths feed the same kind of holder.
        executeResp(
            { service.login(mobile, verCode) },
            stateLiveData, mContext
        )
    }

    suspend fun articleLike(
        mContext: Context,
        articleId: Int,
        isLike: Boolean,
        stateLiveData: StateLiveData<Boolean>
    ) {
        // isLike picks the endpoint: true calls articleLike, false calls articleNotLike. Both send
        // the same articleId and report into the same Boolean holder, so the holder's type does
        // not show which branch ran.
        if (isLike) {
            executeResp(
                { service.articleLike(articleId) },
                stateLiveData, mContext
            )
        } else {
            executeResp(
                { service.articleNotLike(articleId) },
                stateLiveData, mContext
            )
        }
    }

    suspend fun articleCollect(
        mContext: Context,
        articleId: Int,
        isCollect: Boolean,
        stateLiveData: StateLiveData<Boolean>
    ) {
        // Same pattern as articleLike: true calls articleCollect, false calls articleNotCollect,
        // both with the same articleId and Boolean holder.
        if (isCollect) {
            executeResp(
                { service.articleCollect(articleId) },
                stateLiveData, mContext
            )
        } else {
            executeResp(
                { service.articleNotCollect(articleId) },
                stateLiveData, mContext
            )
        }
    }

    suspend fun logout(mContext: Context, stateLiveData: StateLiveData<Boolean>) {
        // Takes nothing beyond the context. The Boolean holder gets whatever executeResp derives
        // from the logout call.
        executeResp(
            { service.logout() },
            stateLiveData, mContext
        )
    }

    suspend fun aliOssToken(mContext: Context, stateLiveData: StateLiveData<AliOssTokenResponseDto>) {
        // Nothing here caches the AliOssTokenResponseDto, so each call makes a fresh request.
        executeResp(
            { service.aliOssToken() },
            stateLiveData, mContext
        )
    }

    suspend fun userAttentionSave(mContext: Context,id: Long, stateLiveData: StateLiveData<Boolean>) {
        // The id here is a Long, unlike the Int ids that most other methods take. A caller holding
        // an Int must widen it first.
        executeResp(
            { service.userAttentionSave(id) },
            stateLiveData, mContext
        )
    }
    suspend fun userAttentionCancel(mContext: Context,id: Long, stateLiveData: StateLiveData<Boolean>) {
        // Counterpart of userAttentionSave: it takes the same Long id and Boolean holder but is
        // routed to userAttentionCancel.
        executeResp(
            { service.userAttentionCancel(id) },
            stateLiveData, mContext
        )
    }

    suspend fun sendSms(
        mContext: Context,
        mobile: String,
        isLogin: Int,
        stateLiveData: StateLiveData<Empty>
    ) {
        // The argument order is swapped on the way through: this method takes mobile before
        // isLogin but forwards isLogin first. A change to either signature must keep that swap in
        // step, or the two values would land in the wrong slots.
        executeResp(
            { service.sendSms(isLogin, mobile) },
            stateLiveData, mContext
        )
    }

    suspend fun articleRecommendList(
        mContext: Context,
        articleListRequestDto: ArticleListRequestDto,
        stateLiveData: StateLiveData<ArticleListResponseDto>
    ) {
        // The repository name says recommend, while the service call is homeArticleList. The
        // ArticleListRequestDto is passed unchanged; articleHomeAttentionList sends the same DTO
        // type to homeArticleAttentionList.
        executeResp(
            { service.homeArticleList(articleListRequestDto) },
            stateLiveData, mContext
        )
    }

    // Repository calls for articles, comments, the login user's profile, addresses
    // and size books, each of which runs a request through the base class's executeResp.
    suspend fun articleDelete(
        mContext: Context,
        id: Int,
        stateLiveData: StateLiveData<Boolean>
    ) {
        // Deletes by an Int article id, and the Boolean holder carries the outcome. Nothing in
        // this class changes any cached list.
        executeResp({ service.articleDelete(id) }, stateLiveData, mContext)
    }

    suspend fun articleDetail(
        mContext: Context,
        articleId: Int,
        stateLiveData: StateLiveData<ArticleDetailResponseDto>
    ) {
        // Takes the same Int articleId as articleLike and articleCollect, and delivers the full
        // ArticleDetailResponseDto.
        executeResp({ service.articleDetail(articleId) }, stateLiveData, mContext)
    }

    suspend fun articleCommentList(
        mContext: Context,
        articleListRequestDto: ArticleCommentListListRequestDto,
        stateLiveData: StateLiveData<ArticleCommentListResponseDto>
    ) {
        // All paging and filter fields sit in ArticleCommentListListRequestDto, which is forwarded
        // unchanged.
        executeResp({ service.articleCommentList(articleListRequestDto) }, stateLiveData, mContext)
    }

    suspend fun sendArticleComment(
        mContext: Context,
        articleCommentRequestDto: ArticleCommentRequestDto,
        stateLiveData: StateLiveData<Boolean>
    ) {
        // Posting a comment reports only a Boolean. Seeing the new comment in a list needs a
        // separate articleCommentList call.
        executeResp(
            { service.sendArticleComment(articleCommentRequestDto) }, stateLiveData, mContext
        )
    }

    suspend fun getLoginUserInfo(
        mContext: Context,
        stateLiveData: StateLiveData<LoginUserInfoResponseDto>
    ) {
        // No id is sent, unlike getUserInfo, which passes an Int. The result type
        // LoginUserInfoResponseDto comes from the bean package rather than dto.response.
        executeResp({ service.getLoginUserInfo() }, stateLiveData, mContext)
    }

    suspend fun updateUserInfo(
        mContext: Context,
        userInfoRequestDto: UserInfoRequestDto,
        stateLiveData: StateLiveData<Boolean>
    ) {
        // The whole UserInfoRequestDto is forwarded, and nothing here fills in or checks its
        // fields.
        executeResp({ service.updateUserInfo(userInfoRequestDto) }, stateLiveData, mContext)
    }

    suspend fun submitArticle(
        mContext: Context,
        submitRequestDto: ArticleSubmitRequestDto,
        stateLiveData: StateLiveData<Empty>
    ) {
        // Reports through StateLiveData<Empty>, so only success or failure reaches the caller, not
        // a payload. sendSms uses the same Empty holder.
        executeResp({ service.submitArticle(submitRequestDto) }, stateLiveData, mContext)
    }

    suspend fun saveAddressBook(
        mContext: Context,
        addressRequestDto: AddressRequestDto,
        stateLiveData: StateLiveData<Boolean>
    ) {
        // saveAddressBook and updateAddressBook send the same AddressRequestDto type to different
        // endpoints. Whether an address is created or edited is decided by which method the caller
        // picks, not by the DTO.
        executeResp({ service.saveAddressBook(addressRequestDto) }, stateLiveData, mContext)
    }

    suspend fun updateAddressBook(
        mContext: Context,
        addressRequestDto: AddressRequestDto,
        stateLiveData: StateLiveData<Boolean>
    ) {
        // addressDetail delivers this same AddressRequestDto type. A fetched address can therefore
        // be edited and sent back here without conversion.
        executeResp({ service.updateAddressBook(addressRequestDto) }, stateLiveData, mContext)
    }

    suspend fun updateSizeBook(
        mContext: Context,
        sizeBookRequestDto: SizeBookRequestDto,
        stateLiveData: StateLiveData<Boolean>
    ) {
        // Mirrors updateAddressBook for size books. addSizeBook sends the same SizeBookRequestDto
        // type to create an entry, so the choice of method again decides create versus update.
        executeResp({ service.updateSizeBook(sizeBookRequestDto) }, stateLiveData, mContext)
    }

    // Each method forwards its arguments to AppApi through the inherited executeResp helper.
    //添加尺码本
    suspend fun addSizeBook(mContext:Context,sizeBookRequestDto: SizeBookRequestDto, stateLiveData:StateLiveData<Boolean>)=executeResp(
        { service.addSizeBook(sizeBookRequestDto)}, stateLiveData, mContext)

    //删除快递地址
    suspend fun delAddressBook(mContext:Context,id:Int,stateLiveData:StateLiveData<Boolean>)=executeResp(
        { service.delAddressBook(id)}, stateLiveData, mContext)

    //删除尺码本
    suspend fun delSizeBook(mContext:Context,id:Int,stateLiveData:StateLiveData<Boolean>)=executeResp(
        { service.delSizeBook(id)}, stateLiveData, mContext)

    //快递地址列表
    suspend fun listAddressBook(mContext:Context,pageNum:Int,pageSize:Int,stateLiveData:StateLiveData<AddressBookResponseDto>)=executeResp(
        { service.listAddressBook(pageNum,pageSize)}, stateLiveData, mContext)

    //快递地址详情
    suspend fun addressDetail(mContext:Context,id:Int,stateLiveData:StateLiveData<AddressRequestDto>)=executeResp(
        { service.addressDetail(id)}, stateLiveData, mContext)

    //尺码详情
    suspend fun sizeBookDetail(mContext:Context,id:Int,stateLiveData:StateLiveData<SizeBookResponseDto.RowsDTO>)=executeResp(
        { service.sizeBookDetail(id)}, stateLiveData, mContext)

    //尺码本列表
    suspend fun listSizeBook(mContext:Context,pageNum:Int,pageSize:Int,stateLiveData:StateLiveData<SizeBookResponseDto>)=executeResp(
        { service.listSizeBook(pageNum,pageSize)}, stateLiveData, mContext)

    //新品首发
    suspend fun newArrival(mContext:Context,dto:GoodListResquestDto,stateLiveData:StateLiveData<GoodsListResponseDto>)=executeResp(
        { service.newArrival(dto)}, stateLiveData, mContext)

    //热销排行
    suspend fun goodsHot(mContext:Context,dto:GoodListResquestDto,stateLiveData:StateLiveData<GoodsListResponseDto>)=executeResp(
        { service.goodsHot(dto)}, stateLiveData, mContext)

    //商品详情
    suspend fun goodsDetail(mContext:Context,id:Int,stateLiveData:StateLiveData<GoodsDetailResponseDto>)=executeResp(
        { service.goodsDetail(id)}, stateLiveData, mContext)

    //获取商品一级分类
    suspend fun goodsFirstCategory(mContext:Context,stateLiveData:StateLiveData<List<GoodsFirstCategoryResponseDto>>)=executeResp(
        { service.goodsFirstCategory()}, stateLiveData, mContext)

    suspend fun goodsAddShoppingCart(mContext: Context,dto: GoodsAddShoppingCartDto, stateLiveData: StateLiveData<JSONObject>) {
        // The result is an untyped fastjson JSONObject. Callers read its fields by key, so a
        // renamed server field shows up only at run time.
        executeResp({ service.goodsAddShoppingCart(dto)}, stateLiveData,mContext)
    }

    suspend fun goodsShoppingCart(mContext: Context,stateLiveData: StateLiveData<List<ShoppingCartResponseDto>>) {
        // goodsShoppingCart maps to service.shoppingCartList. The whole cart comes back as one
        // List, with no paging arguments.
        executeResp({ service.shoppingCartList()}, stateLiveData,mContext)
    }

    suspend fun goodsShoppingCartDelete(mContext: Context,ids: ShoppingCartDeleteRequestDto, stateLiveData: StateLiveData<JSONObject>) {
        // The parameter name ids is shared by the cart and order methods, even though each one
        // takes a different DTO type.
        executeResp({ service.shoppingCartDelete(ids)}, stateLiveData,mContext)
    }

    suspend fun goodsShoppingCartPrice(mContext: Context,ids: ShoppingCartPriceRequestDto, stateLiveData: StateLiveData<ShoppingCartPriceResponseDto>) {
        // The price comes from the server as ShoppingCartPriceResponseDto; no totals are computed
        // in this class.
        executeResp({ service.shoppingCartPrice(ids)}, stateLiveData,mContext)
    }

    suspend fun goodsShoppingCartOrder(
        mContext: Context,ids: ShoppingCartOrderRequestDto,
        stateLiveData: StateLiveData<ShoppingCartOrderResponseDto>
    ) {
        // Returns ShoppingCartOrderResponseDto, the same type goodsDetailOrder reports, so the
        // cart path and the goods-detail path deliver the same order type. This class does not
        // enforce that shoppingCartOrderPre, this call and a pay call happen in that order.
        executeResp({ service.shoppingCartOrder(ids)}, stateLiveData,mContext)
    }

    suspend fun payOrderWechat(mContext: Context,ids: PayOrderWechatRequestDto, stateLiveData: StateLiveData<JSONObject>) {
        // payOrderWechat and payOrderAli both take PayOrderWechatRequestDto and report a
        // JSONObject. Only the service method differs: OrderPayWechat here.
        executeResp({ service.OrderPayWechat(ids)}, stateLiveData,mContext)
    }

    suspend fun payOrderAli(mContext: Context,ids: PayOrderWechatRequestDto, stateLiveData: StateLiveData<JSONObject>) {
        // Uses the same request DTO type as payOrderWechat despite its name. What the JSONObject
        // holds on this path is set by OrderPayAli.
        executeResp({ service.OrderPayAli(ids)}, stateLiveData,mContext)
    }

    suspend fun shoppingCartOrderPre(mContext: Context,ids: ShoppingCartPreOrderRequestDto, stateLiveData: StateLiveData<ShoppcartOrderPreResponseDto>) {
        // Cart counterpart of goodDetailOrderPre. Each path has its own types:
        // ShoppingCartPreOrderRequestDto and ShoppcartOrderPreResponseDto here,
        // GoodDetailPreOrderRequestDto and GoodDetailPreResponseDto there.
        executeResp({ service.ShoppingCartPreOrder(ids)}, stateLiveData,mContext)
    }

    suspend fun goodDetailOrderPre(mContext: Context,ids: GoodDetailPreOrderRequestDto, stateLiveData: StateLiveData<GoodDetailPreResponseDto>) {
        // Pre-order for the goods-detail path. On this path the order step is goodsDetailOrder
        // rather than goodsShoppingCartOrder.
        executeResp({ service.GoodDetailPreOrder(ids)}, stateLiveData,mContext)
    }

    suspend fun orderList(mContext: Context,ids: OrderListRequestDto, stateLiveData: StateLiveData<OrderListResponseDto>) {
        // The OrderListRequestDto is forwarded unchanged. Single orders are fetched with
        // orderDetail, which returns a different type.
        executeResp({ service.OrderList(ids)}, stateLiveData,mContext)
    }

    /***
     * 删除订单
     */
    suspend fun orderDelete(
        mContext: Context, id: Int,
        stateLiveData: StateLiveData<JSONObject>
    ) {
        // Takes the order's Int id. orderCancel and orderConfirm take the same id and the same
        // JSONObject holder, and differ only in the service call.
        executeResp({ service.OrderDelete(id) }, stateLiveData, mContext)
    }

    /***
     * 取消订单
     */
    suspend fun orderCancel(
        mContext: Context, id: Int,
        stateLiveData: StateLiveData<JSONObject>
    ) {
        // The id is not checked here, so zero or a negative value is sent to OrderCancel as it is.
        executeResp({ service.OrderCancel(id) }, stateLiveData, mContext)
    }

    /***
     * 确认订单
     */
    suspend fun orderConfirm(
        mContext: Context, id: Int,
        stateLiveData: StateLiveData<JSONObject>,
    ) {
        // Sends the same kind of id as orderCancel, but to OrderConfirm. The trailing comma after
        // stateLiveData is allowed by Kotlin and adds no parameter.
        executeResp({ service.OrderConfirm(id) }, stateLiveData, mContext)
    }

    /***
     * 关注粉丝数量
     */
    suspend fun attentionFansCount(
        mContext: Context,
        stateLiveData: StateLiveData<AttentionFansCountResponseDto>
    ) {
        // Takes no id. Both counts arrive together in one AttentionFansCountResponseDto.
        executeResp({ service.getAttentionFansCount() }, stateLiveData, mContext)
    }

    /***
     * 商品点赞数量
     */
    suspend fun goodsFavoriteCount(
        mContext: Context,
        stateLiveData: StateLiveData<GoodsFavoritezCountResponseDto>
    ) {
        // Like attentionFansCount, this takes no id and returns one counts object, here from
        // goodsFavoriteCount.
        executeResp({ service.goodsFavoriteCount() }, stateLiveData, mContext)
    }

    /***
     * 获取订单详情
     */
    suspend fun orderDetail(
        mContext: Context,
        id: Int,
        stateLiveData: StateLiveData<OrderDetailResponseDto>
    ) {
        // Takes the same Int order id as orderDelete. OrderDetailResponseDto is a different type
        // from the OrderListResponseDto that orderList returns.
        executeResp({ service.OrderDetail(id) }, stateLiveData, mContext)
    }

    /***
     * 从商品详情下单
     */
    suspend fun goodsDetailOrder(
        mContext: Context,
        ids: GoodsDetailOrderRequestDto,
        stateLiveData: StateLiveData<ShoppingCartOrderResponseDto>
    ) {
        // The service method is spelled goodDetailOrder. Its result type matches
        // goodsShoppingCartOrder.
        executeResp({ service.goodDetailOrder(ids) }, stateLiveData, mContext)
    }

    /***
     * 我的商品收藏列表
     */
    suspend fun goodsCollectList(
        mContext: Context,
        dto: GoodsCollectListRequestDto,
        stateLiveData: StateLiveData<GoodCollectListResponseDto>
    ) {
        // GoodsCollectListRequestDto is also what shopCollectList takes, so one request type
        // drives both the goods and the shop collection lists.
        executeResp({ service.goodCollectList(dto) }, stateLiveData, mContext)
    }

    /***
     * 从购物车中收藏
     */
    suspend fun goodsCollectFromCart(
        mContext: Context,
        dto: ShoppingCartCollectRequestDto,
        stateLiveData: StateLiveData<JSONObject>
    ) {
        // goodsCollectFromCart and goodCollect both take ShoppingCartCollectRequestDto, but this
        // one calls goodCollectFromCart and the other calls goodCollect. Callers pick the endpoint
        // by choosing the method.
        executeResp({ service.goodCollectFromCart(dto) }, stateLiveData, mContext)
    }

    /***
     * 删除商品收藏
     */
    suspend fun goodCollectDelete(
        mContext: Context,
        dto: GoodCollectDeleteRequestDto,
        stateLiveData: StateLiveData<JSONObject>
    ) {
        // Removal uses its own GoodCollectDeleteRequestDto rather than the collect DTO.
        executeResp({ service.goodCollectDelete(dto) }, stateLiveData, mContext)
    }

    suspend fun orderAddressChange(mContext: Context, dto: OrderAddressChangeRequestDto, stateLiveData: StateLiveData<JSONObject>) {
        // The block body returns executeResp's value while the declared return type is Unit. That
        // compiles only while executeResp returns Unit, so it behaves the same as the calls
        // written without return.
        return executeResp({ service.orderAddressChange(dto) }, stateLiveData, mContext)
    }

    suspend fun orderAddressById(mContext: Context, dto: Int, stateLiveData: StateLiveData<OrderAddressByIdResponseDto>) {
        // The Int named dto is the id passed to orderAddressById. The order's address comes back
        // as OrderAddressByIdResponseDto.
        return executeResp({ service.orderAddressById(dto) }, stateLiveData, mContext)
    }

    //再次购买商品
    suspend fun reBuyGoods(mContext: Context, dto: ReBuyGoodRequestDto, stateLiveData: StateLiveData<JSONObject>) {
        // The repository name is plural and the service call reBuyGood is singular. The outcome is
        // only a JSONObject.
        return executeResp({ service.reBuyGood(dto) }, stateLiveData, mContext)
    }

    //获取收藏列表
    suspend fun shopCollectList(mContext: Context, dto: GoodsCollectListRequestDto, stateLiveData: StateLiveData<ShopCollectResponseDto>) {
        // Shares its request type with goodsCollectList but reports a ShopCollectResponseDto.
        return executeResp({ service.shopCollectList(dto) }, stateLiveData, mContext)
    }

    suspend fun articleListByUserCommit(mContext: Context, dto: MeArticleRequestDto, stateLiveData: StateLiveData<ArticleListResponseDto>) {
        // articleListByUserCommit and articleListByUserFavorite take the same MeArticleRequestDto
        // and report the same ArticleListResponseDto; only the endpoint differs.
        return executeResp({ service.articleListByUserCommit(dto) }, stateLiveData, mContext)
    }

    suspend fun articleListByUserFavorite(mContext: Context, dto: MeArticleRequestDto, stateLiveData: StateLiveData<ArticleListResponseDto>) {
        // Same request and result types as articleListByUserCommit, routed to
        // articleListByUserFavorite.
        return executeResp({ service.articleListByUserFavorite(dto) }, stateLiveData, mContext)
    }

    //穿搭列表
    suspend fun fashionList(mContext: Context, dto: FashionListRequestDto, stateLiveData: StateLiveData<FashionListResponseDto>) {
        // The FashionListRequestDto is forwarded unchanged into a FashionListResponseDto holder.
        return executeResp({ service.fashionList(dto) }, stateLiveData, mContext)
    }

    //广告位列表
    suspend fun bannerList(mContext: Context, dto: BaseListRequestDto, stateLiveData: StateLiveData<BannerListResponseDto>) {
        // BaseListRequestDto is the shared request also used by refundList, browseHistoryPage and
        // articleSearchList.
        return executeResp({ service.bannerList(dto) }, stateLiveData, mContext)
    }

    suspend fun refund(mContext: Context, dto: RefundRequestDto, stateLiveData: StateLiveData<JSONObject>) {
        // Submits a new refund. refundChange edits a refund through its own DTO, and refundCancel
        // withdraws one by Int id.
        return executeResp({ service.refund(dto) }, stateLiveData, mContext)
    }

    suspend fun refundList(mContext: Context, dto: BaseListRequestDto, stateLiveData: StateLiveData<RefundResponseDto>) {
        // Takes the shared BaseListRequestDto and delivers RefundResponseDto. Single refunds come
        // from refundDetail.
        return executeResp({ service.refundList(dto) }, stateLiveData, mContext)
    }

    /**
     * Request methods for shopping cart, refunds,
     * order tracking, goods posting, user info, shield settings and merchant details.
     * Each method runs one AppApi call through executeResp.
     */
    //购物车修改
    suspend fun updateShoppingCart(mContext: Context, dto: UpdateShoppingCartRequestDto, stateLiveData: StateLiveData<JSONObject>) {
        // This group names its arguments as stateLiveData = and mContext =. Named arguments bind
        // by name, so these calls do not depend on executeResp's positional order after the
        // lambda, while the positional calls elsewhere do.
        executeResp({ service.updateShoppingcart(dto) }, stateLiveData = stateLiveData,mContext = mContext)
    }

    suspend fun refundDetail(mContext: Context, dto: Int, stateLiveData: StateLiveData<RefundDetailResponseDto>) {
        // The Int named dto is the refund id, forwarded as the only argument of refundDetail.
        executeResp({ service.refundDetail(dto) }, stateLiveData = stateLiveData,mContext = mContext)
    }

    suspend fun uploadUserInfo(mContext: Context, dto: UploadUserInfoDto, stateLiveData: StateLiveData<JSONObject>) {
        // The repository name says user info, while the service call is uploadUserDeviceInfo. The
        // UploadUserInfoDto is forwarded unchanged.
        executeResp({ service.uploadUserDeviceInfo(dto) }, stateLiveData = stateLiveData,mContext = mContext)
    }

    //退款申请取消 id
    suspend fun refundCancel(mContext: Context, dto: Int, stateLiveData: StateLiveData<JSONObject>) {
        // Like refundDetail, this takes the refund as an Int id. The outcome is only a JSONObject.
        executeResp({ service.refundCancel(dto) }, stateLiveData = stateLiveData,mContext = mContext)
    }

    suspend fun listTrack(mContext: Context, stateLiveData: StateLiveData<List<TrackListResponseDto>>) {
        // No arguments. The whole track list comes back as a List, with no paging.
        executeResp({ service.listTrack() }, stateLiveData = stateLiveData,mContext = mContext)
    }

    suspend fun trackDetail(mContext: Context, num: String,code:String, stateLiveData: StateLiveData<String>) {
        // num and code are forwarded in that order. The result is a raw String, so any parsing is
        // up to the caller.
        executeResp({ service.trackDetail(num,code) }, stateLiveData = stateLiveData,mContext = mContext)
    }


    suspend fun postGoods(mContext: Context, dto: PostGoodsRequestDto, stateLiveData: StateLiveData<JSONObject>) {
        // The PostGoodsRequestDto is forwarded unchanged, and the reply is an untyped JSONObject.
        executeResp({ service.postGoods(dto) }, stateLiveData = stateLiveData,mContext = mContext)
    }


    suspend fun refundTrackDetail(mContext: Context, dto: Int, stateLiveData: StateLiveData<RefundTrackDetailResponseDto>) {
        // Calls service.refundtrackDetail, which is a different method from trackDetail. It takes
        // an Int instead of a number and code, and returns a typed RefundTrackDetailResponseDto
        // instead of a String.
        executeResp({ service.refundtrackDetail(dto) }, stateLiveData = stateLiveData,mContext = mContext)
    }


    suspend fun refundChange(mContext: Context, dto: RefundChangeRequestDto, stateLiveData: StateLiveData<JSONObject>) {
        // Sends a RefundChangeRequestDto and receives only a JSONObject.
        executeResp({ service.refundChange(dto) }, stateLiveData = stateLiveData,mContext = mContext)
    }

    suspend fun userShieldSave(mContext: Context,dto: Int, stateLiveData: StateLiveData<JSONObject>) {
        // Takes the user as an Int, whereas userAttentionSave and userAttentionCancel take Long
        // ids.
        executeResp({ service.userShieldSave(dto) }, stateLiveData = stateLiveData,mContext = mContext)
    }

    suspend fun merchantDetail(mContext: Context,dto: Int,stateLiveData: StateLiveData<ShopDetailResponseDto>) {
        // The shop id is an Int. addMerchantFavorite takes a MerchantFavoriteRequestDto, while
        // removeMerchantFavorite takes only an Int, so adding and removing a favorite use
        // different argument shapes.
        executeResp({ service.merchantDetail(dto) }, stateLiveData = stateLiveData,mContext = mContext)
    }

    /**
     * Expression body, so the function's return type is inferred from executeResp.
     * GoodListResquestDto is the shared goods query that newArrival, goodsHot,
     * goodDetailrecommendGoods and listGoodsByCategoryId also take.
     */
    suspend fun goodList(
        mContext: Context,
        dto: GoodListResquestDto,
        stateLiveData: StateLiveData<GoodsListResponseDto>
    ) = executeResp(
        { service.goodList(dto) },
        stateLiveData, mContext
    )

    /**
     * Sends the full MerchantFavoriteRequestDto, whereas the remove call below needs only an Int.
     */
    suspend fun addMerchantFavorite(
        mContext: Context,
        dto: MerchantFavoriteRequestDto,
        stateLiveData: StateLiveData<JSONObject>
    ) = executeResp(
        { service.addMerchantFavorite(dto) },
        stateLiveData, mContext
    )

    /**
     * The Int named dto is forwarded as removeMerchantFavorite's only argument.
     */
    suspend fun removeMerchantFavorite(
        mContext: Context,
        dto: Int,
        stateLiveData: StateLiveData<JSONObject>
    ) = executeResp(
        { service.removeMerchantFavorite(dto) },
        stateLiveData, mContext
    )

    /**
     * The trailing comma after mContext is a Kotlin trailing-argument comma and passes nothing
     * extra to executeResp.
     */
    suspend fun browseHistoryPage(
        mContext: Context,
        dto: BaseListRequestDto,
        stateLiveData: StateLiveData<HistoryResponseDto>
    ) = executeResp(
        { service.browseHistoryPage(dto) },
        stateLiveData, mContext,
    )

    /**
     * Removes one entry by Int id through deleteBrowseHistory. cleanHistory below clears the
     * history without any id.
     */
    suspend fun deletebrowseHistory(
        mContext: Context,
        dto: Int,
        stateLiveData: StateLiveData<JSONObject>
    ) = executeResp(
        { service.deleteBrowseHistory(dto) },
        stateLiveData, mContext
    )

    /**
     * Sends no id or filter, so the single cleanHistory call covers the whole history.
     */
    suspend fun cleanHistory(
        mContext: Context,
        stateLiveData: StateLiveData<JSONObject>
    ) = executeResp(
        { service.cleanHistory() },
        stateLiveData, mContext
    )


    /**
     * Looks a user up by Int id, unlike getLoginUserInfo, which sends none.
     */
    suspend fun getUserInfo(
        mContext: Context,
        dto: Int,
        stateLiveData: StateLiveData<UserInfoResponseDto>
    ) = executeResp(
        { service.getUserInfo(dto) },
        stateLiveData, mContext
    )

    /**
     * articleListByUser and articleListUserLike take the same UserArticleRequestDto and result
     * type; the MeArticleRequestDto methods above use a different request type.
     */
    suspend fun articleListByUser(
        mContext: Context,
        dto: UserArticleRequestDto,
        stateLiveData: StateLiveData<ArticleListResponseDto>
    ) = executeResp(
        { service.articleListByUser(dto) },
        stateLiveData, mContext
    )

    /**
     * The repository name articleListUserLike leaves out By, but the call goes to
     * service.articleListByUserLike.
     */
    suspend fun articleListUserLike(
        mContext: Context,
        dto: UserArticleRequestDto,
        stateLiveData: StateLiveData<ArticleListResponseDto>
    ) = executeResp(
        { service.articleListByUserLike(dto) },
        stateLiveData, mContext
    )

    /**
     * Paging is passed as two Ints, pageNum then pageSize, in the same order the service takes
     * them. blackList, listAddressBook and listSizeBook page the same way.
     */
    suspend fun reportReasonList(
        mContext: Context,
        pageNum: Int,
        pageSize: Int,
        stateLiveData: StateLiveData<ReasonListResponseDto>
    ) = executeResp(
        { service.reportReasonList(pageNum, pageSize) },
        stateLiveData, mContext
    )

    /**
     * Repository that sends reports, user lists, feedback, blacklist handling
     * and category and article lookups to the API service and delivers the
     * results to state holders.
     */
    /**
     * 提交举报
     */
    suspend fun reportSave(
        mContext: Context,
        dto: RepostSaveRequestDto,
        stateLiveData: StateLiveData<JSONObject>
    ) {
        // The RepostSaveRequestDto is forwarded unchanged, and the reply is a JSONObject.
        executeResp({ service.reportSave(dto) }, stateLiveData, mContext)
    }

    /**
     * 评论选择用户列表
     */
    suspend fun userList(
        mContext: Context,
        dto: UserListRequestDto,
        stateLiveData: StateLiveData<UserListResponseDto>
    ) {
        // userList and searchListUsers take the same UserListRequestDto and deliver the same
        // UserListResponseDto; only the endpoint differs.
        executeResp({ service.userList(dto) }, stateLiveData, mContext)
    }

    /**
     * 用户反馈
     */
    suspend fun feedback(
        mContext: Context,
        dto: FeedBackRequestDto,
        stateLiveData: StateLiveData<JSONObject>
    ) {
        // The FeedBackRequestDto is forwarded unchanged, and the reply is a JSONObject.
        executeResp({ service.feedback(dto) }, stateLiveData, mContext)
    }

    /**
     * 我的黑名单列表
     */
    suspend fun blackList(
        mContext: Context,
        pageNum: Int,
        pageSize: Int,
        stateLiveData: StateLiveData<BlackListResponseDto>
    ) {
        // Pages with pageNum then pageSize, the same order as reportReasonList.
        executeResp({ service.blackList(pageNum, pageSize) }, stateLiveData, mContext)
    }

    /**
     * 移除黑名单
     */
    suspend fun removeBlack(
        mContext: Context,
        userId: Int,
        stateLiveData: StateLiveData<JSONObject>
    ) {
        // The Int userId goes straight to removeBlack. Nothing here updates an earlier blackList
        // result, so a fresh list needs another blackList call.
        executeResp({ service.removeBlack(userId) }, stateLiveData, mContext)
    }


    /**
     * 获取一级分类列表
     */
    suspend fun listFirstCategory(
        mContext: Context,
        stateLiveData: StateLiveData<List<CategoryParentResponseDto>>
    ) {
        // Differs from goodsFirstCategory in both endpoint and element type, returning
        // CategoryParentResponseDto rather than GoodsFirstCategoryResponseDto.
        executeResp({ service.listFirstCategory() }, stateLiveData, mContext)
    }


    /**
     * 获取分类树
     */
    suspend fun listCategoryTree(
        mContext: Context,
        dto: Int,
        stateLiveData: StateLiveData<List<ListCategoryTreeResponseDto>>
    ) {
        // The Int named dto is listCategoryTree's only argument. The result is a List of
        // ListCategoryTreeResponseDto.
        executeResp({ service.listCategoryTree(dto) }, stateLiveData, mContext)
    }


    /**
     * 取关注列表
     */
    suspend fun articleHomeAttentionList(
        mContext: Context,
        articleListRequestDto: ArticleListRequestDto,
        stateLiveData: StateLiveData<ArticleListResponseDto>
    ) {
        // Takes the same ArticleListRequestDto as articleRecommendList but calls
        // homeArticleAttentionList.
        executeResp({ service.homeArticleAttentionList(articleListRequestDto) }, stateLiveData, mContext)
    }


    /**
     * 商品收藏
     */
    suspend fun goodCollect(
        mContext: Context,
        dto: ShoppingCartCollectRequestDto,
        stateLiveData: StateLiveData<JSONObject>
    ) {
        // Shares ShoppingCartCollectRequestDto with goodsCollectFromCart but calls
        // service.goodCollect.
        executeResp({ service.goodCollect(dto) }, stateLiveData, mContext)
    }

    /**
     * 热搜话题
     */
    suspend fun listArticleHotSearchKeys(
        mContext: Context,
        stateLiveData: StateLiveData<List<String>>
    ) {
        // Returns plain Strings. The matching-term calls below return SearchHotKeysBean items
        // instead.
        executeResp({ service.listArticleHotSearchKeys() }, stateLiveData, mContext)
    }

    /**
     * Repository whose network calls for articles, users, goods, navigation
     * and search keys are made through AppApi and reported via executeResp.
     */
    /**
     * 文章搜索
     */
    suspend fun articleSearchList(
        mContext: Context,
        dto: BaseListRequestDto,
        stateLiveData: StateLiveData<ArticleListResponseDto>
    ) {
        // Searches with the shared BaseListRequestDto and returns the same ArticleListResponseDto
        // as the home lists.
        executeResp({ service.articleSearchList(dto) }, stateLiveData, mContext)
    }

    /**
     * 查找用户
     */
    suspend fun searchListUsers(
        mContext: Context,
        dto: UserListRequestDto,
        stateLiveData: StateLiveData<UserListResponseDto>
    ) {
        // Same request and result types as userList, routed to searchListUsers.
        executeResp({ service.searchListUsers(dto) }, stateLiveData, mContext)
    }

    /**查找商品热门Key */
    suspend fun listGoodHotSearchKeys(
        mContext: Context,
        stateLiveData: StateLiveData<List<String>>
    ) {
        // Goods counterpart of listArticleHotSearchKeys, also returning a List of String.
        executeResp({ service.listGoodHotSearchKeys() }, stateLiveData, mContext)
    }

    /**清除用户 */
    suspend fun clearUser(
        mContext: Context,
        stateLiveData: StateLiveData<Boolean>
    ) {
        // Takes no id, and the Boolean holder carries the outcome.
        executeResp({ service.clearUser() }, stateLiveData, mContext)
    }

    /**获取h5的url */
    suspend fun webview(
        mContext: Context,
        dto: Int,
        stateLiveData: StateLiveData<WebViewResponseDto>
    ) {
        // The Int named dto is forwarded as webview's only argument. The reply is a
        // WebViewResponseDto.
        executeResp({ service.webview(dto) }, stateLiveData, mContext)
    }

    /**匹配商品搜索词 */
    suspend fun listGoodsThinkingSearchKeys(
        mContext: Context,
        dto: String,
        stateLiveData: StateLiveData<List<SearchHotKeysBean>>
    ) {
        // The search text is passed unchanged, with no trimming or length check here. Matches come
        // back as a List of SearchHotKeysBean.
        executeResp({ service.listGoodsThinkingSearchKeys(dto) }, stateLiveData, mContext)
    }

    /**匹配文章搜索词 */
    suspend fun listArticleThinkingSearchKeys(
        mContext: Context,
        dto: String,
        stateLiveData: StateLiveData<List<SearchHotKeysBean>>
    ) {
        // Article counterpart of listGoodsThinkingSearchKeys, with the same String input and the
        // same result type.
        executeResp({ service.listArticleThinkingSearchKeys(dto) }, stateLiveData, mContext)
    }

    /**商品详情推荐商品*/
    suspend fun goodDetailrecommendGoods(
        mContext: Context,
        dto: GoodListResquestDto,
        stateLiveData: StateLiveData<GoodsListResponseDto>
    ) {
        // The service method keeps the spelling goodDetailrecommendGoods. The query is the shared
        // GoodListResquestDto.
        executeResp({ service.goodDetailrecommendGoods(dto) }, stateLiveData, mContext)
    }

    /** 导航分页查询 */
    suspend fun navigationPage(
        mContext: Context,
        dto: NavigationRequestDto,
        stateLiveData: StateLiveData<NavigationResponseDto>
    ) {
        // The NavigationRequestDto is forwarded unchanged into a NavigationResponseDto holder.
        executeResp({ service.navigationPage(dto) }, stateLiveData, mContext)
    }

    /** 列表页面 */
    suspend fun listGoodsByCategoryId(
        mContext: Context,
        dto: GoodListResquestDto,
        stateLiveData: StateLiveData<GoodsListResponseDto>
    ) {
        // Filters goods with GoodListResquestDto. thirdCategoryList below instead takes a bare Int
        // and returns a List.
        executeResp({ service.listGoodsByCategoryId(dto) }, stateLiveData, mContext)
    }

    /**
     * Repository that forwards app requests to the API service: category, push tag,
     * notification and login calls, each run through executeResp into a StateLiveData.
     */
    //  商品 根据3级分类查商品
    suspend fun thirdCategoryList(mContext: Context, dto: Int, stateLiveData: StateLiveData<List<Thirduc7ategoryResponseDto>>) {
        // The Int named dto goes to thirdCategoryList. The element type name
        // Thirduc7ategoryResponseDto is used as it stands.
        executeResp({ service.thirdCategoryList(dto) }, stateLiveData, mContext)
    }

    //  更新推送标签
    suspend fun updatePushTag(
        mContext: Context,
        dto: String,
        stateLiveData: StateLiveData<JSONObject>
    ) {
        // The tag String is forwarded unchanged, and the reply is a JSONObject.
        executeResp({ service.updatePushTag(dto) }, stateLiveData, mContext)
    }

    //  按指定 Url 加载数据
    suspend fun loadData(
        mContext: Context,
        url: String,
        dto: JSONObject,
        stateLiveData: StateLiveData<JSONObject>
    ) {
        // The only method that passes a fourth argument to executeResp: the same url given to
        // service.loadData. Both the url and the JSONObject body are forwarded unchanged.
        executeResp({ service.loadData(url, dto) }, stateLiveData, mContext, url)
    }


    //  通知 通用列表
    suspend fun notifyList(mContext: Context, stateLiveData: StateLiveData<List<NotifyResponseDto>>) {
        // No arguments. The reply is a List of NotifyResponseDto, the same element type
        // listArticleNotify returns.
        executeResp({ service.notifyList()}, stateLiveData, mContext)
    }

    //  通知 新闻类型列表
    suspend fun listArticleNotify(
        mContext: Context,
        stateLiveData: StateLiveData<List<NotifyResponseDto>>
    ) {
        // Same result type as notifyList, fetched from listArticleNotify.
        executeResp({ service.listArticleNotify()}, stateLiveData, mContext)
    }
    //  通知 新闻 详情
    suspend fun listArticleNotifyDetail(
        mContext: Context,
        dto: NotifyDetailRequestDto,
        stateLiveData: StateLiveData<NotifyDetailResponseDto>
    ) {
        // The detail request is a NotifyDetailRequestDto and the reply a NotifyDetailResponseDto.
        executeResp({ service.listArticleNotifyDetail(dto) }, stateLiveData, mContext)
    }
    //  通知 设置-变-已读
    suspend fun readSubTypeNotify(
        mContext: Context,
        dto: Int,
        stateLiveData: StateLiveData<JSONObject>
    ) {
        // The Int named dto is forwarded as readSubTypeNotify's only argument.
        executeResp({ service.readSubTypeNotify(dto)}, stateLiveData, mContext)
    }

    //  微信登录成功后，去后台交互
    suspend fun wechatLogin(mContext: Context, code: String, stateLiveData: StateLiveData<WechatResponseDto>) {
        // This overload takes only the code and calls service.wechatLogin, returning
        // WechatResponseDto.
        executeResp({ service.wechatLogin(code) }, stateLiveData, mContext)
    }

    /**
     * 微信登录绑定手机
     */
    suspend fun wechatLogin(mContext: Context, mobile: String, verCode: String, oauthOpenId: String, oauthType: Int,stateLiveData: StateLiveData<LoginSuccessResponseDto>) {
        // The second overload, told apart by its parameters, calls service.wechatlogin with a
        // lower-case l, which is a different service method. It forwards mobile, verCode,
        // oauthOpenId and oauthType in that order and reports LoginSuccessResponseDto, the same
        // type as login.
        executeResp({ service.wechatlogin(mobile, verCode, oauthOpenId, oauthType) }, stateLiveData, mContext)
    }
}
