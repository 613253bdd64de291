/*
 * Shows article search results for one keyword in a two-column staggered grid, with
 * pull-to-refresh and load-more paging. The keyword is stored in the fragment arguments. fetchList
 * builds a paged request and passes it to the view model. The view model's search response is
 * observed in initData, which either replaces or extends the adapter's list and ends the refresh
 * or load-more state. initData must run before initEvent, because initEvent uses the adapter that
 * initData creates.
 */
package cn.seltero.mall.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.draberex.BaseFragment
import cn.seltero.mall.R
import cn.seltero.mall.activity.article.ArticleDetailActivity
import cn.seltero.mall.adapter.HomeWaterFlowAdapter
import cn.seltero.mall.databinding.EmptySearchLayoutBinding
import cn.seltero.mall.databinding.FragmentHomeWaterFlowBinding
import cn.seltero.mall.enums.RequestCodeEnum
import cn.seltero.mall.http.dto.BaseListRequestDto
import cn.seltero.mall.http.dto.response.ArticleListResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.ixtero.beans.BaseResp
import cn.beldelix.YZActivityUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.lifecycle.Observer

class SearchArticleFragment() :
    BaseFragment<FragmentHomeWaterFlowBinding>() {

    // The system re-creates a page with no arguments of its own and then hands back the saved ones,
    // so what the page is built with is kept there.
    constructor(keyword: String) : this() {
        arguments = Bundle().also { it.putString("keyword", keyword) }
    }

    /**
     * requireArguments throws when no arguments were set, and the !! throws when they lack a
     * keyword, so only a fragment built with the keyword constructor, or re-created from its saved
     * arguments, can read this.
     */
    val keyword: String get() = requireArguments().getString("keyword")!!

    private val mViewModel: AppViewModel by viewModel()
    var mAdapter: HomeWaterFlowAdapter? = null
    /**
     * Page number of the latest request: it is set to 1 on refresh and increased by one before
     * each load-more.
     */
    var mCurrentPage = 1

    override fun getViewBinding(
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): FragmentHomeWaterFlowBinding {
        return FragmentHomeWaterFlowBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mBinding!!.rvFavourite.setHasFixedSize(true)
        mAdapter = HomeWaterFlowAdapter()
        mBinding!!.rvFavourite.layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        mBinding!!.rvFavourite.adapter = mAdapter
        val view: EmptySearchLayoutBinding =
            EmptySearchLayoutBinding.inflate(layoutInflater)
        view.ivImg.setImageResource(R.mipmap.null_search)
        view.tvTitle.text = "暂无搜索"
        mAdapter!!.setEmptyView(view.root)
        // The first page is requested before the observer below is attached, and its result is
        // handled by that observer.
        fetchList(true)
        mViewModel.articleSearchListResponseDto.observe(this,
            object : Observer<BaseResp<ArticleListResponseDto>?> {
                override fun onChanged(t: BaseResp<ArticleListResponseDto>?) {
                    t?.let {
                        // A failed response changes nothing, so the refresh or load-more indicator
                        // is not finished here.
                        if (it.isSuccess) {
                            // The first page replaces the list, later pages are appended
                            if (t.data?.current == 1) {
                                mBinding!!.swipeLayout.finishRefresh()
                                mAdapter!!.setList(t.data?.rows)
                                // For example, with current 1 and pages 1 the only page is shown
                                // and further loading is switched off.
                                if (t.data?.current == t.data?.pages) {
                                    mBinding!!.swipeLayout.finishLoadMoreWithNoMoreData()
                                }
                            } else {
                                if (t.data?.current == t.data?.pages) {
                                    mBinding!!.swipeLayout.finishLoadMoreWithNoMoreData()
                                } else {
                                    // Ends this load-more at once, with no delay, and leaves
                                    // loading enabled for the next page.
                                    mBinding!!.swipeLayout.finishLoadMore(0)
                                }
                                // Rows are appended after the load-more state is set, and null
                                // rows leave the list unchanged.
                                t.data?.rows?.let { mAdapter!!.addData(it) }

                            }
                        }
                    }
                }

            })
    }

    override fun initEvent() {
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
        mAdapter!!.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            // The article id and its list position go to the detail screen, which is started for a
            // result under the ARTICLE_DELETE request code.
            bundle.putInt("articleId", mAdapter!!.data[position]!!.id)
            bundle.putInt("position", position)
            YZActivityUtil.skipActivityForResult(
                mFragment,
                ArticleDetailActivity::class.java,
                bundle,
                RequestCodeEnum.ARTICLE_DELETE.value
            )
        }
    }

    fun fetchList(isRefresh: Boolean) {
        // A fresh request object is never null here, so the let block always runs.
        val baseListRequestDto: BaseListRequestDto? = BaseListRequestDto()
        baseListRequestDto?.let {
            it.pageSize = 15
            if (isRefresh) {
                mCurrentPage = 1
                // Re-enables load-more after an earlier last page had turned it off.
                mBinding!!.swipeLayout.resetNoMoreData()
            } else {
                // For example, after a refresh two load-mores request pages 2 and 3, each with up
                // to 15 rows.
                mCurrentPage++
            }
            baseListRequestDto.pageNum = mCurrentPage
            baseListRequestDto.keyword = keyword
            mViewModel.articleSearchList(mContext, baseListRequestDto)
        }
    }
}
