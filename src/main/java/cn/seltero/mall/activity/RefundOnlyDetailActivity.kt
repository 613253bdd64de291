/*
 * Shows the detail screen for one refund request. initData requests the refund detail for the "id"
 * extra, and the observer set up in initEvent fills the screen from the response, picking a layout
 * by refundStatus. For statuses 1 and 4 it builds a three-step progress row. For status 1 it also
 * starts a countdown to audit expiry, held in countDownTimer so that a reload or onDestroy can
 * stop it. The cancel button confirms, calls refundCancel and closes the screen on success; the
 * change button opens RefundAndReturnChangeActivity with the loaded detail, and a matching result
 * reloads the detail through the same observer.
 */
package cn.seltero.mall.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import cn.draberex.BaseActivity
import cn.seltero.mall.databinding.ActivityRefundOnlyDetailBinding
import cn.seltero.mall.http.dto.response.RefundDetailResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.widget.AuditProgressView
import cn.beldelix.TimeUtil
import cn.beldelix.YZActivityUtil
import cn.beldelix.YZGlideUtil
import cn.beldelix.YZScreenTool
import cn.zalrefen.YZCommonDialog
import cn.zalrefen.YZProgressDialogWork
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit

@SuppressLint("SetTextI18n")
class RefundOnlyDetailActivity : BaseActivity<ActivityRefundOnlyDetailBinding>() {
    private val mViewModel: AppViewModel by viewModel()
    /**
     * The refund id from the intent extra "id", or 0 if the extra is absent; it is reused for the
     * cancel request and for reloads.
     */
    var id = 0
    /**
     * The whole response payload; the change button passes it on as the "good" extra.
     */
    var detailResponseDto: RefundDetailResponseDto? = null
    var refundDetail: RefundDetailResponseDto.RefundDetailDTO? = null
    /**
     * Lets the countdown's onTick check whether this screen is finishing.
     */
    var activity: Activity = this
    /**
     * The response's time string, in "yyyy-MM-dd HH:mm:ss" form; it is shown as the failure time
     * and is the countdown's start.
     */
    var currentTime = ""
    /**
     * The running countdown, if any. It is replaced on every status-1 load.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun getViewBinding(savedInstanceState: Bundle?): ActivityRefundOnlyDetailBinding {
        return ActivityRefundOnlyDetailBinding.inflate(layoutInflater)
    }

    /**
     * Only sends the request; the result arrives through the refundDetailResponseDto observer
     * registered in initEvent.
     */
    override fun initData() {
        id = intent.getIntExtra("id", 0)
        mViewModel.refundDetail(mContext, id)
    }

