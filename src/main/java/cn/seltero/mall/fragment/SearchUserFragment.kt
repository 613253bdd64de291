/*
 * Shows a paged list of users that match a search keyword, with pull-to-refresh, load-more and
 * follow buttons. The keyword travels in the fragment arguments. initData sets up the adapter and
 * asks for page 1, and initEvent wires the view model responses and the swipe listeners. All
 * requests go through fetchList, which tracks the page number in mCurrentPage. Every page response
 * comes back through one observer that either replaces or extends the list. A successful follow or
 * unfollow reloads the list from page 1.
 */
package cn.seltero.mall.fragment

import android.os.Bundle
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.draberex.BaseFragment
import cn.seltero.mall.R
import cn.seltero.mall.activity.UserHomeActivity
import cn.seltero.mall.adapter.UserItemAdapter
import cn.seltero.mall.databinding.EmptySearchLayoutBinding
import cn.seltero.mall.databinding.FragmentHomeWaterFlowBinding
import cn.seltero.mall.http.dto.request.UserListRequestDto
import cn.seltero.mall.http.dto.response.UserListResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.beldelix.YZActivityUtil

import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchUserFragment() :
    BaseFragment<FragmentHomeWaterFlowBinding>(),
    UserItemAdapter.CallBack {
    private val mViewModel: AppViewModel by viewModel()
    var mAdapter: UserItemAdapter? = null
    var type = 0
    var userId = 0

    /**
     * Throws if the fragment was built without a keyword argument, for example through the
     * no-argument constructor alone.
     */
    val keyword: String get() = requireArguments().getString("keyword")!!
    /**
     * The last page asked for, counted from 1; only fetchList changes it.
     */
    var mCurrentPage = 1

    // The system re-creates a page with no arguments of its own and then hands back the saved ones,
    // so what the page is built with is kept there.
    constructor(keyword: String) : this() {
        arguments = Bundle().also { it.putString("keyword", keyword) }
    }

    override fun getViewBinding(
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): FragmentHomeWaterFlowBinding {
        return FragmentHomeWaterFlowBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mAdapter = UserItemAdapter()
        mAdapter!!.callBack = this
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        mBinding!!.rvFavourite.layoutManager = manager
        mBinding!!.rvFavourite.adapter = mAdapter

        val emptySearchLayoutBinding = EmptySearchLayoutBinding.inflate(layoutInflater)
        emptySearchLayoutBinding.ivImg.setImageResource(R.mipmap.null_search)
        emptySearchLayoutBinding.tvTitle.text = "暂无搜索"
        mAdapter!!.setEmptyView(emptySearchLayoutBinding.root)

        // The first request is sent here, before initEvent attaches the listeners.
        fetchList(true)
    }

    override fun initEvent() {
        mViewModel.searchListUsersResponseDto.observe(this, Observer {
            if (it.isSuccess()) {
                // Page 1 replaces the rows and ends a refresh, while any later page is appended.
                if (it.data?.current == 1) {
                    mAdapter!!.setList(it.data?.rows)
                    mBinding!!.swipeLayout.finishRefresh()
                } else {
                    it.data?.rows?.let { it1 -> mAdapter!!.addData(it1) }
                }
                // When the returned page equals the page count, for example page 3 of 3, the
                // footer switches to its no-more-data state.
                if (it.data?.current == it.data?.pages) {
                    mBinding!!.swipeLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mBinding!!.swipeLayout.finishLoadMore()
                }

            }
        })

        mBinding!!.swipeLayout.setOnRefreshListener {
            fetchList(true)
        }

        mBinding!!.swipeLayout.setOnLoadMoreListener {
            // Auto load-more stays off until the user has pulled up once.
            mBinding!!.swipeLayout.setEnableAutoLoadMore(true)
            fetchList(false)
        }

        mAdapter!!.setOnItemClickListener { adapter, view, position ->

            val bundle = Bundle()
            bundle.putInt("userId", mAdapter!!.getItem(position).id)
            YZActivityUtil.skipActivity(mContext, UserHomeActivity::class.java, bundle)

        }

        // Reloading from page 1 brings in the new follow state for the rows, since the row data is
        // not edited in place.
        mViewModel.userAttentionSaveResponse.observe(this, Observer {
            if (it.isSuccess()) {
                fetchList(true)
            }
        })
        mViewModel.userAttentionCancelResponse.observe(this, Observer {
            if (it.isSuccess()) {
                fetchList(true)
            }
        })

    }


    /**
     * On refresh the counter goes back to 1 and the no-more-data state is cleared. Otherwise the
     * counter moves forward before the request, so page 2 becomes 3. Each page holds 15 rows.
     */
    fun fetchList(isRefresh: Boolean) {
        var dto = UserListRequestDto()
        dto.pageSize = 15
        if (isRefresh) {
            mCurrentPage = 1
            mBinding!!.swipeLayout.resetNoMoreData()
        } else {
            mCurrentPage++
        }

        dto.pageNum = mCurrentPage
        dto.keyword = keyword
        mViewModel.searchListUsers(mContext, dto)

    }

    override fun onAttention(dto: UserListResponseDto.RowsDTO?) {
        // Only an explicit false sends a follow request. True or a null flag sends an unfollow.
        if (dto?.isAttention == false) {
            mViewModel.userAttentionSave(mContext, dto!!.id!!.toLong())
        } else {
            mViewModel.userAttentionCancel(mContext, dto!!.id!!.toLong())
        }
    }

}
