package cn.seltero.mall.http.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.seltero.mall.http.dto.BaseListRequestDto
import cn.seltero.mall.http.dto.request.ArticleListRequestDto
import cn.seltero.mall.http.dto.request.ShoppingCartCollectRequestDto
import cn.seltero.mall.http.dto.request.UserListRequestDto
import cn.seltero.mall.http.dto.response.ArticleListResponseDto
import cn.seltero.mall.http.dto.response.CategoryParentResponseDto
import cn.seltero.mall.http.dto.response.ListCategoryTreeResponseDto
import cn.seltero.mall.http.dto.response.UserListResponseDto
import cn.seltero.mall.http.repo.AppRepo
import cn.ixtero.net.StateLiveData
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Category, article, goods and user-search requests, each launching a repository call on the
 * IO dispatcher and publishing its result through a state live data property.
 */
class AppViewModel : ViewModel() {

    /**
     * repo
     */
    private val repo = AppRepo()


    /**
     * listCatrgoryResponseDto
     */
    val listCatrgoryResponseDto = StateLiveData<List<CategoryParentResponseDto>>()

    /**
     * 请求 网络接口
     */
    fun listFirstCategory(mContext: Context) {
        // Launching in viewModelScope ties the request to this view model, so it is cancelled when
        // the view model is cleared; Dispatchers.IO keeps the repository call off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // The repository is handed the live data itself and publishes the outcome into it, so
            // callers observe listCatrgoryResponseDto instead of getting a return value.
            repo.listFirstCategory(mContext, listCatrgoryResponseDto)
        }
    }

    /**
     * listCategoryTreeResponseDto
     */
    val listCategoryTreeResponseDto = StateLiveData<List<ListCategoryTreeResponseDto>>()

    /**
     * 请求 网络接口
     */
    fun listCategoryTree(mContext: Context, dto: Int) {
        // Each call starts an independent coroutine, so two calls with different dto values both
        // write into listCategoryTreeResponseDto, and whichever finishes last is what observers
        // end up with.
        viewModelScope.launch(Dispatchers.IO) {
            repo.listCategoryTree(mContext, dto, listCategoryTreeResponseDto)
        }
    }


    /**
     * articleHomeAttentionListResponseDto
     */
    val articleHomeAttentionListResponseDto = StateLiveData<ArticleListResponseDto>()

    /**
     * 请求 网络接口
     */
    fun articleHomeAttentionList(
        mContext: Context,
        articleListRequestDto: ArticleListRequestDto
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.articleHomeAttentionList(
                mContext,
                articleListRequestDto,
                articleHomeAttentionListResponseDto
            )
        }
    }


    /**
     * goodDetailCollectResponseDto
     */
    val goodDetailCollectResponseDto = StateLiveData<JSONObject>()

    /**
     * 请求 网络接口
     */
    fun goodCollect(mContext: Context, dto: ShoppingCartCollectRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.goodCollect(mContext, dto, goodDetailCollectResponseDto)
        }
    }


    /**
     * articleHotSearchKeysResponseDto
     */
    val articleHotSearchKeysResponseDto = StateLiveData<List<String>>()
    /**
     * Takes no request data; the keys are published to articleHotSearchKeysResponseDto.
     */
    fun listArticleHotSearchKeys(
        mContext: Context
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.listArticleHotSearchKeys(
                mContext,
                articleHotSearchKeysResponseDto
            )
        }
    }

    /**
     * articleSearchListResponseDto
     */
    val articleSearchListResponseDto = StateLiveData<ArticleListResponseDto>()

    /**
     * Uses the same response type as articleHomeAttentionList but its own property, so search
     * results never overwrite the attention list.
     */
    fun articleSearchList(
        mContext: Context,
        dto: BaseListRequestDto
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.articleSearchList(
                mContext,
                dto,
                articleSearchListResponseDto
            )
        }
    }

    /**
     * searchListUsersResponseDto
     */
    val searchListUsersResponseDto = StateLiveData<UserListResponseDto>()
    fun searchListUsers(
        mContext: Context,
        dto: UserListRequestDto
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.searchListUsers(
                mContext, dto,
                searchListUsersResponseDto
            )
        }
    }

    /**
     * goodHotSearchKeysResponseDto
     */
    val goodHotSearchKeysResponseDto = StateLiveData<List<String>>()
    /**
     * Goods keys use a separate property from article keys, so both lists can be observed at once.
     */
    fun listGoodHotSearchKeys(
        mContext: Context
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.listGoodHotSearchKeys(
                mContext,
                goodHotSearchKeysResponseDto
            )
        }
    }

    /**
     * clearUserResponseDto
     */
    val clearUserResponseDto = StateLiveData<Boolean>()
    /**
     * The outcome arrives as a Boolean in clearUserResponseDto; nothing is returned to the caller.
     */
    fun clearUser(
        mContext: Context
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.clearUser(
                mContext,
                clearUserResponseDto
            )
        }
    }

}
