/*
 * Lets the user pay for an order passed in the intent extras, picking Alipay or WeChat with two
 * check boxes that uncheck each other. A tap on the pay button sends a payment request of the
 * chosen kind through AppViewModel and shows a progress dialog, which the matching LiveData
 * observer closes. For WeChat, the returned fields are copied into a PayReq and sent through the
 * IWXAPI built in initData. For Alipay, the returned body goes to PayTask on a background thread,
 * and its result map comes back through mHandler, which opens the success screen or shows a toast
 * and finishes.
 */
package cn.seltero.mall.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils

import androidx.lifecycle.Observer

import cn.draberex.BaseActivity
import cn.seltero.mall.databinding.ActivityPayBinding
import cn.seltero.mall.http.dto.request.PayOrderWechatRequestDto
import cn.seltero.mall.http.dto.response.ShoppingCartOrderResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.utils.PayResult
import cn.seltero.mall.wxapi.WXPayEntryActivity
import cn.beldelix.YZActivityUtil
import cn.beldelix.YZToastUtil
import cn.zalrefen.YZProgressDialogWork

import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Locale

class PayActivity : BaseActivity<ActivityPayBinding>(),IWXAPIEventHandler {
    private var api: IWXAPI? = null
    var shoppingCartOrderResponseDto: ShoppingCartOrderResponseDto? = null

    private val mViewModel: AppViewModel by viewModel()

    /**
     * 1 means Alipay, 2 means WeChat and null means none; because it starts at 1, pressing pay
     * without touching either box goes to Alipay.
     */
    private var payType:Int?=1

    override fun getViewBinding(savedInstanceState: Bundle?) =
        ActivityPayBinding.inflate(layoutInflater)

    override fun initData() {

        // The order arrives as a Serializable under the key "oders"; if it is missing this is
        // null, and the !! on the next line throws.
        shoppingCartOrderResponseDto=intent.extras?.getSerializable("oders") as ShoppingCartOrderResponseDto?


        val totalAmount=shoppingCartOrderResponseDto!!.totalAmount
        // totalAmount is in hundredths, so 1999 shows as 19.99; Locale.ROOT keeps a dot as the
        // decimal separator on every device locale.
        val price= String.format(Locale.ROOT, "%.2f", totalAmount / 100.0)
        mBinding!!.priceTv.text="¥"+price

        // The WeChat observer sends its request through this instance with api!!, so it has to
        // exist before any WeChat response arrives.
        api =  WXAPIFactory.createWXAPI(this,WXPayEntryActivity.wxAPPID)

    }

    override fun initEvent() {

        // Checking one box unchecks the other. Unchecking the selected box clears payType, so no
        // method is picked until one is checked again.
        mBinding!!.cbAlipay.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                payType=1
                // Unchecking the other box runs its listener with isChecked false, but payType has
                // already changed here, so that listener's else-if does not clear it.
                mBinding!!.cbWehcat.isChecked=false
            }else if(payType==1){
                payType=null
            }
        }

        mBinding!!.cbWehcat.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                payType=2
                mBinding!!.cbAlipay.isChecked=false
            }else if(payType==2){
                payType=null
            }
        }

        mBinding!!.tvEdit.setOnClickListener {


            if(payType==1){
               aliPay()
            }else if(payType==2){
               wechatPay()
            }else{
                YZToastUtil.show("请选择一种支付方式")
            }


        }


        // Runs for each new value; the dialog is closed on every result, and a failed response
        // just stops here.
        mViewModel.payOrderWechatResponseDto.observe(this, Observer { resp ->
            YZProgressDialogWork.getInstance.closeProgressDialog()

            if (resp.isSuccess()) {
                val req = PayReq()
                // This val shadows the observer's parameter; every PayReq field is read from it by
                // key.
                val resp = resp.data!!
                req.appId= resp.getString("appid")
                req.partnerId= resp.getString("partnerid")
                req.prepayId= resp.getString("prepayid")
                req.nonceStr= resp.getString("noncestr")
                req.timeStamp= resp.getString("timestamp")
                req.packageValue= resp.getString("package")
                req.sign= resp.getString("sign")
                req.extData= resp.getString("orderNo")

                api!!.sendReq(req)


            }
        })

        mViewModel.payOrderAliResponseDto.observe(this, Observer { resp ->
            YZProgressDialogWork.getInstance.closeProgressDialog()

            if (resp.isSuccess()) {
               val json= resp.data
                // payV2 blocks until the Alipay flow ends, so it runs on its own thread and hands
                // its result map to mHandler.
                val payRunnable = Runnable {
                    val alipay = PayTask(this)
                    val result: Map<String, String> = alipay.payV2(json!!.getString("body"), true)

                    val msg = Message()
                    msg.what = SDK_PAY_FLAG
                    msg.obj = result
                    mHandler.sendMessage(msg)
                }

                // 在子线程中发起支付宝支付
                val payThread = Thread(payRunnable)
                payThread.start()
            }
         })
    }




    fun wechatPay(){
        val req=PayOrderWechatRequestDto()
        req.ids=shoppingCartOrderResponseDto!!.ids
        // Both pay methods use the same request type with the same ids; only payType differs, 12
        // here and 21 in aliPay.
        req.payType=12


        mViewModel.payOrderWechat(mContext,req)
        YZProgressDialogWork.getInstance.showProgressDialog(mContext)
    }


    fun aliPay(){
        val req=PayOrderWechatRequestDto()
        req.ids=shoppingCartOrderResponseDto!!.ids
        req.payType=21
        mViewModel.payOrderAli(mContext,req)

        YZProgressDialogWork.getInstance.showProgressDialog(mContext)
    }




    val SDK_PAY_FLAG = 1

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {

                    // msg.obj is the map from payV2; this cast is not checked.
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    val resultInfo = payResult.getResult()
                    val resultStatus = payResult.getResultStatus()
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        YZActivityUtil.skipActivityAndFinish(mContext, PaySuccessActivity::class.java)

                    } else {
                        YZToastUtil.show("支付失败")
                        YZActivityUtil.finish(mContext)

                    }
                }
                else -> {}
            }
        }
    }


    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(resp: BaseResp?) {

    }

}
