/*
 * Shows one refund-and-return request and lets the user cancel it, change it, enter return
 * shipping or view tracking. initData reads the request id from the intent and asks AppViewModel
 * for the detail. initEvent registers the LiveData observers that draw each response, so every
 * reload, including the one after the change screen returns, goes through the same observer. That
 * observer uses refundStatus to choose the header, progress steps, buttons and countdown, then
 * fills the shared goods block for every status. It also sets img, type and detailResponseDto,
 * which the click handlers read later, so those handlers send the latest loaded values, or the
 * starting ones if nothing has loaded yet.
 */
package cn.seltero.mall.activity

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import cn.draberex.BaseActivity
import cn.seltero.mall.databinding.ActivityRefundAndReturnDetailBinding
import cn.seltero.mall.http.dto.response.RefundDetailResponseDto
import cn.seltero.mall.http.dto.response.RefundTrackDetailResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.widget.AuditProgressView
import cn.ixtero.beans.BaseResp
import cn.beldelix.TimeUtil
import cn.beldelix.YZActivityUtil
import cn.beldelix.YZGlideUtil
import cn.beldelix.YZScreenTool
import cn.zalrefen.YZCommonDialog
import cn.zalrefen.YZProgressDialogWork
import com.alibaba.fastjson.JSONObject
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.viewModel

class RefundAndReturnDetailActivity : BaseActivity<ActivityRefundAndReturnDetailBinding>() {
    /**
     * Holds the whole last successful response and is handed to the change screen as a
     * Serializable; it is null until the first load.
     */
    var detailResponseDto: RefundDetailResponseDto? = null
    /**
     * Holds the refund id from the intent extra "id", or 0 if the extra is absent; the detail,
     * cancel and tracking requests use it, and it is passed to the shipping-entry screen.
     */
    var id = 0
    /**
     * Holds the first picture URL of the item, which is reused as the image for the shipping-entry
     * and tracking screens.
     */
    var img: String? = null
    var refundDetail: RefundDetailResponseDto.RefundDetailDTO? = null
    private val mViewModel: AppViewModel by viewModel()
    override fun getViewBinding(savedInstanceState: Bundle?): ActivityRefundAndReturnDetailBinding {
        return ActivityRefundAndReturnDetailBinding.inflate(layoutInflater)
    }

    /**
     * Keeps a reference to this screen for the timer's onTick check and for starting the
     * shipping-entry screen for a result.
     */
    var activity: Activity = this
    override fun initData() {
        id = intent.getIntExtra("id", 0)
        mViewModel.refundDetail(mContext, id)
    }

