/*
 * Switches the stored API host to whichever of the two hosts is not the current Url.DEBUG_BASE,
 * after starting a logout.
 */
package cn.seltero.mall.activity.settings

import android.view.View
import cn.db.UserCache
import cn.ixtero.Url

/**
 * 切换环境监听类
 */
internal class ChangeUrlClickListener(private val activity: SettingsActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // This must be set before logout so that SettingsActivity's logoutData observer restarts
        // the app instead of doing a plain sign-out.
        activity.isChangeUrl = true
        activity.mViewModel.logout(activity.mContext)
        if (Url.DEBUG_BASE == "beta-api.shop.example") {
            UserCache.setUrl("api.shop.example")
        } else {
            UserCache.setUrl("beta-api.shop.example")
        }
    }
}
