/*
 * Opens two screens of each of two classes and checks that the back button, finishing by class and
 * finishing all each close exactly the screens meant. Every screen is built with setup(), so each
 * is open before any close.
 */
package cn.seltero.mall.base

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

    @Test
    fun screensCloseOneAtATimeByClassOrAll() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val about2 = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()
        val security2 = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()

        // Only the newest screen finishes, though an older one of the same class stays open, so
        // back closes one instance.
        security.mBinding!!.ivBack.performClick() // YZActivityUtil.finish(mContext)
        assertTrue(security.isFinishing)
        assertFalse(about.isFinishing || about2.isFinishing || security2.isFinishing)

        // Both screens of the class finish; the other class is left alone.
        YZActivityUtil.finishActivity(AboutActivity::class.java)
        assertTrue(about.isFinishing && about2.isFinishing)
        assertFalse(security2.isFinishing)

        // A screen opened after the class-wide close is reached by finishAllActivity along with
        // the survivor.
        val about3 = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        YZActivityUtil.finishAllActivity()
        assertTrue(security2.isFinishing && about3.isFinishing)
    }
}
