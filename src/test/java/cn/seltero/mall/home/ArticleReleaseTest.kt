/*
 * These Robolectric tests cover the article release screen. It is opened from the home tab's
 * release button and built from the intent that button starts. Before each test an external
 * directory is added and storage and camera permissions are granted. pick answers the picture
 * selector itself: it resets the selector's double-tap guard, taps the add cell, checks that a
 * picker activity started, and hands cache files to the selector's result listener. Tests then
 * read the published row through rows and fetch each uploaded picture by URL to compare bytes.
 */
package cn.seltero.mall.home

import android.Manifest
import android.content.Intent
import android.view.ViewGroup
import cn.seltero.mall.activity.article.ArticleReleaseActivity
import cn.seltero.mall.fragment.HomeFragment
import cn.seltero.mall.fragment.HomeWaterFlowFragment
import com.google.gson.JsonObject
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.net.URL

class ArticleReleaseTest : HomeTest() {

    @Before
    fun grantPermissions() {
        // Runs before each test, so every release screen starts with this storage and these
        // permissions in place.
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    }

    /** Taps the home tab's release button and opens the screen it starts. */
    private fun openRelease(home: HomeFragment): Pair<Intent, ArticleReleaseActivity> {
        home.mBinding!!.ivRelease.performClick()
        val request = started(ArticleReleaseActivity::class.java)
        val release = Robolectric.buildActivity(ArticleReleaseActivity::class.java, request).setup().get()
        // Later picks and submits assume this token is already set.
        waitFor { release.mOssToken != null }
        return request to release
    }

    /** Taps the add cell and answers the gallery with these pictures, as the picker does. */
    private fun pick(release: ArticleReleaseActivity, vararg names: String) {
        // Long.MIN_VALUE / 2 in the guard below keeps "now minus last tap" far above 800 without
        // overflowing, which Long.MIN_VALUE itself would do.
        val grid = release.mBinding!!.rvImgs
        // The picker ignores a tap less than 800 ms after the last one, by its own clock.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        // While there are fewer than nine pictures, the add cell is the last item, at data.size -
        // 1.
        row(grid, release.mImageAdapter!!.data.size - 1).performClick()
        settle()
        // The picker activity is not run; its result goes straight to the static listener instead.
        assertTrue(shadowOf(release).nextStartedActivity.component!!.className.contains("Picture"))
        PictureSelectionConfig.listener.onResult(names.map { name ->
            val file = File(release.cacheDir, name).apply { writeBytes(name.toByteArray()) }
            LocalMedia().apply {
                path = file.path; realPath = file.path; fileName = name; mimeType = "image/png"
            }
        })
        // Settling lets the adapter show the new pictures before the caller checks them.
        settle()
    }

    /**
     * single fails if no row, or more than one, has this title.
     */
    private fun published(title: String): JsonObject = rows("articles").single { it.get("title").asString == title }

    @Test
    fun releasesWithUploadedPicturesTypeAndDownloadThenTheHomeListReloads() {
        logIn("13900000021")
        val (main, home) = openHome()
        val (request, release) = openRelease(home)
        val b = release.mBinding!!
        b.etTitle.setText("新的穿搭")
        b.etContent.setText("今天的搭配")
        pick(release, "one.png", "two.png")
        assertEquals(3, release.mImageAdapter!!.data.size) // two pictures and the add cell
        // After this tap and the checked switch, the stored article must have type 1 and download
        // 0.
        b.ivArticleTypeCopy.performClick()
        b.switchTap.isChecked = true
        b.tvSubmit.performClick()
        waitFor { release.isFinishing }

        val article = published("新的穿搭")
        assertEquals(1, article.int("type"))
        assertEquals(0, article.int("download"))
        // Picture URLs are stored comma-joined, in upload order.
        val urls = article.get("pictures").asString.split(",")
        assertEquals(2, urls.size)
        // The fetched bytes equal the file name, which proves the first URL holds one.png.
        assertArrayEquals("one.png".toByteArray(), URL(urls[0]).readBytes())
        assertArrayEquals("two.png".toByteArray(), URL(urls[1]).readBytes())

        val water = home.child<HomeWaterFlowFragment>()
        waitFor { water.mAdapter!!.data.isNotEmpty() }
        val result = shadowOf(release)
        // The release's result is handed to the main activity by hand. The list must then reload
        // and put the new article first.
        shadowOf(main).receiveResult(request, result.resultCode, result.resultIntent)
        waitFor { water.mAdapter!!.data.firstOrNull()?.title == "新的穿搭" }
    }

    @Test
    fun nineCorrectlyJoinedPicturesFillTheGridWithoutAnAddCell() {
        logIn("13900000022")
        val (_, home) = openHome()
        val (_, release) = openRelease(home)
        release.mBinding!!.etTitle.setText("九宫格")
        release.mBinding!!.etContent.setText("九张图")
        pick(release, "p1.png", "p2.png")
        // Seven more make nine, the grid's limit, so the add cell goes and the last item is a real
        // picture.
        pick(release, *(3..9).map { "p$it.png" }.toTypedArray())
        assertEquals(9, release.mImageAdapter!!.data.size)
        assertNotNull(release.mImageAdapter!!.data.last().realPath)

        release.mBinding!!.tvSubmit.performClick()
        waitFor { release.isFinishing }
        val urls = published("九宫格").get("pictures").asString.split(",")
        // The order is kept across both picks, from p1 to p9.
        assertEquals((1..9).map { "p$it.png" }, urls.map { String(URL(it).readBytes()) })
    }

    @Test
    fun leavingSavesTheDraftWhichTheNextReleaseRestoresOrDropsIt() {
        agreeOnFirstStart()
        logIn("13900000023")
        val (_, home) = openHome()
        val (_, first) = openRelease(home)
        first.mBinding!!.etTitle.setText("草稿标题")
        first.mBinding!!.etContent.setText("草稿内容")
        pick(first, "draft.png")
        (first.mBinding!!.topBar as ViewGroup).getChildAt(0).performClick()
        // The dialog shown when leaving is confirmed, which keeps the draft and closes the screen.
        assertTrue(click(latestDialog(), "确定"))
        assertTrue(first.isFinishing)

        val (_, second) = openRelease(home)
        assertEquals("草稿标题", second.mBinding!!.etTitle.text.toString())
        assertEquals("草稿内容", second.mBinding!!.etContent.text.toString())
        // The draft picture comes back, followed by the add cell, which has no file name.
        assertEquals(listOf("draft.png", null), second.mImageAdapter!!.data.map { it.fileName })
        (second.mBinding!!.topBar as ViewGroup).getChildAt(0).performClick()
        // Cancelling this time drops the draft.
        assertTrue(click(latestDialog(), "取消"))

        val (_, third) = openRelease(home)
        assertEquals("", third.mBinding!!.etTitle.text.toString())
        // Only the add cell is left, and it has no realPath.
        assertNull(third.mImageAdapter!!.data.single().realPath)
    }
}
