package cn.seltero.mall.http.repo

import android.content.Context
import cn.seltero.mall.http.AppApi
import cn.seltero.mall.http.dto.BaseListRequestDto
import cn.seltero.mall.http.dto.request.GoodListResquestDto
import cn.seltero.mall.http.dto.request.NavigationRequestDto
import cn.seltero.mall.http.dto.request.UserListRequestDto
import cn.seltero.mall.http.dto.response.ArticleListResponseDto
import cn.seltero.mall.http.dto.response.GoodsListResponseDto
import cn.seltero.mall.http.dto.response.NavigationResponseDto
import cn.seltero.mall.http.dto.response.SearchHotKeysBean
import cn.seltero.mall.http.dto.response.UserListResponseDto
import cn.seltero.mall.http.dto.response.WebViewResponseDto
import cn.ixtero.BaseRepository
import cn.ixtero.net.StateLiveData

/**
 * Repository whose network calls for articles, users, goods, navigation
 * and search keys are made through AppApi and reported via executeResp.
 */
class AppRepo(private val service: AppApi) : BaseRepository() {

    /**
     * 文章搜索
     */
    suspend fun articleSearchList(
        mContext: Context,
        dto: BaseListRequestDto,
        stateLiveData: StateLiveData<ArticleListResponseDto>
    ) {
        // The call is wrapped in a lambda, so it does not run here: executeResp decides when the
        // service call happens, and it reports the outcome to stateLiveData using mContext.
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
        executeResp({ service.searchListUsers(dto) }, stateLiveData, mContext)
    }

    /**查找商品热门Key */
    suspend fun listGoodHotSearchKeys(
        mContext: Context,
        stateLiveData: StateLiveData<List<String>>
    ) {
        executeResp({ service.listGoodHotSearchKeys() }, stateLiveData, mContext)
    }

    /**清除用户 */
    suspend fun clearUser(
        mContext: Context,
        stateLiveData: StateLiveData<Boolean>
    ) {
        // This call takes no request data, and its result is delivered as a Boolean.
        executeResp({ service.clearUser() }, stateLiveData, mContext)
    }

    /**获取h5的url */
    suspend fun webview(
        mContext: Context,
        dto: Int,
        stateLiveData: StateLiveData<WebViewResponseDto>
    ) {
        // The Int is passed straight to the service with no range check here, so any value,
        // including zero or a negative one, reaches the request.
        executeResp({ service.webview(dto) }, stateLiveData, mContext)
    }

    /**匹配商品搜索词 */
    suspend fun listGoodsThinkingSearchKeys(
        mContext: Context,
        dto: String,
        stateLiveData: StateLiveData<List<SearchHotKeysBean>>
    ) {
        // The search text is sent unchanged, without trimming or an empty check, so an empty
        // string is sent as well.
        executeResp({ service.listGoodsThinkingSearchKeys(dto) }, stateLiveData, mContext)
    }

    /**匹配文章搜索词 */
    suspend fun listArticleThinkingSearchKeys(
        mContext: Context,
        dto: String,
        stateLiveData: StateLiveData<List<SearchHotKeysBean>>
    ) {
        // As with the goods keys, the text goes unchanged to the article endpoint.
        executeResp({ service.listArticleThinkingSearchKeys(dto) }, stateLiveData, mContext)
    }

    /**商品详情推荐商品*/
    suspend fun goodDetailrecommendGoods(
        mContext: Context,
        dto: GoodListResquestDto,
        stateLiveData: StateLiveData<GoodsListResponseDto>
    ) {
        executeResp({ service.goodDetailrecommendGoods(dto) }, stateLiveData, mContext)
    }

    /** 导航分页查询 */
    suspend fun navigationPage(
        mContext: Context,
        dto: NavigationRequestDto,
        stateLiveData: StateLiveData<NavigationResponseDto>
    ) {
        executeResp({ service.navigationPage(dto) }, stateLiveData, mContext)
    }

    /** 列表页面 */
    suspend fun listGoodsByCategoryId(
        mContext: Context,
        dto: GoodListResquestDto,
        stateLiveData: StateLiveData<GoodsListResponseDto>
    ) {
        // This takes the same request type as goodDetailrecommendGoods but calls a different
        // endpoint.
        executeResp({ service.listGoodsByCategoryId(dto) }, stateLiveData, mContext)
    }

}
