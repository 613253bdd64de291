package cn.seltero.mall.home

import android.os.Looper
import cn.seltero.mall.AppTestBase
import cn.seltero.mall.fragment.HomeWaterFlowFragment
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HomeTabTest : AppTestBase() {

    @Test
    fun recommendedTabListsArticles() {
        val (main, home) = openHome()
        shadowOf(Looper.getMainLooper()).idle()
        println("frags=" + home.childFragmentManager.fragments + " vp=" + home.mBinding!!.vp2Content.width + "x" + home.mBinding!!.vp2Content.height + " items=" + home.mBinding!!.vp2Content.childCount)
        println("main frags=" + main.supportFragmentManager.fragments + " visible=" + home.isVisible)
        waitFor { home.childFragmentManager.fragments.isNotEmpty() }
        val water = home.childFragmentManager.fragments.filterIsInstance<HomeWaterFlowFragment>().single()
        waitFor { (water.mAdapter?.data?.size ?: 0) > 0 }
        println(water.mAdapter!!.data.map { it.title })
    }
}
