/*
 * Drives the category screen and the goods list against the test server's seeded data. A child
 * tile starts the list with that child's id, and the list pages from 8 to 11 rows. The sort
 * buttons reorder it, and the price pop filters it or refuses a bad range. Expected names, prices
 * and counts come from the seed, and every check waits on adapter contents because loading is
 * asynchronous.
 */
package cn.seltero.mall.goods

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import cn.seltero.mall.AppTestBase
import cn.seltero.mall.activity.CategoryDetailActivity
import cn.seltero.mall.activity.GoodsListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class CategoryGoodsListTest : AppTestBase() {

    @Test
    fun aChildTileOpensTheGoodsOfThatChild() {
        val screen = Robolectric.buildActivity(CategoryDetailActivity::class.java).setup().get()
        val b = screen.mBinding!!
        // Waits until the child list holds two entries; the parent list is checked after that
        // wait.
        waitFor { screen.childAdapter!!.data.size == 2 }
        assertEquals(listOf("服装", "鞋靴", "配饰"), screen.mAdapter!!.data.map { it.categoryName })
        assertEquals(listOf("上装", "下装"), screen.childAdapter!!.data.map { it.categoryName })

        // 上装's second child, 衬衫 (112)
        val tiles = row(b.catrgoryChildRv, 0).findViewById<RecyclerView>(cn.seltero.mall.R.id.child_rv)
        // Each child row holds its own list of tiles; row lays that list out when needed, and
        // index 1 is the second tile.
        row(tiles, 1).performClick()
        // getIntExtra returns 0 when the extra is missing, which fails this check.
        assertEquals(112, started(GoodsListActivity::class.java).getIntExtra("id", 0))

        // Tapping the second parent entry reloads the child list for that parent.
        row(b.catrgoryParentRv, 1).findViewById<android.view.View>(cn.seltero.mall.R.id.reason_tv).performClick()
        waitFor { screen.childAdapter!!.data.map { it.categoryName } == listOf("运动鞋", "休闲鞋") }
    }

    private fun names(screen: GoodsListActivity) = screen.mAdapter!!.data.map { it.goodsName }
    private fun prices(screen: GoodsListActivity) = screen.mAdapter!!.data.map { it.price }

    /**
     * autoLoadMore must report that it started; the wait then needs the new page appended, not
     * replacing the rows.
     */
    private fun loadMore(screen: GoodsListActivity, size: Int) {
        settle(1500) // the footer settles after the last page
        assertTrue(screen.mBinding!!.swipeLayout.autoLoadMore())
        settle(1500)
        waitFor { screen.mAdapter!!.data.size == size }
    }

    @Test
    fun theListPagesAndSortsByPopularityArrivalAndPrice() {
        val screen = Robolectric.buildActivity(GoodsListActivity::class.java, Intent().putExtra("id", 0)).setup().get()
        val b = screen.mBinding!!
        waitFor { screen.mAdapter!!.data.size == 8 }
        // 8 rows on the first page plus 3 on the second make 11.
        loadMore(screen, 11)

        b.priceTv.performClick()
        // Sorting reloads from the first page, so the size drops back to 8 with prices ascending.
        waitFor { screen.mAdapter!!.data.size == 8 && prices(screen) == prices(screen).sorted() }
        assertEquals("刺绣棒球帽", names(screen)[0])
        // A second tap on price flips the order to descending.
        b.priceTv.performClick()
        waitFor { names(screen)[0] == "透气竞速跑鞋" }
        assertEquals(prices(screen).sortedDescending(), prices(screen))
        b.popularTv.performClick()
        waitFor { names(screen)[0] == "轻跑缓震跑步鞋" }
        b.newTv.performClick()
        waitFor { names(screen)[0] == "迷你双肩包" }
        b.defaultTv.performClick()
        waitFor { names(screen)[0] == "纯棉圆领T恤" }
    }

    @Test
    fun thePriceFilterReloadsTheFirstPageWithinTheRange() {
        val screen = Robolectric.buildActivity(GoodsListActivity::class.java, Intent().putExtra("id", 0)).setup().get()
        waitFor { screen.mAdapter!!.data.size == 8 }
        screen.mBinding!!.choiceTv.performClick()
        val pop = screen.choicePop!!.binding
        pop.price1.performClick() // 0 - 199 yuan
        pop.confirmTv.performClick()
        // Prices are held in hundredths of a yuan, so 19900 is the 199 yuan upper end.
        waitFor { screen.mAdapter!!.data.isNotEmpty() && prices(screen).all { it <= 19900 } }
        // 8 plus the one remaining goods gives 9; the distinct count shows the second page added a
        // new goods, not a repeat.
        loadMore(screen, 9) // the next page keeps the range: the one goods left within it
        assertEquals(9, names(screen).distinct().size)
    }

    @Test
    fun aRangeThatIsNotIncreasingIsRefused() {
        val screen = Robolectric.buildActivity(GoodsListActivity::class.java, Intent().putExtra("id", 0)).setup().get()
        waitFor { screen.mAdapter!!.data.size == 8 }
        screen.mBinding!!.choiceTv.performClick()
        // A minimum of 300 above a maximum of 100 is refused with a toast, and the list keeps its
        // 8 rows.
        screen.choicePop!!.binding.apply { priceEdMin.setText("300"); priceEdMax.setText("100"); confirmTv.performClick() }
        assertEquals("请输入正确价格区间", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        settle()
        assertEquals(8, screen.mAdapter!!.data.size)
        // a cleared range is no range, even after a preset filled the fields
        org.robolectric.shadows.ShadowToast.reset()
        // The toast was reset just before, so a toast read here comes from this confirm.
        screen.choicePop!!.binding.apply { price3.performClick(); clearTv.performClick(); confirmTv.performClick() }
        assertEquals("请输入正确价格区间", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }
}
