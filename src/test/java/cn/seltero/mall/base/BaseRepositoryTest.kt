/*
 * Calls executeResp with a block that either uses the real AppApi against the test server or
 * throws a chosen exception. It then checks what is posted to the StateLiveData and which toast is
 * shown. During each execute the ModulesMessageUtils callback is replaced by a recorder, so any
 * request to log in is collected. The app's own callback is put back after each test.
 */
package cn.seltero.mall.base

import android.content.Context
import android.os.Looper
import cn.beldelix.ModulesMessageUtils
import cn.ixtero.BaseRepository
import cn.ixtero.beans.BaseResp
import cn.ixtero.beans.DataState
import cn.ixtero.net.StateLiveData
import cn.seltero.mall.AppTestBase
import cn.seltero.mall.http.AppApi
import cn.seltero.mall.http.dto.request.GoodListResquestDto
import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response

/** executeResp, which every AppRepo call goes through: what reaches the screens and the user on each outcome. */
class BaseRepositoryTest : AppTestBase() {
    private val app: Context = RuntimeEnvironment.getApplication()
    private val askedToLogin = mutableListOf<Context>()
    /**
     * Read when the test instance is built, before any execute replaces it, so restoreLogin
     * restores the app's callback.
     */
    private val appLogin = ModulesMessageUtils.getInstance().modulesMessageCallback

    @After
    fun restoreLogin() = ModulesMessageUtils.getInstance().setMoudlesMessageCallback(appLogin)

    /**
     * runBlocking waits for executeResp to return; idling the main looper then runs anything it
     * posted before the value is read.
     */
    private fun <T> execute(block: suspend () -> BaseResp<T>): StateLiveData<T> {
        ModulesMessageUtils.getInstance().setMoudlesMessageCallback { askedToLogin += it }
        val data = StateLiveData<T>()
        runBlocking { BaseRepository().executeResp(block, data, app) }
        shadowOf(Looper.getMainLooper()).idle()
        return data
    }

    @Test
    fun theServersAnswerIsPostedAndItsMessageShown() {
        val api = GlobalContext.get().get<AppApi>()
        val goods = execute { api.goodList(GoodListResquestDto()) }.value!!
        assertTrue(goods.isSuccess)
        assertEquals(DataState.STATE_SUCCESS, goods.dataState)
        assertTrue(goods.data!!.rows.isNotEmpty())
        // A refusal in the answer's body is an answer too: posted, with the server's message toasted.
        val refused = execute { api.login("13940000009", "000000") }.value!!
        assertFalse(refused.isSuccess)
        assertEquals("验证码错误或已失效", refused.msg)
        // toast() prefers the app's own toast view, so this is the text the user sees.
        assertEquals(refused.msg, toast())
        assertTrue(askedToLogin.isEmpty())
    }

    @Test
    fun failuresArePostedAsErrorsAndShowTheirReason() {
        // linkedMapOf keeps this order; an HTTP 500 with an empty body, a refused connection, a
        // timeout and a parse failure each map to their expected toast.
        val failures = linkedMapOf<Throwable, String>(
            HttpException(Response.error<Any>(500, "".toResponseBody())) to "服务器错误",
            ConnectException() to "网络连接失败，请连接网络~",
            SocketTimeoutException() to "网络请求超时~",
            JsonParseException("") to "解析错误~",
        )
        for ((failure, message) in failures) {
            // The block throws from inside executeResp's call, as a failing request would.
            val posted = execute<Any> { throw failure }.value!!
            assertEquals(DataState.STATE_ERROR, posted.dataState)
            // The posted answer keeps the very exception object, not a wrapper.
            assertSame(failure, posted.error)
            assertEquals(message, toast())
        }
        assertTrue(askedToLogin.isEmpty())
    }
}
