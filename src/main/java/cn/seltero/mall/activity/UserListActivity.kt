/*
 * Shows a paged list of the users that one user follows, or of that user's followers, with
 * pull-to-refresh, load-more and a follow or unfollow action on each row. initData reads userId
 * and type from the intent, sets the title, attaches the adapter and requests page 1. initEvent
 * observes the view model's list, follow and unfollow results and wires the refresh, load-more and
 * item-click handlers. mCurrentPage is changed in fetchList before each request and rolled back by
 * the list observer when a request fails. After a successful follow or unfollow, a "RefreshInfo"
 * event is posted and the list reloads from page 1.
 */
package cn.seltero.mall.activity

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.draberex.BaseActivity
import cn.db.UserCache
import cn.seltero.mall.R
import cn.seltero.mall.adapter.UserItemAdapter
import cn.seltero.mall.databinding.ActivityUserListBinding
import cn.seltero.mall.databinding.EmptyLayoutBinding
import cn.seltero.mall.http.dto.request.UserListRequestDto
import cn.seltero.mall.http.dto.response.UserListResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.event.MessageEvent
import cn.ixtero.beans.BaseResp
import cn.beldelix.YZActivityUtil

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 粉丝列表，关注列表
 */
class UserListActivity : BaseActivity<ActivityUserListBinding>(), UserItemAdapter.CallBack {
    private val mViewModel by viewModel<AppViewModel>()
    var mAdapter: UserItemAdapter? = null
    /**
     * Page number of the last request, starting at 1. It is moved before the response arrives, so
     * only a failed response moves it back.
     */
    var mCurrentPage = 1
    // Its own getter name, so it does not override the framework's Context.getUserId().
    @get:JvmName("getListUserId")
    var userId = 0

    /**
     * 0：关注，其他：粉丝
     */
    var type = 0

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityUserListBinding {
        return ActivityUserListBinding.inflate(
            layoutInflater
        )
    }

    override fun initData() {
        userId = intent.getIntExtra("userId", 0)
        type = intent.getIntExtra("type", 0)
        // The title is set only when a user id is cached. Matching that id against userId picks
        // the wording: for example, userId 7 with cached id 7 and type 0 gives 我的关注, while userId
        // 8 gives TA的关注.
        if (UserCache.getUserId() != null) {
            if (type == 0) {//关注
                if (userId == UserCache.getUserId().toInt()) {
                    mBinding!!.topBar.text = "我的关注"
                } else {
                    mBinding!!.topBar.text = "TA的关注"
                }
            } else {//粉丝
                if (userId == UserCache.getUserId().toInt()) {
                    mBinding!!.topBar.text = "我的粉丝"
                } else {
                    mBinding!!.topBar.text = "TA的粉丝"
                }
            }
        }
        mAdapter = UserItemAdapter()
        mAdapter?.setCallBack(this)
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding!!.rvGoods.layoutManager = layoutManager
        mBinding!!.rvGoods.adapter = mAdapter
        val emptyLayoutBinding: EmptyLayoutBinding =
            EmptyLayoutBinding.inflate(layoutInflater)
        emptyLayoutBinding.ivImg.setImageResource(R.mipmap.null_collcet)
        emptyLayoutBinding.tvTitle.text = "暂无数据"
        // The adapter shows this view whenever its list is empty.
        mAdapter!!.setEmptyView(emptyLayoutBinding.root)
        // Page 1 is loaded here; its result reaches the userListResponseDto observer in initEvent.
        fetchList(true)
    }

    override fun initEvent() {
        mViewModel.userListResponseDto.observe(this, object : Observer<BaseResp<UserListResponseDto>> {
            override fun onChanged(baseResp: BaseResp<UserListResponseDto>) {
                if (baseResp.isSuccess) {
                    // A first-page response replaces the whole list and stops the refresh spinner;
                    // any later page is appended to the rows already shown.
                    if (baseResp.data?.current == 1) {
                        mAdapter!!.setList(baseResp.data?.rows)
                        mBinding!!.swipeLayout.finishRefresh()
                    } else {
                        if (baseResp.data?.rows != null) {
                            mAdapter!!.addData(baseResp.data?.rows!!)
                        }
                    }
                    // If current equals pages, for example page 3 of 3, the footer shows that
                    // there is no more data. If data is null, both sides are null and compare
                    // equal, which also ends loading.
                    if (baseResp.data?.current == baseResp.data?.pages) {
                        mBinding!!.swipeLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mBinding!!.swipeLayout.finishLoadMore()
                    }
                } else {
                    // This undoes the increment that fetchList made for load-more, so the next
                    // attempt asks for the same page. It never goes below 1.
                    if (mCurrentPage > 1) {
                        mCurrentPage--
                    }
                    mBinding!!.swipeLayout.finishRefresh(false)
                    mBinding!!.swipeLayout.finishLoadMore(false)
                }
            }
        })
        mBinding!!.swipeLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                fetchList(true)
            }
        })
        mBinding!!.swipeLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                mBinding!!.swipeLayout.setEnableAutoLoadMore(true)
                fetchList(false)
            }
        })
        mAdapter?.setOnItemClickListener { adapter, view, i ->
            val bundle = Bundle()
            // The row's id is passed as "userId", so UserHomeActivity opens that row's user.
            val id = (mAdapter!!.getItem(i)!! as UserListResponseDto.RowsDTO).id
            bundle.putInt("userId", id)
            YZActivityUtil.skipActivity(mContext, UserHomeActivity::class.java, bundle)
        }
        mViewModel.userAttentionSaveResponse.observe(this, object : Observer<BaseResp<Boolean>> {
            override fun onChanged(listBaseResp: BaseResp<Boolean>) {
                if (listBaseResp.isSuccess) {
                    // The event goes to any EventBus subscriber. The list then reloads from page 1
                    // so the follow state of each row is fresh.
                    EventBus.getDefault().post(MessageEvent("RefreshInfo"))
                    fetchList(true)
                }
            }
        })
        mViewModel.userAttentionCancelResponse.observe(this,
            object : Observer<BaseResp<Boolean>> {
                override fun onChanged(listBaseResp: BaseResp<Boolean>) {
                    if (listBaseResp.isSuccess) {
                        EventBus.getDefault().post(MessageEvent("RefreshInfo"))
                        fetchList(true)
                    }
                }
            })
    }

    fun fetchList(isRefresh: Boolean) {
        val userListRequestDto = UserListRequestDto()
        userListRequestDto.pageSize = 15
        if (isRefresh) {
            mCurrentPage = 1
            // This clears an earlier no-more-data state, so load-more works again after a refresh.
            mBinding!!.swipeLayout.resetNoMoreData()
        } else {
            // For example, page 2 becomes 3 before the request. If the response fails, the
            // observer steps it back to 2.
            mCurrentPage++
        }
        userListRequestDto.pageNum = mCurrentPage
        userListRequestDto.type = type
        userListRequestDto.userId = userId
        mViewModel.userList(mContext, userListRequestDto)
    }

    override fun onAttention(dto: UserListResponseDto.RowsDTO?) {
        // Only an explicit false starts a follow. A true or null isAttention takes the cancel
        // branch.
        if (dto?.isAttention == false) {
            mViewModel.userAttentionSave(mContext, dto!!.id!!.toLong())
        } else {
            mViewModel.userAttentionCancel(mContext, dto!!.id!!.toLong())
        }
    }
}
