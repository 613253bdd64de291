/*
 * Shows a paged, two-column list of goods and opens a detail screen for a tapped item. initData
 * sets up the adapter and its empty view, then requests page one. initEvent registers the response
 * observer, the refresh and load-more handlers, and the sort tab clicks. Every request goes
 * through fetchList, which resets or advances mCurrentPage and builds the sort from selectionId
 * and asec. The observer replaces or appends rows based on the page the server reports, and rolls
 * mCurrentPage back on failure.
 */
package cn.seltero.mall.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.draberex.BaseActivity
import cn.seltero.mall.R
import cn.seltero.mall.adapter.MallListItemAdapter
import cn.seltero.mall.databinding.ActivityGoodsListBinding
import cn.seltero.mall.databinding.EmptyBtnLayoutBinding
import cn.seltero.mall.http.dto.request.GoodListResquestDto
import cn.seltero.mall.http.dto.response.GoodsListResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.ixtero.beans.BaseResp
import cn.beldelix.YZActivityUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecommandGoodListActivity : BaseActivity<ActivityGoodsListBinding>() {
    private val mViewModel by viewModel<AppViewModel>()

    private var mAdapter: MallListItemAdapter? = null
    /**
     * Page number for the next request. fetchList raises it before a load-more, and a failed
     * response lowers it again (never below 1), so the next attempt asks for the same page.
     */
    var mCurrentPage = 1
    /**
     * fetchList maps 1 to popular, 2 to arrival and 3 to price. 0, null or any other value sends
     * no sort.
     */
    var selectionId: Int? = 0
    /**
     * Sort direction, sent only with the price sort. The toggle treats null like false, because
     * (null == true) is false.
     */
    var asec: Boolean? = false
    override fun getViewBinding(savedInstanceState: Bundle?): ActivityGoodsListBinding {
        return ActivityGoodsListBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mAdapter = MallListItemAdapter()
        mBinding!!.rvGoods.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding!!.rvGoods.adapter = mAdapter
        // The empty view is inflated on its own and handed to the adapter by its root view.
        EmptyBtnLayoutBinding.inflate(layoutInflater).apply {
            ivImg.setImageResource(R.mipmap.null_order)
            tvTitle.text = "暂无商品"
            mAdapter!!.setEmptyView(root)
        }

        mBinding!!.topBar.text = "好物甄选"
        // fetchList still reads selectionId, which stays 0 until a tab click changes it.
        mBinding!!.selectLl.visibility = View.GONE
        fetchList(true)
    }

    override fun initEvent() {
        mViewModel.goodsHotResponseDto.observe(this, object : Observer<BaseResp<GoodsListResponseDto>> {
            override fun onChanged(resp: BaseResp<GoodsListResponseDto>) {
                if (resp.isSuccess()) {
                    // The server's reported page decides the action, not mCurrentPage. A page-one
                    // response replaces the whole list and ends the refresh spinner; any other
                    // page is appended.
                    if (resp.data?.current == 1){
                        mAdapter!!.setList(resp.data?.rows)
                        mBinding!!.swipeLayout.finishRefresh()
                    }else{
                        resp.data?.rows?.let { mAdapter!!.addData(it) }
                    }
                     // For example, current 3 of pages 3 shows the no-more-data footer. If both
                     // values are null they also compare equal, so that case ends paging too.
                     if (resp.data?.current == resp.data?.pages){
                         mBinding!!.swipeLayout.finishLoadMoreWithNoMoreData()
                     }else{
                         mBinding!!.swipeLayout.finishLoadMore()
                     }
                } else {
                    // Undoes the increment fetchList made for the failed load-more, so the page
                    // number stays in step with what is shown.
                    if (mCurrentPage > 1) {
                        mCurrentPage--
                    }
                    // Both calls are made with false, because either a refresh or a load-more may
                    // be the request that failed.
                    mBinding!!.swipeLayout.finishRefresh(false)
                    mBinding!!.swipeLayout.finishLoadMore(false)
                }
            }

        })
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle().also { it.putInt("id",( adapter.data[position] as GoodsListResponseDto.RowsDTO).id) }
            YZActivityUtil.skipActivity(mContext, GoodsDetailActivity::class.java, bundle)
        }

        mBinding!!.swipeLayout.setOnRefreshListener { it ->
            fetchList(true)
        }
        mBinding!!.swipeLayout.setOnLoadMoreListener { it ->
            mBinding!!.swipeLayout.setEnableAutoLoadMore(true)
            fetchList(false)
        }
        mBinding!!.defaultTv.setOnClickListener(object:View.OnClickListener{
            override fun onClick(p0: View?) {
                selectionId = 0
                // Each tab sets selectionId, colors its own label black and the other three gray,
                // then reloads from page one.
                mBinding!!.popularTv.setTextColor(mContext.resources.getColor(R.color.color_gray_text))
                mBinding!!.defaultTv.setTextColor(mContext.resources.getColor(R.color.black))
                mBinding!!.newTv.setTextColor(mContext.resources.getColor(R.color.color_gray_text))
                mBinding!!.priceTv.setTextColor(mContext.resources.getColor(R.color.color_gray_text))
                fetchList(true)
            }

        })
        mBinding!!.popularTv.setOnClickListener(object:View.OnClickListener{
            override fun onClick(p0: View?) {
                selectionId = 1
                mBinding!!.popularTv.setTextColor(mContext.resources.getColor(R.color.black))
                mBinding!!.defaultTv.setTextColor(mContext.resources.getColor(R.color.color_gray_text))
                mBinding!!.newTv.setTextColor(mContext.resources.getColor(R.color.color_gray_text))
                mBinding!!.priceTv.setTextColor(mContext.resources.getColor(R.color.color_gray_text))
                fetchList(true)
            }

        })
        mBinding!!.newTv.setOnClickListener(object:View.OnClickListener{
            override fun onClick(p0: View?) {
                selectionId = 2
                mBinding!!.popularTv.setTextColor(mContext.resources.getColor(R.color.color_gray_text))
                mBinding!!.defaultTv.setTextColor(mContext.resources.getColor(R.color.color_gray_text))
                mBinding!!.newTv.setTextColor(mContext.resources.getColor(R.color.black))
                mBinding!!.priceTv.setTextColor(mContext.resources.getColor(R.color.color_gray_text))
                fetchList(true)
            }
        })
        mBinding!!.priceTv.setOnClickListener(object:View.OnClickListener{
            override fun onClick(p0: View?) {
                // asec starts false, so the first click sends asc=true, the next asc=false, and so
                // on. Leaving the tab and coming back continues from the last direction.
                selectionId = 3
                mBinding!!.popularTv.setTextColor(mContext.resources.getColor(R.color.color_gray_text))
                mBinding!!.defaultTv.setTextColor(mContext.resources.getColor(R.color.color_gray_text))
                mBinding!!.newTv.setTextColor(mContext.resources.getColor(R.color.color_gray_text))
                mBinding!!.priceTv.setTextColor(mContext.resources.getColor(R.color.black))
                // each click on the price tab flips the sort direction
                asec=(asec==true).not()
                fetchList(true)
            }
        })
        mBinding!!.choiceTv.setOnClickListener(object:View.OnClickListener{
            override fun onClick(p0: View?) {

            }
        })
    }
    /**
     * Builds the request from the shared paging and sort fields and sends it. The result arrives
     * through the goodsHotResponseDto observer, not as a return value.
     */
    fun fetchList(isRefresh: Boolean){
        val goodListResquestDto = GoodListResquestDto()
        goodListResquestDto.pageSize = 8
        if (isRefresh) {
            mCurrentPage = 1
            // Clears an earlier no-more-data state so load-more works again after a reload.
            mBinding!!.swipeLayout.resetNoMoreData()
        } else {
            mCurrentPage++
        }

        goodListResquestDto.pageNum = mCurrentPage
        // When no branch matches, sort is never assigned, so the default order is left to the
        // server.
        if (selectionId==1){
            goodListResquestDto.sort=GoodListResquestDto.PageSortsDTO().also { it.column = "popular" }
        }
        if (selectionId==2){
            goodListResquestDto.sort=GoodListResquestDto.PageSortsDTO().also { it.column = "arrival" }
        }
        if (selectionId==3){
            goodListResquestDto.sort=GoodListResquestDto.PageSortsDTO().also {
                it.column = "price"
                it.asc=asec
            }
        }
        mViewModel.goodsHot(mContext,goodListResquestDto)
    }
}
