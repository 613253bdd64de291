/*
 * Runs a suspending request inside a Flow and reports the outcome to a StateLiveData as a BaseResp
 * tagged with a DataState. executeResp runs block on Dispatchers.IO, toasts any server msg, marks
 * the response successful and posts it from collect. If block or the toast step throws, catch
 * turns the exception into a user toast, using networkCodeCallback for HTTP status codes. It then
 * posts the response marked STATE_ERROR with the throwable attached. The overload taking url does
 * the same, but also writes that url onto the response in every state, and subclasses can override
 * networkCodeCallback to change the status-code mapping.
 */
package cn.ixtero

import android.content.Context
import android.net.ParseException
import android.util.Log
import cn.BaseSetting
import cn.ixtero.beans.BaseResp
import cn.ixtero.beans.DataState
import cn.ixtero.beans.ErrorBody
import cn.ixtero.net.StateLiveData
import cn.beldelix.ModulesMessageUtils
import cn.beldelix.OkLogger
import cn.beldelix.YZStringUtil
import cn.beldelix.YZToastUtil
import com.google.gson.JsonParseException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.onStart
import org.json.JSONException
import retrofit2.HttpException

private const val TAG = "BaseRepository"

/**
 * @desc  仓库模块
 */
open class BaseRepository {
    /**
     * Suspends until the flow finishes; the caller gets results only through stateLiveData, never
     * as a return value.
     */
    suspend fun <T> executeResp(
        block: suspend () -> BaseResp<T>,
        stateLiveData: StateLiveData<T>,
        mContext: Context
    ) {

        // Shared between the flow stages and replaced by the response once block returns, so if
        // block throws, catch posts this fresh, empty BaseResp instead.
        var baseResp = BaseResp<T>()
        flow {
            val resp = block.invoke()
            // Assigning before the toast and the state change means a failure after this point
            // posts the real response rather than the empty one.
            baseResp = resp
            baseResp.apply {
                if (!YZStringUtil.isEmpty(this.msg)) {
                    YZToastUtil.showMessage(BaseSetting.getInstance().getContext(), this.msg)
                }
            }
            OkLogger.d("executeReqWithFlow:success")
            // Set on the object that collect posts; collect ignores the emitted value and posts
            // baseResp, which is resp at this point.
            baseResp.dataState = DataState.STATE_SUCCESS
            emit(resp)
        }.flowOn(Dispatchers.IO) //指定上游flow执行的线程，可以指定多次，但是只有第一次有效
            .onStart {
                OkLogger.d("executeReqWithFlow:onStart")
                // Runs before the upstream starts, so it changes the initial BaseResp, not the
                // response later returned by block.
                baseResp.dataState = DataState.STATE_LOADING
            }.onEmpty {
                OkLogger.d("executeReqWithFlow:onEmpty")
                baseResp.dataState = DataState.STATE_EMPTY
            }.catch {
                // catch only sees exceptions from the stages above it (block, the toast, onStart,
                // onEmpty); an exception thrown inside collect propagates to the caller of
                // executeResp.
                when (it) {
                    is HttpException -> {
                        if (!YZStringUtil.isEmpty(it.message())) {
                            OkLogger.e("${it.code()},${it.message()}")
                        }
                        // Example: a 401 triggers the login callback and toasts its message; a 404
                        // is not mapped, so the body carries -1 and the unknown-error text, which
                        // is toasted; 200 and 400 yield an empty message, so nothing is shown.
                        val body = networkCodeCallback(mContext, it.code())
                        if (body != null && !YZStringUtil.isEmpty(body.errorMessage)) {
                            YZToastUtil.showMessage(
                                BaseSetting.getInstance().getContext(),
                                body.errorMessage
                            )
                        }

                    }
                    is UnknownHostException, is ConnectException -> {
                        // Both cases mean no connection was made: the host name did not resolve or
                        // the connect attempt failed.
                        YZToastUtil.showMessage(
                            BaseSetting.getInstance().getContext(),
                            "网络连接失败，请连接网络~"
                        )

                    }
                    is SocketTimeoutException, is InterruptedIOException -> {
                        // SocketTimeoutException is itself an InterruptedIOException, so this
                        // branch also covers any other interrupted I/O.
                        YZToastUtil.showMessage(
                            BaseSetting.getInstance().getContext(),
                            "网络请求超时~"
                        )

                    }
                    is JsonParseException, is JSONException, is ParseException -> {
                        YZToastUtil.showMessage(
                            BaseSetting.getInstance().getContext(),
                            "解析错误~"
                        )
                    }
                    else -> {
                        // Any other exception gets no toast, only log output.
                        Log.v("BaseRepository", "errorCallback :$it")
                    }
                }
                OkLogger.e(it.toString())
                it.printStackTrace()
                // Every failure, toasted or not, ends here: the error state and throwable are set
                // and one post is made for the failed run.
                baseResp.dataState = DataState.STATE_ERROR
                baseResp.error = it
                stateLiveData.postValue(baseResp)
            }.collect {
                OkLogger.d("executeReqWithFlow: collect")
                // Runs once per emitted value; since block emits once, a successful run produces a
                // single post.
                stateLiveData.postValue(baseResp)
            }


    }

