/*
 * Builds one shared Retrofit instance and creates service interfaces from it. initRetrofit must be
 * called first: it builds a fresh OkHttpClient and replaces any earlier instance. getService
 * throws until that has happened, and each call creates its proxy from whichever instance the last
 * initRetrofit set.
 */
package cn.ixtero

import android.util.Log
import cn.ixtero.interceptor.SaveCookiesInterceptor
import cn.ixtero.interceptor.WriteCookiesInterceptor
import java.util.concurrent.TimeUnit
import kotlin.UninitializedPropertyAccessException
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

private const val TAG = "RetrofitManager"

object RetrofitManager {

    private var mRetrofit: Retrofit? = null

    /**
     * Interceptors run in the order added: the optional cookie-saving one, then
     * WriteCookiesInterceptor with isNeedToken, then logging at BASIC level, which covers request
     * and response lines only.
     */
    private fun getOkHttpClient(isNeedSaveCookie: Boolean, isNeedToken: Int): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.readTimeout(60, TimeUnit.SECONDS)
        builder.writeTimeout(60, TimeUnit.SECONDS)
        builder.connectTimeout(60, TimeUnit.SECONDS)
        builder.callTimeout(60, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)
        // With redirects turned off, a 3xx response reaches the caller as-is instead of being
        // followed.
        builder.followRedirects(false)
        // 获取保存 Cookie 的拦截器
        if (isNeedSaveCookie) {
            builder.addInterceptor(SaveCookiesInterceptor())
        }
        // token
        builder.addInterceptor(WriteCookiesInterceptor(isNeedToken))
        val loggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger {
            Log.d(TAG, "log: $it")
        }).setLevel(HttpLoggingInterceptor.Level.BASIC)
        builder.addInterceptor(loggingInterceptor)
        // TLS uses the platform's default certificate and hostname verification
        return builder.build()
    }

    /**
     * Returns this so getService can be chained directly onto the init call.
     */
    fun initRetrofit(url: String, isNeed: Boolean, isNeedToken: Int): RetrofitManager {
        mRetrofit = Retrofit.Builder()
            .baseUrl(url)
            .client(getOkHttpClient(isNeed, isNeedToken))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return this
    }

    fun <T> getService(serviceClass: Class<T>): T {
        if (mRetrofit == null) {
            throw UninitializedPropertyAccessException("Retrofit必须初始化")
        }
        return mRetrofit!!.create(serviceClass)
    }
}
