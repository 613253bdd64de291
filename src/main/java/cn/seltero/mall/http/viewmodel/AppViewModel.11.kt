package cn.seltero.mall.http.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.seltero.mall.http.dto.request.FeedBackRequestDto
import cn.seltero.mall.http.dto.request.RepostSaveRequestDto
import cn.seltero.mall.http.dto.request.UserArticleRequestDto
import cn.seltero.mall.http.dto.request.UserListRequestDto
import cn.seltero.mall.http.dto.response.ArticleListResponseDto
import cn.seltero.mall.http.dto.response.BlackListResponseDto
import cn.seltero.mall.http.dto.response.ReasonListResponseDto
import cn.seltero.mall.http.dto.response.UserInfoResponseDto
import cn.seltero.mall.http.dto.response.UserListResponseDto
import cn.seltero.mall.http.repo.AppRepo
import cn.ixtero.net.StateLiveData
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Launchers that fetch user information, articles, reports, user lists,
// feedback and the block list, each running on the IO dispatcher and
// posting the result to the matching live data.
class AppViewModel : ViewModel() {
    private val repo: AppRepo = AppRepo()
    private val userInfoResponseDto: StateLiveData<UserInfoResponseDto> =
        StateLiveData<UserInfoResponseDto>()
    val articleuserResponseDto: StateLiveData<ArticleListResponseDto> =
        StateLiveData<ArticleListResponseDto>()
    /**
     * This is kept apart from articleuserResponseDto even though both take the same request type,
     * so observers of the user's own articles and of liked articles never receive each other's
     * lists.
     */
    val articleUserLikeResponseDto: StateLiveData<ArticleListResponseDto> =
        StateLiveData<ArticleListResponseDto>()
    val reportReasonListResponseDto: StateLiveData<ReasonListResponseDto> =
        StateLiveData<ReasonListResponseDto>()
    /**
     * Save, feedback and remove-block replies are kept as raw JSONObject, so observers read their
     * fields by key.
     */
    val reportSaveResponseDto: StateLiveData<JSONObject> =
        StateLiveData<JSONObject>()
    val userListResponseDto: StateLiveData<UserListResponseDto> =
        StateLiveData<UserListResponseDto>()
    val feedBackResponseDto: StateLiveData<JSONObject> =
        StateLiveData<JSONObject>()
    val blackListResponseDto: StateLiveData<BlackListResponseDto> =
        StateLiveData<BlackListResponseDto>()
    val removeBlackResponseDto: StateLiveData<JSONObject> =
        StateLiveData<JSONObject>()

    fun getUserInfo(mContext: Context, dto: Int) {
        // Each call starts a new coroutine without cancelling earlier ones, so two overlapping
        // requests can finish and post results in either order. The coroutine is cancelled when
        // the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repo.getUserInfo(mContext, dto, getUserInfoResponseDto())
        }
    }

    fun articleByUser(mContext: Context, dto: UserArticleRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.articleListByUser(mContext, dto, articleuserResponseDto)
        }
    }

    fun articleByUserLike(mContext: Context, dto: UserArticleRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.articleListUserLike(mContext, dto, articleUserLikeResponseDto)
        }
    }

    /**
     * pageNum and pageSize are passed through unchanged; any range checking is left to the repo or
     * server.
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

    fun reportSave(mContext: Context, dto: RepostSaveRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.reportSave(mContext, dto, reportSaveResponseDto)
        }
    }

    fun userList(mContext: Context, dto: UserListRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.userList(mContext, dto, userListResponseDto)
        }
    }

    fun feedBack(mContext: Context, dto: FeedBackRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.feedback(mContext, dto, feedBackResponseDto)
        }
    }

    fun blackList(mContext: Context, pageNum: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.blackList(mContext, pageNum, pageSize, blackListResponseDto)
        }
    }

    /**
     * The result goes only to removeBlackResponseDto; blackListResponseDto stays as it was until
     * blackList is called again.
     */
    fun removeBlack(mContext: Context, userId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.removeBlack(mContext, userId, removeBlackResponseDto)
        }
    }
}