    /**
     * Same pipeline as the overload above, except url is written onto baseResp at every state
     * change, so each posted response carries it.
     */
    suspend fun <T> executeResp(
        block: suspend () -> BaseResp<T>,
        stateLiveData: StateLiveData<T>,
        mContext: Context,
        url: String
    ) {

        var baseResp = BaseResp<T>()
        flow {
            val resp = block.invoke()
            baseResp = resp
            baseResp.apply {
                if (!YZStringUtil.isEmpty(this.msg)) {
                    YZToastUtil.showMessage(BaseSetting.getInstance().getContext(), this.msg)
                }
            }
            OkLogger.d("executeReqWithFlow:success")
            baseResp.dataState = DataState.STATE_SUCCESS
            // Written again because baseResp now refers to resp, not to the object that received
            // url in onStart.
            baseResp.url = url
            emit(resp)
        }.flowOn(Dispatchers.IO) //指定上游flow执行的线程，可以指定多次，但是只有第一次有效
            .onStart {
                OkLogger.d("executeReqWithFlow:onStart")
                baseResp.dataState = DataState.STATE_LOADING
                baseResp.url = url
            }.onEmpty {
                OkLogger.d("executeReqWithFlow:onEmpty")
                baseResp.dataState = DataState.STATE_EMPTY
                baseResp.url = url
            }.catch {
                when (it) {
                    is HttpException -> {
                        if (!YZStringUtil.isEmpty(it.message())) {
                            OkLogger.e("${it.code()},${it.message()}")
                        }
                        val body = networkCodeCallback(mContext, it.code())
                        if (body != null && !YZStringUtil.isEmpty(body.errorMessage)) {
                            YZToastUtil.showMessage(
                                BaseSetting.getInstance().getContext(),
                                body.errorMessage
                            )
                        }

                    }
                    is UnknownHostException, is ConnectException -> {
                        YZToastUtil.showMessage(
                            BaseSetting.getInstance().getContext(),
                            "网络连接失败，请连接网络~"
                        )

                    }
                    is SocketTimeoutException, is InterruptedIOException -> {
                        YZToastUtil.showMessage(
                            BaseSetting.getInstance().getContext(),
                            "网络请求超时~"
                        )

                    }
                    is JsonParseException, is JSONException, is ParseException -> {
                        YZToastUtil.showMessage(
                            BaseSetting.getInstance().getContext(),
                            "解析错误~"
                        )
                    }
                    else -> {
                        Log.v("BaseRepository", "errorCallback :$it")
                    }
                }
                OkLogger.e(it.toString())
                it.printStackTrace()
                baseResp.dataState = DataState.STATE_ERROR
                baseResp.error = it
                // Needed here too: if block threw, baseResp is still the initial object, and if it
                // threw later, baseResp is resp.
                baseResp.url = url
                stateLiveData.postValue(baseResp)
            }.collect {
                OkLogger.d("executeReqWithFlow: collect")
                stateLiveData.postValue(baseResp)
            }


    }

    /**
     * 网络状态码的回调
     */
    open fun networkCodeCallback(context: Context, code: Int): ErrorBody {
        // Defaults for any code not listed below, such as 404 or 503: code -1 with the
        // unknown-error message.
        var codeStr = -1
        var msg = "未知错误"
        when (code) {
            200 -> {
                // 200 and 400 both map to code 0 with an empty message, which executeResp treats
                // as nothing to toast.
                codeStr = 0
                msg = ""
            }
            400 -> {
                codeStr = 0
                msg = ""
            }
            401 -> {
                codeStr = 401
                // The login callback is optional; when none is registered, a 401 only produces the
                // re-login message.
                if (ModulesMessageUtils.getInstance().getModulesMessageCallback() != null) {
                    ModulesMessageUtils.getInstance()
                        .getModulesMessageCallback()
                        .onNeedToLogin(context)
                }
                msg = "请重新登录"
            }
            403 -> {
                codeStr = 403
                msg = "权限错误"
            }
            500 -> {
                codeStr = 500
                msg = "服务器错误"
            }
            501 -> {
                codeStr = 501
                msg = "服务器连接超时"
            }
            502 -> {
                codeStr = 502
                msg = "服务未就绪，请稍后再试"
            }
            415 -> {
                codeStr = 415
                msg = "服务器无法处理请求附带的媒体格式"
            }

        }

        // A new ErrorBody is built on every call, whichever branch matched.
        val body = ErrorBody()
        body.code = codeStr
        body.errorMessage = msg
        return body
    }

}
