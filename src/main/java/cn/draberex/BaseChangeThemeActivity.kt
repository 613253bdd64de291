/*
 * Base activity that builds its screen from a ViewBinding supplied by the subclass. onCreate
 * applies the subclass theme before super.onCreate, sets the binding root as content, stores the
 * fragment manager, then calls initData and initEvent and finally makes the status bar
 * transparent. Lifecycle callbacks keep two foreground flags and report resume and pause to
 * MobclickAgent. dispatchTouchEvent hides the keyboard on touch-down and can swallow quick
 * repeated taps. Helpers show one loading dialog at a time, replace fragments and animate floating
 * buttons.
 */
package cn.draberex

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import cn.draberex.base_util.R
import cn.beldelix.YZActivityUtil
import cn.beldelix.YZFastClickUtil
import cn.beldelix.YZKeyboardUtil
import cn.zalrefen.RxLoadDialog
import com.umeng.analytics.MobclickAgent
import kotlin.math.abs

/**
 * Description:activity基类
 */
abstract class BaseChangeThemeActivity<T : ViewBinding> : AppCompatActivity(),
    IBaseView {
    protected lateinit var mContext: Context
    protected lateinit var mActivity: Activity
    protected lateinit var mBaseFragmentManager: FragmentManager

    /**
     * Passed to YZFastClickUtil.isFastClick on every touch-down in dispatchTouchEvent; subclasses
     * may change it.
     */
    var MIN_DELAY_TIME = 0 // 点击间隔急速，防治重复点击
    var mIsForeground = false
    var mIsViewForeground = false // view是否处于可见状态，用以弹框时判别隐藏
    /**
     * Y of the last ACTION_UP, compared with the next ACTION_DOWN to tell a repeated tap in place
     * from a tap elsewhere.
     */
    private var mLastY = 0f

    /**
     * Stays null if getViewBinding returns null, and then no content view is set in onCreate.
     */
    var mBinding: T?=null

    protected abstract fun getViewBinding(savedInstanceState: Bundle?): T?

    /**
     * 在onCreate之前设置主题
     */
    protected abstract fun setTheme()

    /**
     * 获取当前屏幕显示的loadingView
     * 加载进度提示框(无ProgressBar时使用)
     */
    var loadingView: RxLoadDialog? = null
        private set

    /**
     * 显示加载进度对话框
     */
    protected open fun showLoading() {
        // Any earlier dialog is dismissed before a new one is made, so loadingView refers to at
        // most one dialog. Nothing is shown while the activity is finishing.
        if (!isFinishing) {
            dismissLoading()
            loadingView = RxLoadDialog(mContext)
            loadingView?.show()
        }
    }

    /**
     * 隐藏加载进度对话框
     */
    protected open fun dismissLoading() {
        // Any exception from dismissing is printed and swallowed. While finishing nothing is done
        // here; onDestroy dismisses the dialog directly instead.
        try {
            if (!isFinishing) {
                loadingView?.run {
                    if (isShowing()) {
                        loadingView?.dismiss()
                    }
                }
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }
    override fun onResume() {
        super.onResume()
        mIsViewForeground = true
        // 页面统计
        MobclickAgent.onResume(this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so that the window is built with it.
        setTheme()
        super.onCreate(savedInstanceState)
        Log.v("--->onCreate()", TAG)
        mActivity = this
        mContext = this
        mIsForeground = true
        mIsViewForeground=true
        YZActivityUtil.addActivity(this)
        mBinding= getViewBinding(savedInstanceState)
        mBinding?.run {
            setContentView(root)
        }
        mBaseFragmentManager=supportFragmentManager
        // Both run after mBinding and mBaseFragmentManager are set, so they may use the binding
        // and call replaceFragment.
        initData()
        initEvent()

        setSystemColor(R.color.color_transparent)
    }

    override fun onPause() {
        super.onPause()
        Log.v("--->onPause()", TAG)
        mIsViewForeground = false // view是否处于可见状态，用以弹框时判别隐藏
        MobclickAgent.onPause(this)
    }

    override fun onDestroy() {
        loadingView?.dismiss()
        super.onDestroy()
        Log.v("--->onDestroy()", TAG)
        mIsForeground = false
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Log.v("--->onBackPressed()", TAG)
        // After the default back handling, isFinishing is true only if that handling finished this
        // activity, and only then is YZActivityUtil.finish called.
        if (isFinishing) {
            YZActivityUtil.finish(this)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_UP) {
            mLastY = ev.y
        }
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (YZKeyboardUtil.isShouldHideInput(
                    v,
                    ev
                )
            ) {
                YZKeyboardUtil.hideInputMethod(v)
            }
            // isFastClick is evaluated first on every touch-down. For example, an up at y=300
            // followed by a down at y=320 gives a distance of 20, below 50, so a fast click is
            // consumed here and child views never see it. A down at y=400 gives 100 and always
            // passes on. The keyboard check above still runs for consumed taps.
            if (YZFastClickUtil.isFastClick(MIN_DELAY_TIME) && abs(mLastY - ev.y) < 50) {
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 用fragment替换视图
     *
     * @param resId
     * @param fragment
     * @param isAddToBack 是否加入栈
     */
    protected fun replaceFragment(
        resId: Int,
        fragment: Fragment,
        isAddToBack: Boolean
    ) {
        replaceFragment(resId, fragment, 0, 0, isAddToBack)
    }

    /**
     * 用fragment替换视图
     *
     * @param resId
     * @param fragment
     * @param enterAnimation 进入动画
     * @param exitAnimation  退出动画
     * @param isAddToBack    是否加入栈
     */
    protected fun replaceFragment(
        resId: Int,
        fragment: Fragment,
        enterAnimation: Int,
        exitAnimation: Int,
        isAddToBack: Boolean
    ) {
        var enterAnimation = enterAnimation
        var exitAnimation = exitAnimation
        // Negative ids are clamped to 0, the same value as NO_ANIMATION. The same pair is also
        // used for the pop animations when going back.
        if (enterAnimation < 0) {
            enterAnimation = 0
        }
        if (exitAnimation < 0) {
            exitAnimation = 0
        }
        // The class simple name is both the fragment tag and the back-stack entry name, so two
        // fragments of the same class share one tag.
        val tag = fragment.javaClass.simpleName
        val fragmentTransaction =
            mBaseFragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(
            enterAnimation, exitAnimation, enterAnimation,
            exitAnimation
        )
        fragmentTransaction.replace(resId, fragment, tag)
        if (isAddToBack) {
            fragmentTransaction.addToBackStack(tag)
        }
        // commit schedules the transaction on the main thread rather than running it at once.
        fragmentTransaction.commit()
    }

    /**
     * 让FloatingActionButton 呈现 动画
     *
     * @param mFab
     */
    fun showFABAnimation(mFab: View) {
        // Animates from the view's current alpha and scale up to 1 over 400 ms. hideFABAnimation
        // below runs the reverse to 0.
        val mAnimator = ObjectAnimator.ofPropertyValuesHolder(
            mFab,
            PropertyValuesHolder.ofFloat("alpha", 1f),
            PropertyValuesHolder.ofFloat("scaleX", 1f),
            PropertyValuesHolder.ofFloat("scaleY", 1f)
        )
        mAnimator.duration = 400
        mAnimator.start()
    }

    /**
     * 让FloatingActionButton 隐藏 动画
     *
     * @param mFab
     */
    fun hideFABAnimation(mFab: View) {
        val mAnimator = ObjectAnimator.ofPropertyValuesHolder(
            mFab,
            PropertyValuesHolder.ofFloat("alpha", 0f),
            PropertyValuesHolder.ofFloat("scaleX", 0f),
            PropertyValuesHolder.ofFloat("scaleY", 0f)
        )
        mAnimator.duration = 400
        mAnimator.start()
    }

    /**
     * 沉浸式状体栏
     *
     * @param color 设置状态栏背景色
     */
    fun setSystemColor(color: Int) {
        // Below API 21 this method does nothing.
        if (Build.VERSION.SDK_INT >= 21) {
            val window = window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            // 表示系统界面布局是稳定，不会改变, 也不会随着 Visibility 的变化而变化
            // 但此时不想 StatusBar 去掩盖我们的界面，这样我们的布局就不用再向下平移 StatusBar 的高度
            // 否则，我们的布局就会多出一个 StatusBar 的高度
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // 这只改变 StatusBar 的背景颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // color is a resource id, resolved here through mContext, so onCreate must have run
            // before this method is called.
            window.statusBarColor = ContextCompat.getColor(mContext, color)
            //23以上需要设置状态栏反色
            if (Build.VERSION.SDK_INT >= 23) {
                // Overwrites the flags set above: LAYOUT_STABLE is dropped and LIGHT_STATUS_BAR is
                // added, which draws dark status bar icons.
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    companion object {
        //默认无动画
        protected const val NO_ANIMATION = 0

        /**
         * Shared by all instances. The log calls above pass it as the message, with the lifecycle
         * label as the tag.
         */
        var TAG: String? = "BaseActivity"
        var DEBUG_TAG: String = "DEBUG_TAG"
    }
}
