package cn.seltero.mall.base

import android.app.Activity
import cn.beldelix.YZActivityUtil
import cn.seltero.mall.AppTestBase
import cn.seltero.mall.activity.settings.AboutActivity
import cn.seltero.mall.activity.settings.AccountSecurityActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** YZActivityUtil's stack of open screens, which BaseActivity fills. */
class ActivityStackTest : AppTestBase() {

    private fun <T : Activity> open(screen: Class<T>): T = Robolectric.buildActivity(screen).setup().get()

    @Test
    fun screensCloseOneAtATimeByClassOrAll() {
        val about = open(AboutActivity::class.java)
        val about2 = open(AboutActivity::class.java)
        val security = open(AccountSecurityActivity::class.java)
        val security2 = open(AccountSecurityActivity::class.java)

        security.mBinding!!.ivBack.performClick() // YZActivityUtil.finish(mContext)
        assertTrue(security.isFinishing)
        assertFalse(about.isFinishing || about2.isFinishing || security2.isFinishing)

        YZActivityUtil.finishActivity(AboutActivity::class.java)
        assertTrue(about.isFinishing && about2.isFinishing)
        assertFalse(security2.isFinishing)

        val about3 = open(AboutActivity::class.java)
        YZActivityUtil.finishAllActivity()
        assertTrue(security2.isFinishing && about3.isFinishing)
    }
}
