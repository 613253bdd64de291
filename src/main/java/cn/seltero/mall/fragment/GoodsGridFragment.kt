/*
 * Shows one category's goods in a two-column staggered list, loaded ten at a time through
 * AppViewModel. initData builds the list and requests page one, while initEvent wires load-more,
 * item clicks and an observer on mallGoodListResponseDto. initEvent dereferences mAdapter, so it
 * relies on initData having created it first. fetchList moves mCurrentPage and sends the request.
 * The observer then replaces or appends rows, ends the refresh or load-more state and posts
 * MessageEvents that report loading is done.
 */
package cn.seltero.mall.fragment

import android.os.Bundle
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cn.draberex.BaseFragment
import cn.seltero.mall.R
import cn.seltero.mall.activity.GoodsDetailActivity
import cn.seltero.mall.adapter.MallListItemAdapter
import cn.seltero.mall.databinding.EmptyLayoutBinding
import cn.seltero.mall.databinding.FragmentGridGoodsBinding
import cn.seltero.mall.http.dto.request.GoodListResquestDto
import cn.seltero.mall.http.dto.response.GoodsListResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.widget.AutoHeightViewPager
import cn.event.MessageEvent
import cn.beldelix.YZActivityUtil

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class GoodsGridFragment(): BaseFragment<FragmentGridGoodsBinding>() {
    /**
     * Null until initData creates it.
     */
    var mAdapter: MallListItemAdapter? = null
    /**
     * One-based number of the last page requested; it is reset to 1 on refresh and stepped back on
     * failure.
     */
    var mCurrentPage: Int = 1
    /**
     * Read from the arguments on every access; getInt gives 0 if the key is absent, so the value
     * is never actually null.
     */
    val  mCategory: Int ? get() = requireArguments().getInt("category")
    /**
     * Set by the secondary constructor or, after re-creation, taken from the container in
     * getViewBinding.
     */
    var mViewPager: AutoHeightViewPager ? = null
    val  mIndex: Int ? get() = requireArguments().getInt("index")

    // The system re-creates a page with no arguments of its own and then hands back the saved ones,
    // so what the page is built with is kept there; the pager is then the page's container.
    constructor(category: Int, viewPager: AutoHeightViewPager,index: Int) : this() {
        arguments = Bundle().also { it.putInt("category", category); it.putInt("index", index) }
        mViewPager = viewPager
    }

    private val mViewModel: AppViewModel by viewModel()

    override fun getViewBinding(
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): FragmentGridGoodsBinding {
        // The cast fails if the container is null or another kind of view.
        if (mViewPager == null) mViewPager = container as AutoHeightViewPager
        return FragmentGridGoodsBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initData() {
        // Registers this page's root with the pager under its index.
        mViewPager!!.setObjectForPosition(mBinding!!.root,mIndex!!)
        mAdapter = MallListItemAdapter()
        mBinding!!.rvGoods.adapter = mAdapter
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding!!.rvGoods.layoutManager = manager
        // Pull-to-refresh is off, so only load-more and the initial fetchList(true) send requests.
        mBinding!!.swipeLayout.setEnableRefresh(false)
        manager.isAutoMeasureEnabled = true
        val emptyViewBinding: EmptyLayoutBinding = EmptyLayoutBinding.inflate(layoutInflater)
        emptyViewBinding.ivImg.setImageResource(R.mipmap.null_goods)
        emptyViewBinding.tvTitle.text = "暂无商品"
        // Shown by the adapter whenever its list is empty.
        mAdapter!!.setEmptyView(emptyViewBinding.root)
        mBinding!!.rvGoods.setHasFixedSize(true);
        mBinding!!.rvGoods.setNestedScrollingEnabled(true);
        // The first load counts as a refresh and asks for page 1.
        fetchList(true)
    }

    override fun initEvent() {
        //监听swiperefresh的加载更多事件
        mBinding!!.swipeLayout.setOnLoadMoreListener {
            //开启自动加载功能
            mBinding!!.swipeLayout.setEnableAutoLoadMore(true)
            // Each load-more asks for the page after mCurrentPage.
            fetchList(false)
        }
        mViewModel.mallGoodListResponseDto.observe(this, Observer {
             if (it.isSuccess()) {
                 // A response whose current page is 1 replaces the whole list; later pages are
                 // appended below.
                 if (it.data != null && it.data!!.current.toInt() == 1) {
                     mAdapter!!.setList(it.data?.rows)
                     mBinding!!.swipeLayout!!.finishRefresh()
                     val event = MessageEvent("REFRESHCOMPLETE")
                     EventBus.getDefault().post(event)
                 } else {
                     // Later pages with null rows add nothing.
                     if (it.data != null && it.data!!.rows != null) {
                         mAdapter!!.addData(it.data!!.rows!!)
                     }
                 }
                 // When current equals pages (e.g. 3 of 3), no further load-more is allowed. If
                 // data is null, both sides are null and count as equal.
                 if (it.data?.current == it.data?.pages) {
                     val event = MessageEvent("LOADCOMPELETE")
                     EventBus.getDefault().post(event)
                     mBinding!!.swipeLayout.finishLoadMoreWithNoMoreData()
                 } else {
                     val event = MessageEvent("LOADCOMPELETE")
                     EventBus.getDefault().post(event)
                     mBinding!!.swipeLayout.finishLoadMore()
                 }
            } else {
                 // Undoes the increment from fetchList so the next load-more asks for the same
                 // page; the counter never drops below 1.
                 if (mCurrentPage > 1) {
                     mCurrentPage--
                 }
                 val event = MessageEvent("LOADCOMPELETE")
                 EventBus.getDefault().post(event)
                 mBinding!!.swipeLayout.finishRefresh()
                 mBinding!!.swipeLayout.finishLoadMore()
            }
        })
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // The clicked row's id is passed to GoodsDetailActivity under the key "id".
            bundle.putInt("id",(mAdapter!!.data[position] as GoodsListResponseDto.RowsDTO).id)
            YZActivityUtil.skipActivity(mContext,GoodsDetailActivity::class.java,bundle);
        }
    }

    /**
     * Example: after page 2 has loaded, load-more sends pageNum 3; if that fails, the observer
     * puts mCurrentPage back to 2.
     */
    fun fetchList(isRefresh: Boolean) {
        val resquestDto = GoodListResquestDto()
        resquestDto.pageSize = 10
        if (isRefresh) {
            mCurrentPage = 1
            // Clears an earlier no-more-data state so load-more works again after a refresh.
            mBinding!!.swipeLayout!!.resetNoMoreData()
        } else {
            // The page number goes up before the request is sent and goes back down if it fails.
            mCurrentPage++
        }
        resquestDto.pageNum =  mCurrentPage
        // The category is 0 if the arguments lack it.
        resquestDto.categoryId = mCategory
        mViewModel.listGoodsByCategoryId(mContext,resquestDto)
    }

}