    /**
     * Holds the server time string from the last response, parsed as yyyy-MM-dd HH:mm:ss for the
     * countdown and shown as the refund success or failure time.
     */
    var currentTime = ""
    /**
     * At most one countdown runs at a time, because each successful reload cancels the old timer
     * before status 1 may start a new one.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun initEvent() {
        // Only successful responses are drawn, and a failed one leaves the screen as it was. A
        // successful response must carry data and time, since the !! operators throw otherwise.
        mViewModel.refundDetailResponseDto.observe(this) { refundDetailResponseDtoBaseResp: BaseResp<RefundDetailResponseDto> ->
            if (refundDetailResponseDtoBaseResp.isSuccess) {
                detailResponseDto = refundDetailResponseDtoBaseResp.data!!
                currentTime = refundDetailResponseDtoBaseResp.time!!
                // A reload draws the progress steps afresh.
                mBinding!!.llAuditContent.removeAllViews()
                countDownTimer?.cancel()
                refundDetail = refundDetailResponseDtoBaseResp.data?.refundDetail
                // Statuses not listed here, such as 5 or null, change no visibility and add no
                // steps, but the shared goods block below is still filled.
                when (refundDetailResponseDtoBaseResp.data?.refundDetail?.refundStatus) {
                    1 -> { //待审核
                        mBinding!!.refundingTopLl.visibility = View.VISIBLE
                        mBinding!!.refundTopSuccessLl.visibility = View.GONE
                        mBinding!!.refundTopFailLl.visibility = View.GONE
                        mBinding!!.refundingContentLl.visibility = View.VISIBLE
                        // The five steps are drawn from flags. For a step, isCurrentComplete marks
                        // it done and isNextComplete marks the link to the next step. In this
                        // branch only the first step has both flags, and the second has only
                        // isCurrentComplete, so the second step is the stage reached.
                        mBinding!!.llAuditContent.addView(createView(5,true,true,true,false,"提交申请"))
                        mBinding!!.llAuditContent.addView(createView(5,true,false,false,false,"商家处理"))
                        mBinding!!.llAuditContent.addView(createView(5,false,false,false,false,"寄回商品"))
                        mBinding!!.llAuditContent.addView(createView(5,false,false,false,false,"商家退款"))
                        mBinding!!.llAuditContent.addView(createView(5,false,false,false,true,"退款成功"))
                        mBinding!!.bottomLl.visibility = View.VISIBLE
                        mBinding!!.orderCancelBtn.visibility = View.VISIBLE
                        mBinding!!.orderCancelChangeBtn.visibility = View.VISIBLE
                        val refundDetail = refundDetailResponseDtoBaseResp.data?.refundDetail
                        val longValue = refundDetail!!.auditPassTimeExpire
                        // The countdown is the time left from the server's "now" (the response
                        // time) to the audit expiry, both in milliseconds.
                        val now = TimeUtil.convertStringToTime(currentTime, "yyyy-MM-dd HH:mm:ss")
                        // The result is the milliseconds left until the audit expires. If the
                        // expiry has already passed, it is zero or negative, and CountDownTimer
                        // calls onFinish straight away, which hides the label.
                        val remainTime = longValue - now
                        countDownTimer = object : CountDownTimer(remainTime, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                // Skips label updates once the activity is finishing, since the
                                // timer is only cancelled in onDestroy.
                                if (activity == null || activity.isFinishing) {
                                } else {
                                    // Splits the remaining milliseconds into days, hours, minutes
                                    // and seconds. For example, 90,061,000 ms gives 1 day, with
                                    // 3,661,000 ms left over, which becomes 1 hour, 1 minute and 1
                                    // second. Each of the last three is zero-padded to two digits
                                    // after a leading space.
                                    val day = millisUntilFinished / (1000 * 60 * 60 * 24)
                                    val hour =
                                        (millisUntilFinished - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
                                    val min =
                                        (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60)
                                    val s =
                                        (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - min * (1000 * 60)) / 1000
                                    val format_hour = String.format(" %02d", hour)
                                    val format_min = String.format(" %02d", min)
                                    val format_s = String.format(" %02d", s)
                                    mBinding!!.time.text =
                                        "剩余" + day + "天" + format_hour + "时" + format_min + "分" + format_s + "秒"
                                }
                            }

                            // Hides the countdown label once the timer runs out. This label is not
                            // made visible again on a later reload.
                            override fun onFinish() {
                                mBinding!!.time.visibility = View.GONE
                            }
                        }.start()
                    }

                    2 -> {//待发货
                        mBinding!!.refundingTopLl.visibility = View.VISIBLE
                        mBinding!!.refundTopTv.text = "请退货并填写物流信息"
                        mBinding!!.refundTopSuccessLl.visibility = View.GONE
                        mBinding!!.refundTopFailLl.visibility = View.GONE
                        // Status 2 advances the progress bar by one step: the second step is now
                        // linked forward, so the third step becomes the stage reached.
                        mBinding!!.llAuditContent.addView(createView(5,true,true,true,false,"提交申请"))
                        mBinding!!.llAuditContent.addView(createView(5,true,true,false,false,"商家处理"))
                        mBinding!!.llAuditContent.addView(createView(5,true,false,false,false,"寄回商品"))
                        mBinding!!.llAuditContent.addView(createView(5,false,false,false,false,"商家退款"))
                        mBinding!!.llAuditContent.addView(createView(5,false,false,false,true,"退款成功"))
                        mBinding!!.bottomLl.visibility = View.VISIBLE
                        mBinding!!.refundTransRl.visibility = View.VISIBLE

                        // Replaces the goods block with the merchant's return address so the user
                        // knows where to ship. If address is null, the address fields keep
                        // whatever they showed before.
                        mBinding!!.moduleBase.content.visibility = View.GONE
                        mBinding!!.moduleRecieverBase.content.visibility = View.VISIBLE
                        if (refundDetailResponseDtoBaseResp.data?.address != null) {
                            mBinding!!.moduleRecieverBase.recieveUserTv.text =
                                refundDetailResponseDtoBaseResp.data?.address?.merchantReceiverName
                            mBinding!!.moduleRecieverBase.tvPhone.text =
                                refundDetailResponseDtoBaseResp.data?.address?.merchantReceiverMobile
                            mBinding!!.moduleRecieverBase.tvAddress.text =
                                refundDetailResponseDtoBaseResp.data?.address?.merchantAddress
                        }
                        mBinding!!.orderCancelBtn.visibility = View.VISIBLE
                        mBinding!!.orderCancelChangeBtn.visibility = View.GONE
                    }

                    // Statuses 3 and 4 share one layout: the fourth step is the stage reached,
                    // both action buttons are hidden, and transCl is shown so the user can open
                    // tracking.
                    3, 4 -> {
                        mBinding!!.refundingTopLl.visibility = View.VISIBLE
                        mBinding!!.refundTopTv.text = "请等待商家收货并退款"
                        mBinding!!.refundingTopLl.visibility = View.VISIBLE
                        mBinding!!.refundTopSuccessLl.visibility = View.GONE
                        mBinding!!.refundTopFailLl.visibility = View.GONE
                        mBinding!!.llAuditContent.addView(createView(5,true,true,true,false,"提交申请"))
                        mBinding!!.llAuditContent.addView(createView(5,true,true,false,false,"商家处理"))
                        mBinding!!.llAuditContent.addView(createView(5,true,true,false,false,"寄回商品"))
                        mBinding!!.llAuditContent.addView(createView(5,true,false,false,false,"商家退款"))
                        mBinding!!.llAuditContent.addView(createView(5,false,false,false,true,"退款成功"))
                        mBinding!!.transCl.visibility = View.VISIBLE
                        mBinding!!.orderCancelBtn.visibility = View.GONE
                        mBinding!!.orderCancelChangeBtn.visibility = View.GONE
                    }

                    6 -> {//退款成功
                        mBinding!!.refundingTopLl.visibility = View.GONE
                        mBinding!!.refundTopSuccessLl.visibility = View.VISIBLE
                        mBinding!!.refundTopFailLl.visibility = View.GONE
                        mBinding!!.refundTime.text = currentTime
                        mBinding!!.refundSuccessContentLl.visibility = View.VISIBLE
                        // Prices arrive in cents and are divided as a float. For example, 1999
                        // shows as "¥19.99", and the same value is used for both price labels.
                        mBinding!!.refundPriceTv.text =
                            "¥" + refundDetailResponseDtoBaseResp.data?.refundDetail?.refundPrice!! / 100f
                        mBinding!!.refundTypePriceTv.text =
                            "¥" + refundDetailResponseDtoBaseResp.data?.refundDetail?.refundPrice!! / 100f
                        // Sets the refund-destination label from payType: 21 and 22 get one label,
                        // and 11 to 13 get the other. Any other payType leaves the label
                        // unchanged.
                        when (refundDetailResponseDtoBaseResp.data!!.itemDetail!!.payType) {
                            21, 22 -> mBinding!!.refundPayTypeTv.text =
                                "退回:支付宝"
                            11, 12, 13 -> mBinding!!.refundPayTypeTv.text =
                                "退回:微信"
                        }
                        mBinding!!.bottomLl.visibility = View.GONE
                        mBinding!!.orderCancelBtn.visibility = View.GONE
                        mBinding!!.orderCancelChangeBtn.visibility = View.GONE
                    }

                    7, 8 -> {//退款失败
                        mBinding!!.refundingTopLl.visibility = View.GONE
                        mBinding!!.refundTopSuccessLl.visibility = View.GONE
                        mBinding!!.refundTopFailLl.visibility = View.VISIBLE
                        mBinding!!.refundFailContentLl.visibility = View.VISIBLE
                        mBinding!!.bottomLl.visibility = View.GONE
                        mBinding!!.refundFailTime.text = currentTime
                        mBinding!!.orderCancelBtn.visibility = View.GONE
                        mBinding!!.orderCancelChangeBtn.visibility = View.GONE
                    }
                }
                // Makes the goods image square at a quarter of the screen width, so a
                // 1080-pixel-wide screen gives a 270×270 image.
                val params = mBinding!!.moduleBase.goodsImg.layoutParams
                params.width = YZScreenTool.getScreenWidth(mContext) / 4
                params.height = params.width
                mBinding!!.moduleBase.goodsName.text =
                    refundDetailResponseDtoBaseResp.data?.itemDetail?.orderTitle
                mBinding!!.moduleBase.goodsImg.layoutParams = params
                mBinding!!.moduleBase.goodsPrice.text = "" + refundDetailResponseDtoBaseResp.data?.itemDetail?.itemAmount!! / 100f
                // pictures is a comma-separated list, and only its first entry is used. A string
                // with no comma is used whole, and a null pictures value leaves img null.
                img = refundDetailResponseDtoBaseResp.data?.itemDetail?.pictures?.split(",".toRegex())
                    ?.toTypedArray()?.get(0)
                YZGlideUtil.loadAnyImage(
                    mContext,
                    refundDetailResponseDtoBaseResp.data?.itemDetail?.pictures?.split(",".toRegex())
                        ?.toTypedArray()?.get(0),
                    mBinding!!.moduleBase.goodsImg
                )
                mBinding!!.moduleBase.goodsNum.text =
                    "x" + refundDetailResponseDtoBaseResp.data?.itemDetail?.number
                mBinding!!.moduleBase.refundReasonContent.text =
                    refundDetailResponseDtoBaseResp.data?.refundDetail?.refundReason
                mBinding!!.moduleBase.refundPriceContent.text =
                    "¥" + refundDetailResponseDtoBaseResp.data?.refundDetail?.refundPrice!! / 100f
                mBinding!!.moduleBase.refundApplyetimeContent.text = TimeUtil.formatDataMills(
                    "yyyy-MM-dd HH:mm:ss", refundDetailResponseDtoBaseResp.data?.refundDetail?.createTime!!
                )
                mBinding!!.moduleBase.refundNoContent.text =
                    refundDetailResponseDtoBaseResp.data?.refundDetail?.refundNo
                val skuId = refundDetailResponseDtoBaseResp.data?.refundDetail!!.skuId
                val sku = refundDetailResponseDtoBaseResp.data?.itemDetail!!.sku
                // Builds the label for the chosen attributes from the refund's skuId list and the
                // item's attribute table. The result is stored in type so the shipping-entry click
                // can pass it on.
                type = getSkuName(skuId!!, sku!!)
                mBinding!!.moduleBase.goodsType.text = type
                mBinding!!.moduleBase.refundApplycountContent.text =
                    refundDetailResponseDtoBaseResp.data?.refundDetail?.refundGoodsNumber
                        .toString() + ""
            }
        }
        // Asks for confirmation first. Confirming shows a progress dialog and sends the cancel
        // request, and the refundCancelResponseDto observer then handles the result.
        mBinding!!.orderCancelBtn.setOnClickListener {
            val yzCommonDialog = YZCommonDialog(mContext)
            yzCommonDialog.setContent("您将撤销本次申请，您还可以再次发起。确定继续吗？")
            yzCommonDialog.setRightListener {
                YZProgressDialogWork.getInstance.showProgressDialog(
                        mContext
                )
                mViewModel.refundCancel(mContext, id)
                yzCommonDialog.dismiss()
            }
            yzCommonDialog.setLeftListener {
                yzCommonDialog.dismiss()
            }
            yzCommonDialog.show()
        }

        //撤销
        mViewModel.refundCancelResponseDto.observe(this) { stringBaseResp: BaseResp<JSONObject> ->
            if (stringBaseResp.isSuccess) {
                // A successful cancel closes the screen, while a failed one leaves it open.
                YZActivityUtil.finish(mContext)
            }
        }
        //物流信息
        mBinding!!.transInputTv.setOnClickListener {
            // Passes the displayed texts rather than raw values, so price and count reach the next
            // screen already formatted, such as "¥19.99" and "x1". Request code 1 is matched in
            // onActivityResult.
            val bundle = Bundle()
            bundle.putString("name", mBinding!!.moduleBase.goodsName.text.toString())
            bundle.putString("price", mBinding!!.moduleBase.refundPriceContent.text.toString())
            bundle.putString("type", type)
            bundle.putString("number", mBinding!!.moduleBase.goodsNum.text.toString())
            bundle.putString("img", img.toString())
            bundle.putInt("id", id)
            YZActivityUtil.skipActivityForResult(activity, RefundTransWriteActivity::class.java,bundle,1)
        }
        //物流信息查询
        mBinding!!.transCl.setOnClickListener {
            // Shows a progress dialog while the tracking request runs. The observer below closes
            // it, then opens the tracking screen.
            YZProgressDialogWork.getInstance.showProgressDialog(
                    mContext
            )
            mViewModel.refundTrackDetail(mContext, id)
        }
        mViewModel.refundTrackDetailResponseDto.observe(this) { refundTrackDetailResponseDtoBaseResp: BaseResp<RefundTrackDetailResponseDto> ->
            if (refundTrackDetailResponseDtoBaseResp.isSuccess) {
                // The dialog is closed only on success, and the tracking number and code must be
                // present in data.
                YZProgressDialogWork.getInstance.closeProgressDialog()
                val bundle = Bundle()
                bundle.putString(
                    "trackNum",
                    refundTrackDetailResponseDtoBaseResp.data!!.trackNum
                )
                bundle.putString(
                    "trackCode",
                    refundTrackDetailResponseDtoBaseResp.data!!.trackCode
                )
                bundle.putString("img", img)
                YZActivityUtil.skipActivity(mContext, TransDetailActivity::class.java, bundle)
            }
        }
        // Copies the refund number currently shown on screen to the system clipboard.
        mBinding!!.moduleBase.copyTv.setOnClickListener { v: View? ->
            val mClipboardManager =
                    mContext.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            mClipboardManager.text = mBinding!!.moduleBase.refundNoContent.text
        }
        // Opens the change screen with the last full response. Request code 2 makes
        // onActivityResult reload the detail when that screen returns result 1.
        mBinding!!.orderCancelChangeBtn.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("good", detailResponseDto as Serializable?)
            YZActivityUtil
                .skipActivityForResult(this, RefundAndReturnChangeActivity::class.java,bundle,2)
        }

    }

    /**
     * Builds one step of the progress bar, with stepCount, flags and label passed straight to
     * AuditProgressView. Every caller here passes 5 steps, and only the first and last steps set
     * isFirstStep and isLastStep.
     */
    fun createView(
        stepCount: Int,
        isCurrentComplete: Boolean,
        isNextComplete: Boolean,
        isFirstStep: Boolean,
        isLastStep: Boolean,
        text: String
    ): AuditProgressView {
        var auditProgressView = AuditProgressView(this)
        auditProgressView.setStepCount(stepCount)
        auditProgressView.setIsCurrentComplete(isCurrentComplete)
        auditProgressView.setIsNextComplete(isNextComplete)
        auditProgressView.setIsFirstStep(isFirstStep)
        auditProgressView.setIsLastStep(isLastStep)
        auditProgressView.setText(text)
        return auditProgressView
    }

