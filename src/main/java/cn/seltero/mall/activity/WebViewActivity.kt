/*
 * Shows a web page whose start URL comes from the intent and gives that page a JavaScript bridge
 * named "android". The page calls in through AndroidtoJs: loadData sends a POST to the app server
 * with the user's token, chooseFile lets the user pick one image, which is then uploaded to OSS
 * with a token fetched at startup, and send hands a "param" and "type" to SkipActivityUtil.
 * Results come back from background threads as EventBus MessageEvents. onMessageEvent receives
 * them on the main thread and turns each one into a JavaScript call on the page. The subscription
 * is opened in initData and closed in onDestroy.
 */
package cn.seltero.mall.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import cn.draberex.BaseActivity
import cn.db.UserCache
import cn.seltero.mall.databinding.ActivityWebviewBinding
import cn.seltero.mall.enums.GlobalConfigEnum
import cn.seltero.mall.http.dto.response.AliOssTokenResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.utils.AliOssUtil
import cn.seltero.mall.utils.HookMacAddressUtils
import cn.seltero.mall.utils.SkipActivityUtil
import cn.event.MessageEvent
import cn.ixtero.Url
import cn.ixtero.beans.BaseResp
import cn.beldelix.YZActivityUtil
import cn.beldelix.YZGlideUtil
import cn.beldelix.YZPermissionUtil
import cn.zalrefen.YZProgressDialogWork
import cn.zalrefen.YZTitleNormalBar

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.ToastUtils