    override fun initEvent() {
        // Runs on every detail response, both the first load and reloads after onActivityResult,
        // so each branch sets the visibility of the views it depends on.
        mViewModel.refundDetailResponseDto.observe(this) {
            if (it.isSuccess) {
                detailResponseDto = it.data
                // A reload draws the progress steps afresh.
                mBinding!!.llAuditContent.removeAllViews()
                // Stops any earlier countdown so that two timers never write the same time text
                // after a reload.
                countDownTimer?.cancel()
                // The response must carry a time, or this line throws before anything is drawn.
                currentTime = it.time!!
                refundDetail = it.data?.refundDetail
                // Statuses 7 and 8 show the same failure layout, 6 the success layout, and 1 and 4
                // the in-progress layout. Any other value changes no layout and only fills the
                // goods block below.
                when (it.data?.refundDetail?.refundStatus) {
                    8 -> {
                        mBinding!!.refundingTopLl.visibility = View.GONE
                        mBinding!!.refundTopSuccessLl.visibility = View.GONE
                        mBinding!!.refundTopFailLl.visibility = View.VISIBLE
                        mBinding!!.refundFailContentLl.visibility = View.VISIBLE
                        mBinding!!.bottomLl.visibility = View.GONE
                        mBinding!!.refundFailTime.text = currentTime
                        mBinding!!.orderCancelBtn.visibility = View.GONE
                        mBinding!!.orderCancelChangeBtn.visibility = View.GONE
                    }
                    7 -> {
                        mBinding!!.refundingTopLl.visibility = View.GONE
                        mBinding!!.refundTopSuccessLl.visibility = View.GONE
                        mBinding!!.refundTopFailLl.visibility = View.VISIBLE
                        mBinding!!.refundFailContentLl.visibility = View.VISIBLE
                        mBinding!!.bottomLl.visibility = View.GONE
                        mBinding!!.orderCancelBtn.visibility = View.GONE
                        mBinding!!.refundFailTime.text = currentTime
                        mBinding!!.orderCancelChangeBtn.visibility = View.GONE

                    }
                    6 -> {
                        //成功
                        mBinding!!.refundingTopLl.visibility = View.GONE
                        mBinding!!.refundTopSuccessLl.visibility = View.VISIBLE
                        mBinding!!.refundSuccessContentLl.visibility = View.VISIBLE
                        mBinding!!.refundTopFailLl.visibility = View.GONE
                        // Prices arrive in cents and are divided by 100 as a float: 1999 becomes
                        // "¥19.99", while 100 becomes "¥1.0".
                        mBinding!!.refundPriceTv.text = "¥" + (it.data!!.refundDetail!!.refundPrice / 100f)
                        mBinding!!.refundTypePriceTv.text = "¥" + it.data!!.refundDetail!!.refundPrice / 100f
                        // Pay types 11–13 show a WeChat refund target and 21–22 an Alipay one; any
                        // other type leaves the text as it was.
                        when (it.data!!.itemDetail.payType) {
                            11, 12, 13 ->mBinding!!.refundPayTypeTv.text="退回:微信"
                            21, 22 ->mBinding!!.refundPayTypeTv.text="退回:支付宝"
                        }
                        mBinding!!.bottomLl.visibility = View.GONE
                        mBinding!!.orderCancelBtn.visibility = View.GONE
                        mBinding!!.orderCancelChangeBtn.visibility = View.GONE
                    }
                    // In-progress layout without the action buttons. The progress row marks the
                    // first step done and the second step reached, and leaves the final step
                    // pending.
                    4 -> {
                        mBinding!!.refundingTopLl.visibility = View.VISIBLE
                        mBinding!!.refundTopSuccessLl.visibility = View.GONE
                        mBinding!!.refundTopFailLl.visibility = View.GONE

                        mBinding!!.llAuditContent.addView(
                            createView(
                                3,
                                true,
                                true,
                                true,
                                false,
                                "提交申请"
                            )
                        )
                        mBinding!!.llAuditContent.addView(
                            createView(
                                3,
                                true,
                                false,
                                false,
                                false,
                                "商家处理"
                            )
                        )
                        mBinding!!.llAuditContent.addView(
                            createView(
                                3,
                                false,
                                false,
                                false,
                                true,
                                "退款成功"
                            )
                        )
                        mBinding!!.orderCancelBtn.visibility = View.GONE
                        mBinding!!.orderCancelChangeBtn.visibility = View.GONE

                    }
                    // Same three-step row as status 4, plus the detail block, the bottom bar with
                    // the cancel and change buttons, and an expiry countdown.
                    1 -> {
                        //申请中
                        mBinding!!.refundingTopLl.visibility = View.VISIBLE
                        mBinding!!.refundingContentLl.visibility = View.VISIBLE
                        mBinding!!.refundTopSuccessLl.visibility = View.GONE
                        mBinding!!.refundTopFailLl.visibility = View.GONE
                        mBinding!!.llAuditContent.addView(
                            createView(
                                3,
                                true,
                                true,
                                true,
                                false,
                                "提交申请"
                            )
                        )
                        mBinding!!.llAuditContent.addView(
                            createView(
                                3,
                                true,
                                false,
                                false,
                                false,
                                "商家处理"
                            )
                        )
                        mBinding!!.llAuditContent.addView(
                            createView(
                                3,
                                false,
                                false,
                                false,
                                true,
                                "退款成功"
                            )
                        )
                        mBinding!!.bottomLl.visibility = View.VISIBLE
                        mBinding!!.orderCancelBtn.visibility = View.VISIBLE
                        mBinding!!.orderCancelChangeBtn.visibility = View.VISIBLE
                        val endTime = it.data!!.refundDetail!!.auditPassTimeExpire
                        // The countdown is the time left from the server's "now" (the response
                        // time) to audit expiry. For example, 86_400_000 ms left is exactly one
                        // day.
                        val startTime = TimeUtil.convertStringToTime(currentTime, "yyyy-MM-dd HH:mm:ss")
                        // If expiry has already passed, this is zero or negative, and Android's
                        // CountDownTimer then calls onFinish at once, hiding the time text.
                        val countdownTime: Long = endTime - startTime
                        val timer: CountDownTimer = @SuppressLint("SetTextI18n")
                        object : CountDownTimer(countdownTime, 1000) {
                            override fun onTick(p0: Long) {
                                if (activity != null) {
                                    // Skips the update once the screen is finishing, so the views
                                    // are not touched while it closes.
                                    if (activity.isFinishing) {
                                        return
                                    }
                                }
                                // Splits the remaining milliseconds into parts, each taken from
                                // what the larger units leave. For example, 90_061_000 ms gives 1
                                // day, 1 hour, 1 minute and 1 second.
                                val day = TimeUnit.MILLISECONDS.toDays(p0)
                                val hour = TimeUnit.MILLISECONDS.toHours(
                                    p0 - TimeUnit.DAYS.toMillis(day)
                                )
                                val minute = TimeUnit.MILLISECONDS.toMinutes(
                                    p0 - TimeUnit.DAYS.toMillis(day) - TimeUnit.HOURS.toMillis(hour)
                                )
                                val second = TimeUnit.MILLISECONDS.toSeconds(
                                    p0 - TimeUnit.DAYS.toMillis(day) - TimeUnit.HOURS.toMillis(hour) - TimeUnit.MINUTES.toMillis(
                                        minute
                                    )
                                )
                                // Each part is padded to two digits after a space, so the example
                                // above reads "剩余1天 01时 01分 01秒".
                                val strHour = String.format(" %02d", hour)
                                val strMinute = String.format(" %02d", minute)
                                val strSecond = String.format(" %02d", second)

                                mBinding!!.time.text = "剩余${
                                    day
                                }天$strHour" + "时$strMinute" + "分$strSecond" + "秒"
                            }

                            override fun onFinish() {
                                mBinding!!.time.visibility = View.GONE
                            }
                        }.start()
                        // Kept so that the next response and onDestroy can cancel it.
                        countDownTimer = timer
                    }
                }


                // The goods image is made square at a quarter of the screen width; on a 1080 px
                // wide screen it is 270×270.
                val params = mBinding!!.moduleBase.goodsImg.layoutParams
                params.width = YZScreenTool.getScreenWidth(mContext) / 4
                params.height = params.width
                mBinding!!.moduleBase.goodsName.text = it.data?.itemDetail?.orderTitle
                mBinding!!.moduleBase.goodsImg.layoutParams = params
                mBinding!!.moduleBase.goodsPrice.text = "" + (it.data!!.itemDetail!!.itemAmount / 100f)
                // Loads only the first entry of the comma-separated pictures string; a null
                // pictures field passes null to the loader.
                YZGlideUtil.loadAnyImage(
                    mContext,
                    it.data?.itemDetail?.pictures?.split(",".toRegex())
                        ?.toTypedArray()?.get(0),
                    mBinding!!.moduleBase.goodsImg
                )
                mBinding!!.moduleBase.goodsNum.text = "x" + it.data?.itemDetail?.number
                mBinding!!.moduleBase.refundReasonContent.text = it.data?.refundDetail?.refundReason
                mBinding!!.moduleBase.refundPriceContent.text = "¥" + (it.data!!.refundDetail!!.refundPrice / 100f)
                // createTime is a millisecond timestamp, formatted the same way as the response
                // time.
                mBinding!!.moduleBase.refundApplyetimeContent.text = TimeUtil.formatDataMills("yyyy-MM-dd HH:mm:ss", it.data!!.refundDetail!!.createTime)
                mBinding!!.moduleBase.refundNoContent.text = it.data?.refundDetail?.refundNo

                mBinding!!.moduleBase.goodsType.text = getSkuName(it.data!!.refundDetail!!.skuId, it.data!!.itemDetail!!.sku)
            }
        }
        // A confirmation dialog comes first. Only its right button shows the progress dialog and
        // sends refundCancel; the left button just closes it.
        mBinding!!.orderCancelBtn.setOnClickListener {
            val yzCommonDialog = YZCommonDialog(mContext)
            yzCommonDialog.setContent("您将撤销本次申请，您还可以再次发起。确定继续吗？")
            yzCommonDialog.setRightListener {
                YZProgressDialogWork.getInstance.showProgressDialog(mContext)
                mViewModel.refundCancel(mContext, id)
                yzCommonDialog.dismiss()
            }
            yzCommonDialog.setLeftListener {
                yzCommonDialog.dismiss()
            }
            yzCommonDialog.show()
        }
        // A successful cancel closes this screen; a failed one leaves it open.
        mViewModel.refundCancelResponseDto.observe(this) {
            if (it.isSuccess) {
                YZActivityUtil.finish(mContext)
            }
        }
        // Copies the refund number as currently displayed, which the detail observer set.
        mBinding!!.moduleBase.copyTv.setOnClickListener {
           val clipboardManager=  mContext.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.text=mBinding!!.moduleBase.refundNoContent.text
        }
        // Request code 2 pairs with the check in onActivityResult, which reloads the detail when
        // the result comes back.
        mBinding!!.orderCancelChangeBtn.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("good", detailResponseDto)
            YZActivityUtil.skipActivityForResult(this, RefundAndReturnChangeActivity::class.java, bundle, 2)
        }

    }

    /**
     * Builds one step of the progress row from the given flags. Every call here passes a step
     * count of 3, matching the three steps added in each in-progress branch.
     */
    fun createView(
        stepCount: Int,
        isCurrentComplete: Boolean,
        isNextComplete: Boolean,
        isFirstStep: Boolean,
        isLastStep: Boolean,
        text: String
    ): AuditProgressView {
        val view = AuditProgressView(this)
        view.setStepCount(stepCount, )
        view.setIsCurrentComplete(isCurrentComplete)
        view.setIsNextComplete(isNextComplete)
        view.setIsFirstStep(isFirstStep)
        view.setIsLastStep(isLastStep)
        view.setText(text)
        return view
    }

    /**
     * Builds the SKU label by matching each comma-separated id in skuId against every attribute
     * value of every attribute group. Each match appends "group:value " in skuId order, so a label
     * ends with a space. For example, skuId "3,7" with value 3 "Red" in group "Color" and value 7
     * "L" in group "Size" gives "Color:Red Size:L ". Ids with no match add nothing.
     */
    private fun getSkuName(skuId: String, dto: RefundDetailResponseDto.ItemDetailDTO.SkuDTO): String {
        val strings = skuId.split(",".toRegex()).toTypedArray()
        val sb = StringBuilder()
        for (i in strings.indices) {
            for (j in dto.attrList.indices) {
                for (k in dto.attrList[j].attrs.indices) {
                    if (strings[i] == dto.attrList[j].attrs[k].id) {
                        sb.append("" + "${dto.attrList[j].name}:${dto.attrList[j].attrs[k].name}" + " ")
                    }
                }

            }

        }
        return sb.toString()
    }

    override fun onDestroy() {
        // Cancelled before destruction so that onTick stops writing to this screen's views.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result of 1 from the change screen (request code 2) triggers a reload; the
        // observer then redraws the screen, clearing the progress row and replacing the timer.
        if (requestCode==2&&resultCode==1){
            mViewModel.refundDetail(mContext, id)
        }
    }
}
