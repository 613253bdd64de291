/*
 * Opens the goods detail screen for seeded goods ids and checks what it shows. It then follows the
 * spec pop's add-to-cart and buy paths, favouriting, and the links and pops the screen opens.
 * openGoods returns only once the name is filled, that is once the detail answer has been shown.
 * Tests that need a user log in first, each with a different phone number. Server state is read
 * back through the screen's view model with answer(), which waits for a fresh value.
 */
package cn.seltero.mall.goods

import android.content.Intent
import cn.db.UserCache
import cn.seltero.mall.AppTestBase
import cn.seltero.mall.activity.GoodsDetailActivity
import cn.seltero.mall.activity.GoodsDetailOrderConfirmActivity
import cn.seltero.mall.activity.LoginActivity
import cn.seltero.mall.activity.ShopActivity
import cn.seltero.mall.activity.ShoppingCartActivity
import cn.seltero.mall.http.dto.request.GoodsCollectListRequestDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class GoodsDetailTest : AppTestBase() {

    private fun openGoods(id: Int): GoodsDetailActivity {
        val screen = Robolectric.buildActivity(GoodsDetailActivity::class.java, Intent().putExtra("id", id)).setup().get()
        // The name stays empty until the detail answer arrives; waitFor fails after 30 seconds.
        waitFor { screen.mBinding!!.tvName.text.isNotEmpty() }
        return screen
    }

    /** Opens the spec pop from the given button and picks the spec chips, as a user taps them. */
    private fun choose(screen: GoodsDetailActivity, button: android.view.View, vararg specs: String) =
        screen.run {
            // Each spec label must be found and tapped in the pop, or the assertion fails; the pop
            // binding is returned so the caller can tap its buttons.
            button.performClick()
            val pop = mGoodsChoicePop!!.binding
            specs.forEach { assertTrue(click(pop.choiceTypeAddLl, it)) }
            pop
        }

    @Test
    fun detailShowsTheGoodsItsPagesAndRecommendations() {
        val screen = openGoods(1)
        val b = screen.mBinding!!
        assertEquals("纯棉圆领T恤", b.tvName.text)
        assertEquals("¥59.0", b.tvPrice.text)
        // First of three images.
        assertEquals("1/3", b.numTv.text)
        assertEquals(listOf("材质:100%棉", "版型:宽松"), screen.mBasicInfoAdapter!!.data)
        assertEquals("初白服饰旗舰店", b.tvMerchantName.text)
        assertTrue(shadowOf(b.webviewDetail).lastLoadedUrl.endsWith("/h5/goods/1"))
        waitFor { screen.mAdapter!!.data.isNotEmpty() }
        // The recommendations leave out the goods being shown.
        assertFalse(screen.mAdapter!!.data.any { it.id == 1 })

        // The second thumbnail moves the pager to index 1, shown as 2/3.
        row(b.rvSmallGoods, 1).performClick() // second thumbnail
        settle()
        assertEquals("2/3", b.numTv.text)
        val pager = b.vpImages.getChildAt(0) as ViewPager2
        // The ViewPager2's first child is its internal RecyclerView; tapping the current page
        // opens the image dialog at that position.
        row((pager.getChildAt(0) as RecyclerView), pager.currentItem).performClick()
        assertTrue(ShadowDialog.getLatestDialog().let { it.isShowing && it.window!!.decorView.shows("2/3") })
    }

    @Test
    fun addToCartSendsTheChosenSpecAndQuantity() {
        logIn("13910000001")
        val screen = openGoods(1)
        val pop = choose(screen, screen.mBinding!!.btnGoodsAddShop, "黑色", "L")
        // Child 2 is the plus button, taking the quantity from 1 to 2, the number checked below.
        pop.numberButton.getChildAt(2).performClick() // +
        pop.btnGoodsAddShop.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "加入购物车成功！" }
        // The cart is read from the server, not from the screen.
        val cart = answer(screen.vm().listshoppingCartResponseDto) { screen.vm().shoppingcartList(screen) }
        val line = cart.data!!.flatMap { it.goodsList }.single { it.goodsId == 1 }
        assertEquals(2, line.number)
        // The chosen spec values are joined by commas, with one at each end.
        assertEquals(",黑色,L,", line.sku.sku.single { it.attr == line.skuId }.attrName)
    }

    @Test
    fun buyAsksForLoginThenOpensTheOrderConfirmation() {
        // With the cache cleared there is no token, so buying starts the login screen instead of
        // the order.
        UserCache.userCacheClear()
        var screen = openGoods(1)
        choose(screen, screen.mBinding!!.btnGoodsBuy, "白色", "M").btnGoodsBuy.performClick()
        // started consumes intents up to the match, so the later lookup only sees screens started
        // after this one.
        started(LoginActivity::class.java)

        logIn("13910000002")
        screen = openGoods(1)
        choose(screen, screen.mBinding!!.btnGoodsBuy, "白色", "M").btnGoodsBuy.performClick()
        val order = started(GoodsDetailOrderConfirmActivity::class.java)
        assertEquals(1, order.getIntExtra("id", 0))
        // Quantity 1 here, since plus was not tapped; the detail screen finishes itself after
        // starting the order.
        assertEquals(1, order.getIntExtra("number", 0))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun favouriteAndUnfavouriteAreKeptByTheServer() {
        logIn("13910000003")
        val screen = openGoods(2)
        // Each call asks for page 1 of 15 and waits for a fresh answer.
        val favourites = {
            val dto = GoodsCollectListRequestDto().apply { pageNum = 1; pageSize = 15 }
            answer(screen.vm().goodCollectResponseDto) { screen.vm().goodCollectList(screen, dto) }.data!!.rows.map { it.id }
        }
        screen.mBinding!!.ivCollectIcon.performClick()
        // The flag flips only once the server's answer has been applied.
        waitFor { screen.mGoodsdetail.isFavorite }
        assertEquals(listOf(2), favourites())
        screen.mBinding!!.ivCollectIcon.performClick()
        waitFor { !screen.mGoodsdetail.isFavorite }
        assertEquals(emptyList<Int>(), favourites())
    }

    @Test
    fun shopLinkCartIconAndThePopsOpen() {
        val screen = openGoods(5)
        val b = screen.mBinding!!
        b.merchantTv.performClick()
        // In the seed data, goods 5 belongs to shop 2.
        assertEquals(2, started(ShopActivity::class.java).getIntExtra("id", 0))
        b.goodsShoppingcartIcon.performClick()
        started(ShoppingCartActivity::class.java)
        // Each pop dims the screen behind it while it shows.
        for (opener in listOf(b.tvTips, b.transPriceContentTv, b.goodChoiceContentTv)) {
            opener.performClick()
            assertEquals(0.5f, screen.window.attributes.alpha)
            // Alpha is put back to 1 so the next pop can't pass on a leftover 0.5.
            screen.window.attributes = screen.window.attributes.apply { alpha = 1f }
        }
        b.bar.getChildAt(2).performClick() // share
        assertTrue(screen.sharePop != null)
    }
}
