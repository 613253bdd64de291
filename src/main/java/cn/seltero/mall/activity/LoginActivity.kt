/*
 * Runs the login screen: an SMS phone-and-code login, a WeChat authorization login that may then
 * need a phone binding, and a QQ login trigger. initData registers this activity on EventBus,
 * observes the view model's login, WeChat and SMS results, and builds the agreement text.
 * initEvent wires the inputs and buttons. A WeChat result arrives as a sticky LOGIN_WECHAT_SUCCESS
 * event, and its detail is sent to wechatLogin. If the reply carries an oauthOpenId, isWechat and
 * the oauth fields are kept so the next login press binds the phone. Every successful login stores
 * the token, its expiry and the user ID, posts LOGIN_SUCCESS and finishes the screen.
 */
package cn.seltero.mall.activity

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import cn.draberex.BaseActivity
import cn.db.UserCache
import cn.seltero.mall.databinding.ActivityLoginBinding
import cn.seltero.mall.enums.GlobalConfigEnum
import cn.seltero.mall.http.dto.response.LoginSuccessResponseDto
import cn.seltero.mall.http.dto.response.WechatResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.utils.ClickSpan
import cn.seltero.mall.wxapi.WXPayEntryActivity
import cn.event.MessageEvent
import cn.jpush.android.api.JPushInterface
import cn.ixtero.beans.BaseResp
import cn.ixtero.beans.Empty
import cn.beldelix.YZActivityUtil
import cn.zalrefen.YZProgressDialogWork
import com.luck.picture.lib.tools.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivity : BaseActivity<ActivityLoginBinding>(){

    /**
     * True while the 60 s SMS countdown runs. The send button checks it so a second code cannot be
     * requested until onFinish clears it.
     */
    var countTimeer = false

    private var smsTimer: CountDownTimer? = null

    private val mViewModel: AppViewModel by viewModel()

    /**
     * Set only when the WeChat reply has an oauthOpenId. From then on the login button calls the
     * binding variant of wechatLogin with oauthOpenId and oauthType instead of the plain SMS
     * login.
     */
    var isWechat: Boolean = false
    var oauthOpenId : String = ""
    var oauthType :Int = 0

    var mTencent: Tencent? = null

    override fun initData() {
        EventBus.getDefault().register(this)
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", mContext)
        mViewModel.loginData.observe(this,
            Observer<BaseResp<LoginSuccessResponseDto>> { resp ->
                YZProgressDialogWork.getInstance.closeProgressDialog()
                if (resp.isSuccess) {
                    // Expiry is now plus expiresIn seconds, e.g. 7200 gives now + 7,200,000 ms.
                    // The product is computed as Long.
                    UserCache.setToken(
                        resp.data!!.accessToken,
                        Date(Date().time + resp.data!!.expiresIn.toLong() * 1000)
                    )
                    UserCache.setUserId(resp.data!!.userId)

                    // The LOGIN_SUCCESS event carries the push registration ID. If the push SDK
                    // has none yet, no event is posted at all, and the screen still finishes.
                    val regId = JPushInterface.getRegistrationID(mContext)
                    if (regId.isNotEmpty()) {
                        val event = MessageEvent("LOGIN_SUCCESS")
                        event.detail = regId
                        EventBus.getDefault().post(event)
                    }
                    YZActivityUtil.finish(mContext)
                } else {
                    ToastUtils.s(mContext, resp.msg)
                }
            })
        // Uses the same success path as the SMS login observer: store the token with its expiry,
        // store the user ID, post the push registration event, then finish.
        mViewModel.wechatLoginFirstResponseDto.observe(this,
            Observer<BaseResp<LoginSuccessResponseDto>> { resp ->
                YZProgressDialogWork.getInstance.closeProgressDialog()
                if (resp.isSuccess) {
                    UserCache.setToken(
                        resp.data!!.accessToken,
                        Date(Date().time + resp.data!!.expiresIn.toLong() * 1000)
                    )
                    UserCache.setUserId(resp.data!!.userId)
                    val regId = JPushInterface.getRegistrationID(mContext)
                    if (regId.isNotEmpty()) {
                        val event = MessageEvent("LOGIN_SUCCESS")
                        event.detail = regId
                        EventBus.getDefault().post(event)
                    }
                    YZActivityUtil.finish(mContext)
                } else {
                    ToastUtils.s(mContext, resp.msg)
                }
            })

        mViewModel.sendSmsData.observe(this,
            Observer<BaseResp<Empty>> { resp ->
                YZProgressDialogWork.getInstance.closeProgressDialog()
                // On failure only the server message is shown. countTimeer stays false, so the
                // user can request another code at once.
                if (!resp.isSuccess) {
                    ToastUtils.s(mContext, resp.msg)
                    return@Observer
                }
                ToastUtils.s(mContext, "验证码已发送，请注意查收")
                // 60 s countdown shown on the send button
                smsTimer = object : CountDownTimer(60000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Ticks may still arrive while the activity is finishing, so the button is
                        // updated only while it is alive.
                        if (activity != null && !activity.isFinishing) {
                            val s =
                                String.format(" %02d", millisUntilFinished / 1000)
                            // Whole seconds left, zero-padded to two digits after a leading space,
                            // e.g. 5400 ms gives " 05s".
                            mBinding!!.btnSendSms.text = "$s" + "s"
                        }
                    }

                    override fun onFinish() {
                        mBinding!!.btnSendSms.text =
                            "获取验证码"
                        countTimeer = false
                    }
                }.start()
                // Set after start() so the send button's guard blocks repeat requests for the full
                // countdown.
                countTimeer = true
            })

        val ssb = SpannableStringBuilder()
        ssb.append("我同意并愿意遵守")
        ssb.append("《用户协议》")
        ssb.append("和")
        ssb.append("《隐私政策》")
        // The span offsets count UTF-16 characters. The 8-character prefix puts 《用户协议》 at 8 to 14,
        // "和" at 14, and 《隐私政策》 at 15 to 21. Changing any of these strings shifts these indices.
        ssb.setSpan(object :
            ClickSpan(GlobalConfigEnum.URL_USER_AGREEMENT.getValue(), mContext) {}, 8, 14,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(object :
            ClickSpan(GlobalConfigEnum.URL_USER_PRIVACY.getValue(), mContext) {}, 15, 21,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding!!.tvTips.text = ssb
        // Without LinkMovementMethod the ClickSpan regions would not respond to taps.
        mBinding!!.tvTips.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initEvent() {
        // initSmsCodeEvents runs first, so the empty qqImg listener it sets is replaced by the one
        // below.
        initSmsCodeEvents()

        mBinding!!.qqImg.setOnClickListener(object :View.OnClickListener{

            override fun onClick(v: View?) {
                mTencent!!.login(this@LoginActivity,"all", object : IUiListener {
                    override fun onError(p0: UiError?) {
                        // The error is only logged. The completion, cancel and warning callbacks
                        // do nothing here.
                        Log.e("@@@","code:"+p0!!.errorCode+"ss:"+p0.errorMessage)
                    }

                    override fun onComplete(p0: Any?) {

                    }

                    override fun onCancel() {

                    }

                    override fun onWarning(p0: Int) {

                    }

                })
            }

        })

        mBinding!!.wechatImg.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                // The agreement checkbox must be ticked before the WeChat authorization request is
                // sent, the same rule the login button applies.
                if(mBinding!!.cbAll.isChecked){
                    val req = SendAuth.Req()
                    // Asks WeChat for the user-info scope. WeChat returns the state value with the
                    // authorization result.
                    req.scope = "snsapi_userinfo"
                    req.state = "App"
                    val  api = WXAPIFactory.createWXAPI(mContext,WXPayEntryActivity.wxAPPID);
                    api.sendReq(req);
                }else{
                    ToastUtils.s(mContext, "请同意用户协议和隐私政策")
                }
            }

        })

        mViewModel.wechatLoginResponseDto.observe(this,
            Observer<BaseResp<WechatResponseDto>> { resp ->
                if (resp.isSuccess) {
                    // The progress dialog is closed on both the success and failure paths.
                    YZProgressDialogWork.getInstance.closeProgressDialog()
                    // An empty oauthOpenId means the server returned a complete session, so the
                    // user is logged in directly. Otherwise the open ID and type are kept, and the
                    // user must finish with a phone number and SMS code.
                    if(resp!!.data!!.oauthOpenId.isNullOrEmpty()){
                        UserCache.setToken(
                            resp.data!!.accessToken,
                            Date(Date().time + resp.data!!.expiresIn.toLong() * 1000)
                        )
                        UserCache.setUserId(resp.data!!.userId)
                        val regId = JPushInterface.getRegistrationID(mContext)
                        if (regId.isNotEmpty()) {
                            val event = MessageEvent("LOGIN_SUCCESS")
                            event.detail = regId
                            EventBus.getDefault().post(event)
                        }
                        YZActivityUtil.finish(mContext)
                    }else{
                        isWechat = true
                        oauthOpenId = resp.data!!.oauthOpenId
                        oauthType = resp.data!!.oauthType
                    }
                } else {
                    ToastUtils.s(mContext, resp.msg)
                    YZProgressDialogWork.getInstance.closeProgressDialog()

                }

            })
    }

    private fun initSmsCodeEvents() {
        initPhoneEditor()
        initSubmitBtn()
    }

    private fun initPhoneEditor() {
        // The send button starts disabled and is enabled only while the phone field holds exactly
        // 11 characters.
        mBinding!!.btnSendSms.isEnabled = false
        mBinding!!.etPhone.getEditText().addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
                val etPhone = s.toString()
                mBinding!!.btnSendSms.isEnabled = etPhone.length == 11
            }

            override fun afterTextChanged(s: Editable) {}
        })
        mBinding!!.etCode.getEditText().addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                val etCode = s.toString()
                // The login button is enabled only while the code field holds exactly 6
                // characters.
                mBinding!!.btnLogin.isEnabled = etCode.length == 6
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun initSubmitBtn() {
        mBinding!!.btnSendSms.setOnClickListener(object :
            View.OnClickListener {

            override fun onClick(v: View?) {
                // The length is checked again on click, because the button can be pressed without
                // the enable rule being rechecked.
                if (mBinding!!.etPhone.text.toString().length != 11){
                    ToastUtils.s(mContext, "请输入正确的手机号")
                }else if (!countTimeer){
                    YZProgressDialogWork.getInstance.showProgressDialog(mContext)
                    mViewModel.sendSms(
                        mContext,
                        mBinding!!.etPhone.text.toString(),
                        1
                    )
                }

            }
        })


        mBinding!!.btnLogin.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                if(mBinding!!.cbAll.isChecked){
                    YZProgressDialogWork.getInstance.showProgressDialog(mContext)
                    // Chooses the binding request when a WeChat open ID is pending; otherwise it
                    // uses the plain phone-and-code login.
                    if(isWechat){
                        mViewModel.wechatLogin(mContext,mBinding!!.etPhone.text.toString(),mBinding!!.etCode.text.toString(),oauthOpenId,oauthType)
                    }else{
                        mViewModel.login(mContext,mBinding!!.etPhone.text.toString(),mBinding!!.etCode.text.toString())
                    }
                }else{
                    ToastUtils.s(mContext, "请同意用户协议和隐私政策")
                }
            }
        })
        // This empty listener is overwritten later in initEvent.
        mBinding!!.qqImg.setOnClickListener(object :View.OnClickListener{

            override fun onClick(v: View?) {
            }

        })
    }

    /**
     * Refers to this activity, and onTick uses it for the isFinishing check.
     */
    val activity: Activity = this

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    /**
     * Sticky delivery on the main thread means a WeChat result posted before this activity
     * registered is still received once initData registers it.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        if (event == null) return
        when (event.message) {
            "LOGIN_WECHAT_SUCCESS"->{
                YZProgressDialogWork.getInstance.showProgressDialog(mContext)
                // The WeChat button is hidden once an authorization result arrives, so the flow
                // cannot be started twice.
                mBinding!!.wechatImg.visibility = View.GONE
                mViewModel.wechatLogin(mContext,event.detail)
            }
        }
    }

    override fun onDestroy() {
        // Cancelling the timer stops onTick and onFinish from touching the binding after
        // destruction. Unregistering stops events reaching a dead activity.
        smsTimer?.cancel()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
