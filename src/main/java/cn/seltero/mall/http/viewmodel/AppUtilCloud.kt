/*
 * Performs the carrier one-tap login by sending the JiVerify body to the backend and handling the
 * reply. On code 200 it stores the token with an absolute expiry and the user id in UserCache. It
 * then closes the verification login page and posts LOGIN_SUCCESS with the push registration id.
 * Other codes or a missing body show a toast, and transport failures show the throwable's message.
 */
package cn.seltero.mall.http.viewmodel

import android.content.Context
import cn.db.UserCache
import cn.seltero.mall.http.AppApi
import cn.seltero.mall.http.dto.request.JiVerifyRequestDto
import cn.seltero.mall.http.dto.response.LoginSuccessResponseDto
import cn.event.MessageEvent
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.RequestCallback
import cn.jpush.android.api.JPushInterface
import cn.ixtero.RetrofitManager
import cn.ixtero.Url
import cn.ixtero.beans.BaseResp
import cn.ixtero.net.NetworkCallback
import cn.beldelix.YZStringUtil
import cn.beldelix.YZToastUtil
import com.luck.picture.lib.tools.ToastUtils
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response
import java.util.Date

class AppUtilCloud {

    companion object {

        private var instance: AppUtilCloud? = null

        /**
         * Returns the cached instance, or creates one under the class lock and stores it.
         */
        fun getInstance(): AppUtilCloud {
            return instance ?: synchronized(AppUtilCloud::class.java) {
                AppUtilCloud().also { instance = it }
            }
        }
    }

    /**
     * 极光登录和验证
     */
    fun loginJiVerify(
        context: Context,
        body: JiVerifyRequestDto
    ) {
        // The service is built on every call, with the same arguments the Koin module uses.
        val appApi =
            RetrofitManager.initRetrofit(Url.getUrlBuilder(true), false, 0).getService(AppApi::class.java)
        appApi.jiVerify(body).enqueue(object :
            NetworkCallback<BaseResp<LoginSuccessResponseDto>>(context) {
            override fun onResponse(
                call: Call<BaseResp<LoginSuccessResponseDto>>,
                response: Response<BaseResp<LoginSuccessResponseDto>>
            ) {
                super.onResponse(call, response)

                // Retrofit gives a null body for unsuccessful HTTP statuses; this case shows a
                // generic error toast and stops.
                val baseResp = response.body() ?: run {
                    ToastUtils.s(context, "发生未知错误")
                    return
                }
                // The expiry is the current time plus expiresIn seconds in milliseconds, so
                // expiresIn 7200 stores a date two hours ahead; data is asserted non-null here.
                if (baseResp.code == 200) {

                    // 拿到用户token
                    val token: LoginSuccessResponseDto = baseResp.data!!
                    // 保存这个用户的token
                    UserCache.setToken(
                        token.accessToken,
                        Date(Date().time + token.expiresIn.toLong() * 1000)
                    )
                    UserCache.setUserId(token.userId)

                    ToastUtils.s(context, "运营商快捷登录成功")

                    // 关闭Activity
                    JVerificationInterface.dismissLoginAuthActivity(true, object : RequestCallback<String?> {
                        override fun onResult(code: Int, content: String?) {
                        }
                    })

                    // 极光注册id发送登录成功消息
                    val registrationId = JPushInterface.getRegistrationID(context)
                    // The event is posted only when a registration id exists; otherwise no
                    // subscriber hears of the login.
                    if (registrationId.isNotEmpty()) {

                        // 发送登录成功消息，并发送极光注册id
                        val messageEvent = MessageEvent("LOGIN_SUCCESS")
                        messageEvent.detail = registrationId
                        EventBus.getDefault().post(messageEvent)
                    }
                    return
                }
                // An empty server message falls back to the generic error text.
                val data: String = if (YZStringUtil.isEmpty(baseResp.msg)) {
                    "发生未知错误"
                } else {
                    baseResp.msg
                }

                ToastUtils.s(context, data)
            }

            override fun onFailure(call: Call<BaseResp<LoginSuccessResponseDto>>, t: Throwable) {
                // Network and conversion failures land here instead of in onResponse.
                YZToastUtil.showAgain(context, t.message)
            }
        })
    }
}
