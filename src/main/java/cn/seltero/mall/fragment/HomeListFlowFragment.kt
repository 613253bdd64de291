/*
 * Shows a paged, pull-to-refresh list of followed articles with a horizontally scrolling list in a
 * separate header binding. fetchList sends a page request through AppViewModel, and an observer on
 * articleHomeAttentionListResponseDto replaces or appends rows and finishes the refresh layout.
 * Like and favourite taps first record the row and target state in fields, then call the view
 * model, and the matching observers apply that state and adjust the counts. Sticky ArticleEvents
 * from EventBus overwrite a single row's counters. initData must run before initEvent, because
 * initEvent dereferences mListAdapter with !!.
 */
package cn.seltero.mall.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.draberex.BaseFragment
import cn.seltero.mall.R
import cn.seltero.mall.activity.article.ArticleDetailActivity
import cn.seltero.mall.adapter.HomeListFlowAdapter
import cn.seltero.mall.adapter.HomeRandomItemAdapter
import cn.seltero.mall.databinding.EmptyLayoutBinding
import cn.seltero.mall.databinding.FragmentHomeListFlowBinding
import cn.seltero.mall.databinding.HeadAttentionListBinding
import cn.seltero.mall.http.dto.request.ArticleListRequestDto
import cn.seltero.mall.http.dto.response.ArticleListResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.widget.SharePop
import cn.event.ArticleEvent
import cn.ixtero.beans.BaseResp
import cn.beldelix.YZActivityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 首页关注列表页面
 */

