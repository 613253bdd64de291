package cn.seltero.mall.http.repo

import android.content.Context

import cn.seltero.mall.http.AppApi
import cn.seltero.mall.http.dto.request.NotifyDetailRequestDto
import cn.seltero.mall.http.dto.response.LoginSuccessResponseDto
import cn.seltero.mall.http.dto.response.NotifyDetailResponseDto
import cn.seltero.mall.http.dto.response.NotifyResponseDto
import cn.seltero.mall.http.dto.response.Thirduc7ategoryResponseDto
import cn.seltero.mall.http.dto.response.WechatResponseDto
import cn.ixtero.BaseRepository
import cn.ixtero.net.StateLiveData

import com.alibaba.fastjson.JSONObject

/**
 * Repository that forwards app requests to the API service: category, push tag,
 * notification and login calls, each run through executeResp into a StateLiveData.
 */
class AppRepo : BaseRepository() {

    //  服务
    private val service: AppApi = Http.getInstance().getService(AppApi::class.java)

    //  商品 根据3级分类查商品
    suspend fun thirdCategoryList(mContext: Context, dto: Int, stateLiveData: StateLiveData<List<Thirduc7ategoryResponseDto>>) {
        // The request is wrapped in a lambda, so it does not run here but only when executeResp
        // invokes it. Nothing is returned: the result reaches callers only through stateLiveData.
        executeResp({ service.thirdCategoryList(dto) }, stateLiveData, mContext)
    }

    //  更新推送标签
    suspend fun updatePushTag(
        mContext: Context,
        dto: String,
        stateLiveData: StateLiveData<JSONObject>
    ) {
        executeResp({ service.updatePushTag(dto) }, stateLiveData, mContext)
    }

    //  按指定 Url 加载数据
    suspend fun loadData(
        mContext: Context,
        url: String,
        dto: JSONObject,
        stateLiveData: StateLiveData<JSONObject>
    ) {
        // Only this call passes the url as a fourth argument to executeResp; every other method
        // here passes just the lambda, the live data and the context.
        executeResp({ service.loadData(url, dto) }, stateLiveData, mContext, url)
    }


    //  通知 通用列表
    suspend fun notifyList(mContext: Context, stateLiveData: StateLiveData<List<NotifyResponseDto>>) {
        executeResp({ service.notifyList()}, stateLiveData, mContext)
    }

    //  通知 新闻类型列表
    suspend fun listArticleNotify(
        mContext: Context,
        stateLiveData: StateLiveData<List<NotifyResponseDto>>
    ) {
        executeResp({ service.listArticleNotify()}, stateLiveData, mContext)
    }
    //  通知 新闻 详情
    suspend fun listArticleNotifyDetail(
        mContext: Context,
        dto: NotifyDetailRequestDto,
        stateLiveData: StateLiveData<NotifyDetailResponseDto>
    ) {
        executeResp({ service.listArticleNotifyDetail(dto) }, stateLiveData, mContext)
    }
    //  通知 设置-变-已读
    suspend fun readSubTypeNotify(
        mContext: Context,
        dto: Int,
        stateLiveData: StateLiveData<JSONObject>
    ) {
        executeResp({ service.readSubTypeNotify(dto)}, stateLiveData, mContext)
    }

    //  微信登录成功后，去后台交互
    suspend fun wechatLogin(mContext: Context, code: String, stateLiveData: StateLiveData<WechatResponseDto>) {
        // The code is sent to the backend unchanged.
        executeResp({ service.wechatLogin(code) }, stateLiveData, mContext)
    }

    /**
     * 微信登录绑定手机
     */
    suspend fun wechatLogin(mContext: Context, mobile: String, verCode: String, oauthOpenId: String, oauthType: Int,stateLiveData: StateLiveData<LoginSuccessResponseDto>) {
        // Overload of wechatLogin picked by its extra parameters; it calls service.wechatlogin
        // (lower-case l), which is a different API method from the one the single-code overload
        // uses.
        executeResp({ service.wechatlogin(mobile, verCode, oauthOpenId, oauthType) }, stateLiveData, mContext)
    }
}
