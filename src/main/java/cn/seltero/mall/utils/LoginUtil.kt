package cn.seltero.mall.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import cn.seltero.mall.activity.LoginActivity

/**
 * The one way into login: every screen that needs a signed-in user, and the HTTP 401 answer,
 * open LoginActivity through here.
 */
object LoginUtil {

    @JvmStatic
    fun doLogin(context: Context) {
        val intent = Intent(context, LoginActivity::class.java)
        // A login screen already on top is reused instead of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