import java.io.IOException
import java.lang.ref.WeakReference

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebViewActivity : BaseActivity<ActivityWebviewBinding>() {

    /**
     * Koin injects this view model lazily on first use, and getAliOssToken is its only user here.
     */
    val mViewModel by viewModel<AppViewModel>()

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityWebviewBinding {
        return ActivityWebviewBinding.inflate(layoutInflater)
    }

    /**
     * Stays null until getAliOssToken's observer gets a successful response; while it is null,
     * chooseFile returns early and the picked image is never uploaded.
     */
    var mOssToken: AliOssTokenResponseDto? = null

    var activity: Activity = this

    var funtionMap: MutableList<HashMap<String, String>> = ArrayList()

    override fun initData() {
        EventBus.getDefault().register(this)
        initWebView()
        // If the extra is missing or empty, no page is loaded, but the bridge below is still
        // attached.
        val url = intent.getStringExtra(UrlKey)
        if (!url.isNullOrEmpty()) {
            mBinding!!.webView.loadUrl(url)
        }
        HookMacAddressUtils.hookMacAddress(activity.applicationContext)

        HookMacAddressUtils.hookMacAddress(activity)
        // The page reaches this object as window.android, so its loadData and chooseFile calls
        // land in the callbacks below.
        mBinding!!.webView.addJavascriptInterface(
            AndroidtoJs(mContext, this,
                object : AndroidtoJs.CallBack {
                    override fun onLoadData(json: String) {
                        // getString throws a JSONException if "path", "data" or "funName" is
                        // missing, so the request ends there and nothing is posted back to the
                        // page.
                        val jsonobject = JSONObject(json)
                        val path = jsonobject.getString("path")
                        val data = jsonobject.getString("data")
                        val funName = jsonobject.getString("funName")
                        // Only the app's own pages call the server with the user's token. The page's
                        // address is read on the screen's thread, as the web view asks.
                        runOnUiThread {
                            // The slash must come right after the base, so with base "B" a page at
                            // "B/shop" passes, while a host that merely starts with "B" does not.
                            // A null page URL fails the check as well.
                            if (mBinding!!.webView.url?.startsWith(Url.getUrlBuilder(true) + "/") == true) {
                                getData(data, path, funName)
                            }
                        }
                    }

                    override fun chooseFile(item: LocalMedia, activity: Activity) {
                        if (mOssToken == null) {
                            return
                        }
                        // A client is built for each upload from the current token, so every
                        // upload uses the latest token received.
                        val client = AliOssUtil.getClient(mOssToken!!, mContext, activity as LifecycleOwner)
                        if (item.realPath == null) {
                            return
                        }
                        val image = item.realPath
                        // AliOssUtil derives the object key from the picked file's name, and the
                        // same key is used again to build the public URL on success.
                        val upLoadName = AliOssUtil.getFileUploadName(item.fileName)
                        val put = PutObjectRequest(mOssToken!!.ossBucket, upLoadName, image)
                        // The upload runs asynchronously. Its callbacks are not on the main
                        // thread, so success goes out as an UPLOAD_IMG event instead of touching
                        // the WebView directly.
                        client.asyncPutObject(put,
                            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                                override fun onSuccess(
                                    request: PutObjectRequest?,
                                    result: PutObjectResult?
                                ) {
                                    Log.d("PutObject", "UploadSuccess")
                                    val path = AliOssUtil.getFileUrl(mOssToken!!, upLoadName)
                                    val messageEvent = MessageEvent("UPLOAD_IMG")
                                    messageEvent.detail = path
                                    EventBus.getDefault().post(messageEvent)
                                }

                                override fun onFailure(
                                    request: PutObjectRequest?,
                                    clientExcepion: ClientException?,
                                    serviceException: ServiceException?
                                ) {
                                    // On failure the progress dialog is closed and a "upload
                                    // failed, please retry" toast is shown; the page itself is
                                    // never told.
                                    YZProgressDialogWork.getInstance.closeProgressDialog()
                                    ToastUtils.s(mContext, "上传失败，请重试")
                                    // 请求异常。
                                    clientExcepion?.printStackTrace()
                                    // 服务异常。
                                    if (serviceException != null) {
                                        Log.e("ErrorCode", serviceException.errorCode)
                                        Log.e("RequestId", serviceException.requestId)
                                        Log.e("HostId", serviceException.hostId)
                                        Log.e("RawMessage", serviceException.rawMessage)
                                    }
                                }
                            })

                    }

                }), "android")
        // An "isAli" extra of any value skips the token request, which leaves mOssToken null and
        // turns image uploads into no-ops for this screen.
        if (!intent.hasExtra("isAli")) {
            getAliOssToken()
        }

    }

    override fun initEvent() {
        // Back first walks the WebView's own history and finishes the activity only when no
        // earlier page is left.
        mBinding!!.rxTitleBar.setLeftBarClickListener(object : YZTitleNormalBar.LeftBarClickListener {
            override fun onLeftBarClick() {
                if (mBinding!!.webView.canGoBack()) {
                    mBinding!!.webView.goBack()
                } else {
                    YZActivityUtil.finish(mContext)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        CookieSyncManager.createInstance(this)
        // Every cookie in the app's WebView cookie store is cleared, not only this page's, so
        // sessions held in cookies end when this screen closes.
        CookieManager.getInstance().removeAllCookie()
        CookieSyncManager.getInstance().sync()
        mBinding!!.webView.webviewCancel()
        HookMacAddressUtils.closeHookMacAddress()
        // Unregistering here pairs with the register call in initData and stops posted results
        // from reaching a destroyed screen.
        EventBus.getDefault().unregister(this)
    }

    fun onFileUpload(img: String) {
        // evaluateJavascript exists only from API 19, so on older devices the page gets no upload
        // result.
        if (Build.VERSION.SDK_INT >= 19) { // 19表示的是android4.4版本
            // The URL is put inside single quotes: an img of "u" runs onFileUpload('u').
            mBinding!!.webView.evaluateJavascript(
                "javascript:onFileUpload('" + img + "')",
                {})
        }
    }

    fun onJSCallBack(funName: String, body: String) {
        if (Build.VERSION.SDK_INT >= 19) { // 19表示的是android4.4版本
            // The body is inserted as a raw JavaScript expression, so funName "cb" with body
            // {"success":1} runs cb({"success":1}).
            mBinding!!.webView.evaluateJavascript(
                "javascript: " + funName + "(" + body + ")",
                ValueCallback {})
        }
    }

    private fun getAliOssToken() {
        // The observer is registered before the request starts so the reply cannot be missed. It
        // follows this activity's lifecycle, and an unsuccessful reply leaves the token unchanged.
        mViewModel.aliOssTokenData.observe(this, object : Observer<BaseResp<AliOssTokenResponseDto>> {
            override fun onChanged(t: BaseResp<AliOssTokenResponseDto>) {
                if (t.isSuccess()) {
                    mOssToken = t.data
                }
            }

        })
        mViewModel.aliOssToken(mContext)
    }

    private fun initWebView() {
        // The bar's maximum of 100 matches the WebView's 0 to 100 progress scale, but
        // onProgressChanged below is empty, so the bar is never moved here.
        mBinding!!.progressHorizontal.max = 100
        mBinding!!.webView.webViewClient = object : WebViewClient() {
            //视为重定向（点击页面中的链接，效果：网页刷新，url发生变化，你的点击事件被执行了）。
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // The two configured URLs open in a new WebViewActivity started with the
                // configured value, not the clicked URL, so any extra path or query on the click
                // is dropped.
                if (url.startsWith(GlobalConfigEnum.URL_CHILDREN_PRIVACY.getValue())) {
                    showActivity(mContext, GlobalConfigEnum.URL_CHILDREN_PRIVACY.getValue())
                    return true
                }
                if (url.startsWith(GlobalConfigEnum.URL_SDK_LIST.getValue())) {
                    showActivity(mContext, GlobalConfigEnum.URL_SDK_LIST.getValue())
                    return true
                }
                // Every other link is loaded into this same view, so navigation stays inside the
                // app instead of going to a browser.
                mBinding!!.webView.loadUrl(url)
                return true
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // Cancelling stops the page from loading on any certificate error instead of
                // continuing.
                handler.cancel() // 证书校验失败时中止加载
            }
        }
        mBinding!!.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
            }
        }
        // Remote debugging is turned on only when the app is built debuggable. The setting is
        // static, so it covers every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
    }

    companion object {
        /**
         * Key of the start URL extra: showActivity writes it and initData reads it.
         */
        var UrlKey = "url";
        fun showActivity(context: Context, url: String?) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(UrlKey, url)
            context.startActivity(intent)
        }
    }

    /**
     * MAIN delivery lets background OkHttp and OSS callbacks reach the WebView on its own thread.
     * Null events and unknown messages are ignored, and LOAD_DATA needs both detail and detail2,
     * which getData always sets.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        if (event == null) {
            return
        }
        when (event.message) {
            "UPLOAD_IMG" -> {
                onFileUpload(event.detail)
            }
            "LOAD_DATA" -> {
                onJSCallBack(event.detail!!, event.detail2!!)
            }
            else -> {
            }
        }
    }

    class AndroidtoJs(
        var context: Context?,
        mActivity: Activity,
        callBack: CallBack
    ) {
        var mActivity: Activity? = mActivity

        var callBack: CallBack? = callBack

        @JavascriptInterface
        fun send(json: String) {
            // "type" must be a string of digits, because toInt throws NumberFormatException
            // otherwise, for example on "a".
            val jsonobject = JSONObject(json)
            SkipActivityUtil().skipActivity(
                context!!,
                jsonobject.getString("param"),
                jsonobject.getString("type").toInt()
            )
        }

        @JavascriptInterface
        fun chooseFile() {
            // The gallery opens only after the photo and camera permissions are granted. It allows
            // a single image, with a camera entry and no cropping.
            YZPermissionUtil.photoAndCamraRxpermission(mActivity, object : YZPermissionUtil.IPermissionSuccess {
                override fun onPermission() {
                    PictureSelector.create(mActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .maxVideoSelectNum(1)
                        .imageEngine(YZGlideUtil.createGlideEngine())
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(true)
                        .isEnableCrop(false)
                        .isCompress(false)
                        .minimumCompressSize(800)
                        .compressQuality(80)
                        .forResult(MyResultCallback(callBack!!, mActivity!!))
                }

            })


        }

        @JavascriptInterface
        fun loadData(json: String) {
            // The JSON passes through unchanged; the activity's callback parses it and checks the
            // page's origin.
            callBack!!.onLoadData(json)
        }

        interface CallBack {
            fun onLoadData(json: String)
            fun chooseFile(img: LocalMedia, mActivity: Activity)
        }
    }


    /**
     * Holds the bridge callback only weakly, so a pending picker does not keep it reachable by
     * itself.
     */
    class MyResultCallback(callback: AndroidtoJs.CallBack, activity: Activity) :
        OnResultCallbackListener<LocalMedia> {
        private val callBackWeakReference: WeakReference<AndroidtoJs.CallBack> = WeakReference(callback)
        private val mActivity: Activity = activity

        override fun onResult(result: MutableList<LocalMedia>) {
            // Single selection means only the first item is used. If the callback has already been
            // collected, get() returns null and the !! throws.
            callBackWeakReference.get()!!.chooseFile(result[0]!!, mActivity)
        }

        override fun onCancel() {

        }
    }

    /**
     * Posts json to base + "/" + path, for example path "order/list" goes to "B/order/list", with
     * the user's token as the Authorization header. Whatever the outcome, funName gets back a JSON
     * string with "success" set to 1 or 0 and, in most cases, a "data" field.
     */
    fun getData(json: String, path: String, funName: String) {

        val r = Request.Builder().url(
            Url.getUrlBuilder(true) + "/" + path
        ).post(
            json.toRequestBody("application/json".toMediaTypeOrNull())
        )
            .addHeader(
                "Authorization",
                UserCache.getToken()
            )
            .build()

        val client = OkHttpClient()
        client.newCall(r).enqueue(object : Callback {
            // A network failure reports success 0 with an empty data object, so the page callback
            // always runs.
            override fun onFailure(call: Call, e: IOException) {
                val myUrl = JSONObject()
                myUrl.put("success", 0)
                val data = JSONObject()
                myUrl.put("data", data)
                val event = MessageEvent("LOAD_DATA")
                event.detail = funName
                event.detail2 = myUrl.toString()
                EventBus.getDefault().post(event)
            }

            override fun onResponse(call: Call, response: Response) {
                var myUrl: JSONObject
                val respCode = response.code
                // Only an exact 200 counts as success, so a 201 or 204 goes to the failure branch.
                if (respCode == 200) {
                    myUrl = JSONObject()
                    myUrl.put("success", 1)
                    val jsonobject = JSONObject(response.body!!.string())
                    // isNull is true both for a JSON null and for a missing key, and then "data"
                    // is left out entirely, giving {"success":1}. A non-object "data", or a body
                    // that is not JSON, throws here instead.
                    val data = if (jsonobject.isNull("data")) "" else jsonobject.getJSONObject("data")
                    if (data != "") {
                        myUrl.put("data", data)
                    }
                } else {
                    // The failure branch never reads the body, so the response is closed here; in
                    // the 200 branch, string() closes it.
                    response.close()
                    myUrl = JSONObject()
                    myUrl.put("success", 0)
                    val data = JSONObject()
                    myUrl.put("data", data)
                }
                val event = MessageEvent("LOAD_DATA")
                event.detail = funName
                event.detail2 = myUrl.toString()
                EventBus.getDefault().post(event)
            }
        })
    }
}
