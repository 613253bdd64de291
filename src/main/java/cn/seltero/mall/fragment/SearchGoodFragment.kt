/*
 * Shows the goods matching a search keyword in a two-column staggered grid, loaded page by page
 * through the shared view model. initData builds the list and its empty view, then asks for page
 * 1. initEvent makes load-more ask for the next page and watches the view model's goods list
 * response. A response for page 1 replaces the list, and any other page is appended. Tapping an
 * item opens the goods detail screen with that item's id.
 */
package cn.seltero.mall.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.draberex.BaseFragment
import cn.seltero.mall.R
import cn.seltero.mall.activity.GoodsDetailActivity
import cn.seltero.mall.adapter.MallListItemAdapter
import cn.seltero.mall.databinding.EmptySearchLayoutBinding
import cn.seltero.mall.databinding.FragmentHomeWaterFlowBinding
import cn.seltero.mall.http.dto.request.GoodListResquestDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.beldelix.YZActivityUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchGoodFragment() : BaseFragment<FragmentHomeWaterFlowBinding>() {
    // The system re-creates a page with no arguments of its own and then hands back the saved ones,
    // so what the page is built with is kept there.
    constructor(keyword: String) : this() {
        arguments = Bundle().also { it.putString("keyword", keyword) }
    }

    /**
     * Throws if the arguments have no "keyword" entry, as when the page was made with the
     * no-argument constructor and nothing else filled them.
     */
    val keyword: String get() = requireArguments().getString("keyword")!!

    private val mViewModel: AppViewModel by viewModel()
    var mAdapter: MallListItemAdapter? = null

    var mCurrentPage = 1
    /**
     * Kept in the arguments so the filter survives re-creation; -1 means no merchant filter, and
     * the setter needs the arguments to already exist.
     */
    var merchantId: Int
        get() = requireArguments().getInt("merchantId", -1)
        set(value) = requireArguments().putInt("merchantId", value)

    var mCategory: Int? = null

    override fun getViewBinding(
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): FragmentHomeWaterFlowBinding {
        return FragmentHomeWaterFlowBinding.inflate(layoutInflater)
    }

    override fun initData() {

        mBinding!!.rvFavourite.setHasFixedSize(true)

        mAdapter = MallListItemAdapter()
        mBinding!!.rvFavourite.adapter = mAdapter
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding!!.rvFavourite.layoutManager = layoutManager
        mBinding!!.swipeLayout.setEnableRefresh(false)
        var emptyBinding = EmptySearchLayoutBinding.inflate(layoutInflater)
        emptyBinding.ivImg.setImageResource(R.mipmap.null_search)
        emptyBinding.tvTitle.text = "暂无搜索"
        mAdapter!!.setEmptyView(emptyBinding.root)
        // A refresh call resets the page counter to 1, so the first response replaces the list.
        fetchList(true)
    }

    override fun initEvent() {
        mBinding!!.swipeLayout.setOnLoadMoreListener {
            mBinding!!.swipeLayout.setEnableAutoLoadMore(true)
            fetchList(false)
        }

        mViewModel.goodsListResponseDto.observe(this) {
            if (it.isSuccess) {
                // The page number comes from the response, not from mCurrentPage: current 1
                // replaces the rows, while current 3 appends its rows after the ones shown.
                if (it.data?.current == 1) {
                    mAdapter!!.setList(it.data?.rows)
                    mBinding!!.swipeLayout.finishRefresh()
                } else {
                    it.data?.rows?.let { it1 -> mAdapter!!.addData(it1) }
                }

                // With current 3 and pages 3 the footer shows no more data. A response with no
                // data also lands here, because both sides are null.
                if (it.data?.current == it.data?.pages) {
                    mBinding!!.swipeLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mBinding!!.swipeLayout.finishLoadMore()
                }
            }
        }

        mAdapter!!.setOnItemClickListener { _, _, i ->
            var bundle = Bundle()
            bundle.putInt("id", mAdapter!!.data[i].id)
            YZActivityUtil.skipActivity(mContext, GoodsDetailActivity::class.java, bundle)
        }
    }

    fun fetchList(isRefresh: Boolean) {
        var goodListResquestDto = GoodListResquestDto()
        // Each request asks for 8 goods, so page 3 covers items 17 to 24.
        goodListResquestDto.pageSize = 8

        if (isRefresh) {
            mCurrentPage = 1
            // Clears the no-more-data state, so load-more can work again after an earlier search
            // reached its last page.
            mBinding!!.swipeLayout.resetNoMoreData()
        } else {
            mCurrentPage++
        }
        goodListResquestDto.pageNum = mCurrentPage
        goodListResquestDto.goodsName = keyword
        // The merchant id is set on the request only when a real id was stored, so that -1 is
        // never sent.
        if (merchantId != -1) {
            goodListResquestDto.merchantId = merchantId
        }
        mViewModel.goodList(mContext, goodListResquestDto)
    }
}
