/*
 * These Robolectric tests cover ShopActivity, opened with the shop id as an extra. The first test
 * checks the header, one ShopGoodsFragment per category, goods taps, the search button's extras,
 * and the tabs after recreation. Tabs are found by mIndex in the activity's fragment manager. The
 * second test logs in and toggles the shop favourite twice, each time waiting for detailDto to
 * report the new state.
 */
package cn.seltero.mall.goods

import android.content.Intent
import cn.seltero.mall.AppTestBase
import cn.seltero.mall.activity.GoodsDetailActivity
import cn.seltero.mall.activity.SearchActivity
import cn.seltero.mall.activity.ShopActivity
import cn.seltero.mall.fragment.ShopGoodsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class ShopTest : AppTestBase() {

    @Test
    fun shopShowsItsHeaderAndOneGoodsTabPerCategory() {
        val shop = Robolectric.buildActivity(ShopActivity::class.java, Intent().putExtra("id", 2)).setup().get()
        val b = shop.mBinding!!
        // The name shows the header has loaded; the adapter shows the tabs exist.
        waitFor { b.shopNameTv.text == "步履运动" && b.vp2Content.adapter != null }
        assertEquals(listOf("跑步鞋", "帆布鞋"), (0..1).map { b.vp2Content.adapter!!.getPageTitle(it) })
        // This is a lambda rather than a value, because page 1 is created only after switching to
        // it.
        val tab = { i: Int -> shop.supportFragmentManager.fragments.filterIsInstance<ShopGoodsFragment>().single { it.mIndex == i } }
        waitFor { tab(0).mAdapter!!.data.size == 2 }
        // Compared as sets, so the order of goods within the tab does not matter.
        assertEquals(setOf("轻跑缓震跑步鞋", "透气竞速跑鞋"), tab(0).mAdapter!!.data.map { it.goodsName }.toSet())
        b.vp2Content.currentItem = 1
        settle()
        waitFor { tab(1).mAdapter!!.data.map { it.goodsName }.toSet() == setOf("经典低帮帆布鞋", "高帮帆布鞋") }
        row(tab(1).mBinding!!.rvGoods, 0).performClick()
        assertEquals(tab(1).mAdapter!!.data[0].id, started(GoodsDetailActivity::class.java).getIntExtra("id", 0))

        b.ivSetting.performClick()
        val search = started(SearchActivity::class.java)
        assertEquals(1, search.getIntExtra("isGood", 0))
        // The search receives this shop's id, 2, as merchantId.
        assertEquals(2, search.getIntExtra("merchantId", 0))

        // Rebuilt by the system (a turn of the screen), each goods tab comes back with its category.
        val again = Robolectric.buildActivity(ShopActivity::class.java, Intent().putExtra("id", 2)).setup()
        waitFor { again.get().mBinding!!.vp2Content.adapter != null }
        again.recreate()
        // Tab 1 is looked up without switching pages, so the fragment manager must have restored
        // it with its index.
        val back = again.get().supportFragmentManager.fragments.filterIsInstance<ShopGoodsFragment>().single { it.mIndex == 1 }
        waitFor { back.mAdapter?.data?.map { it.goodsName }?.toSet() == setOf("经典低帮帆布鞋", "高帮帆布鞋") }
    }

    @Test
    fun favouringAShopIsKeptByTheServerAndUndone() {
        logIn("13910000004")
        val shop = Robolectric.buildActivity(ShopActivity::class.java, Intent().putExtra("id", 3)).setup().get()
        // Waiting for detailDto keeps the tap from toggling before the current favourite state is
        // known.
        waitFor { shop.detailDto != null }
        shop.mBinding!!.shopCollcetImg.performClick()
        waitFor { shop.detailDto?.isFavorite == true }
        shop.mBinding!!.shopCollcetImg.performClick()
        // The second tap must undo the first, with the server's answer updating detailDto.
        waitFor { shop.detailDto?.isFavorite == false }
    }
}
