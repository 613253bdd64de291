/*
 * These Robolectric tests cover the mall tab of the main screen. Each test builds MainActivity,
 * taps menu_two and reaches the single MallNewFragment through the fragment manager. openMall and
 * the grid extension are the shared ways in. grid finds a GoodsGridFragment among the mall
 * fragment's child fragments by its mIndex, so a page must exist before it is looked up.
 * Assertions read adapters and bindings directly and check which activity each tap starts, with
 * fixed counts and names that the test server's data must match.
 */
package cn.seltero.mall.goods

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.seltero.mall.AppTestBase
import cn.seltero.mall.R
import cn.seltero.mall.activity.CategoryDetailActivity
import cn.seltero.mall.activity.FashionDetailActivity
import cn.seltero.mall.activity.GoodsDetailActivity
import cn.seltero.mall.activity.MainActivity
import cn.seltero.mall.activity.SearchActivity
import cn.seltero.mall.activity.WebViewActivity
import cn.seltero.mall.fragment.GoodsGridFragment
import cn.seltero.mall.fragment.MallNewFragment
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MallTabTest : AppTestBase() {

    /** Opens the app's main screen and taps the mall tab; waits for banners and category tabs. */
    private fun openMall(): MallNewFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.menu_two).performClick()
        // idle() runs the work already queued on the main looper, so the tab switch has taken
        // effect before the fragment list is read.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if the switch left no mall fragment attached, or more than one.
        val mall = main.supportFragmentManager.fragments.filterIsInstance<MallNewFragment>().single()
        // Both conditions are needed: the five banners, and the pager adapter that the tests below
        // read with !!.
        waitFor { mall.location1List.size == 5 && mall.mBinding!!.vp2Content.adapter != null }
        return mall
    }

    /**
     * single with a predicate throws when no grid has that index, as for a page the ViewPager2 has
     * not yet created, and also when two grids share it.
     */
    private fun MallNewFragment.grid(index: Int) =
        childFragmentManager.fragments.filterIsInstance<GoodsGridFragment>().single { it.mIndex == index }

    @Test
    fun mallShowsNavigationAndOneGoodsTabPerFirstCategory() {
        val mall = openMall()
        val b = mall.mBinding!!
        waitFor { (b.centerRv1.adapter?.itemCount ?: 0) == 4 && b.mallBannerLl.childCount == 2 }
        // Titles come from the pager adapter in page order, so three categories mean three goods
        // tabs.
        assertEquals(listOf("服装", "鞋靴", "配饰"), (0..2).map { b.vp2Content.adapter!!.getPageTitle(it) })
        val clothes = mall.grid(0)
        waitFor { clothes.mAdapter!!.data.size == 4 }
        assertEquals("纯棉圆领T恤", clothes.mAdapter!!.data[0].goodsName)

        b.vp2Content.currentItem = 1 // a swipe to the second tab
        // ViewPager2 creates page 1 only when layout runs, so grid(1) below depends on this
        // settle.
        settle()
        val shoes = mall.grid(1)
        waitFor { shoes.mAdapter!!.data.size == 4 }
        assertTrue(shoes.mAdapter!!.data.all { it.goodsName.contains("鞋") })
        row(shoes.mBinding!!.rvGoods, 0).performClick()
        // The detail screen must receive the id of the tapped row, read from the same adapter
        // position 0.
        assertEquals(shoes.mAdapter!!.data[0].id, started(GoodsDetailActivity::class.java).getIntExtra("id", 0))
    }

    @Test
    fun goodsTabsComeBackWithTheirCategoriesWhenTheSystemRebuildsTheScreen() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        screen.get().findViewById<View>(R.id.menu_two).performClick()
        settle()
        waitFor { screen.get().supportFragmentManager.fragments.filterIsInstance<MallNewFragment>().single().mBinding!!.vp2Content.adapter != null }
        // recreate destroys and rebuilds the activity from saved state, so the fragment manager
        // restores the mall fragment and its tabs without a tab tap. The fragment is looked up
        // again because the old instance is gone.
        screen.recreate()
        val mall = screen.get().supportFragmentManager.fragments.filterIsInstance<MallNewFragment>().single()
        // Safe calls are used because, right after restoring, the grid may not have its adapter
        // yet.
        waitFor { mall.grid(0).mAdapter?.data?.size == 4 }
        assertEquals("纯棉圆领T恤", mall.grid(0).mAdapter!!.data[0].goodsName)
    }

    @Test
    fun bannerTapsGoByTypeIncludingTheCopyBeforeTheFirstPage() {
        // The first child of vpImages is cast to ViewPager2, and that pager's first child to
        // RecyclerView. A different banner view structure would break these casts.
        val pager = openMall().mBinding!!.vpImages.getChildAt(0) as ViewPager2
        val pages = pager.getChildAt(0) as RecyclerView
        settle()
        // A tap on the page the pager starts on must open goods detail with id 1.
        row(pages, pager.currentItem).performClick()
        assertEquals(1, started(GoodsDetailActivity::class.java).getIntExtra("id", 0))

        // Swiping back from the first page shows the copy of the last banner (type 3, a web page).
        pager.setCurrentItem(0, false)
        // With smoothScroll false the jump is immediate. So row 0 is the copy page, and its click
        // must map to the last banner rather than the first.
        row(pages, 0).performClick()
        assertTrue(started(WebViewActivity::class.java).getStringExtra("url")!!.endsWith("/h5/page/6"))

        // The fourth banner (type 5) opens the fashion page with its id alone.
        pager.setCurrentItem(4, false)
        // Position 4 is the fourth banner because position 0 holds the copy.
        row(pages, 4).performClick()
        val fashion = open(FashionDetailActivity::class.java)
        // The shadow WebView keeps the last loaded URL. Only its ending is checked, so the server
        // host does not matter.
        assertTrue(shadowOf(fashion.mBinding!!.webviewDetail).lastLoadedUrl.endsWith("/h5/fashion/1"))
    }

    @Test
    fun navigationEntriesOpenTheirPages() {
        val b = openMall().mBinding!!
        waitFor { b.mallBannerLl.childCount == 2 }
        // Row 0 of centerRv1 is the first navigation entry, and the web screen gets its address as
        // the url extra.
        row(b.centerRv1, 0).performClick()
        assertTrue(started(WebViewActivity::class.java).getStringExtra("url")!!.endsWith("/h5/nav/1"))
        // The second child of mallBannerLl is cast to RecyclerView; its third item must open the
        // tenth navigation page.
        row((b.mallBannerLl.getChildAt(1) as RecyclerView), 2).performClick()
        assertTrue(started(WebViewActivity::class.java).getStringExtra("url")!!.endsWith("/h5/nav/10"))
    }

    @Test
    fun searchBoxAndCategoryIconOpenGoodsSearchAndCategories() {
        val b = openMall().mBinding!!
        b.etSearch.performClick()
        // A missing extra would read as the default 0, so 1 shows the search was started as a
        // goods search.
        assertEquals(1, started(SearchActivity::class.java).getIntExtra("isGood", 0))
        b.mallCategoryIv.performClick()
        started(CategoryDetailActivity::class.java)
    }

    @Test
    fun pullToRefreshReloadsBannersAndGoodsAndStops() {
        val mall = openMall()
        val grid = mall.grid(0)
        waitFor { grid.mAdapter!!.data.size == 4 }
        val layout = mall.mBinding!!.swipeLayout
        // autoRefresh must report that it began a refresh, or the waits below would have nothing
        // to observe.
        assertTrue(layout.autoRefresh())
        // The settle inside the condition advances the looper between checks, so the refresh can
        // reach Refreshing.
        waitFor { settle(50); layout.state == RefreshState.Refreshing }
        // The spinner stops only when the tab's first page has come again.
        waitFor { settle(100); layout.state == RefreshState.None }
        // The counts after reloading equal those of the first load: five banners, not ten. This
        // shows the lists were replaced rather than appended to.
        assertEquals(5, mall.location1List.size)
        assertEquals(5, mall.mImageAdapter.data.size)
        assertEquals(4, grid.mAdapter!!.data.size)
    }
}