    var type: String? = ""
    /**
     * Builds a label from the attribute ids in skuId, kept in skuId's order. For example, skuId
     * "3,7" with attribute Color holding {3: Red} and Size holding {7: L} gives "Color:Red Size:L
     * ", including the trailing space. Ids that match nothing add nothing, so no match gives "".
     * attrList and each attrs list must be non-null.
     */
    fun getSkuName(skuId: String, dto: RefundDetailResponseDto.ItemDetailDTO.SkuDTO): String? {
        val res = skuId.split(",".toRegex()).toTypedArray()
        var skuName = ""
        for (i in res.indices) {
            for (j in dto.attrList!!.indices) {
                val attrList = dto.attrList!![j]
                for (k in attrList.attrs!!.indices) {
                    if (res[i] == attrList.attrs!![k].id) {
                        skuName =
                                skuName + dto.attrList!![j].name + ":" + attrList.attrs!![k].name + " "
                    }
                }
            }
        }
        return skuName
    }

    /**
     * Stops the countdown so onTick and onFinish no longer touch the binding after the screen is
     * gone.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    /**
     * Result 1 from the shipping-entry screen (code 1) closes this screen. Result 1 from the
     * change screen (code 2) requests the detail again, and the observer then redraws everything
     * from the new status.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == 1) {
            YZActivityUtil.finish(mContext)
        }
        if (requestCode == 2 && resultCode == 1) {
            mViewModel.refundDetail(mContext, id)
        }
    }

}
