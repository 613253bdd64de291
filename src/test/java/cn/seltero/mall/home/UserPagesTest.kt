/*
 * Checks a user's home page, its fans list, and what changes when the page is one's own.
 * openAuthorOf reaches an author's page by tapping the portrait on one of their cards in the 推荐
 * list and waits for the profile; list picks one of the page's two article fragments by its
 * mListType. Follows and shields are checked on screen and in the server's follows and shields
 * rows for the logged-in user. Tapping a fans row opens that user's page through a userId extra.
 */
package cn.seltero.mall.home

import android.view.View
import cn.seltero.mall.R
import cn.seltero.mall.activity.UserHomeActivity
import cn.seltero.mall.activity.UserListActivity
import cn.seltero.mall.databinding.FragmentHomeWaterFlowItemBinding
import cn.seltero.mall.databinding.ItemUserBinding
import cn.seltero.mall.fragment.HomeWaterFlowFragment
import cn.seltero.mall.fragment.UserWaterFlowFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class UserPagesTest : HomeTest() {

    /** Opens the author's page from the portrait of one of their articles in the 推荐 list. */
    private fun openAuthorOf(title: String): UserHomeActivity {
        val (_, home) = openHome()
        val water = home.child<HomeWaterFlowFragment>()
        waitFor { water.mAdapter!!.data.any { it.title == title } }
        val position = water.mAdapter!!.data.indexOfFirst { it.title == title }
        FragmentHomeWaterFlowItemBinding.bind(row(water.mBinding!!.rvFavourite, position)).ivPortrait.performClick()
        val page = open(UserHomeActivity::class.java)
        // Waits for the profile answer before any test reads the page's views.
        waitFor { page.userInfo != null }
        return page
    }

    private fun UserHomeActivity.list(type: Int) =
        supportFragmentManager.fragments.filterIsInstance<UserWaterFlowFragment>().single { it.mListType == type }

    @Test
    fun userPageShowsTheProfileAndListsFollowsAndShieldsFromItsSharePop() {
        val me = logIn("13900000051")
        val page = openAuthorOf("白T的十种穿法")
        val b = page.mBinding!!
        assertEquals("Momo", b.nicknameBig.text.toString())
        assertEquals("白T爱好者", b.userStatusContent.text.toString())
        waitFor { page.list(0).mAdapter!!.data.isNotEmpty() && page.list(1).mAdapter!!.data.isNotEmpty() }
        // The two lists hold different articles: type 0 shows two of this author's, type 1 shows
        // one.
        assertEquals(listOf("白T的十种穿法", "帆布鞋清洗小技巧"), page.list(0).mAdapter!!.data.map { it.title })
        assertEquals(listOf("周末城市漫步"), page.list(1).mAdapter!!.data.map { it.title })
        // Rebuilt by the system (a turn of the screen), both lists come back with this user's articles.
        val rebuilt = Robolectric.buildActivity(UserHomeActivity::class.java, page.intent).setup().recreate().get()
        // Sizes are read through ?. because the restored fragments may not have their adapters
        // yet.
        waitFor { rebuilt.list(0).mAdapter?.data?.size == 2 && rebuilt.list(1).mAdapter?.data?.size == 1 }
        fun follows() = rows("follows").any { it.int("userId") == me && it.int("targetId") == 3 }

        // The fans count is parsed so the follow can be checked as a rise of one, e.g. 2 becomes
        // 3.
        val fans = b.tvNumFans.text.toString().toInt()
        b.tvAttentionBig.performClick()
        waitFor { b.tvAttentionBig.text.toString() == "已关注" }
        assertTrue(follows())
        assertEquals("${fans + 1}", b.tvNumFans.text.toString())
        b.tvAttentionBig.performClick()
        waitFor { b.tvAttentionBig.text.toString() == "关注" }
        assertFalse(follows())

        b.ivSetting.performClick()
        val pop = latestPopup()
        // On another user's page the share pop hides both the report row and the delete row.
        assertEquals(View.GONE, pop.findViewById<View>(R.id.share_report_tv)!!.visibility)
        assertEquals(View.GONE, pop.findViewById<View>(R.id.delete)!!.visibility)
        assertTrue(click(pop, "屏蔽"))
        // The shield is confirmed only through the server's shields row for this user and target
        // 3.
        waitFor { rows("shields").any { it.int("userId") == me && it.int("shieldUserId") == 3 } }
    }

    @Test
    fun fansListFollowsFromItsRowsAndOpensTheirPages() {
        val me = logIn("13900000052")
        val author = openAuthorOf("周末城市漫步")
        author.mBinding!!.llFans.performClick()
        val fans = open(UserListActivity::class.java)
        assertEquals("TA的粉丝", fans.mBinding!!.topBar.text)
        waitFor { fans.mAdapter!!.data.isNotEmpty() }
        val rowsShown = fans.mAdapter!!.data
        assertEquals(setOf("阿杰穿搭", "Momo", "老街少年"), rowsShown.map { it.nickname }.toSet())

        val index = rowsShown.indexOfFirst { it.nickname == "老街少年" }
        // Follows 老街少年 from the fans list itself, without opening their page.
        ItemUserBinding.bind(row(fans.mBinding!!.rvGoods, index)).tvAttentionBig.performClick()
        waitFor { fans.mAdapter!!.data.single { it.nickname == "老街少年" }.isAttention }
        assertTrue(rows("follows").any { it.int("userId") == me && it.int("targetId") == 4 })

        row(fans.mBinding!!.rvGoods, index).performClick()
        // Tapping the row rather than its button opens that fan's page, passing their id, 4, as
        // userId.
        assertEquals(4, started(UserHomeActivity::class.java).getIntExtra("userId", 0))
    }

    @Test
    fun ownPageHidesTheFollowButtons() {
        val me = logIn("13900000053")
        val author = openAuthorOf("跑鞋选购心得")
        // Following the author first puts this user into the author's fans list, where their own
        // row can then be tapped.
        author.mBinding!!.tvAttentionBig.performClick()
        waitFor { author.mBinding!!.tvAttentionBig.text.toString() == "已关注" }
        author.mBinding!!.llFans.performClick()
        val fans = open(UserListActivity::class.java)
        waitFor { fans.mAdapter!!.data.any { it.id == me } }
        row(fans.mBinding!!.rvGoods, fans.mAdapter!!.data.indexOfFirst { it.id == me }).performClick()

        val mine = open(UserHomeActivity::class.java)
        waitFor { mine.userInfo != null }
        assertEquals("用户0053", mine.mBinding!!.nicknameBig.text.toString())
        // On one's own page the follow button is hidden.
        assertEquals(View.GONE, mine.mBinding!!.tvAttentionBig.visibility)
    }
}
