/*
 * Shows a paged two-column grid of newly arrived goods, with sort tabs and a price-range popup.
 * initData sets up the adapter and the empty view, picks the "arrival" sort and asks for the first
 * page. fetchList builds a page request from shared state (mCurrentPage, selectionId, asec, min
 * and max) and sends it through the view model. The observer in initEvent then replaces or appends
 * the rows and ends the refresh or load-more state. initEvent dereferences mAdapter with !!, so it
 * relies on initData having created it first.
 */
package cn.seltero.mall.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.draberex.BaseActivity
import cn.seltero.mall.R
import cn.seltero.mall.adapter.MallListItemAdapter
import cn.seltero.mall.databinding.ActivityGoodsListBinding
import cn.seltero.mall.databinding.EmptyLayoutBinding
import cn.seltero.mall.http.dto.request.GoodListResquestDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.widget.ChoicePop
import cn.beldelix.YZActivityUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 新品上市
 */
class GoodsNewListActivity : BaseActivity<ActivityGoodsListBinding>(),ChoicePop.CallBack {
    override fun getViewBinding(savedInstanceState: Bundle?): ActivityGoodsListBinding {
        return ActivityGoodsListBinding.inflate(layoutInflater)
    }



    private val mViewModel: AppViewModel by viewModel()


    private var mNewGoodsAdapter: MallListItemAdapter? = null
    var mCurrentPage = 1

    override fun initData() {
        // Only the "new" and "price" tabs stay visible; the default and popular tabs are hidden,
        // though their listeners are still attached.
        mBinding!!.defaultTv.visibility = View.GONE
        mBinding!!.popularTv.visibility = View.GONE
        mAdapter = MallListItemAdapter()
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding!!.rvGoods.layoutManager = manager
        mBinding!!.rvGoods.adapter = mAdapter
        with(EmptyLayoutBinding.inflate(layoutInflater)){
            this.ivImg.setImageResource(R.mipmap.null_goods)
            this.tvTitle.text = "暂无商品"
            mAdapter!!.setEmptyView(root)
        }
        // selectionId 2 maps to the "arrival" sort column in fetchList, which matches the black
        // highlight on newTv below.
        selectionId = 2
        mBinding!!.popularTv.setTextColor(mContext!!.resources.getColor(R.color.color_gray_text))
        mBinding!!.defaultTv.setTextColor(mContext!!.resources.getColor(R.color.color_gray_text))
        mBinding!!.newTv.setTextColor(mContext!!.resources.getColor(R.color.black))
        mBinding!!.priceTv.setTextColor(mContext!!.resources.getColor(R.color.color_gray_text))
        fetchList(true)
    }

