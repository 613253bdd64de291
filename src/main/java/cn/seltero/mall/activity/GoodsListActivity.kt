/*
 * Shows a paged two-column grid of goods for the category id passed in the intent, with sort tabs
 * and a price filter popup. Every request goes through the view model's goodList. One observer on
 * goodsListResponseDto either replaces or appends rows, based on the page number the server
 * returns. mCurrentPage is shared state: fetchList and onPrice set or advance it before each
 * request, and the observer steps it back after a failed load-more. initData must run before
 * initEvent, because the listeners dereference mAdapter.
 */
package cn.seltero.mall.activity

import android.os.Bundle
import androidx.lifecycle.Observer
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
import com.chad.library.adapter.base.listener.OnItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class GoodsListActivity : BaseActivity<ActivityGoodsListBinding>(), ChoicePop.CallBack {
    private val mViewModel by viewModel<AppViewModel>()
    var mAdapter: MallListItemAdapter? = null
    private var mNewGoodsAdapter: MallListItemAdapter? = null
    var mCurrentPage = 1
    var choicePop: ChoicePop? = null
    /**
     * 0 means no category filter, and fetchList then leaves categoryId off the request.
     */
    var categoryId: Int? = 0    //商品目录id
    /**
     * 0 sends no sort object, while 1, 2 and 3 select the popular, arrival and price columns in
     * fetchList.
     */
    var selectionId: Int? = 0   //排序方式
    /**
     * Flipped on each price-tab tap, so starting from false the first tap sorts ascending.
     */
    var priceasec: Boolean? = false //是否升序
    /**
     * Price bounds stored by onPrice; when both are 0, fetchList sends no price filter.
     */
    var max = 0
    var min = 0
    override fun getViewBinding(savedInstanceState: Bundle?): ActivityGoodsListBinding {
        return ActivityGoodsListBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // A missing extra yields 0, so the list covers all categories.
        categoryId = intent.getIntExtra("id",0)

        mAdapter = MallListItemAdapter()
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding!!.rvGoods.layoutManager = staggeredGridLayoutManager
        mBinding!!.rvGoods.adapter = mAdapter

        val layoutEmptyBinding = EmptyLayoutBinding.inflate(layoutInflater)
        layoutEmptyBinding.ivImg.setImageResource(R.mipmap.null_order)
        layoutEmptyBinding.tvTitle.text = "暂无商品"
        mAdapter!!.setEmptyView(layoutEmptyBinding.root)

        mBinding!!.topBar.setText("")

        fetchList(true)
    }

    override fun initEvent() {
        mViewModel.goodsListResponseDto.observe(this, Observer {
            // Unsuccessful responses leave the list as it is, end the refresh or load-more
            // indicators, and step back the page counter of a failed load-more.
            if (it.isSuccess) {
                // The returned page number, not mCurrentPage, decides between replacing the list
                // on page 1 and appending on later pages.
                if (it.data?.current == 1) {
                    mAdapter!!.setList(it.data?.rows)
                    mBinding!!.swipeLayout.finishRefresh()
                } else {
                    it.data?.rows?.let { it1 -> mAdapter!!.addData(it1) }
                }
                // Reaching the last page disables further load-more. With null data both sides are
                // null and compare equal, so this branch is taken too.
                if (it.data?.current == it.data?.pages) {
                    mBinding!!.swipeLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mBinding!!.swipeLayout.finishLoadMore()
                }
            } else {
                // Undoes the increment fetchList made for a failed load-more, so the next attempt
                // asks for the same page; page 1 stays at 1.
                if (mCurrentPage > 1) {
                    mCurrentPage--
                }
                mBinding!!.swipeLayout.finishRefresh(false)
                mBinding!!.swipeLayout.finishLoadMore(false)
            }
        })
        mAdapter!!.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // The position indexes the adapter's current rows, and that row's id is handed to the
            // detail screen.
            bundle.putInt("id", mAdapter!!.data[position].id)
            YZActivityUtil.skipActivity(mContext, GoodsDetailActivity::class.java, bundle)
        })
        mBinding!!.swipeLayout.setOnRefreshListener {
            fetchList(true)
        }
        mBinding!!.swipeLayout.setOnLoadMoreListener {
            mBinding!!.swipeLayout.setEnableAutoLoadMore(true)
            fetchList(false)
        }
        mBinding!!.defaultTv.setOnClickListener {
            selectionId = 0
            mBinding!!.popularTv.setTextColor(mContext.resources.getColor(R.color.color_gray_text))
            mBinding!!.defaultTv.setTextColor(mContext.resources.getColor(R.color.black))
            mBinding!!.newTv.setTextColor(mContext.resources.getColor(R.color.color_gray_text))
            mBinding!!.priceTv.setTextColor(mContext.resources.getColor(R.color.color_gray_text))

            fetchList(true)
        }
        mBinding!!.popularTv.setOnClickListener {
            selectionId = 1
            mBinding!!.popularTv.setTextColor(mContext.resources.getColor(R.color.black))
            mBinding!!.defaultTv.setTextColor(mContext.resources.getColor(R.color.color_gray_text))
            mBinding!!.newTv.setTextColor(mContext.resources.getColor(R.color.color_gray_text))
            mBinding!!.priceTv.setTextColor(mContext.resources.getColor(R.color.color_gray_text))

            fetchList(true)
        }
        mBinding!!.newTv.setOnClickListener {
            selectionId = 2
            mBinding!!.popularTv.setTextColor(mContext.resources.getColor(R.color.color_gray_text))
            mBinding!!.defaultTv.setTextColor(mContext.resources.getColor(R.color.color_gray_text))
            mBinding!!.newTv.setTextColor(mContext.resources.getColor(R.color.black))
            mBinding!!.priceTv.setTextColor(mContext.resources.getColor(R.color.color_gray_text))

            fetchList(true)
        }
        mBinding!!.priceTv.setOnClickListener {
            selectionId = 3
            mBinding!!.popularTv.setTextColor(mContext.resources.getColor(R.color.color_gray_text))
            mBinding!!.defaultTv.setTextColor(mContext.resources.getColor(R.color.color_gray_text))
            mBinding!!.newTv.setTextColor(mContext.resources.getColor(R.color.color_gray_text))
            mBinding!!.priceTv.setTextColor(mContext.resources.getColor(R.color.black))
            // Each tap reverses the direction and refetches from page 1, so successive taps give
            // ascending, descending, ascending.
            priceasec = if (priceasec != true) {
                true
            } else {
                false
            }
            fetchList(true)
        }
        mBinding!!.choiceTv.setOnClickListener {
            // A new popup is built on every tap, with this activity as its callback, whose onPrice
            // is implemented below.
            choicePop = ChoicePop(mContext, this)
            choicePop!!.show(mBinding!!.contentCl)
        }

    }

    /**
     * Builds an 8-row page request. A refresh restarts at page 1 and clears the no-more-data flag,
     * otherwise the page advances by one, e.g. from 2 to 3. Filters are added only when set: after
     * onPrice(0, 50) both bounds are sent, and after onPrice(0, 0) none are.
     */
    fun fetchList(isRefresh: Boolean) {
        val dto = GoodListResquestDto()
        dto.pageSize = 8
        if (isRefresh) {
            mCurrentPage = 1
            mBinding!!.swipeLayout.resetNoMoreData()
        } else {
            mCurrentPage++
        }

        dto.pageNum = mCurrentPage
        if (categoryId != 0) {
            dto.categoryId = categoryId
        }
        if (min != 0 || max != 0) {
            dto.maxPrice = max
            dto.minPrice = min
        }
        // At most one of these three blocks matches, so at most one sort is attached; selectionId
        // 0 leaves sort unset.
        if (selectionId != null) {
            if (selectionId == 1) {
                val pageSortsDTO = GoodListResquestDto.PageSortsDTO()
                pageSortsDTO.column = "popular"
                dto.sort = pageSortsDTO
            }
        }
        if (selectionId != null) {
            if (selectionId == 2) {
                val pageSortsDTO = GoodListResquestDto.PageSortsDTO()
                pageSortsDTO.column = "arrival"
                dto.sort = pageSortsDTO
            }
        }
        if (selectionId != null) {
            if (selectionId == 3) {
                val pageSortsDTO = GoodListResquestDto.PageSortsDTO()
                pageSortsDTO.column = "price"
                pageSortsDTO.asc = priceasec
                dto.sort = pageSortsDTO
            }
        }


        // The result arrives through the goodsListResponseDto observer registered in initEvent.
        mViewModel.goodList(mContext, dto)
    }

    /**
     * Builds its own page-1 request with the price range and no sort. fetchList sends the stored
     * min and max on later requests.
     */
    override fun onPrice(min: Int, max: Int) {
        this.max = max
        this.min = min
        val dto = GoodListResquestDto()
        dto.pageSize = 8

        // Resets paging as a refresh does, so the observer replaces the list with this page-1
        // result.
        mCurrentPage = 1
        mBinding!!.swipeLayout.resetNoMoreData()

        dto.pageNum = mCurrentPage
        // Unlike fetchList, this sends categoryId even when it is 0.
        dto.categoryId = categoryId
        dto.maxPrice = max
        dto.minPrice = min
        mViewModel.goodList(mContext, dto)

    }


}
