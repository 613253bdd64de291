package cn.seltero.mall.http.repo

import android.content.Context

import cn.seltero.mall.http.AppApi
import cn.seltero.mall.http.dto.BaseListRequestDto
import cn.seltero.mall.http.dto.request.GoodListResquestDto
import cn.seltero.mall.http.dto.request.MerchantFavoriteRequestDto
import cn.seltero.mall.http.dto.request.UserArticleRequestDto
import cn.seltero.mall.http.dto.response.ArticleListResponseDto
import cn.seltero.mall.http.dto.response.GoodsListResponseDto
import cn.seltero.mall.http.dto.response.HistoryResponseDto
import cn.seltero.mall.http.dto.response.ReasonListResponseDto
import cn.seltero.mall.http.dto.response.UserInfoResponseDto
import cn.ixtero.BaseRepository
import cn.ixtero.net.StateLiveData

import com.alibaba.fastjson.JSONObject

/**
 * Each method passes its service call as a lambda, so the request is made inside executeResp, not
 * when the arguments are evaluated. executeResp also gets the given StateLiveData and Context.
 */
class AppRepo : BaseRepository() {
    suspend fun goodList(
        mContext: Context,
        dto: GoodListResquestDto,
        stateLiveData: StateLiveData<GoodsListResponseDto>
    ) = executeResp(
        { service.goodList(dto) },
        stateLiveData, mContext
    )

    suspend fun addMerchantFavorite(
        mContext: Context,
        dto: MerchantFavoriteRequestDto,
        stateLiveData: StateLiveData<JSONObject>
    ) = executeResp(
        { service.addMerchantFavorite(dto) },
        stateLiveData, mContext
    )

    /**
     * The Int is forwarded unchanged; no DTO is built around it.
     */
    suspend fun removeMerchantFavorite(
        mContext: Context,
        dto: Int,
        stateLiveData: StateLiveData<JSONObject>
    ) = executeResp(
        { service.removeMerchantFavorite(dto) },
        stateLiveData, mContext
    )

    suspend fun browseHistoryPage(
        mContext: Context,
        dto: BaseListRequestDto,
        stateLiveData: StateLiveData<HistoryResponseDto>
    ) = executeResp(
        { service.browseHistoryPage(dto) },
        stateLiveData, mContext,
    )

    /**
     * Callers use the lowercase "browse" spelling here, though it forwards to
     * service.deleteBrowseHistory.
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
     * The service call takes no arguments.
     */
    suspend fun cleanHistory(
        mContext: Context,
        stateLiveData: StateLiveData<JSONObject>
    ) = executeResp(
        { service.cleanHistory() },
        stateLiveData, mContext
    )


    suspend fun getUserInfo(
        mContext: Context,
        dto: Int,
        stateLiveData: StateLiveData<UserInfoResponseDto>
    ) = executeResp(
        { service.getUserInfo(dto) },
        stateLiveData, mContext
    )

    suspend fun articleListByUser(
        mContext: Context,
        dto: UserArticleRequestDto,
        stateLiveData: StateLiveData<ArticleListResponseDto>
    ) = executeResp(
        { service.articleListByUser(dto) },
        stateLiveData, mContext
    )

    /**
     * This calls service.articleListByUserLike; the repository name drops "By".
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
     * Page number and size go to the service as two separate arguments, unlike browseHistoryPage,
     * which takes a BaseListRequestDto.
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
}
