/*
 * Shows new-arrival goods as a paged grid in a flow layout, fed by AppViewModel. initData builds
 * the adapter, empty view and layout, then requests page 1. initEvent dereferences mAdapter with
 * !!, so it must run after initData. fetchList advances the shared mCurrentPage and sends the
 * request. The observer then replaces or extends the list, and tapping an item opens the detail
 * screen with its id.
 */
package cn.seltero.mall.fragment

import android.os.Bundle
import android.view.ViewGroup
import cn.draberex.BaseFragment
import cn.seltero.mall.R
import cn.seltero.mall.activity.GoodsDetailActivity
import cn.seltero.mall.adapter.MallListItemAdapter
import cn.seltero.mall.databinding.EmptyLayoutBinding
import cn.seltero.mall.databinding.FragmentGridGoodsBinding
import cn.seltero.mall.http.dto.request.GoodListResquestDto
import cn.seltero.mall.http.dto.response.GoodsListResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.widget.FlowLayoutManager
import cn.beldelix.YZActivityUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class GoodsNewGridFragment : BaseFragment<FragmentGridGoodsBinding>() {

    private val  mViewModel: AppViewModel by viewModel()

    /**
     * Last page requested: refresh sets it to 1 and each load-more adds one, so a refresh followed
     * by two load-mores asks for page 3.
     */
    var mCurrentPage: Int = 1

    private var mNewGoodsAdapter: MallListItemAdapter? = null

    var mAdapter: MallListItemAdapter? = null

    override fun initData() {
        mAdapter = MallListItemAdapter()
        val flowLayoutManager = FlowLayoutManager()
        flowLayoutManager.setSpace(16, 0)
        mBinding!!.rvGoods.layoutManager = flowLayoutManager
        mBinding!!.rvGoods.adapter = mAdapter
        val emptyBinding = EmptyLayoutBinding.inflate(layoutInflater)
        emptyBinding.ivImg.setImageResource(R.mipmap.null_goods)
        emptyBinding.tvTitle.text = "暂无商品"
        mAdapter!!.setEmptyView(emptyBinding.root)
        fetchList(true)
    }

    override fun initEvent() {
        mViewModel.newArrivalResponseDto.observe(this) {
            // The refresh and load-more indicators are stopped on every response, whether or not
            // it succeeded.
            mBinding!!.swipeLayout.finishRefresh()
            mBinding!!.swipeLayout.finishLoadMore()
            if (it.isSuccess) {
                // The server-reported page decides whether to replace or append, not mCurrentPage.
                if (it.data!!.current == 1) {
                    mAdapter!!.setList(it.data!!.rows)
                } else {
                    mAdapter!!.addData(it.data!!.rows)
                }
            }
        }
        mAdapter!!.setOnItemClickListener { _, _, position: Int ->
            val bundle = Bundle()
            // Every adapter item is cast to RowsDTO to read its id.
            bundle.putInt("id",(mAdapter!!.data[position] as GoodsListResponseDto.RowsDTO).id)
            YZActivityUtil.skipActivity(mContext, GoodsDetailActivity::class.java, bundle)
        }

        mBinding!!.swipeLayout.setOnRefreshListener {
            fetchList(true)
        }
        mBinding!!.swipeLayout.setOnLoadMoreListener {
            mBinding!!.swipeLayout.setEnableAutoLoadMore(true)
            fetchList(false)
        }
    }

    fun fetchList(isRefresh: Boolean) {
        val dto = GoodListResquestDto()
        dto.pageSize = 15
        if (isRefresh) {
            mCurrentPage = 1
            // Clears any no-more-data state so load-more works again after a refresh.
            mBinding!!.swipeLayout.resetNoMoreData()
        } else {
            mCurrentPage = mCurrentPage + 1;
        }
        dto.pageNum = mCurrentPage
        // The result arrives through newArrivalResponseDto, which is observed in initEvent.
        mViewModel.newArrival(mContext, dto)
    }

    override fun getViewBinding(savedInstanceState: Bundle?, container: ViewGroup?): FragmentGridGoodsBinding =
        FragmentGridGoodsBinding.inflate(layoutInflater)
}
