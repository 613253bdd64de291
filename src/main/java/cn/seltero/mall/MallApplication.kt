/*
 * Prepares the application process before any screen runs: multidex is installed in
 * attachBaseContext, then onCreate hands the application to BaseSetting, starts Stetho if it is on
 * the classpath, initializes MMKV and fetches the user and app caches, gives WebView a per-process
 * data directory, and starts Koin with the login module. Pgyer, Umeng pre-init, LitePal and JPush
 * start only when the "isFirst" flag in the "data" preferences reads true, and that flag defaults
 * to false when absent.
 */
package cn.seltero.mall

import android.content.Context
import android.os.Build
import android.webkit.WebView

import androidx.multidex.MultiDex

import cn.BaseSetting
import cn.draberex.BaseApplication
import cn.db.AppCache
import cn.db.UserCache
import cn.seltero.mall.http.di.moduleLogin
import cn.jpush.android.api.JPushInterface
import cn.beldelix.YZProcessUtil

import com.pgyer.pgyersdk.PgyerSDKManager
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure

import kotlin.system.exitProcess

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.litepal.LitePal

class MallApplication : BaseApplication() {

    /**
     * Handed to startKoin in initKoin as the only module list.
     */
    private val modules = arrayListOf(moduleLogin)

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // 配置分包
        MultiDex.install(this)
    }

    // 初始化内测分发组件
    fun initPgyerSDK(mallApplication: MallApplication) {

        // Any exception from the Pgyer chain is swallowed so the rest of onCreate still runs.
        try {
            PgyerSDKManager.Init()
                .setContext(mallApplication)
                .start()
        } catch (e: Exception) {
        }
    }

    override fun onCreate() {
        super.onCreate()
        //暴露 Application对象
        BaseSetting.getInstance().init(this)

        //初始化第三方服务
        initThirdPartyServices()

        //初始化状态缓存
        initState()

        //初始化进程操作
        initProcess()

        //初始化Koin
        initKoin()

        // 如果是第一次启动APP
        if (getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("isFirst", false)) {
            //初始化内测分发组件
            initPgyerSDK(this)

            //初始化友盟
            UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "default")

            //初始化数据库
            LitePal.initialize(this)

            //在初始化前启用调试模式
            JPushInterface.setDebugMode(true)
            //初始化JPush
            JPushInterface.init(this)

        }


    }

    private fun initState() {
        // 初始化 mmkv
        MMKV.initialize(this);
        // 预加载用户数据
        UserCache.getInstance()
        AppCache.getInstance()
    }

    override fun onTerminate() {
        super.onTerminate()
        exitProcess(0)
    }

    //初始化第三方服务
    private fun initThirdPartyServices() {
        //初始化Stetho
        try {
            // Reflection leaves no compile-time reference to Stetho, so when the class is absent
            // the ClassNotFoundException lands in the empty catch and start-up continues.
            val stethoClass = Class.forName("com.facebook.stetho.Stetho")
            val method = stethoClass.getMethod("initializeWithDefaults", Context::class.java)
            // The receiver is null because initializeWithDefaults is static.
            method.invoke(null, this)
        } catch (e: Exception) {
        }
    }

    //初始化进程操作
    private fun initProcess() {
        //初始化WebView
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName =
                YZProcessUtil.getCurrentProcessName(BaseApplication.getInstance())   //获取当前进程名称

            // From Android P, processes may not share one WebView data directory, so each
            // secondary process needs its own suffix. For example, a process named
            // "cn.seltero.mall:push" gets that name as its suffix. The suffix must be set before
            // that process first uses WebView.
            if ("cn.seltero.mall" != processName) {//判断不等于默认进程名称
                WebView.setDataDirectorySuffix(processName!!)      //非主进程设置目录以作区分
            }
        }
    }

    //初始化Koin框架
    private fun initKoin() {
        // onCreate runs once per process, so each process starts its own Koin; a second startKoin
        // in one process would throw.
        startKoin {
            // At INFO, Koin 3.1's start-up timing calls a kotlin.time class that today's Kotlin made an interface.
            androidLogger(Level.ERROR)
            androidContext(this@MallApplication)
            modules(modules)
        }
    }

}
