package cn.seltero.mall.http.repo

import android.content.Context

import cn.seltero.mall.http.AppApi
import cn.seltero.mall.http.bean.LoginUserInfoResponseDto
import cn.seltero.mall.http.dto.request.AddressRequestDto
import cn.seltero.mall.http.dto.request.ArticleCommentListListRequestDto
import cn.seltero.mall.http.dto.request.ArticleCommentRequestDto
import cn.seltero.mall.http.dto.request.ArticleSubmitRequestDto
import cn.seltero.mall.http.dto.request.SizeBookRequestDto
import cn.seltero.mall.http.dto.request.UserInfoRequestDto
import cn.seltero.mall.http.dto.response.ArticleCommentListResponseDto
import cn.seltero.mall.http.dto.response.ArticleDetailResponseDto
import cn.ixtero.BaseRepository
import cn.ixtero.beans.Empty
import cn.ixtero.net.StateLiveData

// Repository calls for articles, comments, the login user's profile, addresses
// and size books, each of which runs a request through the base class's executeResp.
class AppRepo(private val service: AppApi) : BaseRepository() {

    /**
     * mContext is only handed on to executeResp; no method in this class reads it.
     */
    suspend fun articleDelete(
        mContext: Context,
        id: Int,
        stateLiveData: StateLiveData<Boolean>
    ) {
        // The request is passed as a lambda and not called here, so executeResp alone decides when
        // it runs. Since these methods return nothing, the outcome reaches the caller only through
        // stateLiveData.
        executeResp({ service.articleDelete(id) }, stateLiveData, mContext)
    }

    suspend fun articleDetail(
        mContext: Context,
        articleId: Int,
        stateLiveData: StateLiveData<ArticleDetailResponseDto>
    ) {
        executeResp({ service.articleDetail(articleId) }, stateLiveData, mContext)
    }

    suspend fun articleCommentList(
        mContext: Context,
        articleListRequestDto: ArticleCommentListListRequestDto,
        stateLiveData: StateLiveData<ArticleCommentListResponseDto>
    ) {
        executeResp({ service.articleCommentList(articleListRequestDto) }, stateLiveData, mContext)
    }

    suspend fun sendArticleComment(
        mContext: Context,
        articleCommentRequestDto: ArticleCommentRequestDto,
        stateLiveData: StateLiveData<Boolean>
    ) {
        executeResp(
            { service.sendArticleComment(articleCommentRequestDto) }, stateLiveData, mContext
        )
    }

    suspend fun getLoginUserInfo(
        mContext: Context,
        stateLiveData: StateLiveData<LoginUserInfoResponseDto>
    ) {
        // This call sends no arguments, so the service must identify the login user by other
        // means.
        executeResp({ service.getLoginUserInfo() }, stateLiveData, mContext)
    }

    suspend fun updateUserInfo(
        mContext: Context,
        userInfoRequestDto: UserInfoRequestDto,
        stateLiveData: StateLiveData<Boolean>
    ) {
        executeResp({ service.updateUserInfo(userInfoRequestDto) }, stateLiveData, mContext)
    }

    suspend fun submitArticle(
        mContext: Context,
        submitRequestDto: ArticleSubmitRequestDto,
        stateLiveData: StateLiveData<Empty>
    ) {
        // The result type is Empty, so observers of stateLiveData learn only that the submit
        // finished, with no data back.
        executeResp({ service.submitArticle(submitRequestDto) }, stateLiveData, mContext)
    }

    suspend fun saveAddressBook(
        mContext: Context,
        addressRequestDto: AddressRequestDto,
        stateLiveData: StateLiveData<Boolean>
    ) {
        // Saving and updating take the same AddressRequestDto and differ only in the service call,
        // so which action runs depends on the method the caller picks.
        executeResp({ service.saveAddressBook(addressRequestDto) }, stateLiveData, mContext)
    }

    suspend fun updateAddressBook(
        mContext: Context,
        addressRequestDto: AddressRequestDto,
        stateLiveData: StateLiveData<Boolean>
    ) {
        executeResp({ service.updateAddressBook(addressRequestDto) }, stateLiveData, mContext)
    }

    suspend fun updateSizeBook(
        mContext: Context,
        sizeBookRequestDto: SizeBookRequestDto,
        stateLiveData: StateLiveData<Boolean>
    ) {
        executeResp({ service.updateSizeBook(sizeBookRequestDto) }, stateLiveData, mContext)
    }
}
