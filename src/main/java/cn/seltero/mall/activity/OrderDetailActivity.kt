/*
 * Shows one order's details, loaded by the id in the launching intent, and offers the actions that
 * its status allows. onResume requests the detail. The orderDetailResponseDto observer caches the
 * result, fills in the address, amounts and item list, and picks which status panel and which
 * button labels to show. For unpaid orders it also starts a payment countdown. The two
 * bottom-button listeners read the cached DTO and branch on the same status codes, so the labels
 * set in the observer and the actions taken on click must stay in step. Confirm, cancel and
 * address-change results trigger a fresh detail request, while a delete closes the screen.
 */
package cn.seltero.mall.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.draberex.BaseActivity
import cn.seltero.mall.R
import cn.seltero.mall.adapter.MallListItemAdapter
import cn.seltero.mall.adapter.OrderDetailChildItemAdapter
import cn.seltero.mall.databinding.ActivityOrderDetailBinding
import cn.seltero.mall.databinding.EmptyLayoutBinding
import cn.seltero.mall.http.dto.request.GoodListResquestDto
import cn.seltero.mall.http.dto.request.ReBuyGoodRequestDto
import cn.seltero.mall.http.dto.response.GoodsListResponseDto
import cn.seltero.mall.http.dto.response.OrderDetailResponseDto
import cn.seltero.mall.http.dto.response.ShoppingCartOrderResponseDto
import cn.seltero.mall.http.dto.response.TransDetailResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.wxapi.WXPayEntryActivity
import cn.ixtero.beans.BaseResp
import cn.beldelix.TimeUtil
import cn.beldelix.YZActivityUtil
import cn.zalrefen.YZCommonContentDialog
import cn.zalrefen.YZCommonDialog
import cn.zalrefen.YZProgressDialogWork
import cn.zalrefen.YZTitleNormalBar
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding>() {

    /**
     * Resolved lazily through Koin. Every request this screen makes, and every LiveData it
     * observes, goes through this one instance.
     */
    private val mViewModel by viewModel<AppViewModel>()

    /**
     * Kept so the countdown can check isFinishing and the address change can be started for a
     * result from inside anonymous listeners.
     */
    var activity: Activity = this

    var mAdapter: OrderDetailChildItemAdapter = OrderDetailChildItemAdapter()

    /**
     * Set only by a successful detail response. Every click handler dereferences it with !!, so
     * each one depends on a detail having arrived first.
     */
    var orderDetailResponseDto: OrderDetailResponseDto? = null

    /**
     * Read once in initData and reused for every detail reload: onResume, countdown end, confirm,
     * cancel and return from the address screen.
     */
    var id: Int = 0

    /**
     * Holds the unpaid-order countdown. It is cancelled before a new one is assigned and again in
     * onDestroy, so a reload never leaves an older timer ticking alongside a new one.
     */
    private var mTimeCount: CountDownTimer? = null

    /**
     * initEvent dereferences this with !!, so it must be created before initEvent registers its
     * listeners.
     */
    var goodRecommandAdapter: MallListItemAdapter? = null

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityOrderDetailBinding {
        return ActivityOrderDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The launching intent must carry extras. If the "id" key is missing, Bundle.getInt
        // returns 0.
        id = intent.extras!!.getInt("id")
        goodRecommandAdapter = MallListItemAdapter()
        val manager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // The recommendations are laid out in two columns using a staggered vertical grid.
        getMBinding()?.tvGoodsRecommandRv?.layoutManager = manager
        getMBinding()?.tvGoodsRecommandRv?.adapter = goodRecommandAdapter
        val binding = EmptyLayoutBinding.inflate(
            layoutInflater
        )
        binding.ivImg.setImageResource(R.mipmap.null_goods)
        binding.tvTitle.text = "暂无商品"
        goodRecommandAdapter!!.setEmptyView(binding.root)
        // Only load-more paging is enabled. The first page comes from fetchList(true), which the
        // detail observer calls.
        getMBinding()?.swipeLayout?.setEnableRefresh(false)
    }

    override fun onResume() {
        super.onResume()
        // Requesting in onResume means the order is reloaded every time the screen comes back into
        // view.
        mViewModel.orderDetail(getMContext(), id)
    }

    override fun onDestroy() {
        // Cancelling here stops further onTick calls from writing to the binding once the screen
        // is gone.
        mTimeCount?.cancel()
        mTimeCount = null
        super.onDestroy()
    }

    override fun initEvent() {
        // Only successful responses are handled. On failure the previous UI and cached DTO stay as
        // they were. The progress dialog opened by the confirm and cancel flows is closed here.
        mViewModel.orderDetailResponseDto.observe(this, Observer<BaseResp<OrderDetailResponseDto>> {
            if (it.isSuccess) {
                YZProgressDialogWork.getInstance.closeProgressDialog()
                orderDetailResponseDto = it.data
                // Every reload passes through this point, so the old timer is stopped before a
                // status branch may create a new one.
                mTimeCount?.cancel()
                mTimeCount = null
                // Each detail load restarts the recommendation list at page 1.
                fetchList(true)
                getMBinding()?.tvAddress?.setText(
                    it.data!!.address.province + it.data!!.address.city + it.data!!.address.district + it.data!!.address.address
                )
                getMBinding()?.recieveUserTv?.setText("收货人:" + it.data!!.address.receiverName)
                getMBinding()?.tvPhone?.setText(it.data!!.address.receiverMobile)
                getMBinding()?.orderIdTv?.setText("订单编号:" + it.data!!.order.orderNo)
                getMBinding()?.orderTimeTv?.setText(
                    "下单时间:" +
                            TimeUtil.formatData(
                                "yyyy-MM-dd HH:mm:ss",
                                it.data!!.order.createTime / 1000
                            )
                )
                // Amounts are integer cents shown as float yuan. For example, 12345 becomes
                // "¥123.45" and 1000 becomes "¥10.0", because the float's default string form is
                // used.
                getMBinding()?.tvTotalStr?.setText("¥" + it.data!!.order.totalAmount / 100.0f)
                getMBinding()?.goodsTotalPrice?.setText("¥" + it.data!!.order.totalPrice / 100.0f)
                getMBinding()?.goodsTransparentPrice?.setText("+¥" + it.data!!.order.transPrice / 100.0f)
                getMBinding()?.goodsDiscountPrice?.setText("-¥" + it.data!!.order.totalCoupon / 100.0f)
                getMBinding()?.orderShopNameTv?.setText(it.data!!.order.merchantName)
                // The item adapter gets the status before setList fills it further down.
                mAdapter!!.setStatus(it.data!!.order.status)
                // Status codes as this code treats them: 0 unpaid, 1 cancelled, 4 completed, 2
                // awaiting shipment, 3 awaiting receipt. Any other value leaves the panels and
                // buttons as the previous load set them.
                when (it.data!!.order.status) {
                    0 -> {
                        getMBinding()?.orderPayCl?.visibility = View.VISIBLE
                        getMBinding()?.orderFahuoCl?.visibility = View.GONE
                        getMBinding()?.orderShouhuoCl?.visibility = View.GONE
                        getMBinding()?.orderConfirmBtn?.setText("立即付款")
                        getMBinding()?.orderConfirmBtn?.setTextColor(getMContext().resources.getColor(R.color.white))
                        getMBinding()?.orderConfirmBtn?.background =
                            getMContext().resources.getDrawable(R.drawable.add_red_solid)
                        getMBinding()?.orderCancelBtn?.setText("取消订单")
                        getMBinding()?.orderCancelBtn?.background =
                            getMContext().resources.getDrawable(R.drawable.add_shopping_type_dark_bg)
                        // The remaining payment time is tradeTimeExpire minus the device's current
                        // epoch milliseconds. If expiry is 90,061,000 ms ahead, the timer runs
                        // about 25 hours.
                        var millinsecondFinishied :Long = Date().time
                        var dd = it.data!!.order.tradeTimeExpire
                        var milins:Long = dd - millinsecondFinishied
                        var timeCount: CountDownTimer = object : CountDownTimer(milins, 1000) {
                            override fun onTick(p0: Long) {
                                // Late ticks are ignored while the activity is finishing.
                                if (activity.isFinishing) {
                                    return
                                }
                                // Tracing 90,061,000 ms gives day=1, hour=1, min=1, s=1. The day
                                // part is removed from the remainder but not printed, and each
                                // field keeps the leading space of " %02d", giving " 01: 01: 01".
                                val day = p0 / (24 * 60 * 60 * 1000)
                                val hour = (p0 - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000)
                                val min = ((p0 - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000) / (60 * 1000)
                                val s =
                                    (p0 - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - min * 60 * 1000) / 1000
                                val h = " %02d".format(hour)
                                val m = " %02d".format(min)
                                val ss = " %02d".format(s)
                                getMBinding()?.payTimeTv?.text = h + ":" + m + ":" + ss
                            }

                            // When time runs out, the detail is reloaded so the server's new
                            // status replaces the unpaid panel.
                            override fun onFinish() {
                                getMBinding()?.payTimeTv?.visibility = View.GONE
                                //倒计时结束,刷新订单详情
                                mViewModel.orderDetail(getMContext(), id)
                            }
                        }
                        mTimeCount = timeCount
                        // An order that has already expired keeps the timer stored but never
                        // starts it, and the countdown label is hidden instead.
                        if (milins > 0) {
                            timeCount.start()
                        } else {
                            getMBinding()?.payTimeTv?.visibility = View.GONE
                        }
                    }

                    // Cancelled (1) and completed (4) share one panel, and only the fahuoTv text
                    // differs. Confirm becomes rebuy and cancel becomes delete, matching the click
                    // branches further down.
                    1, 4 -> {
                        getMBinding()?.orderPayCl?.visibility = View.GONE
                        getMBinding()?.orderFahuoCl?.visibility = View.VISIBLE
                        getMBinding()?.orderShouhuoCl?.visibility = View.GONE
                        // This is made visible again because the status 2 and status 3 branches
                        // hide it, and the views keep their state across reloads.
                        getMBinding()?.orderCancelBtn?.visibility = View.VISIBLE
                        if (it.data!!.order.status == 1) {
                            getMBinding()?.fahuoTv?.setText("交易取消")
                        } else {
                            getMBinding()?.fahuoTv?.setText("交易成功")
                        }
                        getMBinding()?.orderConfirmBtn?.setText("再次购买")
                        getMBinding()?.orderCancelBtn?.setText("删除订单")
                        getMBinding()?.orderConfirmBtn?.setTextColor(getMContext().resources.getColor(R.color.color_red_text))
                        getMBinding()?.orderCancelBtn?.background =
                            getMContext().resources.getDrawable(R.drawable.add_shopping_type_dark_bg)
                        getMBinding()?.orderConfirmBtn?.background =
                            getMContext().resources.getDrawable(R.drawable.add_shopping_type_red_bg)
                    }

                    //发货,待卖家发货
                    2 -> {
                        // Awaiting shipment: confirm opens the address change screen, the cancel
                        // button is hidden, and its click branch for this status does nothing.
                        getMBinding()?.orderPayCl?.visibility = View.GONE
                        getMBinding()?.orderFahuoCl?.visibility = View.VISIBLE
                        getMBinding()?.orderShouhuoCl?.visibility = View.GONE
                        getMBinding()?.fahuoTv?.setText("待卖家发货")
                        getMBinding()?.orderConfirmBtn?.setText("修改地址")
                        getMBinding()?.orderConfirmBtn?.setTextColor(getMContext().resources.getColor(R.color.black))
                        getMBinding()?.orderConfirmBtn?.background =
                            getMContext().resources.getDrawable(R.drawable.add_shopping_type_dark_bg)
                        getMBinding()?.orderCancelBtn?.visibility = View.GONE
                        getMBinding()?.orderCancelBtn?.setText("申请退款")
                        getMBinding()?.orderCancelBtn?.background =
                            getMContext().resources.getDrawable(R.drawable.add_shopping_type_dark_bg)
                    }

                    //待收货
                    3 -> {
                        // Awaiting receipt: confirm asks for receipt confirmation. The logistics
                        // request below fills orderFahuoTv and orderTransContentTv through the
                        // trackDetailResponseDto observer.
                        getMBinding()?.orderPayCl?.visibility = View.GONE
                        getMBinding()?.orderFahuoCl?.visibility = View.GONE
                        getMBinding()?.orderShouhuoCl?.visibility = View.VISIBLE
                        getMBinding()?.orderConfirmBtn?.setText("确认收货")
                        getMBinding()?.orderCancelBtn?.visibility = View.GONE
                        getMBinding()?.orderConfirmBtn?.setTextColor(getMContext().resources.getColor(R.color.color_red_text))
                        getMBinding()?.orderCancelBtn?.setText("查看物流")
                        getMBinding()?.orderConfirmBtn?.background =
                            getMContext().resources.getDrawable(R.drawable.add_shopping_type_red_bg)
                        getMBinding()?.orderCancelBtn?.background =
                            getMContext().resources.getDrawable(R.drawable.add_shopping_type_dark_bg)
                        //查询物流信息
                        mViewModel.trackDetail(
                            getMContext(),
                            it.data!!.order.trackNum,
                            it.data!!.order.trackCode
                        )
                    }
                    else -> {

                    }
                }
                // The layout manager and empty view are rebuilt on every successful load before
                // the items are replaced.
                var manager = LinearLayoutManager(getMContext())
                manager.orientation = LinearLayoutManager.VERTICAL
                getMBinding()?.oderShopRv?.layoutManager = manager
                getMBinding()?.oderShopRv?.adapter = mAdapter
                val binding = EmptyLayoutBinding.inflate(layoutInflater)
                binding.ivImg.setImageResource(R.mipmap.null_order)
                binding.tvTitle.text = "暂无商品"
                mAdapter!!.setEmptyView(binding.root)
                mAdapter!!.setList(it.data!!.order.voList)
                // Unpaid and cancelled orders hide the payment line. Codes 11 to 13 are shown as
                // WeChat, 21 and 22 as Alipay, and any other code keeps whatever text was there
                // before.
                if (it.data!!.order.status == 0 || it.data!!.order.status == 1) {
                    getMBinding()?.orderPayTypeTv?.visibility = View.GONE
                } else {
                    getMBinding()?.orderPayTypeTv?.visibility = View.VISIBLE
                    when (it.data!!.order.payType) {
                        11 -> {
                            getMBinding()?.orderPayTypeTv?.setText("支付方式:微信")
                        }

                        12 -> {
                            getMBinding()?.orderPayTypeTv?.setText("支付方式:微信")
                        }

                        13 -> {
                            getMBinding()?.orderPayTypeTv?.setText("支付方式:微信")
                        }

                        21 -> {
                            getMBinding()?.orderPayTypeTv?.setText("支付方式:支付宝")
                        }

                        22 -> {
                            getMBinding()?.orderPayTypeTv?.setText("支付方式:支付宝")
                        }

                        else -> {

                        }
                    }
                }
            }
        })
        // A successful receipt confirmation shows a progress dialog and reloads the order. The
        // detail observer closes the dialog once the reload succeeds.
        mViewModel.orderConfirmResponseDto.observe(this, Observer<BaseResp<JSONObject>> {
            if (it.isSuccess) {
                YZProgressDialogWork.getInstance.showProgressDialog(getMContext(), "订单加载中")
                mViewModel.orderDetail(getMContext(), id)
            }
        })
        // Closes the progress dialog opened in onDelete and leaves the screen, since the order no
        // longer exists.
        mViewModel.orderDeleteResponseDto.observe(this, Observer<BaseResp<JSONObject>> {
            if (it.isSuccess) {
                YZProgressDialogWork.getInstance.closeProgressDialog()
                YZActivityUtil.finish(getMContext())
            }
        })
        // A successful cancel reloads the order, which then shows the cancelled panel. The detail
        // observer closes onCancel's progress dialog.
        mViewModel.orderCancelResponseDto.observe(this, Observer<BaseResp<JSONObject>> {
            if (it.isSuccess) {
                mViewModel.orderDetail(getMContext(), id)
            }
        })
        // Branches on the cached status, not on the button text, so every case here must match the
        // label chosen for that status in the detail observer.
        getMBinding()?.orderConfirmBtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                when (orderDetailResponseDto!!.order.status) {
                    0 -> {
                        onPay(orderDetailResponseDto!!.order.id, orderDetailResponseDto!!.order.totalAmount)
                    }

                    1, 4 -> {
                        onRebuy(orderDetailResponseDto!!.order.voList)
                    }

                    2 -> {
                        //修改地址
                        var intent = Bundle()
                        intent.putInt("addressId", orderDetailResponseDto!!.address.id)
                        intent.putString(
                            "receiverName",
                            orderDetailResponseDto!!.address.receiverName
                        )
                        intent.putString(
                            "receiverMobile",
                            orderDetailResponseDto!!.address.receiverMobile
                        )
                        intent.putString(
                            "address",
                            orderDetailResponseDto!!.address.province + " " +
                                    orderDetailResponseDto!!.address.city + " " +
                                    orderDetailResponseDto!!.address.district + " " +
                                    orderDetailResponseDto!!.address.address
                        )
                        YZActivityUtil.skipActivityForResult(
                            activity,
                            OrderChangeAddressActivity::class.java,
                            intent, 1
                        )
                    }

                    3 -> {
                        onConfirmRecieveGood(orderDetailResponseDto!!.order.id)
                    }

                    else -> {

                    }
                }
            }


        })
        // Only unpaid (cancel) and cancelled or completed (delete) orders give this button an
        // action.
        getMBinding()?.orderCancelBtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                when (orderDetailResponseDto!!.order.status) {
                    0 -> {
                        onCancel(orderDetailResponseDto!!.order.id)
                    }

                    1, 4 -> {
                        onDelete(orderDetailResponseDto!!.order.id)
                    }

                    2 -> {

                    }

                    3 -> {

                    }

                    else -> {

                    }
                }
            }
        })
        // The rebuy progress dialog is closed whatever the result is. Only a success opens the
        // shopping cart.
        mViewModel.rebuyGoodsResponseDto.observe(this, Observer<BaseResp<JSONObject>> {
            YZProgressDialogWork.getInstance.closeProgressDialog()
            if (it.isSuccess) {
                //跳转到购物车列表
                YZActivityUtil.skipActivity(
                    getMContext(),
                    cn.seltero.mall.activity.ShoppingCartActivity::class.java
                )
            }
        })
        // The image passed to the logistics screen is the first entry of the first item's
        // comma-separated pictures. "a.jpg,b.jpg" gives "a.jpg", and a string with no comma is
        // passed whole. This requires voList to have at least one item.
        getMBinding()?.orderViewTransTv?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                var intent = Bundle()
                intent.putString("trackNum", orderDetailResponseDto!!.order.trackNum)
                intent.putString("trackCode", orderDetailResponseDto!!.order.trackCode)
                var img =
                    orderDetailResponseDto!!.order.voList[0].pictures
                intent.putString("img",
                    img.split(",")[0])
                YZActivityUtil.skipActivity(
                    getMContext(),
                    TransDetailActivity::class.java,
                    intent
                )
            }
        })
        getMBinding()?.topBar?.setRightBarClickListener(object :
            YZTitleNormalBar.RightBarClickListener {
            override fun onRightBarClick() {
                // A WeChat API object is created on every tap, using the app id held by
                // WXPayEntryActivity.
                val wxapi: IWXAPI = WXAPIFactory.createWXAPI(getMContext(), WXPayEntryActivity.wxAPPID)
                var req: BaseReq?
                // 微信客服会话所需的最低微信版本
                if (wxapi.wxAppSupportAPI >= 671090490) {
                    // Below the version threshold the tap does nothing. At or above it, a
                    // customer-service chat request is sent to WeChat.
                    req = WXOpenCustomerServiceChat.Req()
                    req.corpId = "YOUR_CORP_ID"
                    req.url =
                        "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
                    wxapi.sendReq(req)
                }
            }

        })
        getMBinding()?.orderShopNameTv?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                var intent: Bundle = Bundle()
                // The shop screen receives the merchant's id under the key "id".
                intent.putInt("id", orderDetailResponseDto!!.order.merchantId)
                YZActivityUtil.skipActivity(
                    getMContext(),
                    ShopActivity::class.java, intent
                )
            }
        })
        // Page 1 replaces the list and ends any refresh, while later pages append rows when they
        // are not null. Paging closes when current equals pages: with pages=3, the page-3 response
        // disables further loading. A null data object also closes it, because both sides compare
        // as null.
        mViewModel.goodDetailRecommandGoodListResponseDto.observe(this, Observer<BaseResp<GoodsListResponseDto>> {
            if (it.isSuccess) {
                if (it.data?.current == 1) {
                    goodRecommandAdapter!!.setList(it.data?.rows)
                    getMBinding()?.swipeLayout?.finishRefresh()
                } else {
                    if (it.data?.rows != null) {
                        goodRecommandAdapter!!.addData(it.data?.rows!!)
                    }
                }
                if (it.data?.current == it.data?.pages) {
                    getMBinding()?.swipeLayout?.finishLoadMoreWithNoMoreData()
                } else {
                    getMBinding()?.swipeLayout?.finishLoadMore()
                }
            }
        })
        goodRecommandAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            // The row is read from the adapter's own data at the clicked position and cast to
            // RowsDTO to get the goods id.
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                var intent = Bundle()
                intent.putInt(
                    "id",
                    (goodRecommandAdapter!!.data[position] as GoodsListResponseDto.RowsDTO).id
                )
                YZActivityUtil.skipActivity(getMContext(), GoodsDetailActivity::class.java, intent)
            }
        })
        getMBinding()?.swipeLayout?.setOnLoadMoreListener(object :
            OnLoadMoreListener {
            // Each load-more request asks fetchList for the next page. The result is handled by
            // the recommendation observer above.
            override fun onLoadMore(p0: RefreshLayout) {
                getMBinding()?.swipeLayout?.setEnableAutoLoadMore(true)
                fetchList(false)
            }

        })
        // Logistics arrive as a raw JSON string, which fastjson parses and maps to
        // TransDetailResponseDto. States 0 to 8 and 14 get labels, and any other state leaves
        // orderFahuoTv unchanged.
        mViewModel.trackDetailResponseDto.observe(this, Observer<BaseResp<String>>{
            if(it.isSuccess){
                var trackDto : JSONObject = JSON.parseObject(it.data)
                var dt : TransDetailResponseDto = JSONObject.toJavaObject(trackDto, TransDetailResponseDto::class.java)
                when(dt.state.toInt()){
                    0-> getMBinding()?.orderFahuoTv?.setText("在途")
                    1-> getMBinding()?.orderFahuoTv?.setText("揽收")
                    2-> getMBinding()?.orderFahuoTv?.setText("疑难")
                    3-> getMBinding()?.orderFahuoTv?.setText("签收")
                    4-> getMBinding()?.orderFahuoTv?.setText("退签")
                    5-> getMBinding()?.orderFahuoTv?.setText("派件")
                    6-> getMBinding()?.orderFahuoTv?.setText("退回")
                    7-> getMBinding()?.orderFahuoTv?.setText("转投")
                    8-> getMBinding()?.orderFahuoTv?.setText("清关")
                    14-> getMBinding()?.orderFahuoTv?.setText("拒签")
                }
                // Only the first trace entry's context is shown, and only when the list is not
                // empty.
                if(dt.data.isNotEmpty()){
                    getMBinding()?.orderTransContentTv?.setText(dt.data!![0]!!.context)
                }
            }
        })
    }

    fun handleData(dto: OrderDetailResponseDto) {
    }

    /**
     * Wraps a single order in the same DTO the cart checkout uses, with the same one-element list
     * as orderIds and ids. The Bundle key is "oders", spelled exactly as the pay screen reads it.
     * This screen finishes, so returning from payment does not land here.
     */
    fun onPay(orderID: Int, price: Int) {
        var dto: ShoppingCartOrderResponseDto = ShoppingCartOrderResponseDto()
        dto.totalAmount = price
        var list: MutableList<Int> = ArrayList()
        list.add(orderID)
        dto.orderIds = list
        // The pay screen sends ids.
        dto.ids = list
        var intent = Bundle()
        intent.putSerializable("oders", dto)
        YZActivityUtil.skipActivityAndFinish(getMContext(), PayActivity::class.java, intent)
    }

    /**
     * Asks the user to confirm receipt. Only the right button sends orderConfirm. The result is
     * handled by the orderConfirmResponseDto observer, which reloads the order.
     */
    fun onConfirmRecieveGood(orderId: Int) {
        var dialog: YZCommonContentDialog = YZCommonContentDialog(getMContext())
        dialog.setTitle("确定收到货了吗？")
        dialog.setContent("为保障售后权益，请检查后再确定")
        dialog.setRightListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                mViewModel.orderConfirm(getMContext(), orderId)
                dialog.dismiss()
            }
        })
        dialog.setLeftListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * A progress dialog is shown before the delete request. The delete observer closes it and
     * finishes the screen on success.
     */
    fun onDelete(orderId: Int) {
        var dialog: YZCommonDialog = YZCommonDialog(getMContext())
        dialog.setContent("确定删除订单？")
        dialog.setRightListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                YZProgressDialogWork.getInstance.showProgressDialog(getMContext())
                mViewModel.orderDelete(getMContext(), orderId)
                dialog.dismiss()
            }
        })
        dialog.setLeftListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * A progress dialog is shown before the cancel request. It is closed when the reload triggered
     * by the cancel observer succeeds.
     */
    fun onCancel(orderId: Int) {
        var dialog: YZCommonDialog = YZCommonDialog(getMContext())
        dialog.setContent("确定取消订单？")
        dialog.setRightListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                YZProgressDialogWork.getInstance.showProgressDialog(getMContext())
                mViewModel.orderCancel(getMContext(), orderId)
                dialog.dismiss()
            }
        })
        dialog.setLeftListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * Request code 1 is the address change started for status 2. The order is reloaded whatever
     * resultCode comes back.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                //返回订单详情，请求订单详情

                mViewModel.orderDetail(getMContext(), id)
            }
        }
    }

    /**
     * Copies goodsId, number and skuId from each order item into the rebuy request. A null list
     * sends an empty list. The progress dialog shown here is closed by the rebuy observer.
     */
    fun onRebuy(voListDTOs: List<OrderDetailResponseDto.OrderDTO.VoListDTO>?) {
        YZProgressDialogWork.getInstance.showProgressDialog(getMContext())
        var reBuyDto: ReBuyGoodRequestDto = ReBuyGoodRequestDto()
        var listDto: MutableList<ReBuyGoodRequestDto.ListDTO> = ArrayList<ReBuyGoodRequestDto.ListDTO>()
        if (voListDTOs != null) {
            for (vo in voListDTOs) {
                var item: ReBuyGoodRequestDto.ListDTO = ReBuyGoodRequestDto.ListDTO()
                item.goodsId = vo.goodsId
                item.number = vo.number
                item.skuId = vo.skuId
                listDto.add(item)
            }
        }
        reBuyDto.list = listDto
        mViewModel.rebuyGood(getMContext(), reBuyDto)
    }

    /**
     * The 1-based page of the recommendation list that was requested most recently.
     */
    var mCurrentPage: Int = 1

    /**
     * A refresh resets to page 1 and clears the no-more-data state. Otherwise the page is
     * increased before the request is sent, so after page 2 a load-more asks for page 3, ten items
     * per page.
     */
    fun fetchList(isRefresh: Boolean) {
        val dto: GoodListResquestDto = GoodListResquestDto()
        val pageSize: Int = 10
        dto.pageSize = pageSize
        if (isRefresh) {
            mCurrentPage = 1
            getMBinding()?.swipeLayout?.resetNoMoreData()
        } else {
            ++mCurrentPage
        }
        dto.pageNum = mCurrentPage
        mViewModel.goodDetailrecommendGoods(getMContext(), dto)
    }
}
