/*
 * Shows one goods category as a two-column staggered grid inside an auto-height pager, loading it
 * ten items at a time from the shared view model. fetchList sets the page number and sends the
 * request, and the observer on goodsListResponseDto either replaces or appends rows, then closes
 * the load-more state and posts an event. mCurrentPage is shared by both: it is raised before a
 * request and lowered again when a request fails. initEvent uses the adapter created in initData,
 * so initData has to run first.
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
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.widget.AutoHeightViewPager
import cn.event.MessageEvent
import cn.beldelix.YZActivityUtil

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShopGoodsFragment(): BaseFragment<FragmentGridGoodsBinding>() {
    private  val mViewModel: AppViewModel by viewModel()
    var mAdapter : MallListItemAdapter? = null
    var mCurrentPage = 1
    /**
     * Bundle.getInt returns 0 when the key is absent, so this value is never null despite its
     * type.
     */
    val mCategory: Int? get() = requireArguments().getInt("category")
    var mViewPager : AutoHeightViewPager?= null
    val mIndex:Int? get() = requireArguments().getInt("index")
    // The system re-creates a page with no arguments of its own and then hands back the saved ones,
    // so what the page is built with is kept there; the pager is then the page's container.
    constructor(category: Int,viewPager: AutoHeightViewPager,index:Int) : this() {
        arguments = Bundle().also { it.putInt("category", category); it.putInt("index", index) }
        mViewPager = viewPager
    }
    override fun getViewBinding(
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): FragmentGridGoodsBinding? {
        // A page rebuilt through the no-argument constructor has no pager yet, so the container it
        // is inflated into is taken as the pager.
        if (mViewPager == null) mViewPager = container as AutoHeightViewPager
        return FragmentGridGoodsBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
    }
    override fun initData() {

        // Records this page's root view under its index in the pager.
        mViewPager!!.setObjectForPosition(mBinding!!.root,mIndex!!)
        mAdapter = MallListItemAdapter()
        mBinding!!.rvGoods.adapter = mAdapter
        val manager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        mBinding!!.rvGoods.layoutManager=manager
        // Pull-to-refresh is off, so only load-more is used; the first page comes from
        // fetchList(true) below.
        mBinding!!.swipeLayout.setEnableRefresh(false)
        manager.isAutoMeasureEnabled=true;
        val mBind= EmptyLayoutBinding.inflate(layoutInflater)
        mBind.ivImg.setImageResource(R.mipmap.null_goods)
        mBind.tvTitle.text="暂无商品"
        // The adapter shows this view in place of the grid while it holds no items.
        mAdapter!!.setEmptyView(mBind.root)
        mBinding!!.rvGoods.setHasFixedSize(true)
        mBinding!!.rvGoods.isNestedScrollingEnabled=true;
        fetchList(true)
    }

    override fun initEvent() {
        mBinding!!.swipeLayout.setOnLoadMoreListener {
            mBinding!!.swipeLayout.setEnableAutoLoadMore(true)
            fetchList(false)
        }

        mViewModel.goodsListResponseDto.observe(this, Observer {
            if (it.isSuccess) {
                // Page 1 means a fresh load, so its rows replace the list; later pages are
                // appended.
                if (it.data?.current == 1) {
                    mAdapter!!.setList(it.data?.rows)
                    mBinding!!.swipeLayout.finishRefresh()
                    EventBus.getDefault().post(MessageEvent("REFRESHCOMPLETE"))
                } else {
                    if (it.data?.rows != null) {
                        mAdapter!!.addData(it.data?.rows!!)
                    }
                }
                // Equal counts mean the last page has arrived, e.g. current 3 of 3 pages, so
                // further load-more is blocked; both branches post the same event.
                if (it.data?.current == it.data?.pages) {
                    EventBus.getDefault().post(MessageEvent("LOADCOMPELETE"))
                    mBinding!!.swipeLayout.finishLoadMoreWithNoMoreData()
                } else {
                    EventBus.getDefault().post(MessageEvent("LOADCOMPELETE"))
                    mBinding!!.swipeLayout.finishLoadMore()
                }
            } else {
                // Undoes the increment made in fetchList, so after page 3 fails mCurrentPage is
                // back at 2 and the next load-more asks for page 3 again.
                if (mCurrentPage > 1) {
                    mCurrentPage--
                }
                mBinding!!.swipeLayout.finishLoadMore()
            }
        })
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // The detail screen receives the tapped item's id under the key "id".
            bundle.putInt("id",mAdapter!!.data.get(position).id)
           YZActivityUtil.skipActivity(mContext, GoodsDetailActivity::class.java,bundle)
        }
    }

    fun fetchList(isRefresh: Boolean) {
        val dto = GoodListResquestDto()
        dto.pageSize = 10
        // A refresh starts again at page 1 and clears the no-more-data flag left by an earlier
        // last page.
        if (isRefresh) {
            mCurrentPage = 1
            mBinding!!.swipeLayout.resetNoMoreData()

        } else {
                // The page number is raised before the request, so 2 becomes 3 when loading more.
                mCurrentPage++
            }
        dto.pageNum = mCurrentPage
        dto.categoryId =mCategory
        mViewModel.goodList(mContext,dto)
    }
}
