package cn.seltero.mall.home

import android.os.Looper
import android.view.View
import cn.db.UserCache
import cn.seltero.mall.AppTestBase
import cn.seltero.mall.R
import cn.seltero.mall.activity.LoginActivity
import cn.seltero.mall.activity.MainActivity
import cn.seltero.mall.fragment.HomeFragment
import org.junit.Assert.assertNotEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Logs in on the login screen as a user does; the stand-in's SMS code is the phone's last 6 digits. */
fun logIn(phone: String) {
    UserCache.userCacheClear()
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    val views = login.mBinding!!
    views.etPhone.setText(phone)
    views.btnSendSms.performClick()
    views.etCode.setText(phone.takeLast(6))
    views.cbAll.isChecked = true
    views.btnLogin.performClick()
    AppTestBase.waitFor { login.isFinishing }
    assertNotEquals("", UserCache.getToken())
}

/** Opens the app's main screen on its first tab, the home tab. */
fun openHome(): Pair<MainActivity, HomeFragment> {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.findViewById<View>(R.id.menu_one)!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    return main to main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
}
