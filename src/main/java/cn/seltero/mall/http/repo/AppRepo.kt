package cn.seltero.mall.http.repo

import android.content.Context
import cn.seltero.mall.http.AppApi
import cn.seltero.mall.http.dto.request.ArticleListRequestDto
import cn.seltero.mall.http.dto.response.AliOssTokenResponseDto
import cn.seltero.mall.http.dto.response.ArticleListResponseDto
import cn.seltero.mall.http.dto.response.LoginSuccessResponseDto
import cn.ixtero.BaseRepository
import cn.ixtero.beans.Empty
import cn.ixtero.net.StateLiveData

/**
 * Each method hands the service call to executeResp as a lambda, so the request runs inside
 * executeResp rather than here. Results reach callers only through the given StateLiveData;
 * nothing is returned.
 */
class AppRepo(private val service: AppApi) : BaseRepository() {

    suspend fun login(
        mContext: Context,
        mobile: String, verCode: String,
        stateLiveData: StateLiveData<LoginSuccessResponseDto>
    ) {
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
        // One StateLiveData receives the result of either endpoint, so observers cannot tell a
        // like from an unlike by the result alone.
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
        // As with likes, isCollect picks the endpoint and both report into the same StateLiveData.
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
        executeResp(
            { service.logout() },
            stateLiveData, mContext
        )
    }

    suspend fun aliOssToken(mContext: Context, stateLiveData: StateLiveData<AliOssTokenResponseDto>) {
        executeResp(
            { service.aliOssToken() },
            stateLiveData, mContext
        )
    }

    suspend fun userAttentionSave(mContext: Context,id: Long, stateLiveData: StateLiveData<Boolean>) {
        executeResp(
            { service.userAttentionSave(id) },
            stateLiveData, mContext
        )
    }
    suspend fun userAttentionCancel(mContext: Context,id: Long, stateLiveData: StateLiveData<Boolean>) {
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
        // The service takes isLogin before mobile, the reverse of this method's parameter order,
        // so keep the arguments swapped here.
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
        // Recommended articles are fetched through the service's homeArticleList call.
        executeResp(
            { service.homeArticleList(articleListRequestDto) },
            stateLiveData, mContext
        )
    }
}
