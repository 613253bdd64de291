/*
 * Fills a screen section with three counters (favorite goods, favorite shops, browse history) and
 * rows that open order, collection, size, address, refund and customer-service screens. The counts
 * come from AppViewModel's goodsFavoriteCount request, whose LiveData result is observed in
 * initEvent and written into the binding. The request runs in initData and again whenever an
 * EventBus "RefreshInfo" message arrives, so other code can trigger a refresh by posting that
 * event. Navigation goes through YZActivityUtil.skipActivity, and the order rows pass an int
 * "status" extra to OrderMainActivity.
 */
package cn.seltero.mall.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import cn.draberex.BaseFragment
import cn.seltero.mall.activity.GoodCollectActivity
import cn.seltero.mall.activity.HistoryActivity
import cn.seltero.mall.activity.OrderMainActivity
import cn.seltero.mall.activity.RefundListActivity
import cn.seltero.mall.activity.ShopCollectActivity
import cn.seltero.mall.activity.settings.AddressBookActivity
import cn.seltero.mall.activity.settings.SizeBookActivity
import cn.seltero.mall.databinding.MeTabShopBinding
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.wxapi.WXPayEntryActivity
import cn.event.MessageEvent
import cn.beldelix.YZActivityUtil

import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeShopFragment : BaseFragment<MeTabShopBinding>() {

    /**
     * Koin supplies this lazily, and both the request calls and the observer below use this one
     * instance.
     */
    private val mViewModel by viewModel<AppViewModel>()

    override fun getViewBinding(savedInstanceState: Bundle?, container: ViewGroup?): MeTabShopBinding {
        return MeTabShopBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Because the subscriber below is sticky, a sticky MessageEvent posted earlier is
        // delivered at this point, which can issue a second count request right after the one that
        // follows.
        EventBus.getDefault().register(this)
        mViewModel.goodsFavoriteCount(mContext)
    }

    /**
     * Delivery on the main thread lets the handler start the request straight from UI code, and
     * sticky = true also replays the latest sticky event when the fragment registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: MessageEvent?) {
        // Null events and null messages are dropped, and any message other than "RefreshInfo"
        // falls through the when with no effect.
        if (event == null || event.message == null) return
        when (event.message) {
            "RefreshInfo" -> {
                mViewModel.goodsFavoriteCount(mContext)
            }
        }
    }

    override fun initEvent() {
        // A failed response leaves the counters showing whatever text they already had.
        mViewModel.goodsFavoriteCountResponseDto.observe(this) {
            if (it.isSuccess) {
                // A successful response must carry data, or the !! here throws.
                mBinding!!.tvNumGoodsCollect.text = it.data!!.goodsFavoriteCount.toString()
                mBinding!!.tvNumShopCollect.text = it.data!!.merchantUserCount.toString()
                mBinding!!.tvNumVisitHistory.text = it.data!!.goodsBrowseHistoryCount.toString()
            }
        }
        // Every order row opens OrderMainActivity and differs only in its "status" value: -1 here,
        // then 0, 2 and 3 below.
        mBinding!!.allOrderTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val bundle = Bundle()
                bundle.putInt("status", -1)
                YZActivityUtil.skipActivity(mContext, OrderMainActivity::class.java, bundle)
            }

        })
        mBinding!!.sizeLl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                YZActivityUtil.skipActivity(mContext, SizeBookActivity::class.java)
            }

        })
        mBinding!!.addressLl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                YZActivityUtil.skipActivity(mContext, AddressBookActivity::class.java)
            }

        })
        mBinding!!.orderPayLl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val bundle = Bundle()
                bundle.putInt("status", 0)
                YZActivityUtil.skipActivity(mContext, OrderMainActivity::class.java, bundle)
            }

        })
        mBinding!!.orderFahuoLl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val bundle = Bundle()
                bundle.putInt("status", 2)
                YZActivityUtil.skipActivity(mContext, OrderMainActivity::class.java, bundle)
            }

        })
        mBinding!!.orderShouhuoLl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val bundle = Bundle()
                bundle.putInt("status", 3)
                YZActivityUtil.skipActivity(mContext, OrderMainActivity::class.java, bundle)
            }

        })
        mBinding!!.orderChangeLl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

            }

        })
        mBinding!!.colectLl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                YZActivityUtil.skipActivity(mContext, GoodCollectActivity::class.java)
            }

        })
        mBinding!!.shopCollectLl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                YZActivityUtil.skipActivity(mContext, ShopCollectActivity::class.java)
            }

        })
        mBinding!!.historyLl.setOnClickListener {
            YZActivityUtil.skipActivity(mContext, HistoryActivity::class.java)

        }
        mBinding!!.orderChangeLl.setOnClickListener {
            YZActivityUtil.skipActivity(mContext, RefundListActivity::class.java)
        }
        mBinding!!.serviceLl.setOnClickListener {
            // Open the WeChat customer service chat if the installed WeChat supports it
            val api = WXAPIFactory.createWXAPI(mContext, WXPayEntryActivity.wxAPPID)
            // Below this reported API level the request is not sent, and a tap does nothing
            // visible.
            if (api.getWXAppSupportAPI() >= 671090490) {
                // The request carries a corporate ID and a customer-service URL, and WeChat uses
                // them to pick the chat to open.
                val mReq = WXOpenCustomerServiceChat.Req()
                mReq.corpId = "YOUR_CORP_ID"
                mReq.url =
                    "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
                api.sendReq(mReq)
            }
        }
    }
}
