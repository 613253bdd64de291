/*
 * These Robolectric tests cover the signed-in lists: browse history, goods favourites and shop
 * favourites. Each test logs in with its own account so the server state does not mix between
 * tests. Each builds that state first, through visit or by opening shop screens, and only then
 * builds the list screen, so the list's first load already holds it. Removal goes through a long
 * press or an icon, nothingStarted, then confirmDialog. The expected orders put the item touched
 * most recently first.
 */
package cn.seltero.mall.goods

import android.content.Intent
import cn.seltero.mall.AppTestBase
import cn.seltero.mall.activity.GoodCollectActivity
import cn.seltero.mall.activity.GoodsDetailActivity
import cn.seltero.mall.activity.HistoryActivity
import cn.seltero.mall.activity.ShopActivity
import cn.seltero.mall.activity.ShopCollectActivity
import cn.seltero.mall.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class MeShopListsTest : AppTestBase() {

    /** Opens each goods' detail, which the server records as browsed, and taps favourite when asked. */
    private fun visit(vararg ids: Int, favour: Boolean = false) = ids.forEach { id ->
        val detail = Robolectric.buildActivity(GoodsDetailActivity::class.java, Intent().putExtra("id", id)).setup().get()
        // Waiting for the name keeps the favourite tap from running before the detail has loaded.
        waitFor { detail.mBinding!!.tvName.text.isNotEmpty() }
        if (favour) {
            detail.mBinding!!.ivCollectIcon.performClick()
            // visit returns only after the favourite is confirmed, so the next visit or list load
            // sees it.
            waitFor { detail.mGoodsdetail.isFavorite }
        }
    }

    private fun nothingStarted() {
        settle()
        // nextStartedActivity takes the next started intent from the application's queue. null
        // means the long press did not also count as a tap.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun historyListsBrowsedGoodsDeletesOneOnLongPressAndClearsAll() {
        logIn("13910000005")
        visit(3, 7, 11)
        val screen = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        // Newest first: goods 11, visited last, leads.
        waitFor { screen.mAdapter!!.data.map { it.id } == listOf(11, 7, 3) }
        // Row 1 is goods 7. After the dialog, the expected list shows that only that row went.
        row(screen.mBinding!!.rvGoods, 1).findViewById<android.view.View>(R.id.content_ll).let(::longPress)
        nothingStarted()
        confirmDialog()
        waitFor { screen.mAdapter!!.data.map { it.id } == listOf(11, 3) }
        row(screen.mBinding!!.rvGoods, 0).findViewById<android.view.View>(R.id.content_ll).performClick()
        assertEquals(11, started(GoodsDetailActivity::class.java).getIntExtra("id", 0))

        // After the single delete only goods 11 and 3 remain, and clearing must empty the list.
        click(screen.mBinding!!.topBar, "清空")
        waitFor { screen.mAdapter!!.data.isEmpty() }
    }

    @Test
    fun favouritesRemoveOnlyTheGoodsPressedEachTime() {
        logIn("13910000006")
        // Both goods are favoured. Goods 8, favoured last, heads the list.
        visit(4, 8, favour = true)
        val screen = Robolectric.buildActivity(GoodCollectActivity::class.java).setup().get()
        val ids = { screen.mAdapter!!.data.map { it.id } }
        waitFor { ids() == listOf(8, 4) }
        row(screen.mBinding!!.rvGoods, 0).findViewById<android.view.View>(R.id.content_ll).let(::longPress)
        nothingStarted()
        confirmDialog()
        // Only goods 8, pressed at row 0, went; goods 4 stays.
        waitFor { ids() == listOf(4) }

        visit(8, favour = true) // favoured again
        // The favourites screen stays open, so a refresh is needed to see goods 8 again.
        screen.mBinding!!.swipeLayout.autoRefresh()
        waitFor { ids() == listOf(8, 4) }
        // Row 1 is now goods 4, so this removal must leave goods 8 alone.
        row(screen.mBinding!!.rvGoods, 1).findViewById<android.view.View>(R.id.content_ll).let(::longPress)
        confirmDialog()
        waitFor { ids() == listOf(8) }
    }

    @Test
    fun noFavouritesShowTheEmptyViewWhoseButtonGoesBack() {
        logIn("13910000007")
        val screen = Robolectric.buildActivity(GoodCollectActivity::class.java).setup().get()
        // hasEmptyView alone is not enough. isShown also requires the empty layout to be attached
        // and visible.
        waitFor { screen.mAdapter!!.hasEmptyView() && screen.mAdapter!!.emptyLayout!!.isShown }
        // click's result is compared with true, so a missing button fails the test here.
        assertEquals(true, click(screen.mAdapter!!.emptyLayout!!, "去逛逛"))
        // The empty view's button finishes the screen instead of opening another.
        assertEquals(true, screen.isFinishing)
    }

    @Test
    fun shopFavouritesListTheShopsAndUnfavourOne() {
        logIn("13910000008")
        for (id in listOf(1, 3)) {
            val shop = Robolectric.buildActivity(ShopActivity::class.java, Intent().putExtra("id", id)).setup().get()
            // detailDto is set once the shop has loaded. The favourite icon is tapped only after
            // that.
            waitFor { shop.detailDto != null }
            shop.mBinding!!.shopCollcetImg.performClick()
            waitFor { shop.detailDto?.isFavorite == true }
        }
        val screen = Robolectric.buildActivity(ShopCollectActivity::class.java).setup().get()
        val names = { screen.mAdapter!!.data.map { it.merchantName } }
        // Shop 3 was favoured last and comes first, so row 1 is shop 1.
        waitFor { names() == listOf("拾光配饰", "初白服饰旗舰店") }
        row(screen.mBinding!!.rvGoods, 1).performClick()
        assertEquals(1, started(ShopActivity::class.java).getIntExtra("id", 0))

        // The icon in row 0 unfavours that shop, shop 3, once the dialog is confirmed.
        row(screen.mBinding!!.rvGoods, 0).findViewById<android.view.View>(R.id.icon_right_img).performClick()
        confirmDialog()
        waitFor { names() == listOf("初白服饰旗舰店") }
    }
}
