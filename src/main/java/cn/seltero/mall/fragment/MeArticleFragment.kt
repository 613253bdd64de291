/*
 * Shows the current user's articles in a two-column staggered grid, fetched 15 per page, and loads
 * either the user's own articles or their favourites depending on the list type given at
 * construction. fetchList builds the request, sets the page number and picks the view-model call.
 * Two observers set up in initData put the returned rows into the adapter and close the swipe
 * layout's refresh or load-more state. mCurrentPage is shared: fetchList resets or advances it
 * before each request, and the observers step it back when a request fails. initEvent relies on
 * initData having created mAdapter first.
 */
package cn.seltero.mall.fragment

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cn.draberex.BaseFragment
import cn.db.UserCache
import cn.seltero.mall.activity.article.ArticleDetailActivity
import cn.seltero.mall.adapter.HomeWaterFlowAdapter
import cn.seltero.mall.databinding.FragmentHomeWaterFlowBinding
import cn.seltero.mall.enums.RequestCodeEnum
import cn.seltero.mall.http.dto.request.MeArticleRequestDto
import cn.seltero.mall.http.dto.response.ArticleListResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.ixtero.beans.BaseResp
import cn.beldelix.YZActivityUtil

import org.koin.androidx.viewmodel.ext.android.viewModel

class MeArticleFragment() : BaseFragment<FragmentHomeWaterFlowBinding>() {
    private val mViewModel by viewModel<AppViewModel>()
    /**
     * Read again on every access. requireArguments throws if no arguments were set, and getInt
     * gives 0 for a missing key, which fetchList treats as the own-articles list.
     */
    val mListType: Int? get() = requireArguments().getInt("listType")
    var mAdapter: HomeWaterFlowAdapter? = null
    /**
     * Page most recently requested. fetchList changes it before the request is sent, so it always
     * runs one step ahead of any response still on its way.
     */
    var mCurrentPage: Int = 1

    // The system re-creates a page with no arguments of its own and then hands back the saved ones,
    // so what the page is built with is kept there.
    constructor(listType: Int) : this() {
        arguments = Bundle().also { it.putInt("listType", listType) }
    }

    override fun getViewBinding(
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): FragmentHomeWaterFlowBinding {
        return FragmentHomeWaterFlowBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // mBinding is used with !! throughout, so these calls assume the binding exists whenever
        // this page runs them.
        mBinding!!.rvFavourite.setHasFixedSize(true)
        mAdapter = HomeWaterFlowAdapter()
        mBinding!!.rvFavourite.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding!!.rvFavourite.adapter = mAdapter
        fetchList(true)
        mBinding!!.rvFavourite.isNestedScrollingEnabled = false

        mViewModel.articleListFavoriteResponseDto.observe(
            this,
            object : Observer<BaseResp<ArticleListResponseDto>> {
                override fun onChanged(resp: BaseResp<ArticleListResponseDto>) {
                    if (resp.isSuccess) {
                        // A page-one response replaces the whole list as a refresh, and any later
                        // page is appended. For example, current 3 with pages 3 closes load-more
                        // with no more data, while current 2 with pages 3 leaves load-more open.
                        if (resp.data?.current == 1) {
                            mBinding!!.swipeLayout.finishRefresh()
                            mAdapter!!.setList(resp.data?.rows)
                        } else {
                            if (resp.data?.current == resp.data?.pages) {
                                mBinding!!.swipeLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                mBinding!!.swipeLayout.finishLoadMore(0)
                            }
                            resp.data?.rows?.let {
                                mAdapter!!.addData(it)
                            }
                        }
                    } else {
                        // Undoes the increment fetchList made, so the next load-more asks for the
                        // same page again. The check keeps the page from dropping below 1.
                        if (mCurrentPage > 1) {
                            mCurrentPage--
                        }
                        mBinding!!.swipeLayout.finishRefresh(false)
                        mBinding!!.swipeLayout.finishLoadMore(false)
                    }
                }
            })
        // Handles the own-articles list the same way as the favourites observer above. fetchList
        // sends each request to only one of the two lists, chosen by mListType.
        mViewModel.articleListCommitResponseDto.observe(
            this,
            object : Observer<BaseResp<ArticleListResponseDto>> {
                override fun onChanged(resp: BaseResp<ArticleListResponseDto>) {
                    if (resp.isSuccess) {
                        if (resp.data?.current == 1) {
                            mBinding!!.swipeLayout.finishRefresh()
                            mAdapter!!.setList(resp.data?.rows)
                        } else {
                            if (resp.data?.current == resp.data?.pages) {
                                mBinding!!.swipeLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                mBinding!!.swipeLayout.finishLoadMore(0)
                            }
                            resp.data?.rows?.let {
                                mAdapter!!.addData(it)
                            }
                        }
                    } else {
                        if (mCurrentPage > 1) {
                            mCurrentPage--
                        }
                        mBinding!!.swipeLayout.finishRefresh(false)
                        mBinding!!.swipeLayout.finishLoadMore(false)
                    }
                }
            })
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The detail screen is opened with this request code, and a "result" extra equal to "ok"
        // makes the list reload from page one.
        when (requestCode) {
            RequestCodeEnum.ARTICLE_DELETE.value -> {
                if (data != null) {
                    val result = data.getStringExtra("result")
                    if (result == "ok") {
                        fetchList(true)
                    }
                }

            }
        }
    }

    override fun initEvent() {
        mBinding!!.swipeLayout.setOnRefreshListener {
            fetchList(true)
        }
        mBinding!!.swipeLayout.setOnLoadMoreListener {
            mBinding!!.swipeLayout.setEnableAutoLoadMore(true)
            fetchList(false)
        }
        mAdapter!!.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            // position indexes the adapter's current rows, and that row's id goes to the detail
            // screen under "articleId".
            val articleId = mAdapter!!.data[position]!!.id
            bundle.putInt("articleId", articleId)
            YZActivityUtil.skipActivityForResult(
                mFragment,
                ArticleDetailActivity::class.java,
                bundle, RequestCodeEnum.ARTICLE_DELETE.value
            )

        }
    }

    fun fetchList(isRefresh: Boolean) {
        val dto = MeArticleRequestDto()
        dto.pageSize = 15
        dto.userId = UserCache.getUserId()
        // A refresh restarts at page 1 and clears the no-more-data state that an earlier last page
        // set. A load-more asks for the next page, so after page 2 it requests page 3.
        if (isRefresh) {
            mCurrentPage = 1
            mBinding!!.swipeLayout.resetNoMoreData()
        } else {
            mCurrentPage = mCurrentPage + 1
        }
        dto.pageNum = mCurrentPage
        // list type 0 loads the user's own articles, anything else the favourites
        when (mListType) {
            0 -> {
                mViewModel.articleListCommit(mContext, dto)
            }
            else -> {
                mViewModel.articleListFavorite(mContext, dto)
            }
        }
    }
}
