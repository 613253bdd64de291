package cn.seltero.mall.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import cn.beldelix.ModulesMessageUtils

/**
 * The app's answer to the network layer's messages (set by MainActivity). A 401 is reported from
 * the request's IO thread, so the login screen is opened on the main thread.
 */
class ModulesMessageImpl : ModulesMessageUtils.ModulesMessageCallback {

    override fun onNeedToLogin(context: Context) {
        Handler(Looper.getMainLooper()).post { LoginUtil.doLogin(context) }
    }
}
