/*
 * Shows a paged, pull-to-refresh list of notification detail rows for one notification sub-type,
 * which arrives in the launching intent, and lets each row follow or unfollow its user. initData
 * builds the list and its adapter, requests page 1 and marks the sub-type as read. initEvent wires
 * observers that turn view-model responses into list changes and refresh-layout states. fetchList
 * and the list observer share mCurrentPage: fetchList sets or advances it before each request, and
 * the observer steps it back when a request fails.
 */
package cn.seltero.mall.activity

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.draberex.BaseActivity
import cn.seltero.mall.R
import cn.seltero.mall.adapter.CommunicateDetailItemAdapter
import cn.seltero.mall.databinding.ActivityUserListBinding
import cn.seltero.mall.databinding.EmptyLayoutBinding
import cn.seltero.mall.http.dto.request.NotifyDetailRequestDto
import cn.seltero.mall.http.dto.response.NotifyDetailResponseDto
import cn.seltero.mall.http.dto.response.NotifyDetailResponseDto.RowsDTO
import cn.seltero.mall.http.dto.response.NotifyResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.utils.SkipActivityUtil
import cn.event.MessageEvent
import cn.ixtero.beans.BaseResp

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class CommunicateDetailActivity : BaseActivity<ActivityUserListBinding>(),
    CommunicateDetailItemAdapter.CallBack {
    private val mViewModel: AppViewModel by viewModel()
    var mAdapter: CommunicateDetailItemAdapter? = null
    var listNow: ArrayList<NotifyResponseDto> = ArrayList()
    /**
     * Read from the intent with a default of 0; it is sent with every list request and also picks
     * the title.
     */
    var mNotifySubType: Int? = 0
    /**
     * Page number of the last request; a refresh sets it back to 1.
     */
    var mCurrentPage = 1

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityUserListBinding {
        return ActivityUserListBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mNotifySubType = intent.getIntExtra("mNotifySubType", 0)
        mAdapter = CommunicateDetailItemAdapter()
        // The adapter gets the same sub-type that the requests use.
        mAdapter!!.setmNotifySubType(mNotifySubType!!)
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        mBinding!!.rvGoods.layoutManager = manager
        mBinding!!.rvGoods.adapter = mAdapter
        // The empty view built here is handed to the adapter, which shows it while the list has no
        // rows.
        var noimg= EmptyLayoutBinding.inflate(layoutInflater)
        noimg.ivImg.setImageResource(R.mipmap.null_msg)
        noimg.tvTitle.text="暂无数据"
        mAdapter!!.setEmptyView(noimg.root)
        mBinding!!.rvGoods.addItemDecoration(getRecyclerViewDivider(R.drawable.divider)!!)
        mAdapter!!.setCallBack(this)
        fetchList(true)
        // Only sub-types 1, 2 and 3 set a title; any other value, including the default 0, leaves
        // the top bar text as it was.
        when (mNotifySubType) {
            1 -> {
                mBinding!!.topBar.setText("评论消息")
            }

            2 -> {
                mBinding!!.topBar.setText("点赞提醒")
            }

            3 -> {
                mBinding!!.topBar.setText("关注提醒")
            }

        }
        // Asks the view model to mark this sub-type as read once the screen opens.
        mViewModel.readSubTypeNotify(mContext,mNotifySubType!!)
    }

    override fun initEvent() {
        mViewModel.listArticleNotifyDetailResponseDto.observe(this, object :
            Observer<BaseResp<NotifyDetailResponseDto>> {
            override fun onChanged(resp: BaseResp<NotifyDetailResponseDto>) {
                if (resp.isSuccess) {
                    // A reply with current 1 replaces the whole list and ends the refresh
                    // animation; any other page, say current 3, appends its rows.
                    if(resp.getData()?.current==1){
                        mAdapter!!.setList(resp.getData()?.rows)
                        mBinding!!.swipeLayout.finishRefresh()
                    }else{
                        resp.getData()?.let { dt -> dt.rows?.let { mAdapter!!.addData(it) } }
                    }
                    // When current equals pages (for example 4 of 4), load-more ends with no more
                    // data. If getData() is null, both sides are null and compare equal, so
                    // load-more also stops.
                    if(resp.getData()?.current==resp.getData()?.pages){
                        mBinding!!.swipeLayout.finishLoadMoreWithNoMoreData()
                    }else{
                        mBinding!!.swipeLayout.finishLoadMore()
                    }

                } else {
                    // On failure the page is stepped back only above 1, and both animations end as
                    // failed, whichever one was running.
                    if (mCurrentPage > 1) mCurrentPage--
                    mBinding!!.swipeLayout.finishRefresh(false)
                    mBinding!!.swipeLayout.finishLoadMore(false)
                }
            }
        })
        // A row click navigates using the row's param and messageType.
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            SkipActivityUtil().skipActivity(
                mContext,
                mAdapter!!.getItem(position).param,
                mAdapter!!.data[position].messageType
            )
        }
        mBinding!!.swipeLayout.setOnRefreshListener(object :OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                fetchList(true)
            }
        })
        mBinding!!.swipeLayout.setOnLoadMoreListener(object :OnLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Auto load-more is switched back on each time the user loads more.
                mBinding!!.swipeLayout.setEnableAutoLoadMore(true)
                fetchList(false)
            }
        })
        // After a successful follow, posts a "RefreshInfo" event to other subscribers and reloads
        // from page 1 so each row's follow state is current; the unfollow observer below does the
        // same.
        mViewModel.userAttentionSaveResponse.observe(this, object :
            Observer<BaseResp<Boolean>> {
            override fun onChanged(resp: BaseResp<Boolean>) {
                if (resp.isSuccess) {
                    EventBus.getDefault().post(MessageEvent("RefreshInfo"))
                    fetchList(true)
                }
            }
        })
        mViewModel.userAttentionCancelResponse.observe(this, object :
            Observer<BaseResp<Boolean>> {
            override fun onChanged(resp: BaseResp<Boolean>) {
                if (resp.isSuccess) {
                    EventBus.getDefault().post(MessageEvent("RefreshInfo"))
                    fetchList(true)
                }
            }
        })
    }
    /**
     * Builds a vertical divider from the given drawable; it never returns null, so the caller's !!
     * holds.
     */
    fun getRecyclerViewDivider(drawableId: Int): RecyclerView.ItemDecoration? {
        val decoration = DividerItemDecoration(
            mContext,
            DividerItemDecoration.VERTICAL
        )
        decoration.setDrawable(resources.getDrawable(drawableId))
        return decoration
    }
    /**
     * Every request asks for 15 rows of the current sub-type.
     */
    fun fetchList(isRefresh: Boolean) {
        var dto:NotifyDetailRequestDto= NotifyDetailRequestDto()
        dto.pageSize=15
        if (isRefresh) {
            mCurrentPage = 1
            // Clears the no-more-data state, so load-more works again after a refresh.
            mBinding!!.swipeLayout.resetNoMoreData()

        }else{
            // The page number goes up before the reply arrives; a failed reply steps it back.
            mCurrentPage++
        }
        dto.pageNum=mCurrentPage
        dto.notifySubType=mNotifySubType
        mViewModel.listArticleNotifyDetail(mContext,dto)
    }

    /**
     * A row whose isAttention is false is followed; a row whose isAttention is true or null is
     * unfollowed.
     */
    override fun onAttention(dto: RowsDTO?) {
        if (dto?.isAttention == false) {
            mViewModel.userAttentionSave(mContext, dto!!.userId!!.toLong())
        } else {
            mViewModel.userAttentionCancel(mContext, dto!!.userId!!.toLong())
        }
    }

}
