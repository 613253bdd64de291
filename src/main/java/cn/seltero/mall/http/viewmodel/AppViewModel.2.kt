package cn.seltero.mall.http.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.seltero.mall.http.bean.LoginUserInfoResponseDto
import cn.seltero.mall.http.dto.request.UserInfoRequestDto
import cn.seltero.mall.http.dto.response.AliOssTokenResponseDto
import cn.seltero.mall.http.dto.response.ArticleDetailResponseDto
import cn.seltero.mall.http.dto.response.LoginSuccessResponseDto
import cn.seltero.mall.http.repo.AppRepo
import cn.ixtero.net.StateLiveData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Runs repository requests on the IO dispatcher and publishes the results through live data.
class AppViewModel : ViewModel() {
    private val repo = AppRepo()
    /**
     * The repository fills each of these; observers tell requests apart only by which field
     * changes, and repeated calls reuse the same field.
     */
    val loginData: StateLiveData<LoginSuccessResponseDto> = StateLiveData()
    val logoutData: StateLiveData<Boolean> = StateLiveData()
    val aliOssTokenData:StateLiveData<AliOssTokenResponseDto> = StateLiveData()
    val userAttentionSaveResponse:StateLiveData<Boolean> = StateLiveData()
    val userAttentionCancelResponse:StateLiveData<Boolean> = StateLiveData()
    val loginUserInfoResponseDto:StateLiveData<LoginUserInfoResponseDto> = StateLiveData()
    val userInfoUpdateResponseDto:StateLiveData<Boolean> = StateLiveData()
    val articleLikeResponseDto:StateLiveData<Boolean> = StateLiveData()
    val articleCollectResponseDto:StateLiveData<Boolean> = StateLiveData()
    val articleDetailResponseDto:StateLiveData<ArticleDetailResponseDto> = StateLiveData()

    //登录
    fun login(mContext: Context, mobile:String, verCode:String) {
        // Each call starts its own coroutine on the IO pool, so two quick calls are not ordered
        // and may finish in either order. viewModelScope cancels any unfinished request when this
        // view model is cleared.
        viewModelScope.launch(Dispatchers.IO) { repo.login(mContext, mobile, verCode,loginData) }
    }

    //退出登录
    fun logout(mContext: Context) {
        viewModelScope.launch(Dispatchers.IO) { repo.logout(mContext,logoutData) }
    }

    //阿里云OSS凭证
    fun aliOssToken(mContext: Context) {
        viewModelScope.launch(Dispatchers.IO) { repo.aliOssToken(mContext,aliOssTokenData) }
    }

    //关注用户
    fun userAttentionSave(mContext: Context,id:Long) {
        // Follow and unfollow report to separate fields, unlike like and collect.
        viewModelScope.launch(Dispatchers.IO) { repo.userAttentionSave(mContext,id,userAttentionSaveResponse) }
    }

    //取消关注
    fun userAttentionCancel(mContext: Context,id:Long) {
        viewModelScope.launch(Dispatchers.IO) { repo.userAttentionCancel(mContext,id,userAttentionCancelResponse) }
    }

    //获取当前登录用户信息
    fun getLoginUserInfo(mContext: Context) {
        viewModelScope.launch(Dispatchers.IO) { repo.getLoginUserInfo(mContext,loginUserInfoResponseDto) }
    }

    //更新用户信息
    fun updateUserInfo(mContext: Context, userInfoRequestDto: UserInfoRequestDto) {
        viewModelScope.launch(Dispatchers.IO) { repo.updateUserInfo(mContext,userInfoRequestDto,userInfoUpdateResponseDto) }
    }

    //点赞
    fun articleLike(mContext: Context, articleId: Int, isLike: Boolean) {
        // Liking and unliking both report through articleLikeResponseDto, so an observer needs the
        // isLike it sent to read the result.
        viewModelScope.launch(Dispatchers.IO) { repo.articleLike(mContext,articleId,isLike,articleLikeResponseDto) }
    }

    //收藏
    fun articleCollect(mContext: Context, articleId: Int, isCollect: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { repo.articleCollect(mContext,articleId,isCollect,articleCollectResponseDto) }
    }

}
