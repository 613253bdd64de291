/*
 * Shows fashion entries in a paged pull-to-refresh list and opens a detail screen when one is
 * tapped. initData attaches the adapter and requests page 1. The refresh and load-more listeners
 * call fetchList, which sets the page and asks the view model to load. The observer set up in
 * initEvent then replaces or appends rows and ends the refresh or load-more state. initEvent
 * relies on fashionAdapter already being set by initData, otherwise its !! calls throw.
 */
package cn.seltero.mall.fragment

import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.draberex.BaseFragment
import cn.seltero.mall.activity.FashionDetailActivity
import cn.seltero.mall.adapter.HomeFashionAdapter
import cn.seltero.mall.databinding.FragmentFashionBinding
import cn.seltero.mall.http.dto.request.FashionListRequestDto
import cn.seltero.mall.http.dto.response.FashionListResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.beldelix.YZActivityUtil

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 时尚
 */
class HomeFashionFragment : BaseFragment<FragmentFashionBinding>(){
    /**
     * Null until initData builds it; the observer and click listener dereference it with !!.
     */
    var fashionAdapter: HomeFashionAdapter? = null
    private val mViewModel: AppViewModel by viewModel()
    /**
     * Page of the latest request: a refresh resets it to 1, and each load-more increments it
     * first, so a refresh followed by two load-mores requests page 3.
     */
    var mCurrentPage = 1
    /**
     * Empty list handed to the adapter at creation; later rows arrive through setList and addData.
     */
    var dataList: List<FashionListResponseDto.RowsDTO> = ArrayList<FashionListResponseDto.RowsDTO>()

    override fun getViewBinding(savedInstanceState: Bundle?,container: ViewGroup?): FragmentFashionBinding {
        return FragmentFashionBinding.inflate(layoutInflater)
    }

    override fun initData() {
        fashionAdapter = HomeFashionAdapter(dataList)
        mBinding!!.rvList.adapter = fashionAdapter
        mBinding!!.rvList.layoutManager = LinearLayoutManager(mContext)
        fetchList(true)
    }

    /**
     * Every request asks for 15 rows with active set to 1; only the page number varies.
     */
    fun fetchList(isRefresh: Boolean) { //页码
        val dto = FashionListRequestDto()
        dto.pageSize = 15
        dto.active = 1
        //刷新
        if (isRefresh) {
            mCurrentPage = 1 //从第一页开始
            // Clears the no-more-data state, so load-more works again after the last page was
            // reached earlier.
            mBinding!!.swipeLayout.resetNoMoreData() //重制结束状态
        } else {
            mCurrentPage++
        }
        //设置当前页
        dto.pageNum = mCurrentPage
        // Nothing is returned here; the result comes back through fashionListResponseDto, observed
        // in initEvent.
        mViewModel.fashionList(mContext, dto)
    }

    override fun initEvent() {
        mBinding!!.swipeLayout.setOnRefreshListener(OnRefreshListener {
            fetchList(true)
        }).setOnLoadMoreListener(OnLoadMoreListener {
            mBinding!!.swipeLayout.setEnableAutoLoadMore(true)
            fetchList(false)
        })
        mViewModel.fashionListResponseDto.observe(this) { fashionListResponseDtoBaseResp ->
            if (fashionListResponseDtoBaseResp.isSuccess()) {
                // The page number in the response decides the action: page 1 replaces the whole
                // list, and any other page is appended. If data is null, the append branch does
                // nothing because rows?.let skips.
                if (fashionListResponseDtoBaseResp.data?.current == 1) {
                    //下拉刷新数据源
                    fashionAdapter!!.setList(fashionListResponseDtoBaseResp.data?.rows)
                    mBinding!!.swipeLayout.finishRefresh()
                } else {
                    fashionListResponseDtoBaseResp.data?.rows?.let { fashionAdapter!!.addData(it) }
                }
                //结束加载
                if (fashionListResponseDtoBaseResp.data?.current ==fashionListResponseDtoBaseResp.data?.pages)
                    // Runs when the current page equals the page count, e.g. page 3 of 3. Further
                    // load-more stays off until the next refresh calls resetNoMoreData.
                    mBinding!!.swipeLayout.finishLoadMoreWithNoMoreData() //设置之后，将不会再触发加载事件 (没有跟多数据)
                else
                    mBinding!!.swipeLayout.finishLoadMore()
            }
        }

        fashionAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // Passes the tapped row's id, title, short description and cover image to
            // FashionDetailActivity under the keys id, title, desc and img.
            bundle.putInt("id",(fashionAdapter!!.data[position] as FashionListResponseDto.RowsDTO).id)
            bundle.putString("title", (fashionAdapter!!.data[position] as FashionListResponseDto.RowsDTO).title)
            bundle.putString("desc", (fashionAdapter!!.data[position] as FashionListResponseDto.RowsDTO).shortDesc)
            bundle.putString("img", (fashionAdapter!!.data[position] as FashionListResponseDto.RowsDTO).coverImage)
            YZActivityUtil.skipActivity(mContext, FashionDetailActivity::class.java,bundle)
        }
    }

    /**
     * Builds a vertical DividerItemDecoration whose line is drawn with the given drawable
     * resource.
     */
    fun getRecyclerViewDivider(drawableId: Int): RecyclerView.ItemDecoration? {
        val itemDecoration = DividerItemDecoration(
            mContext,
            DividerItemDecoration.VERTICAL
        )
        itemDecoration.setDrawable(resources.getDrawable(drawableId))
        return itemDecoration
    }
}
