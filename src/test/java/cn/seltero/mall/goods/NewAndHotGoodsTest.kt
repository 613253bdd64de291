/*
 * These Robolectric tests cover the new-arrivals and recommended goods lists. Each is read through
 * its screen's adapter after the first load. The new-arrivals test drives the price filter popup.
 * The recommended test makes a load-more fail inside offline, waits for the refresh layout to
 * settle back to None, then loads the next page for real.
 */
package cn.seltero.mall.goods

import cn.seltero.mall.AppTestBase
import cn.seltero.mall.activity.GoodsNewListActivity
import cn.seltero.mall.activity.RecommandGoodListActivity
import cn.seltero.mall.adapter.MallListItemAdapter
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class NewAndHotGoodsTest : AppTestBase() {

    @Test
    fun newArrivalsOpenNewestFirstAndShowThePriceFilterResult() {
        val screen = Robolectric.buildActivity(GoodsNewListActivity::class.java).setup().get()
        waitFor { screen.mAdapter!!.data.size == 8 }
        assertEquals("迷你双肩包", screen.mAdapter!!.data[0].goodsName)
        screen.mBinding!!.choiceTv.performClick()
        // The bounds 200 and 500 must leave exactly two of the eight goods, in this order.
        screen.choicePop!!.binding.apply { priceEdMin.setText("200"); priceEdMax.setText("500"); confirmTv.performClick() }
        waitFor { screen.mAdapter!!.data.map { it.goodsName } == listOf("透气竞速跑鞋", "轻跑缓震跑步鞋") }
    }

    @Test
    fun goodPicksListTheBestSellersFirst() {
        val screen = Robolectric.buildActivity(RecommandGoodListActivity::class.java).setup().get()
        val list = screen.mBinding!!.rvGoods.adapter as MallListItemAdapter
        waitFor { list.data.isNotEmpty() }
        assertEquals(listOf("轻跑缓震跑步鞋", "经典低帮帆布鞋", "刺绣棒球帽"), list.data.take(3).map { it.goodsName })

        // A next page that fails stops the spinner and is asked for again.
        val layout = screen.mBinding!!.swipeLayout
        offline {
            assertTrue(layout.autoLoadMore())
            // The first wait sees the load begin. The second sees the failure end it, so the
            // spinner does not hang.
            waitFor { settle(50); layout.state != RefreshState.None }
            waitFor { settle(100); layout.state == RefreshState.None }
        }
        // A new autoLoadMore must be accepted after the failed one. Reaching 11 items shows the
        // failed page was asked for again.
        assertTrue(layout.autoLoadMore())
        waitFor { settle(50); list.data.size == 11 }
    }
}