class HomeListFlowFragment : BaseFragment<FragmentHomeListFlowBinding>(),
    HomeListFlowAdapter.CallBack, SharePop.CallBack {
    /**
     * Inflated in getViewBinding next to the main binding; initData dereferences it with !!, so
     * getViewBinding has to run first.
     */
    var mHeadAttentionListBinding: HeadAttentionListBinding? = null
    private val mViewModel by viewModel<AppViewModel>()
    var mListAdapter: HomeListFlowAdapter? = null
    var mRandomAdapter: HomeRandomItemAdapter? = null
    /**
     * Last requested page number; fetchList sets it to 1 on refresh and adds one on load-more
     * before sending the request.
     */
    var mCurrentPage = 1
    var sharePop: SharePop? = null
    /**
     * Together with mTrue, this records the row and target state of the latest like tap
     * until its response arrives.
     */
    var mPosition = 0
    var mTrue: Boolean? = null
    /**
     * Same role as mPosition and mTrue, but for the latest favourite tap; reset to 0 and false
     * after a successful response.
     */
    private var mCollectPosition = 0
    private var mCollectTrue: Boolean? = null

    override fun getViewBinding(
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): FragmentHomeListFlowBinding {
        mHeadAttentionListBinding = HeadAttentionListBinding.inflate(layoutInflater)
        return FragmentHomeListFlowBinding.inflate(layoutInflater)
    }

    /**
     * Registering with EventBus here means a sticky ArticleEvent posted earlier is delivered to
     * onMessageEvent as soon as registration happens.
     */
    override fun initData() {
        EventBus.getDefault().register(this@HomeListFlowFragment)
        mRandomAdapter = HomeRandomItemAdapter()
        val manager = LinearLayoutManager(mContext)
        manager.orientation = RecyclerView.HORIZONTAL
        mHeadAttentionListBinding!!.rvRandom.layoutManager = manager
        mHeadAttentionListBinding!!.rvRandom.adapter = mRandomAdapter
        mListAdapter = HomeListFlowAdapter()
        mListAdapter!!.setCallBack(this)
        mBinding!!.rvFavourite.layoutManager = LinearLayoutManager(mContext)
        mBinding!!.rvFavourite.adapter = mListAdapter
        val binding = EmptyLayoutBinding.inflate(layoutInflater)
        binding.ivImg.setImageResource(R.mipmap.empty_attention)
        binding.tvTitle.text = "暂无关注"
        // The adapter shows this view whenever its data list is empty.
        mListAdapter!!.setEmptyView(binding.root)
        fetchList(true)
    }

    override fun initEvent() {
        // Pull-to-refresh always reloads from page 1.
        mBinding!!.swipeLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                fetchList(true)
            }
        })
        mBinding!!.swipeLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mBinding!!.swipeLayout.setEnableAutoLoadMore(true)
                fetchList(false)
            }
        })
        // On success, a response for page 1 replaces the list and ends the refresh, and any later
        // page is appended. On a failed response none of the list or refresh-layout calls run.
        mViewModel.articleHomeAttentionListResponseDto.observe(
            this@HomeListFlowFragment,
            object : Observer<BaseResp<ArticleListResponseDto>> {
                override fun onChanged(resp: BaseResp<ArticleListResponseDto>) {
                    if (resp.isSuccess()) {
                        // If data is null, this check is false and rows is null, so nothing is
                        // added; the next check then compares null with null, which is equal, so
                        // no-more-data is set.
                        if (resp.data?.current == 1) {
                            mListAdapter!!.setList(resp.data?.rows)
                            mBinding!!.swipeLayout.finishRefresh()
                        } else {
                            if (resp.data?.rows != null) {
                                mListAdapter!!.addData(resp.data?.rows!!)
                            }
                        }
                        // Example: current 3 and pages 3 disables further load-more; current 2 and
                        // pages 3 just ends the load-more animation.
                        if (resp.data?.current == resp.data?.pages) {
                            mBinding!!.swipeLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            mBinding!!.swipeLayout.finishLoadMore()
                        }
                    }
                }
            })
        // Passes the row's id, picture size and position, and starts the detail screen with
        // request code 1.
        mListAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val bundle = Bundle()
                bundle.putInt("articleId", mListAdapter!!.data[position]!!.id)
                bundle.putInt("picHeight", mListAdapter!!.data[position]!!.listPicHeight)
                bundle.putInt("picWidth", mListAdapter!!.data[position]!!.listPicWidth)
                bundle.putInt("position", position)
                YZActivityUtil.skipActivityForResult(
                    mContext as Activity,
                    ArticleDetailActivity::class.java,
                    bundle,
                    1
                )
            }
        })
        mViewModel.articleLikeResponseDto.observe(this@HomeListFlowFragment, object : Observer<BaseResp<Boolean>> {
                override fun onChanged(resp: BaseResp<Boolean>) {
                    if (resp.isSuccess()) {
                        // Only the latest onLike tap is recorded in mPosition and
                        // mTrue, so this success result is applied to that row.
                        mListAdapter!!.getItem(mPosition).isLikes = mTrue
                        // Example: likesCount 5 becomes 6 when liking and 4 when unliking; mTrue
                        // must be non-null here, which onLike guarantees before any request is
                        // sent.
                        if (mTrue!!) {
                            mListAdapter!!.getItem(mPosition).likesCount += 1
                        } else {
                            mListAdapter!!.getItem(mPosition).likesCount -= 1
                        }
                        mListAdapter!!.notifyDataSetChanged()
                        // Cleared after applying, so the next response depends on onLike recording
                        // a new row.
                        mPosition = 0
                        mTrue = false
                    }
                }
            })
        // Mirrors the like observer, using mCollectPosition and mCollectTrue for isFavorite and
        // favoriteCount.
        mViewModel.articleCollectResponseDto.observe(this@HomeListFlowFragment, object : Observer<BaseResp<Boolean>> {
                override fun onChanged(resp: BaseResp<Boolean>) {
                    if (resp.isSuccess()) {
                        mListAdapter!!.getItem(mCollectPosition).isFavorite = mCollectTrue
                        if (mCollectTrue!!) {
                            mListAdapter!!.getItem(mCollectPosition).favoriteCount += 1
                        } else {
                            mListAdapter!!.getItem(mCollectPosition).favoriteCount -= 1
                        }
                        mListAdapter!!.notifyDataSetChanged()
                        mCollectPosition = 0
                        mCollectTrue = false
                    }
                }
            })
    }

    /**
     * 分享回调
     */
    override fun onShare(title: String, content: String, img: String, id: Int) {
        // The last argument is a share path built from the article id; for id 42 it is
        // "/pages/article/index?id=42".
        sharePop = SharePop(
            mContext,
            title,
            content,
            img,
            false,
            false,
            false,
            this,
            "/pages/article/index?id=" + id
        )

        // The popup is shown anchored to the fragment's root layout mainCl.
        sharePop!!.show(mBinding!!.mainCl)
    }

    /**
     * 喜欢回调
     */
    override fun onLike(id: Int, `is`: Boolean, position: Int) {
        // Stored before the request so the articleLikeResponseDto observer knows which row and
        // state to apply.
        mPosition = position
        mTrue = `is`
        mViewModel.articleLike(mContext, id, `is`)
    }

    /**
     * 收藏回调
     */
    override fun onCollect(id: Int, `is`: Boolean, position: Int) {
        // Stored before the request so the articleCollectResponseDto observer can update the right
        // row.
        mCollectPosition = position
        mCollectTrue = `is`
        mViewModel.articleCollect(mContext, id, `is`)
    }

    /**
     * These SharePop callbacks have no effect in this list.
     */
    override fun onUserReport() {}
    override fun onDelete() {}
    override fun onUserShield() {}

    /**
     * Requests list type 1 with 10 rows per page. Example: after pages 1 and 2 are loaded,
     * load-more requests page 3, and a refresh requests page 1 again.
     */
    fun fetchList(isRefresh: Boolean) {
        val request = ArticleListRequestDto()
        request.listType = 1
        request.pageSize = 10
        if (isRefresh) {
            mCurrentPage = 1
            // Clears the no-more-data state so that load-more works again after the list reached
            // its last page.
            mBinding!!.swipeLayout.resetNoMoreData()
        } else {
            mCurrentPage += 1
        }
        request.pageNum = mCurrentPage
        mViewModel.articleHomeAttentionList(mContext, request)
    }

    /**
     * 详情返回事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ArticleEvent?) {
        // Only events with the message "REFRESH_ARTICAL" are acted on; null events and other
        // messages are ignored.
        if (event == null || event.message == null) return
        when (event.message) {
            "REFRESH_ARTICAL" -> {
                val position = event.position
                // Skips the event if the adapter is not built yet or the position is outside the
                // current rows, for example after a refresh shortened the list.
                if (mListAdapter == null || position !in mListAdapter!!.data.indices) return
                mListAdapter!!.getItem(position).isLikes = event.isLike
                mListAdapter!!.getItem(position).isFavorite = event.isFavorite
                mListAdapter!!.getItem(position).likesCount = event.likeCount
                mListAdapter!!.getItem(position).favoriteCount = event.favoriteCount
                mListAdapter!!.getItem(position).commentCount = event.commentCount
                // The whole list is redrawn, not just the changed row.
                mListAdapter!!.notifyDataSetChanged()
            }

            else -> {}
        }
    }

}
