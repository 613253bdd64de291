/*
 * Shows a web page loaded from the GlobalConfigEnum.LOGINOUT_INF0 address and lets the user remove
 * their account with a button. The button calls clearUser on the AppViewModel, and the result
 * comes back through clearUserResponseDto. On success the local user cache is cleared and every
 * activity is finished. On failure only a toast is shown. When the screen is destroyed, all
 * WebView cookies are removed.
 */
package cn.seltero.mall.activity

import android.content.pm.ApplicationInfo
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import cn.draberex.BaseActivity
import cn.db.UserCache
import cn.seltero.mall.databinding.ActivityLogoutBinding
import cn.seltero.mall.enums.GlobalConfigEnum
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.beldelix.YZActivityUtil
import cn.zalrefen.YZProgressDialogWork
import com.luck.picture.lib.tools.ToastUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogutActivity: BaseActivity<ActivityLogoutBinding>() {
    /**
     * Resolved lazily through Koin. The clearUser call and the clearUserResponseDto observer both
     * go through this one instance.
     */
    private val mViewModel by viewModel<AppViewModel>()
    override fun getViewBinding(savedInstanceState: Bundle?) = ActivityLogoutBinding.inflate(layoutInflater)

    override fun initData() {
        // Runs before loadUrl so the SSL and navigation clients are attached before the first
        // request starts.
        initWebView()
        mBinding!!.webView.loadUrl(GlobalConfigEnum.LOGINOUT_INF0.value)
    }

    override fun initEvent() {
        mBinding!!.btnSave.setOnClickListener {
            // The dialog opened here is closed in both branches of the clearUserResponseDto
            // observer.
            YZProgressDialogWork.getInstance.showProgressDialog(mContext)
            mViewModel.clearUser(mContext)
        }
        // Bound to this activity's lifecycle, so results arrive only while the screen is at least
        // started.
        mViewModel.clearUserResponseDto.observe(this){
            if (it.isSuccess){
                YZProgressDialogWork.getInstance.closeProgressDialog()
                ToastUtils.s(mContext, "注销账户成功")
                // The cached user data is cleared before the activities are finished.
                UserCache.userCacheClear()
                YZActivityUtil.finishAllActivity()
            } else {
                YZProgressDialogWork.getInstance.closeProgressDialog()
                ToastUtils.s(mContext, "注销账户失败")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, whether or not the account was removed, so no web session cookies
        // are kept.
        CookieSyncManager.createInstance(this)
        CookieManager.getInstance().removeAllCookie()
        CookieSyncManager.getInstance().sync()
        mBinding!!.webView.webviewCancel()
    }

    private fun initWebView() =
        with(mBinding!!) {
            progressHorizontal.max=100
            webView.webViewClient = object : WebViewClient() {
                override fun onReceivedSslError(
                    view: WebView,
                    handler: SslErrorHandler,
                    error: SslError
                ) {
                    // Reject pages whose certificate does not validate
                    handler.cancel()
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Every link is loaded in this same WebView instead of an outside browser.
                    // Returning true tells WebView the app has handled the navigation.
                    Log.v("onLoadResource", url)
                    mBinding!!.webView.loadUrl(url)
                    return true
                }
            }
            webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                }
            }
            // Remote WebView debugging is turned on only when the app is built with
            // FLAG_DEBUGGABLE.
            WebView.setWebContentsDebuggingEnabled(0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
        }
}
