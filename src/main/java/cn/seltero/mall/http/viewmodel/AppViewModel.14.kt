package cn.seltero.mall.http.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.seltero.mall.http.dto.request.NotifyDetailRequestDto
import cn.seltero.mall.http.dto.response.LoginSuccessResponseDto
import cn.seltero.mall.http.dto.response.NotifyDetailResponseDto
import cn.seltero.mall.http.dto.response.NotifyResponseDto
import cn.seltero.mall.http.dto.response.WechatResponseDto
import cn.seltero.mall.http.repo.AppRepo
import cn.ixtero.net.StateLiveData
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Launchers that run repository requests on the IO dispatcher and publish
// their results into the live data holders.
class AppViewModel : ViewModel() {

    /**
     * Must be assigned before any launcher below runs; reading an unassigned lateinit property
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var repo: AppRepo

    //    微信登陆
    lateinit var wechatLoginResponseDto: StateLiveData<WechatResponseDto>
        /**
         * Callers outside may observe this holder but cannot replace it, so repository results
         * keep landing in the instance they observe.
         */
        private set

    //    微信登陆
    lateinit var wechatLoginFirstResponseDto: StateLiveData<LoginSuccessResponseDto>
        private set

    /**
     * 加载数据
     */
    private lateinit var loadDataResponseDto: StateLiveData<JSONObject>

    /**
     * 加载数据
     */
    fun loadData(mContext: Context, url: String, dto: JSONObject) {
        // The request runs off the main thread and is cancelled along with viewModelScope when
        // this view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repo.loadData(mContext, url, dto, loadDataResponseDto)
        }
    }

    lateinit var notifyListResponseDto: StateLiveData<List<NotifyResponseDto>>
        private set

    fun notifyList(mContext: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.notifyList(mContext, notifyListResponseDto)
        }
    }

    lateinit var listArticleNotifyResponseDto: StateLiveData<List<NotifyResponseDto>>
        private set

    fun listArticleNotify(mContext: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.listArticleNotify(mContext, listArticleNotifyResponseDto)
        }
    }

    lateinit var listArticleNotifyDetailResponseDto: StateLiveData<NotifyDetailResponseDto>
        private set

    fun listArticleNotifyDetail(mContext: Context, dto: NotifyDetailRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.listArticleNotifyDetail(mContext, dto, listArticleNotifyDetailResponseDto)
        }
    }

    lateinit var readSubTypeNotifyResponseDto: StateLiveData<JSONObject>
        private set

    fun readSubTypeNotify(mContext: Context, dto: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.readSubTypeNotify(mContext, dto, readSubTypeNotifyResponseDto)
        }
    }

    /**
     * The code-only overload publishes into wechatLoginResponseDto.
     */
    fun wechatLogin(mContext: Context, code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.wechatLogin(mContext, code, wechatLoginResponseDto)
        }
    }



    /**
     * This overload publishes into wechatLoginFirstResponseDto instead, so observers of one
     * overload never receive the other's results.
     */
    fun wechatLogin(mContext: Context, mobile: String, verCode: String, oauthOpenId: String, oauthType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.wechatLogin(mContext, mobile, verCode, oauthOpenId , oauthType, wechatLoginFirstResponseDto)
        }
    }
}
