/*
 * Covers search from the home tab's search icon: hot words, typed suggestions, the three result
 * pages and the search history kept in the local LitePal database. firstStart agrees on the app's
 * first start and clears stored history words, so each test starts with none. submit types a word
 * and presses the keyboard's search key, then builds the result screen from the intent that key
 * started, because under Robolectric a started activity is only recorded, not run. Result pages
 * are read as fragments of that screen and checked once their adapters fill.
 */
package cn.seltero.mall.home

import android.view.View
import android.view.inputmethod.EditorInfo
import cn.seltero.mall.activity.SearchActivity
import cn.seltero.mall.activity.SearchDetailActivity
import cn.seltero.mall.databinding.ItemTextBinding
import cn.seltero.mall.databinding.ItemUserBinding
import cn.seltero.mall.dto.HistoryWordBean
import cn.seltero.mall.fragment.SearchArticleFragment
import cn.seltero.mall.fragment.SearchGoodFragment
import cn.seltero.mall.fragment.SearchUserFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.Robolectric

class SearchTest : HomeTest() {

    /** Agrees on the first start, with no search words kept from earlier tests. */
    private fun firstStart() {
        agreeOnFirstStart()
        LitePal.deleteAll(HistoryWordBean::class.java)
    }

    /** Opens the search screen from the home tab's search icon. */
    private fun openSearch(): SearchActivity {
        val (_, home) = openHome()
        home.mBinding!!.ivSearch.performClick()
        return open(SearchActivity::class.java)
    }

    /** Types the keyword and presses the keyboard's search key, then opens the result screen. */
    private fun submit(search: SearchActivity, keyword: String): SearchDetailActivity {
        search.mBinding!!.etSearch.setText(keyword)
        // Fires the same editor action that the keyboard's search key sends.
        search.mBinding!!.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val detail = started(SearchDetailActivity::class.java)
        // The typed word must arrive unchanged as the keyword extra.
        assertEquals(keyword, detail.getStringExtra("keyword"))
        return Robolectric.buildActivity(SearchDetailActivity::class.java, detail).setup().get()
    }

    @Test
    fun showsHotKeysAndSuggestionsThenFindsArticlesAndGoodsAndKeepsTheWord() {
        firstStart()
        logIn("13900000031")
        val search = openSearch()
        waitFor { search.hotAdapter!!.data.containsAll(listOf("穿搭", "通勤", "跑鞋", "配饰", "旅行")) }

        search.mBinding!!.etSearch.setText("帆布")
        // The suggestion list shows only once the answer for the typed text has arrived.
        waitFor { search.mBinding!!.rvSearchHint.visibility == View.VISIBLE }
        assertEquals(listOf("帆布鞋清洗小技巧"), search.textAdapter!!.data.map { it.title })
        ItemTextBinding.bind(row(search.mBinding!!.rvSearchHint, 0)).reasonTv.performClick()
        // Tapping a suggestion searches for the suggested title itself, not for the typed fragment
        // 帆布.
        assertEquals("帆布鞋清洗小技巧", started(SearchDetailActivity::class.java).getStringExtra("keyword"))

        val detail = submit(search, "帆布鞋")
        // Three result pages: articles, goods and users, with users at index 2 as the next test
        // uses.
        assertEquals(3, detail.mBinding!!.vp2Content.adapter!!.count)
        val articles = detail.supportFragmentManager.fragments.filterIsInstance<SearchArticleFragment>().single()
        waitFor { articles.mAdapter!!.data.isNotEmpty() }
        assertEquals(listOf("帆布鞋清洗小技巧"), articles.mAdapter!!.data.map { it.title })
        val goods = detail.supportFragmentManager.fragments.filterIsInstance<SearchGoodFragment>().single()
        waitFor { goods.mAdapter!!.data.isNotEmpty() }
        assertEquals(setOf("经典低帮帆布鞋", "高帮帆布鞋"), goods.mAdapter!!.data.map { it.goodsName }.toSet())

        // Rebuilt by the system (a turn of the screen), each result page comes back with the word.
        val rebuilt = Robolectric.buildActivity(SearchDetailActivity::class.java, detail.intent).setup()
        // Shows the last page before the rebuild, so the users page exists and is restored along
        // with the other two.
        rebuilt.get().mBinding!!.vp2Content.currentItem = 2
        settle()
        val pages = rebuilt.recreate().get().supportFragmentManager.fragments
        assertEquals(listOf("帆布鞋", "帆布鞋", "帆布鞋"), listOf(pages.filterIsInstance<SearchArticleFragment>().single().keyword,
            pages.filterIsInstance<SearchGoodFragment>().single().keyword, pages.filterIsInstance<SearchUserFragment>().single().keyword))
        // The restored goods page loads again with the kept word and finds the same two shoes.
        waitFor { pages.filterIsInstance<SearchGoodFragment>().single().mAdapter?.data?.size == 2 }

        // History holds the tapped suggestion and the submitted word, in the order they were
        // searched.
        assertEquals(listOf("帆布鞋清洗小技巧", "帆布鞋"), LitePal.findAll(HistoryWordBean::class.java).map { it.name })
        val again = openSearch()
        assertEquals(listOf("帆布鞋清洗小技巧", "帆布鞋"), again.adapter!!.data)
        assertTrue(row(again.mBinding!!.rvHistory, 1).height > 0) // laid out by the flow layout
    }

    @Test
    fun followsAndUnfollowsAFoundUser() {
        firstStart()
        val me = logIn("13900000032")
        val search = openSearch()
        val detail = submit(search, "Momo")
        detail.mBinding!!.vp2Content.currentItem = 2
        settle()
        val users = detail.supportFragmentManager.fragments.filterIsInstance<SearchUserFragment>().single()
        waitFor { users.mAdapter!!.data.isNotEmpty() }
        assertEquals(listOf("Momo"), users.mAdapter!!.data.map { it.nickname })
        // Reads the server's follows table for a row from this user to target id 3.
        fun follows() = rows("follows").any { it.int("userId") == me && it.int("targetId") == 3 }

        ItemUserBinding.bind(row(users.mBinding!!.rvFavourite, 0)).tvAttentionBig.performClick()
        waitFor { users.mAdapter!!.data.single().isAttention }
        assertTrue(follows())
        // Once followed, the button reads 已关注; the second tap on the rebound row then unfollows.
        assertEquals("已关注", ItemUserBinding.bind(row(users.mBinding!!.rvFavourite, 0)).tvAttentionBig.text.toString())
        ItemUserBinding.bind(row(users.mBinding!!.rvFavourite, 0)).tvAttentionBig.performClick()
        waitFor { !users.mAdapter!!.data.single().isAttention }
        assertFalse(follows())
    }

    @Test
    fun historyKeepsTwentyWordsTheNewestReplacingTheFirst() {
        firstStart()
        val search = openSearch()
        // Twenty-one searches: one more than the history keeps.
        for (i in 1..21) {
            search.mBinding!!.etSearch.setText("词$i")
            search.mBinding!!.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        val words = LitePal.findAll(HistoryWordBean::class.java).map { it.name }
        // Worked case: after 词1 to 词20 fill all twenty slots, 词21 takes the first slot where 词1
        // was, so the list reads 词21, 词2, …, 词20 instead of ending in the newest word.
        assertEquals(listOf("词21") + (2..20).map { "词$it" }, words)
    }
}
