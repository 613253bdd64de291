/*
 * Runs the launch screen: it reads any push payload from the starting intent, asks for privacy
 * consent on first launch, and then forwards to MainActivity. Consent is stored as the boolean
 * "isFirst" in the "data" preferences. While it is false the dialog is shown, and accepting writes
 * true, starts the analytics, database, push and distribution SDKs, and opens the main page after
 * 2000 ms. When consent is already stored, initData schedules the same jump after 2000 ms.
 * initEvent wires the skip label and observes the view model's response, which can show a splash
 * image with a three-second countdown. Every exit path calls finish() and passes a non-null
 * payload on as the "pushObject" extra.
 */
package cn.seltero.mall.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import cn.draberex.BaseActivity
import cn.seltero.mall.databinding.ActivitySplashBinding
import cn.seltero.mall.enums.GlobalConfigEnum
import cn.seltero.mall.http.dto.response.BannerListResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.utils.ClickSpan
import cn.jpush.android.api.JPushInterface
import cn.beldelix.YZActivityUtil
import cn.beldelix.YZGlideUtil
import cn.beldelix.YZScreenTool
import cn.zalrefen.YZCommonContentDialog
import com.pgyer.pgyersdk.PgyerSDKManager
import com.umeng.commonsdk.UMConfigure
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    private val mViewModel: AppViewModel by viewModel()

    /**
     * Raw "JMessageExtra" string from the launching intent. It stays null when the extra is
     * absent, and it is re-sent under the key "pushObject" by whichever path opens MainActivity.
     */
    var pushObject: String? = null
    /**
     * Reference kept so the anonymous CountDownTimer can ask whether this screen is already
     * finishing.
     */
    val activity: Activity = this
    var location1List: MutableList<BannerListResponseDto.RowsDTO> = mutableListOf()
    var location2List: MutableList<BannerListResponseDto.RowsDTO> = mutableListOf()

    /**
     * 获取 ViewBinding
     * @param savedInstanceState Bundle?
     * @return V
     */
    override fun getViewBinding(savedInstanceState: Bundle?): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    /**
     * 初始化资源
     */
    override fun initData() {
        // The extra is only read when present, so a normal launcher start leaves pushObject null
        // and no extra is forwarded.
        if (intent.hasExtra("JMessageExtra")) {
            pushObject = intent.getStringExtra("JMessageExtra")
        }
        Log.e("@@@", "pushObject:$pushObject")

        //判断是否是第一次开启应用
        val isFirstOpen = mContext.getSharedPreferences("data", Context.MODE_PRIVATE)
        //取得相应的值，如果没有该值，说明还未写入，用false作为默认值
        val isFirst = isFirstOpen.getBoolean("isFirst", false)

        //如果用户以前没有使用过应用
        if (!isFirst) {
            //创建对话框
            val dialog = YZCommonContentDialog(mContext)

            //设置文本
            val builder = SpannableStringBuilder()
            // The clickable spans below are placed by fixed character offsets into this assembled
            // text. These two intro lines total 45 characters, so 《用户协议》 occupies 45 to 51 and
            // 《隐私政策》 occupies 52 to 58. Editing any earlier text shifts which characters open
            // which link.
            builder.append(
                "欢迎登录万物由我！\n"
                        + "我们非常重视与保障您的个人隐私，我们依据最新的监管要求更新了万物由我\n"
            )


            builder.append("《用户协议》")
                .append("和")
                .append("《隐私政策》")
                .append("，特向您说明如下：\n")
                .append("1.为给您提供发布服务，我们可能会申请手机储存权限、摄像头权限、麦克风权限；\n")
                .append("2.为了基于您所在位置向您推荐内容，我们可能会申请您的位置权限；\n")
                .append("3.为了信息推送和账号安全，我们会申请系统设备权限收集设备信息，日志信息；\n")
                .append("4.我们会努力采取各种安全技术保护您的个人信息，未经您的同意，我们不会从第三方获取、共享或者对外提供您的信息；\n")
                .append("5.您可以访问、更正、删除您的个人信息，我们也将提供注销、投诉方式。\n")
                .append("6.我们重视青少年/儿童的个人信息保护，若您是未满18周岁的未成年，请在监护人的指导下阅读并同意隐私政策以及\n")
                .append("《儿童隐私保护政策》")


            //设置隐私协议、隐私政策文本监听
            builder.setSpan(object : ClickSpan(GlobalConfigEnum.URL_USER_AGREEMENT.value, mContext) {

            }, 45, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Each ClickSpan receives its URL from GlobalConfigEnum plus the context. With
            // exclusive-exclusive flags, text later inserted at a span edge does not join the
            // link.
            builder.setSpan(object : ClickSpan(GlobalConfigEnum.URL_USER_PRIVACY.value, mContext) {

            }, 52, 58, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // This range sits at the very end of the text, so it depends on the exact length of
            // every appended line before it.
            builder.setSpan(object : ClickSpan(GlobalConfigEnum.URL_CHILDREN_PRIVACY.value, mContext) {

            }, 324, 334, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            //设置文本
            dialog.setTitle("用户协议与隐私保护声明")
            dialog.mBinding.content.text = builder
            // Without LinkMovementMethod the TextView does not route taps to the ClickSpans, and
            // the links would be inert.
            dialog.mBinding.content.movementMethod = LinkMovementMethod.getInstance()
            dialog.setLeftBtnText("不同意")
            dialog.setRightBtnText("同意")
            dialog.show()

            //设置监听
            dialog.setLeftListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Declining writes nothing to preferences, so the same consent dialog appears
                    // again on the next launch.
                    YZActivityUtil.finishAllActivity()
                }

            })
            dialog.setRightListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val isFirstOpen = getSharedPreferences("data", Context.MODE_PRIVATE)

                    // commit() writes synchronously, so the flag is stored before any SDK starts.
                    // It is also in place for the observer's later check of the same flag.
                    isFirstOpen.edit().putBoolean("isFirst", true).commit()

                    // In this file the third-party SDKs are started only on this consent path,
                    // never before the user agrees.
                    UMConfigure.preInit(
                        this@SplashActivity,
                        "YOUR_UMENG_APP_KEY",
                        "default"
                    )
                    LitePal.initialize(this@SplashActivity)
                    JPushInterface.setDebugMode(true); 	// 设置开启日志
                    JPushInterface.init(this@SplashActivity);     		// 初始化 JPush
                    //蒲公英
                    PgyerSDKManager.Init()
                        .setContext(application)
                        .start();
                    dialog.dismiss()

                    //进入APP
                    Handler().postDelayed(Runnable {
                        // Guards against the user having already left this screen, for example
                        // through the skip label, during the 2000 ms wait.
                        if (isFinishing) return@Runnable
                        val intent = Intent(this@SplashActivity, MainActivity::class.java)
                        if (pushObject != null) {
                            intent.putExtra("pushObject", pushObject)
                        }
                        startActivity(intent)
                        finish()
                    }, 2000)


                }

            })
        } else {
            //进入APP
            Handler().postDelayed({
                // Same 2000 ms delayed jump as the consent path, used when consent was already
                // stored. A finishing activity is not opened twice.
                if (isFinishing) return@postDelayed
                val intent = Intent(this, MainActivity::class.java)
                if (pushObject != null) {
                    intent.putExtra("pushObject", pushObject)
                }
                startActivity(intent)
                finish()
            }, 2000)
        }


    }

    /**
     * 初始化事件
     */
    override fun initEvent() {
        // Leaves immediately, without waiting for the delay or the countdown. Any pending timer
        // then finds isFinishing true and returns.
        mBinding!!.skipTv.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            if (pushObject != null) {
                intent.putExtra("pushObject", pushObject)
            }
            startActivity(intent)
            finish()
        }

        // Success shows the splash image and the countdown, while any other result opens the main
        // page at once when consent has already been stored.
        mViewModel.webViewResponseDto
            .observe(this, Observer { resp ->
            when (resp.isSuccess) {
                true -> {
                    //加载启动图
                    val screenWidth =
                        YZScreenTool.getScreenWidth(mBinding!!.root.context)
                    // Keeps a 375:420 aspect ratio from the screen width. For example, 1080 px
                    // wide gives 1080 * 420 / 375 = 1209 px tall after integer division.
                    val height = screenWidth * 420 / 375
                    YZGlideUtil.loadAnyImageWithSize(
                        mBinding!!.root.context,
                        resp.data!!.content,
                        mBinding!!.splashCenterTv,
                        screenWidth, height
                    )
                    // Runs for 3000 ms, ticking each 1000 ms to update the skip label, then opens
                    // the main page itself in onFinish.
                    object : CountDownTimer(3000L, 1000L) {
                        override fun onTick(millisUntilFinished: Long) {
                            if (activity == null || activity.isFinishing) {
                                return
                            }
                            // Whole seconds left, with a leading space. For example, 2500 ms left
                            // gives " 2", which shows as "跳过 2s".
                            val s = String.format(
                                " %01d",
                                millisUntilFinished / 1000
                            )
                            mBinding!!.skipTv.visibility = View.VISIBLE
                            mBinding!!.skipTv.text = "跳过${s}s"
                        }

                        override fun onFinish() {
                            // 已跳过或已离开时不再重复进入主页
                            if (activity.isFinishing) {
                                return
                            }
                            val intent = Intent(this@SplashActivity, MainActivity::class.java)
                            if (pushObject != null) {
                                intent.putExtra("pushObject", pushObject)
                            }
                            startActivity(intent)
                            finish()
                        }
                    }.start()
                }
                else -> {

                    //进入APP
                    if (getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("isFirst", false)) {
                        // A failed response only navigates once consent is stored. Before that,
                        // the dialog stays up and its buttons decide what happens.
                        val intent = Intent(this@SplashActivity, MainActivity::class.java)
                        if (pushObject != null) {
                            intent.putExtra("pushObject", pushObject)
                        }
                        startActivity(intent)
                        finish()
                    }
                }
            }
        })
    }

}
