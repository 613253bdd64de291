/*
 * Walks through the report form for an article, reached from the article's more pop as a user
 * does. openReport waits for the reason list, tapReason taps a reason by its data index, and each
 * test fills the footer's text field before pressing save. One test checks that exactly one reason
 * stays checked and that the server stores a single report; the other checks that a missing reason
 * or blank text sends nothing.
 */
package cn.seltero.mall.home

import cn.seltero.mall.activity.ReportDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class ReportTest : HomeTest() {

    /** Opens the report screen from an article's share pop, as a user does. */
    private fun openReport(): ReportDetailActivity {
        val (_, _, detail) = openArticle("跑鞋选购心得")
        detail.mBinding!!.tvMore.performClick()
        assertTrue(click(latestPopup(), "举报"))
        val report = open(ReportDetailActivity::class.java)
        waitFor { report.reasonAdapter!!.data.isNotEmpty() }
        return report
    }

    private fun ReportDetailActivity.tapReason(index: Int) =
        row(mBinding!!.rvReason, index + reasonAdapter!!.headerLayoutCount).performClick()

    @Test
    fun reportsTheArticleWithTheOneChosenReasonAndText() {
        val me = logIn("13900000041")
        val report = openReport()
        val reasons = report.reasonAdapter!!.data
        assertEquals(listOf("色情低俗", "违法违规", "广告营销", "侵犯隐私", "抄袭侵权", "其他"), reasons.map { it.content })
        report.tapReason(1)
        report.tapReason(2)
        // Tapping reason 1 and then reason 2 leaves only the second checked: a new choice replaces
        // the old one.
        assertEquals(listOf(false, false, true, false, false, false), reasons.map { it.isCheck })

        report.footerBinding!!.etTitle.setText("标题与内容不符")
        report.mBinding!!.btnSave.performClick()
        waitFor { report.isFinishing }
        val saved = rows("reports").single { it.int("reporterId") == me }
        // Compares the author, article and reason ids stored on the saved report.
        assertEquals(listOf(4, 4, 3), listOf(saved.int("userId"), saved.int("violateId"), saved.int("violateReasonId")))
        assertEquals("标题与内容不符", saved.get("content").asString)
    }

    @Test
    fun nothingIsSentWithoutAReasonOrWithoutText() {
        val me = logIn("13900000042")
        val report = openReport()
        report.tapReason(0)
        report.tapReason(0) // a second tap clears the choice
        assertFalse(report.reasonAdapter!!.data[0].isCheck)
        report.footerBinding!!.etTitle.setText("说明")
        report.mBinding!!.btnSave.performClick()
        // Sending shows the loading dialog at once: a refused form shows none.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)

        report.tapReason(0)
        // Whitespace alone counts as no text, so this form is refused as well.
        report.footerBinding!!.etTitle.setText("  ")
        report.mBinding!!.btnSave.performClick()
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertFalse(report.isFinishing)
        assertTrue(rows("reports").none { it.int("reporterId") == me })
    }
}
