/*
 * Shows a paged, pull-to-refresh list of orders and turns the adapter's per-order callbacks into
 * view-model requests, confirmation dialogs or screen launches. fetchList builds each page
 * request, and AppViewModel publishes the replies through LiveData that initEvent observes. A
 * reply for page one replaces the list, while later pages are appended. Successful delete, cancel
 * and confirm replies, and any return from the address screen, lead back to fetchList(true), so
 * the list reloads from page one after each change. Both setup methods use mBinding with a
 * non-null assertion, so they rely on the view binding already existing.
 */
package cn.seltero.mall.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.draberex.BaseFragment
import cn.seltero.mall.R
import cn.seltero.mall.activity.OrderChangeAddressActivity
import cn.seltero.mall.activity.OrderDetailActivity
import cn.seltero.mall.activity.PayActivity
import cn.seltero.mall.activity.ShoppingCartActivity
import cn.seltero.mall.activity.TransDetailActivity
import cn.seltero.mall.adapter.OrderItemAdapter
import cn.seltero.mall.databinding.EmptyLayoutBinding
import cn.seltero.mall.databinding.FragmentOrderBinding
import cn.seltero.mall.http.dto.request.OrderListRequestDto
import cn.seltero.mall.http.dto.request.ReBuyGoodRequestDto
import cn.seltero.mall.http.dto.response.OrderListResponseDto
import cn.seltero.mall.http.dto.response.ShoppingCartOrderResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.beldelix.TimeUtil
import cn.beldelix.YZActivityUtil
import cn.zalrefen.YZCommonContentDialog
import cn.zalrefen.YZCommonDialog
import cn.zalrefen.YZProgressDialogWork
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderFragment : BaseFragment<FragmentOrderBinding>(), OrderItemAdapter.CallBack {

    private val mViewModel: AppViewModel by viewModel()

    override fun getViewBinding(
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): FragmentOrderBinding {
        return FragmentOrderBinding.inflate(layoutInflater)
    }

    // Own getter name so it does not clash with Fragment.getActivity()
    @get:JvmName("getActivity_2")
    var activity: Activity? = null
    /**
     * Order status filter for each request; any value other than -1 is copied into the request,
     * while -1 leaves the status field unset.
     */
    var status = -1//-1全部
    var mAdapter: OrderItemAdapter? = null
    /**
     * Last page number requested: reset to 1 by a refresh and raised by one for each load-more,
     * before the reply arrives.
     */
    var mCurrentPage = 1;
    override fun initData() {
        mAdapter = OrderItemAdapter(activity)
        val linearLayoutManager = LinearLayoutManager(mContext)
        // Items are laid out from the top of the view, so the list opens on its first orders.
        linearLayoutManager.stackFromEnd = false
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding!!.rvOrder.layoutManager = linearLayoutManager
        mBinding!!.rvOrder.adapter = mAdapter

        // Builds the placeholder that is given to the adapter as its empty view, using the
        // no-orders image and title.
        val inflate = EmptyLayoutBinding.inflate(layoutInflater)
        inflate.ivImg.setImageResource(R.mipmap.null_order)
        inflate.tvTitle.text = "暂无订单"
        val root = inflate.root
        mAdapter!!.setEmptyView(root)
        // The fragment becomes the adapter's callback, so the on* overrides below receive its item
        // actions; the first page is then loaded.
        mAdapter?.setmCallBack(this)
        fetchList(true)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initEvent() {
        mViewModel.orderListResponseDto.observe(this, Observer {
            if (it.isSuccess) {
                // A reply for page 1 replaces all rows and ends a pull-to-refresh, and any other
                // page is appended. If data is null, current is null, so the else branch runs and
                // appends nothing.
                if (it.data?.current == 1) {
                    mAdapter?.setList(it.data?.rows)
                    mBinding!!.swipeLayout.finishRefresh()
                } else {
                    it.data?.rows?.let { it1 -> mAdapter!!.addData(it1) }
                }
                // Paging ends when the reply's current page equals its page count, e.g. current 3
                // of pages 3. With null data both sides are null and compare equal, so loading
                // more also stops.
                if (it.data?.current == it.data?.pages) {
                    mBinding!!.swipeLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mBinding!!.swipeLayout.finishLoadMore()
                }
                // The reply's server time is parsed with this pattern and handed to the adapter as
                // its current time.
                val convertStringToTime =
                    TimeUtil.convertStringToTime(it.time, "yyyy-MM-dd HH:mm:ss")
                mAdapter?.setCurrentTime(convertStringToTime)
            }
        })
        // Pull-to-refresh always starts over at page 1.
        mBinding!!.swipeLayout.setOnRefreshListener { refreshLayout ->
            fetchList(true)
        }

        // Load-more asks for the page after mCurrentPage.
        mBinding!!.swipeLayout.setOnLoadMoreListener { refreshLayout ->
            mBinding!!.swipeLayout.setEnableAutoLoadMore(true)
            fetchList(false)
        };

        // Delete, cancel and confirm reload the list only on success; a failed reply leaves the
        // list as it is.
        mViewModel.orderDeleteResponseDto.observe(this, Observer {
            if (it.isSuccess) {
                //刷新
                fetchList(true)
            }
        })

        mViewModel.orderCancelResponseDto.observe(this, Observer {
            if (it.isSuccess) {
                //刷新
                fetchList(true)
            }
        })

        mViewModel.orderConfirmResponseDto.observe(this, Observer {
            if (it.isSuccess) {
                //刷新
                fetchList(true)
            }
        })

        // Second half of an address change: onChangeAddress asks for the order's address, and this
        // observer opens the edit screen with it, joining province, city, district and street with
        // single spaces.
        mViewModel.orderAddressByIdResponseDto.observe(this, Observer {
            if (it.isSuccess) {
                //改地址
                val bundle = Bundle()
                bundle.putInt("addressId", it.data!!.id);
                bundle.putString("receiverName", it.data!!.receiverName);
                bundle.putString("receiverMobile", it.data!!.receiverMobile);
                bundle.putString(
                    "address",
                    it.data!!.province .toString() + " " + it.data!!.city + " " + it.data!!.district + " " + it.data!!.address
                );
                // Started from this fragment, so the result comes back to its onActivityResult.
                YZActivityUtil.skipActivityForResult(
                    this@OrderFragment,
                    OrderChangeAddressActivity::class.java,
                    bundle,
                    1
                )
            }
        })

        // The progress dialog is closed whether or not the rebuy succeeded; only a success opens
        // the cart.
        mViewModel.rebuyGoodsResponseDto.observe(this, Observer {
            YZProgressDialogWork.getInstance.closeProgressDialog()
            if (it.isSuccess) {
                YZActivityUtil.skipActivity(mContext, ShoppingCartActivity::class.java)
            }
        })


    }


    /**
     * Builds a request for one page of 15 orders. A refresh starts over at page 1 and clears the
     * no-more-data state so load-more works again. Otherwise the next page is requested, e.g. page
     * 2 becomes 3.
     */
    fun fetchList(refresh: Boolean) {
        val orderListRequestDto = OrderListRequestDto()
        if (status != -1) {
            orderListRequestDto.status = status
        }
        orderListRequestDto.pageSize = 15
        if (refresh) {
            mCurrentPage = 1
            mBinding!!.swipeLayout.resetNoMoreData()
        } else {
            mCurrentPage += 1
        }
        orderListRequestDto.pageNum = mCurrentPage
        mViewModel.orderList(mContext, orderListRequestDto)
    }

    /**
     * Asks for confirmation first. Only the right button sends the delete request, and the list
     * reloads once the delete observer sees success.
     */
    override fun onDelete(orderId: Int) {
        var contentDialog = YZCommonDialog(mContext)
        contentDialog.setContent("确定删除订单？")
        contentDialog.setRightListener {
            mViewModel.orderDelete(mContext, orderId)
            contentDialog.dismiss()
        }
        contentDialog.setLeftListener {
            contentDialog.dismiss()
        }
        contentDialog.show()
    }

    /**
     * Same confirm-then-request flow as onDelete, using the cancel request.
     */
    override fun onCancel(orderId: Int) {
        var contentDialog = YZCommonDialog(mContext)
        contentDialog.setContent("确定取消订单？")
        contentDialog.setRightListener {
            mViewModel.orderCancel(mContext, orderId)
            contentDialog.dismiss()

        }
        contentDialog.setLeftListener {
            contentDialog.dismiss()
        }
        contentDialog.show()
    }

    /**
     * Pays for a single order. The payment screen gets a cart-style DTO, stored under the key
     * "oders", whose total is this order's price and whose orderIds and ids are the same
     * one-element list.
     */
    override fun onPay(orderID: Int, price: Int) {
        var dto = ShoppingCartOrderResponseDto()
        dto.totalAmount = price
        var orderIds = arrayListOf<Int>()
        orderIds.add(orderID)
        dto.orderIds = orderIds
        dto.ids = orderIds
        val bundle = Bundle()
        bundle.putSerializable("oders", dto)
        YZActivityUtil.skipActivity(mContext, PayActivity::class.java, bundle)
    }

    /**
     * Only fetches the order's address here; the edit screen is opened by the
     * orderAddressByIdResponseDto observer in initEvent.
     */
    override fun onChangeAddress(orderID: Int) {
        mViewModel.orderAddressById(mContext, orderID)
    }

    override fun onCancelPay() {

    }

    /**
     * Same confirm-then-request flow, with a title and content dialog; the list reloads when the
     * confirm observer sees success.
     */
    override fun onConfirmRecieveGood(orderId: Int) {
        var contentDialog = YZCommonContentDialog(mContext)
        contentDialog.setTitle("确定收到货了吗？")
        contentDialog.setContent("为保障售后权益，请检查后再确定")
        contentDialog.setRightListener {
            mViewModel.orderConfirm(mContext, orderId)
            contentDialog.dismiss()

        }
        contentDialog.setLeftListener {
            contentDialog.dismiss()
        }
        contentDialog.show()
    }

    /**
     * Passes the tracking strings through unchanged to the shipment detail screen.
     */
    override fun onViewTrans(trackNum: String, trackCode: String, img: String) {
        val bundle = Bundle()
        bundle.putString("trackNum", trackNum)
        bundle.putString("trackCode", trackCode)
        bundle.putString("img", img)
        YZActivityUtil.skipActivity(mContext, TransDetailActivity::class.java, bundle)
    }

    /**
     * The detail screen receives the order under the key "id".
     */
    override fun onItemClick(orderId: Int) {
        val bundle = Bundle()
        bundle.putInt("id", orderId)
        YZActivityUtil.skipActivity(mContext, OrderDetailActivity::class.java, bundle)
    }


    /**
     * Copies goodsId, number and skuId from each order item into the rebuy request; a null list
     * sends an empty list.
     */
    override fun onRebuy(voListDTOs: MutableList<OrderListResponseDto.RowsDTO.VoListDTO>?) {
        // The progress dialog stays open until the rebuy observer closes it.
        YZProgressDialogWork.getInstance.showProgressDialog(mContext)
        val reBuyGoodRequestDto = ReBuyGoodRequestDto()
        val arrayListOf = arrayListOf<ReBuyGoodRequestDto.ListDTO>()
        voListDTOs?.forEach {
            var addDto = ReBuyGoodRequestDto.ListDTO()
            addDto.goodsId = it.goodsId
            addDto.number = it.number
            addDto.skuId = it.skuId
            arrayListOf.add(addDto)
        }
        reBuyGoodRequestDto.list = arrayListOf
        mViewModel.rebuyGood(mContext, reBuyGoodRequestDto)
    }


    /**
     * Request code 1 is the address-change screen, so the list reloads from page 1 whatever
     * resultCode is, including a cancel.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            fetchList(true)
        }
    }
}
