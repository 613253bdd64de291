/*
 * Shows a payment-success screen: a header with two buttons above a paged, two-column staggered
 * grid of recommended goods. initData builds the adapter, attaches the header and an empty view,
 * and asks for page 1. initEvent wires the clicks, the load-more listener and an observer on the
 * view model's recommended-goods result. fetchList sends a page request, and that observer either
 * replaces or appends the rows and settles the footer state.
 */
package cn.seltero.mall.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.draberex.BaseActivity
import cn.seltero.mall.R
import cn.seltero.mall.adapter.MallListItemAdapter
import cn.seltero.mall.databinding.ActivityPaySuccessBinding
import cn.seltero.mall.databinding.EmptyLayoutBinding
import cn.seltero.mall.databinding.PaySuccessHeaderBinding
import cn.seltero.mall.http.dto.request.GoodListResquestDto
import cn.seltero.mall.http.dto.response.GoodsListResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.event.MessageEvent
import cn.ixtero.beans.BaseResp
import cn.beldelix.YZActivityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaySuccessActivity : BaseActivity<ActivityPaySuccessBinding>() {
    private val mViewModel by viewModel<AppViewModel>()
    var headBinding : PaySuccessHeaderBinding? = null
    var goodRecommandAdapter : MallListItemAdapter? = null
    /**
     * Page number of the most recent request, starting at 1; fetchList resets or raises it, and
     * the observer lowers it on failure but never below 1.
     */
    var mCurrentPage = 1

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityPaySuccessBinding {
        // The header is inflated alongside the main binding because initData and initEvent
        // dereference headBinding with !! to attach it and wire its buttons.
        headBinding = PaySuccessHeaderBinding.inflate(layoutInflater)
        return ActivityPaySuccessBinding.inflate(layoutInflater)
    }


    override fun initData() {
        goodRecommandAdapter = MallListItemAdapter()
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding!!.tvGoodsRecommandRv.layoutManager = staggeredGridLayoutManager
        mBinding!!.tvGoodsRecommandRv.adapter = goodRecommandAdapter
        // 设置适配器的空布局
        val nullBinding = EmptyLayoutBinding.inflate(layoutInflater)
        nullBinding.ivImg.setImageResource(R.mipmap.null_goods)
        nullBinding.tvTitle.text = "暂无商品"
        goodRecommandAdapter!!.setEmptyView(nullBinding.root)
        // Keeps the header visible above the empty view when the list has no rows.
        goodRecommandAdapter!!.headerWithEmptyEnable = true
        goodRecommandAdapter!!.addHeaderView(headBinding!!.root)
        // Pull-to-refresh is off, so the list only grows through load-more; page 1 comes from the
        // fetchList(true) call below.
        mBinding!!.swipeLayout.setEnableRefresh(false)
        fetchList(true)
    }

    override fun initEvent() {
        headBinding!!.tvBackShop.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                YZActivityUtil.finish(mContext)
                val msg = MessageEvent("GotoShopping")
                EventBus.getDefault().post(msg)
            }

        })
        headBinding!!.tvOrderDetail.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // 跳转到订单详情
                val bundle = Bundle()
                bundle.putInt("status", -1)
                YZActivityUtil.skipActivity(mContext, OrderMainActivity::class.java, bundle)
            }

        })
        mViewModel.goodDetailRecommandGoodListResponseDto.observe(
            this,
            object : Observer<BaseResp<GoodsListResponseDto>> {
                override fun onChanged(value: BaseResp<GoodsListResponseDto>) {
                    if (value.isSuccess) {
                        // A response for page 1 replaces the whole list, and any later page is
                        // appended; rows from page 2 are added after the ten already shown.
                        if (value.data != null && value.data!!.current == 1) {
                            goodRecommandAdapter!!.setList(value.data?.rows)
                            mBinding!!.swipeLayout.finishRefresh()
                        } else {
                            value.data?.let {
                                it.rows?.let { it1 ->
                                    goodRecommandAdapter!!.addData(
                                        it1
                                    )
                                }
                            }
                        }
                        // When the returned page equals the page count, such as current 3 of pages
                        // 3, the footer shows no more data. A null data also makes both sides null
                        // and equal, so it ends loading the same way.
                        if (value.data?.current == value.data?.pages){
                            mBinding!!.swipeLayout.finishLoadMoreWithNoMoreData()
                        }else{
                            mBinding!!.swipeLayout.finishLoadMore()
                        }
                    } else {
                        // Undoes the increment from fetchList: a failed request for page 3 leaves
                        // mCurrentPage at 2, so the next load-more asks for page 3 again.
                        if (mCurrentPage > 1) {
                            mCurrentPage--
                        }
                        mBinding!!.swipeLayout.finishLoadMore(false)
                    }
                }

            })
        //item条目点击事件
        goodRecommandAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                var bundle = Bundle()
                bundle.putInt("id", goodRecommandAdapter!!.data.get(position).id)
                YZActivityUtil.skipActivity(mContext, GoodsDetailActivity::class.java, bundle)
            }

        })
        // 上拉加载
        mBinding!!.swipeLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                mBinding!!.swipeLayout.setEnableAutoLoadMore(true)
                fetchList(false)
            }

        })
    }

    // 查询商品列表数据
    fun fetchList(isRefresh: Boolean) {
        var dto = GoodListResquestDto()
        // Every request asks for ten goods per page.
        dto.pageSize = 10
        if (isRefresh) {
            mCurrentPage = 1
            // Clears any earlier no-more-data state so load-more works again after a fresh first
            // page.
            mBinding!!.swipeLayout.resetNoMoreData()
        } else {
            // The page number is raised before the request is sent, and lowered again if the
            // response is unsuccessful.
            mCurrentPage++
        }
        dto.pageNum = mCurrentPage
        // Nothing is returned here; the result arrives through the
        // goodDetailRecommandGoodListResponseDto observer registered in initEvent.
        mViewModel.goodDetailrecommendGoods(mContext, dto)

    }
}
