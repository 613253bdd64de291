/*
 * These Robolectric tests cover the article detail screen. It is reached through HomeTest's
 * openArticle, or, for an article the test publishes itself, through a row of the home list. Tests
 * drive the detail's buttons, comment editor and share popup. They check both what the screen
 * shows and what the server stored, read back through rows. enter sends a hardware Enter key,
 * which is how a comment is sent from the editor.
 */
package cn.seltero.mall.home

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.seltero.mall.R
import cn.seltero.mall.activity.ReportDetailActivity
import cn.seltero.mall.activity.article.ArticleDetailActivity
import cn.seltero.mall.fragment.HomeWaterFlowFragment
import cn.seltero.mall.http.dto.request.ArticleSubmitRequestDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class ArticleDetailTest : HomeTest() {

    private fun enter(view: View) {
        // Both halves of the key press are sent, so a listener watching either action fires.
        view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
    }

    @Test
    fun showsTheArticleItsCommentsAndPreviewsItsPictures() {
        val (_, _, detail) = openArticle("一周通勤穿搭分享")
        waitFor { detail.mAdapter!!.data.isNotEmpty() }
        // single fails unless the article has exactly one top-level comment.
        val comment = detail.mAdapter!!.data.single()
        assertEquals("好看！求链接", comment.content)
        // The reply sits in its parent comment's commentPageVO, not as a row of its own.
        assertEquals("链接在文章下方商品里～", comment.commentPageVO.single().content)
        assertEquals("原创", detail.mHeadBinding!!.tvDetailType.text.toString())
        assertEquals(listOf("纯棉圆领T恤", "直筒牛仔裤"), detail.mGoodsAdapter.data.map { it.goodsName })

        val pager = detail.mHeadBinding!!.vpImages.getChildAt(0) as ViewPager2
        // Tapping the current banner page opens a preview dialog.
        row((pager.getChildAt(0) as RecyclerView), pager.currentItem).performClick()
        val preview = ShadowDialog.getLatestDialog()
        assertTrue(preview.isShowing)
        // Walks the dialog's view tree one level per sequence element, stopping at a level with no
        // children, and takes the only legacy ViewPager found.
        val pages = generateSequence(listOf(preview.window!!.decorView)) { level ->
            level.filterIsInstance<android.view.ViewGroup>().flatMap { g -> (0 until g.childCount).map { g.getChildAt(it) } }
                .ifEmpty { null }
        }.flatten().filterIsInstance<androidx.viewpager.widget.ViewPager>().single()
        // Three pages hold all the article's pictures, and the preview starts at the first.
        assertEquals(3, pages.adapter!!.count)
        assertEquals(0, pages.currentItem)
    }

    @Test
    fun likeAndCollectToggleOnTheServerAndTheirCountsReachTheRowThatOpenedIt() {
        val me = logIn("13900000011")
        val (_, water, detail) = openArticle("白T的十种穿法")
        // The home list's own item object is kept, so the counts the detail writes back to it can
        // be checked.
        val row = water.mAdapter!!.data.first { it.title == "白T的十种穿法" }
        val b = detail.mBinding!!
        // The counts are taken before any tap, so every check is relative to the starting values.
        val likes = row.likesCount
        val favs = row.favoriteCount
        // These local functions read the server tables again on each call.
        fun liked() = rows("likes").any { it.int("userId") == me && it.int("articleId") == row.id }
        fun collected() = rows("articleFavs").any { it.int("userId") == me && it.int("articleId") == row.id }

        b.ivLikeIcon.performClick()
        waitFor { b.tvLikeNum.text.toString() == "${likes + 1}" }
        assertTrue(liked())
        assertTrue(row.isLikes)
        // The list row's count rises too, so going back shows the new count without a reload.
        assertEquals(likes + 1, row.likesCount)
        b.ivLikeIcon.performClick()
        waitFor { b.tvLikeNum.text.toString() == "$likes" }
        assertFalse(liked())
        assertEquals(likes, row.likesCount)

        b.ivCollectIcon.performClick()
        waitFor { b.tvCollectNum.text.toString() == "${favs + 1}" }
        assertTrue(collected())
        assertTrue(row.isFavorite)
        b.ivCollectIcon.performClick()
        waitFor { b.tvCollectNum.text.toString() == "$favs" }
        assertFalse(collected())
        assertFalse(row.isFavorite)
    }

    @Test
    fun followsTheAuthorThenCommentsAndRepliesToTheComment() {
        val me = logIn("13900000012")
        val (_, _, detail) = openArticle("帆布鞋清洗小技巧")
        val b = detail.mBinding!!
        b.tvAttention.performClick()
        waitFor { b.tvAttention.text.toString() == "已关注" }
        assertTrue(rows("follows").any { it.int("userId") == me && it.int("targetId") == 3 })

        b.etComment.performClick()
        settle()
        // editFragment exists only after the comment box is tapped and the looper settles.
        val edit = detail.editFragment!!
        edit.etCommentContent.setText("很实用")
        enter(edit.etCommentContent)
        waitFor { detail.mAdapter!!.data.any { it.content == "很实用" } }
        val mine = rows("comments").single { it.int("userId") == me && it.get("content").asString == "很实用" }
        // parentId 0 marks a top-level comment; the reply below points at this comment's id
        // instead.
        assertEquals(0, mine.int("parentId"))
        assertEquals("1", b.tvCommentNum.text.toString())

        val index = detail.mAdapter!!.data.indexOfFirst { it.content == "很实用" }
        // Adapter data indexes leave out header views, so headerLayoutCount is added to get the
        // RecyclerView position.
        row(b.rvChat, index + detail.mAdapter!!.headerLayoutCount).performClick()
        settle()
        // Tapping the comment reopens the same editor as a reply, titled with @ and the comment
        // author's name.
        assertEquals("@用户0012", edit.dialog!!.findViewById<TextView>(R.id.tv_comment_title)!!.text.toString())
        edit.etCommentContent.setText("补充一下")
        enter(edit.etCommentContent)
        waitFor { detail.mAdapter!!.data.any { it.commentPageVO.any { r -> r.content == "补充一下" } } }
        assertEquals(mine.int("id"), rows("comments").single { it.get("content").asString == "补充一下" }.int("parentId"))
    }

    @Test
    fun ownArticleIsDeletedFromTheSharePopAndLeavesTheList() {
        logIn("13900000013")
        val (main, home) = openHome()
        val water = home.child<HomeWaterFlowFragment>()
        val mine = ArticleSubmitRequestDto().apply { title = "将要删除的文章"; content = "内容"; pictures = "" }
        // The article is published through the app's view model rather than through the release
        // screen.
        answer(main.vm().submitArticleResponseDto) { main.vm().submitArticle(main, mine) }
        // fetchList(true) reloads the list so the new article can appear.
        water.fetchList(true)
        waitFor { water.mAdapter!!.data.any { it.title == mine.title } }
        row(water.mBinding!!.rvFavourite, water.mAdapter!!.data.indexOfFirst { it.title == mine.title }).performClick()
        val request = started(ArticleDetailActivity::class.java)
        // The detail is built from the started intent, and request is kept to hand the result back
        // below.
        val detail = Robolectric.buildActivity(ArticleDetailActivity::class.java, request).setup().get()
        waitFor { detail.mDetailDto.title == mine.title }

        detail.mBinding!!.tvMore.performClick()
        assertTrue(click(latestPopup(), "删除"))
        // The first click hits the popup's delete item; the second hits the button of the dialog
        // that item opens.
        assertTrue(click(latestDialog(), "删除"))
        waitFor { detail.isFinishing }
        // The server keeps the row and marks it deleted.
        assertTrue(rows("articles").single { it.get("title").asString == mine.title }.get("deleted").asBoolean)
        val result = shadowOf(detail)
        // Results are not passed between activities here, so the finished detail's result is given
        // to the main activity by hand, which must reload the list.
        shadowOf(main).receiveResult(request, result.resultCode, result.resultIntent)
        // isNotEmpty keeps the check from passing on a list emptied during the reload.
        waitFor { water.mAdapter!!.data.isNotEmpty() && water.mAdapter!!.data.none { it.title == mine.title } }
    }

    @Test
    fun othersArticleSharePopShieldsTheAuthorAndOpensTheReport() {
        val me = logIn("13900000014")
        val (_, _, detail) = openArticle("跑鞋选购心得")
        detail.mBinding!!.tvMore.performClick()
        val pop = latestPopup()
        // The delete item is hidden for another user's article.
        assertEquals(View.GONE, pop.findViewById<View>(R.id.delete)!!.visibility)
        assertTrue(click(pop, "举报"))
        val report = started(ReportDetailActivity::class.java)
        // userId is the author's id and id is the article's; both are 4 in the test data.
        assertEquals(4, report.getIntExtra("userId", 0))
        assertEquals(4, report.getIntExtra("id", 0))

        detail.mBinding!!.tvMore.performClick()
        assertTrue(click(latestPopup(), "屏蔽"))
        // The shield links the current user to the author, 4.
        waitFor { rows("shields").any { it.int("userId") == me && it.int("shieldUserId") == 4 } }
    }
}
