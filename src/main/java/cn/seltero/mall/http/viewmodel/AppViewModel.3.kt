package cn.seltero.mall.http.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.seltero.mall.http.dto.request.AddressRequestDto
import cn.seltero.mall.http.dto.request.ArticleCommentListListRequestDto
import cn.seltero.mall.http.dto.request.ArticleCommentRequestDto
import cn.seltero.mall.http.dto.request.ArticleListRequestDto
import cn.seltero.mall.http.dto.request.ArticleSubmitRequestDto
import cn.seltero.mall.http.dto.response.ArticleCommentListResponseDto
import cn.seltero.mall.http.dto.response.ArticleDetailResponseDto
import cn.seltero.mall.http.dto.response.ArticleListResponseDto
import cn.seltero.mall.http.repo.AppRepo
import cn.ixtero.beans.Empty
import cn.ixtero.net.StateLiveData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each method starts its own coroutine with no de-duplication. Calling one twice sends two
 * requests, and whichever finishes last leaves its result in the shared StateLiveData.
 */
class AppViewModel : ViewModel() {

    /**
     * One repository per ViewModel, shared by every request below.
     */
    private val mRepo = AppRepo()

    /**
     * Screens observe these fields instead of waiting on the calls. Each field holds only the
     * latest outcome of its request.
     */
    val articleDetailResponseDto = StateLiveData<ArticleDetailResponseDto>()
    val articleRecommendListData = StateLiveData<ArticleListResponseDto>()
    val articleDeleteResponseDto = StateLiveData<Boolean>()
    val articleCommentResponseDto = StateLiveData<Boolean>()
    val articleCommentListResponseDto = StateLiveData<ArticleCommentListResponseDto>()
    val submitArticleResponseDto = StateLiveData<Empty>()
    /**
     * Saving and updating an address report into separate fields, so observers can tell which
     * operation completed.
     */
    val addressAddResponseDto = StateLiveData<Boolean>()
    val addressUpdateResponseDto = StateLiveData<Boolean>()
    val delAddressBookResponseDto = StateLiveData<Boolean>()


    //获取文章详情
    fun articleDetail(
        mContext: Context,
        articleId: Int
    ) {
        // Runs on the IO dispatcher inside viewModelScope, so the request is cancelled when this
        // ViewModel is cleared and never blocks the calling thread. Nothing is returned; the
        // repository reports into the StateLiveData passed to it.
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.articleDetail(
                mContext, articleId,
                articleDetailResponseDto
            )
        }
    }


    fun articleRecommendList(
        mContext: Context,
        articleListRequestDto: ArticleListRequestDto
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.articleRecommendList(
                mContext, articleListRequestDto,
                articleRecommendListData
            )
        }
    }

    fun articleDelete(
        mContext: Context,
        id: Int
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.articleDelete(
                mContext, id, articleDeleteResponseDto
            )
        }
    }

    fun sendArticleComment(
        mContext: Context,
        commentRequestDto: ArticleCommentRequestDto
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.sendArticleComment(
                mContext, commentRequestDto, articleCommentResponseDto
            )
        }
    }

    fun articleCommentList(
        mContext: Context,
        commentRequestDto: ArticleCommentListListRequestDto
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.articleCommentList(
                mContext, commentRequestDto, articleCommentListResponseDto
            )
        }
    }

    fun submitArticle(
        mContext: Context,
        submitRequestDto: ArticleSubmitRequestDto
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.submitArticle(
                mContext, submitRequestDto, submitArticleResponseDto
            )
        }
    }

    fun saveAddressBook(
        mContext: Context,
        addressRequestDto: AddressRequestDto
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.saveAddressBook(
                mContext, addressRequestDto, addressAddResponseDto
            )
        }
    }

    fun updateAddressBook(
        mContext: Context,
        addressRequestDto: AddressRequestDto
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.updateAddressBook(
                mContext, addressRequestDto, addressUpdateResponseDto
            )
        }
    }


}
