package cn.seltero.mall.goods

import android.app.Activity
import android.os.Looper
import android.view.View
import cn.seltero.mall.AppTestBase
import cn.seltero.mall.http.viewmodel.AppViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Lets layout passes, animations and posted work run. */
fun settle(millis: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** The view model a screen of the app would get, for reading back what the server holds. */
fun Activity.vm(): AppViewModel = (this as androidx.activity.ComponentActivity).getViewModel()

/** Presses the view as a finger does: down, held past the long-press time, then up. */
fun longPress(view: View) {
    val at = android.os.SystemClock.uptimeMillis()
    view.dispatchTouchEvent(android.view.MotionEvent.obtain(at, at, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    settle(android.view.ViewConfiguration.getLongPressTimeout() + 500L)
    val up = android.os.SystemClock.uptimeMillis()
    view.dispatchTouchEvent(android.view.MotionEvent.obtain(at, up, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
}

/** Whether the view or one of its children shows exactly this text. */
fun View.shows(text: String): Boolean = this is android.widget.TextView && this.text.toString() == text ||
    this is android.view.ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) }

/** Confirms the dialog on top with its 确定 button. */
fun confirmDialog() {
    settle()
    AppTestBase.click(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
}
