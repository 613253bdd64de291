package cn.seltero.mall.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import cn.seltero.mall.AppTestBase
import cn.seltero.mall.R
import cn.seltero.mall.activity.MainActivity
import cn.seltero.mall.activity.SplashActivity
import cn.seltero.mall.activity.article.ArticleDetailActivity
import cn.seltero.mall.fragment.HomeFragment
import cn.seltero.mall.fragment.HomeWaterFlowFragment
import cn.seltero.mall.http.viewmodel.AppViewModel
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Helpers for the home and article tests: the app's own login, screens reached as a user does, and the server's rows. */
abstract class HomeTest : AppTestBase() {

    /** Starts the app as on a first start and agrees to the consent dialog, which starts the local database. */
    fun agreeOnFirstStart() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(click(latestDialog(), "同意"))
    }

    /** Opens the main screen on its home tab. */
    fun openHome(): Pair<MainActivity, HomeFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.menu_one)!!.performClick()
        settle()
        return main to main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    /** Opens the article from the home tab's 推荐 list, as a user does. */
    fun openArticle(title: String): Triple<MainActivity, HomeWaterFlowFragment, ArticleDetailActivity> {
        val (main, home) = openHome()
        val water = home.child<HomeWaterFlowFragment>()
        waitFor { water.mAdapter!!.data.any { it.title == title } }
        val position = water.mAdapter!!.data.indexOfFirst { it.title == title }
        row(water.mBinding!!.rvFavourite, position).performClick()
        val detail = open(ArticleDetailActivity::class.java)
        waitFor { detail.mHeadBinding!!.tvDetailTitle.text.toString() == title }
        return Triple(main, water, detail)
    }

    inline fun <reified F : Fragment> Fragment.child(): F =
        childFragmentManager.fragments.filterIsInstance<F>().single()

    /** The root view of the latest popup window (share sheet) or dialog. */
    fun latestPopup(): View {
        settle()
        val popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow
        return popup.contentView
    }

    fun latestDialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Taps the shown image of a title bar (its right button). */
    fun tapRightImage(bar: ViewGroup) {
        (0 until bar.childCount).map { bar.getChildAt(it) }.filterIsInstance<ImageView>().last { it.isShown }
            .performClick()
    }

    fun Activity.vm(): AppViewModel = (this as ComponentActivity).getViewModel()

    fun JsonObject.int(key: String): Int = get(key).asInt

    companion object {
        fun settle() = shadowOf(Looper.getMainLooper()).idle()
    }
}
