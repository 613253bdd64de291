/*
 * Shows a paged list of refunds with pull-to-refresh and load-more. initData sets up the list and
 * adapter, then requests page 1. initEvent observes the view model's refund list response,
 * replacing or appending rows by the returned page number, and wires up refresh, load-more and
 * item taps. fetchList resets or advances mCurrentPage before each request, and the observer steps
 * it back when a request fails. A tapped row opens a detail screen with request code 1, and
 * returning from it reloads from page 1.
 */
package cn.seltero.mall.activity

import android.os.Bundle
import android.content.Intent

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.draberex.BaseActivity
import cn.seltero.mall.R
import cn.seltero.mall.adapter.RefundListAdapter
import cn.seltero.mall.databinding.ActivityChangeListBinding
import cn.seltero.mall.databinding.EmptyBtnLayoutBinding
import cn.seltero.mall.http.dto.BaseListRequestDto
import cn.seltero.mall.http.dto.response.RefundResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.ixtero.beans.BaseResp
import cn.beldelix.YZActivityUtil

import org.koin.androidx.viewmodel.ext.android.viewModel

class RefundListActivity : BaseActivity<ActivityChangeListBinding>() {
    private val mViewModel: AppViewModel by viewModel()
    var mAdapter: RefundListAdapter? = null
    /**
     * Page number of the latest request. It starts at 1, fetchList resets or increments it, and
     * the failure branch decrements it.
     */
    var mCurrentPage = 1
    override fun getViewBinding(savedInstanceState: Bundle?): ActivityChangeListBinding {
        return ActivityChangeListBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mAdapter = RefundListAdapter()
        val manager = LinearLayoutManager(mContext)
        manager.orientation = RecyclerView.VERTICAL
        mBinding!!.rvChange.layoutManager = manager
        mBinding!!.rvChange.adapter = mAdapter
        val view = EmptyBtnLayoutBinding.inflate(layoutInflater)
        view.ivImg.setImageResource(R.mipmap.null_order)
        view.tvTitle.text = "暂无数据"
        mAdapter!!.setEmptyView(view.root)
        mBinding!!.rvChange.addItemDecoration(getRecyclerViewDivider(R.drawable.divider))
        fetchList(true)
    }

    override fun initEvent() {
        mViewModel.refundListResponseDto.observe(this, object : Observer<BaseResp<RefundResponseDto>?> {
            override fun onChanged(refundResponseDto: BaseResp<RefundResponseDto>?) {
                if (refundResponseDto!!.isSuccess) {
                    // The first page replaces the list, later pages are appended
                    if (refundResponseDto.data?.current==1){
                        mAdapter!!.setList(refundResponseDto.data?.rows)
                        mBinding!!.swipeLayout.finishRefresh()
                    }else{
                        refundResponseDto.data?.rows?.let { mAdapter!!.addData(it) }
                    }

                    // On the last page, for example page 3 of 3, load-more is closed until a
                    // refresh calls resetNoMoreData. If data is null, both sides are null and
                    // compare equal, so this branch is also taken.
                    if (refundResponseDto.data?.current == refundResponseDto.data?.pages) {
                        mBinding!!.swipeLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mBinding!!.swipeLayout.finishLoadMore()
                    }
                } else {
                    // Undoes the increment from fetchList, so the next load-more asks for the same
                    // page again. For example, a failed request for page 3 leaves the counter at
                    // 2. The lower bound keeps a failed refresh at page 1.
                    if (mCurrentPage > 1) {
                        mCurrentPage--
                    }
                    mBinding!!.swipeLayout.finishRefresh()
                    mBinding!!.swipeLayout.finishLoadMore()
                }
            }
        })
        mBinding!!.swipeLayout.setOnRefreshListener {
            fetchList(true)

        }
        mBinding!!.swipeLayout.setOnLoadMoreListener {
            mBinding!!.swipeLayout.setEnableAutoLoadMore(true)
            fetchList(false)
        }
        // Needs mAdapter from initData, or the !! throws. A refundType of 2 opens the
        // refund-and-return detail, and any other value, null included, opens the refund-only
        // detail. Both pass the row id under "id".
        mAdapter!!.setOnItemClickListener { adapter, view, position ->

            if (mAdapter!!.getItem(position).refundType!=2){
                val mBundle=Bundle()
                mBundle.putInt("id",mAdapter!!.getItem(position).id!!)
                YZActivityUtil.skipActivityForResult(this@RefundListActivity,RefundOnlyDetailActivity::class.java,mBundle, 1)
            }else{
                val mBundle=Bundle()
                mBundle.putInt("id",mAdapter!!.getItem(position).id!!)
                YZActivityUtil.skipActivityForResult(this@RefundListActivity,RefundAndReturnDetailActivity::class.java,mBundle, 1)
            }


        }
    }


    /**
     * Asks for 15 rows per page. A refresh resets to page 1 and clears the no-more-data state,
     * while load-more moves, for example, from page 2 to 3.
     */
    fun fetchList(isRefresh: Boolean) {
        val dto = BaseListRequestDto()
        dto.pageSize = 15
        if (isRefresh) {
            mCurrentPage = 1
            mBinding!!.swipeLayout.resetNoMoreData()
        } else {
            mCurrentPage++
        }
        dto.pageNum = mCurrentPage

        mViewModel.refundList(mContext, dto)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reload after returning from a refund detail screen
        if (requestCode == 1) {
            fetchList(true)
        }

    }
    /**
     * Builds a vertical divider that draws the given drawable between rows.
     */
    fun getRecyclerViewDivider(drawableId: Int): RecyclerView.ItemDecoration {
        val itemDecoration = DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(resources.getDrawable(drawableId))
        return itemDecoration
    }
}
