/*
 * Shows one list type of articles in a two-column staggered grid, loading 15 rows per request by
 * page number. Rows replace the list on page 1 and are appended on later pages. initData builds
 * the adapter, starts the first fetch and observes list responses; initEvent wires refresh,
 * load-more, item clicks and like responses, and dereferences mAdapter, so it needs initData to
 * have run first. A like keeps its row and new state in mPosition and mTrue until its response
 * arrives, and a sticky main-thread event copies counts and flags into one row.
 */
package cn.seltero.mall.fragment

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cn.draberex.BaseFragment
import cn.seltero.mall.activity.article.ArticleDetailActivity
import cn.seltero.mall.adapter.HomeWaterFlowAdapter
import cn.seltero.mall.databinding.FragmentHomeWaterFlowBinding
import cn.seltero.mall.enums.RequestCodeEnum
import cn.seltero.mall.http.dto.request.ArticleListRequestDto
import cn.seltero.mall.http.dto.response.ArticleListResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.event.ArticleEvent
import cn.ixtero.beans.BaseResp
import cn.beldelix.YZActivityUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeWaterFlowFragment() : BaseFragment<FragmentHomeWaterFlowBinding>(), HomeWaterFlowAdapter.CallBack {
    private val mViewModel: AppViewModel by viewModel()
    var mAdapter: HomeWaterFlowAdapter? = null

    /**
     * Read anew on every access; requireArguments throws if the page has no arguments, and a
     * missing key reads as 0, so the value is never actually null.
     */
    val mListType: Int? get() = requireArguments().getInt("listType")//列表类型

    /**
     * Page last requested; fetchList raises or resets it before each request, and a failed
     * response lowers it again.
     */
    var mCurrentPage: Int = 1

    /**
     * Row and new like state of the pending like request; mTrue null means none is pending, so a
     * like response then changes nothing.
     */
    var mPosition: Int = 0
    var mTrue: Boolean? = null

    // The system re-creates a page with no arguments of its own and then hands back the saved ones,
    // so what the page is built with is kept there.
    constructor(listTypo: Int) : this() {
        arguments = Bundle().also { it.putInt("listType", listTypo) }
    }

    override fun getViewBinding(
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): FragmentHomeWaterFlowBinding {
        return FragmentHomeWaterFlowBinding.inflate(layoutInflater)
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        mBinding!!.rvFavourite.setHasFixedSize(true)
        mAdapter = HomeWaterFlowAdapter().apply {
            callBack = this@HomeWaterFlowFragment
        }
        // Two columns stacked vertically, so item heights may differ per column.
        mBinding!!.rvFavourite.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding!!.rvFavourite.adapter = mAdapter

        fetchList(true)

        mViewModel.articleRecommendListData.observe(this,
                object : Observer<BaseResp<ArticleListResponseDto>> {
                    override fun onChanged(resp: BaseResp<ArticleListResponseDto>) {
                        if (resp.isSuccess()) {
                            // A response for page 1 replaces the whole list; any later page is
                            // appended, e.g. current 3 of pages 3 appends and marks no more data,
                            // while current 2 of pages 3 only ends the load-more spinner.
                            if (resp.data?.current != 1) {

                                if (resp.data?.current == resp.data?.pages) {
                                    mBinding!!.swipeLayout.finishLoadMoreWithNoMoreData()
                                } else {
                                    mBinding!!.swipeLayout.finishLoadMore(0)
                                }
                                resp.data?.let {
                                    it.rows?.let { it1 -> mAdapter!!.addData(it1) }
                                }

                            } else {
                                mBinding!!.swipeLayout.finishRefresh()
                                mAdapter!!.setList(resp.data?.rows)
                            }

                        } else {
                            // On failure both spinners are stopped, since either may be running;
                            // the page is rolled back so the next load-more asks for the same page
                            // again, e.g. at page 2 a failed request for page 3 returns the
                            // counter to 2.
                            mBinding!!.swipeLayout.finishRefresh(false)
                            mBinding!!.swipeLayout.finishLoadMore(false)
                            if (mCurrentPage > 1) {
                                mCurrentPage--
                            }
                        }
                    }
                }
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Kotlin's equals on a nullable String gives false for a missing extra, so only an
        // explicit "ok" reloads the list.
        if (requestCode == RequestCodeEnum.ARTICLE_DELETE.value && data != null && data.getStringExtra(
                "result"
            ).equals("ok")
        ) {
            fetchList(true)
        }

        if (requestCode == RequestCodeEnum.ARTICLE_REFRESH.value && data != null && data.getStringExtra(
                "result"
            ).equals("ok")
        ) {
            fetchList(true)
        }
    }

    override fun initEvent() {
        mBinding!!.swipeLayout.setOnRefreshListener {
            fetchList(true)
        }
        mBinding!!.swipeLayout.setOnLoadMoreListener {
            // Automatic loading near the list end is switched on only after the first manual
            // load-more.
            mBinding!!.swipeLayout.setEnableAutoLoadMore(true)
            fetchList(false)
        }

        mAdapter!!.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            bundle.putInt("articleId", mAdapter!!.data[position]!!.id)
            bundle.putInt("position", position)
            // The detail screen gets the row id and position and returns through onActivityResult
            // under the delete request code.
            YZActivityUtil.skipActivityForResult(
                mFragment, ArticleDetailActivity::class.java, bundle, RequestCodeEnum.ARTICLE_DELETE.value
            )
        }

        mViewModel.articleLikeResponseDto.observe(viewLifecycleOwner,
            object : Observer<BaseResp<Boolean>> {
                override fun onChanged(resp: BaseResp<Boolean>) {
                    if (resp.isSuccess() && mTrue != null) {
                        // Applies the saved state to the row captured in onLike, adjusts its count
                        // by one, then clears the pending values.
                        mAdapter!!.getItem(mPosition)!!.isLikes = mTrue
                        if (mTrue!!) {
                            mAdapter!!.getItem(mPosition)!!.likesCount++
                        } else {
                            mAdapter!!.getItem(mPosition)!!.likesCount--
                        }
                        mAdapter!!.notifyDataSetChanged()
                        mPosition = 0
                        mTrue = null

                    }
                }
            }
        )
    }

    /**
     * 获取列表
     */
    fun fetchList(isRefresh: Boolean) {

        val dto = ArticleListRequestDto()
        dto.listType = mListType
        dto.pageSize = 15
        // List type 3 also sends a fixed location value.
        if (mListType != null && mListType == 3) {
            dto.location = "3202"
        }
        // A refresh restarts at page 1 and clears the no-more-data flag so load-more works again;
        // otherwise the next page is requested.
        if (isRefresh) {
            mCurrentPage = 1
            mBinding!!.swipeLayout.resetNoMoreData()
        } else {
            mCurrentPage++
        }
        dto.pageNum = mCurrentPage
        mViewModel.articleRecommendList(mContext, dto)
    }

    override fun onLike(id: Int, isTrue: Boolean, position: Int) {
        // Called by the adapter; only one like can be pending, as a second call overwrites the
        // saved row and state.
        mPosition = position
        mTrue = isTrue
        mViewModel.articleLike(mContext, id, isTrue)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: ArticleEvent?) {
        if (event == null) return
        when (event.message) {
            "REFRESH_ARTICAL" -> {

                val position = event.position
                // Positions outside the current list, e.g. after a refresh returned fewer rows,
                // are ignored.
                if (position !in mAdapter!!.data.indices) return
                mAdapter!!.getItem(position)!!.isLikes = event.isLike
                mAdapter!!.getItem(position)!!.isFavorite = event.isFavorite
                mAdapter!!.getItem(position)!!.likesCount = event.likeCount
                mAdapter!!.getItem(position)!!.favoriteCount = event.favoriteCount
                mAdapter!!.getItem(position)!!.commentCount = event.commentCount
                mAdapter!!.notifyDataSetChanged()

            }
        }
    }
}