    override fun initEvent() {
        // A response for page 1 replaces the whole list and ends the pull-to-refresh; any later
        // page is appended after the existing rows.
        mViewModel.newArrivalResponseDto.observe(this) {
            if (it.isSuccess) {
                if (it.data?.current == 1) {
                    mAdapter!!.setList(it.data?.rows)
                    mBinding!!.swipeLayout.finishRefresh()
                } else {
                    it.data?.rows?.let { rows ->
                        mAdapter!!.addData(rows)
                    }
                }
                // The footer shows "no more data" once the current page equals the page count. If
                // data is null, both sides are null and compare equal, so this branch also runs.
                if (it.data?.current == it.data?.pages) {
                    mBinding!!.swipeLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mBinding!!.swipeLayout.finishLoadMore()
                }
            } else {
                // A failed load undoes the increment from fetchList, so the next load-more asks
                // for the same page again. For example, if page 3 fails, the counter goes back to
                // 2 and the next load-more requests 3.
                if (mCurrentPage > 1) {
                    mCurrentPage--
                }
                mBinding!!.swipeLayout.finishRefresh(false)
                mBinding!!.swipeLayout.finishLoadMore(false)
            }
        }
        mAdapter!!.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            // The detail screen receives the clicked item's id under the key "id".
            bundle.putInt("id",mAdapter!!.data.get(position).id)
            YZActivityUtil.skipActivity(mContext,GoodsDetailActivity::class.java,bundle)
        }
        mBinding!!.swipeLayout.setOnRefreshListener {
            fetchList(true)
        }
        mBinding!!.swipeLayout.setOnLoadMoreListener {
            mBinding!!.swipeLayout.setEnableAutoLoadMore(true)
            fetchList(false)
        }
        mBinding!!.defaultTv.setOnClickListener {
            selectionId = 0
            mBinding!!.popularTv.setTextColor(mContext!!.resources.getColor(R.color.color_gray_text))
            mBinding!!.defaultTv.setTextColor(mContext!!.resources.getColor(R.color.black))
            mBinding!!.newTv.setTextColor(mContext!!.resources.getColor(R.color.color_gray_text))
            mBinding!!.priceTv.setTextColor(mContext!!.resources.getColor(R.color.color_gray_text))
            fetchList(true)
        }
        mBinding!!.popularTv.setOnClickListener {
            selectionId = 1
            mBinding!!.popularTv.setTextColor(mContext!!.resources.getColor(R.color.black))
            mBinding!!.defaultTv.setTextColor(mContext!!.resources.getColor(R.color.color_gray_text))
            mBinding!!.newTv.setTextColor(mContext!!.resources.getColor(R.color.color_gray_text))
            mBinding!!.priceTv.setTextColor(mContext!!.resources.getColor(R.color.color_gray_text))
            fetchList(true)

        }
        mBinding!!.newTv.setOnClickListener {
            selectionId = 2
            mBinding!!.popularTv.setTextColor(mContext!!.resources.getColor(R.color.color_gray_text))
            mBinding!!.defaultTv.setTextColor(mContext!!.resources.getColor(R.color.color_gray_text))
            mBinding!!.newTv.setTextColor(mContext!!.resources.getColor(R.color.black))
            mBinding!!.priceTv.setTextColor(mContext!!.resources.getColor(R.color.color_gray_text))
            fetchList(true)
        }
        mBinding!!.priceTv.setOnClickListener {
            selectionId = 3
            mBinding!!.popularTv.setTextColor(mContext!!.resources.getColor(R.color.color_gray_text))
            mBinding!!.defaultTv.setTextColor(mContext!!.resources.getColor(R.color.color_gray_text))
            mBinding!!.newTv.setTextColor(mContext!!.resources.getColor(R.color.color_gray_text))
            mBinding!!.priceTv.setTextColor(mContext!!.resources.getColor(R.color.black))
            // Each tap flips the price order: null or false becomes true, and true becomes false.
            // The first tap therefore sends asc = true.
            asec = !(asec==true)
            fetchList(true)
        }
        mBinding!!.choiceTv.setOnClickListener {
            // A new popup is built on each tap, with this activity as the callback that receives
            // onPrice.
            choicePop = ChoicePop(mContext!!,this)
            choicePop!!.show(mBinding!!.contentCl)
        }
    }
    var choicePop:ChoicePop?=null
    /**
     * A refresh resets the page to 1 and clears the footer's no-more-data state; a load-more moves
     * on to the next page. Each request asks for 8 items.
     */
    fun fetchList(isRefresh: Boolean) {
        val good = GoodListResquestDto()
        good.pageSize = 8
        if (isRefresh) {
            mCurrentPage = 1
            mBinding!!.swipeLayout.resetNoMoreData()
        } else {
            mCurrentPage++
        }
        good.pageNum = mCurrentPage
        // A range of 0 to 0 means no price filter, so the bounds are sent only when at least one
        // of them is non-zero.
        if (max != 0 || min != 0) {
            good.maxPrice = max
            good.minPrice = min
        }
        // selectionId 0 matches none of these branches, so no sort is set on the request.
        if(selectionId == 1){
            val sort = GoodListResquestDto.PageSortsDTO()
            sort.column ="popular"
            good.sort = sort
        }
        if(selectionId == 2){
            val sort = GoodListResquestDto.PageSortsDTO()
            sort.column ="arrival"
            good.sort = sort
        }
        if(selectionId == 3){
            val sort = GoodListResquestDto.PageSortsDTO()
            sort.column ="price"
            sort.asc = asec
            good.sort = sort
        }
        mViewModel.newArrival(mContext!!, good)
    }

    var mAdapter: MallListItemAdapter? = null


    var type:Int? = 0
    var asec:Boolean? = false
    var selectionId:Int? = 0
    var max:Int =0
    var min:Int =0
    /**
     * Stores the chosen bounds so later fetchList calls include them, then requests page 1
     * directly with those bounds and no sort field.
     */
    override fun onPrice(min: Int, max: Int) {
        this.max = max
        this.min = min
        val good = GoodListResquestDto()
        good.pageSize = 8
        mCurrentPage = 1
        mBinding!!.swipeLayout.resetNoMoreData()
        good.pageNum = mCurrentPage
        good.maxPrice = max
        good.minPrice = min
        mViewModel.newArrival(mContext!!, good)
    }
}
