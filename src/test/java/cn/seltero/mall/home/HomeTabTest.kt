/*
 * Drives the home screen's three tabs through their real fragments and checks each result both on
 * screen and in the server's rows. Each test opens the home tab with openHome, picks the tab's
 * child fragment and waits for its adapter to fill before tapping list rows. Likes, collects and
 * follows are confirmed twice: on the adapter item the tap changed, and in the matching server
 * table keyed by the logged-in user's id. Sharing to 微信好友 is expected to end in the failure toast.
 */
package cn.seltero.mall.home

import android.os.Looper
import cn.seltero.mall.activity.FashionDetailActivity
import cn.seltero.mall.databinding.FragmentHomeListFlowItemBinding
import cn.seltero.mall.databinding.FragmentHomeWaterFlowItemBinding
import cn.seltero.mall.fragment.HomeFashionFragment
import cn.seltero.mall.fragment.HomeListFlowFragment
import cn.seltero.mall.fragment.HomeWaterFlowFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class HomeTabTest : HomeTest() {

    @Test
    fun attentionTabRefreshesToTheFollowedAuthorsArticlesThenLikesCollectsAndShares() {
        val me = logIn("13900000001")
        val (main, home) = openHome()
        val attention = home.child<HomeListFlowFragment>()
        // Waits for the first load to end empty with the swipe layout enabled, so the rows seen
        // after the refresh come from the follow made next.
        waitFor { attention.mListAdapter!!.data.isEmpty() && attention.mBinding!!.swipeLayout.isEnabled }
        // Follows an author through the activity's view model and waits for the answer, which
        // gives the refresh an author whose articles it can list.
        answer(main.vm().userAttentionSaveResponse) { main.vm().userAttentionSave(main, 2) }

        attention.mBinding!!.swipeLayout.autoRefresh()
        // The refresh header animates on the main looper's clock while the answer is on its way.
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            attention.mListAdapter!!.data.isNotEmpty()
        }
        // rows is the adapter's own list, so the like and collect taps below are read back from
        // the very items the adapter holds.
        val rows = attention.mListAdapter!!.data
        assertEquals(listOf("一周通勤穿搭分享", "牛仔裤怎么挑"), rows.map { it.title })

        val card = FragmentHomeListFlowItemBinding.bind(row(attention.mBinding!!.rvFavourite, 0))
        val article = rows[0].id
        val likes = rows[0].likesCount
        card.ivLikeIcon.performClick()
        waitFor { rows[0].isLikes }
        // The count rises by exactly one, e.g. 5 likes become 6.
        assertEquals(likes + 1, rows[0].likesCount)
        assertTrue(rows("likes").any { it.int("userId") == me && it.int("articleId") == article })

        card.ivCollectIcon.performClick()
        waitFor { rows[0].isFavorite }
        assertTrue(rows("articleFavs").any { it.int("userId") == me && it.int("articleId") == article })
        // The second collect tap goes through a freshly bound view of row 0 and must undo the
        // first, removing the favourite row again.
        FragmentHomeListFlowItemBinding.bind(row(attention.mBinding!!.rvFavourite, 0)).ivCollectIcon.performClick()
        waitFor { !rows[0].isFavorite }
        assertFalse(rows("articleFavs").any { it.int("userId") == me && it.int("articleId") == article })

        card.ivShareIcon.performClick()
        assertTrue(click(latestPopup(), "微信好友"))
        // The test expects this share to end in the failure toast.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun recommendTabListsArticlesNewestFirstAndLikesOne() {
        val me = logIn("13900000002")
        val (_, home) = openHome()
        val water = home.child<HomeWaterFlowFragment>()
        waitFor { water.mAdapter!!.data.isNotEmpty() }
        val titles = water.mAdapter!!.data.map { it.title }
        // Newest-first order is checked by the relative positions of two known articles, not by
        // reading any dates.
        assertTrue(titles.indexOf("一周通勤穿搭分享") < titles.indexOf("白T的十种穿法"))

        // The row is found by title, since its position depends on the order checked above.
        val position = water.mAdapter!!.data.indexOfFirst { it.title == "白T的十种穿法" }
        val item = water.mAdapter!!.data[position]
        val likes = item.likesCount
        FragmentHomeWaterFlowItemBinding.bind(row(water.mBinding!!.rvFavourite, position)).ivLike.performClick()
        waitFor { item.isLikes }
        assertEquals(likes + 1, item.likesCount)
        assertTrue(rows("likes").any { it.int("userId") == me && it.int("articleId") == item.id })
    }

    @Test
    fun fashionTabOpensTheFashionPageWhichSharesIt() {
        val (_, home) = openHome()
        val fashion = home.child<HomeFashionFragment>()
        waitFor { fashion.fashionAdapter!!.data.isNotEmpty() }
        assertEquals(4, fashion.fashionAdapter!!.data.size) // the inactive one is left out
        val first = fashion.fashionAdapter!!.data[0]
        row(fashion.mBinding!!.rvList, 0).performClick()

        // open returns the activity the tap started; its web view must point at this fashion
        // item's page.
        val page = open(FashionDetailActivity::class.java)
        assertTrue(shadowOf(page.mBinding!!.webviewDetail).lastLoadedUrl.endsWith("/h5/fashion/${first.id}"))
        // The title bar's share button is its last shown image.
        tapRightImage(page.mBinding!!.topBar)
        assertTrue(click(latestPopup(), "微信好友"))
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast())
    }
}
