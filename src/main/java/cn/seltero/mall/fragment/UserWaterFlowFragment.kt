/*
 * Shows a user's own articles, or the articles that user liked, in a two-column staggered grid
 * with pull-to-refresh and paging. initData builds the list, asks for page one and observes both
 * list responses. fetchList picks the view-model call from the listType argument, and the
 * observers either replace the rows or append them. A like tap is held in mPosition and mTrue
 * until the like response arrives. Sticky ArticleEvent messages patch single rows, and an "ok"
 * result from the detail screen reloads the list.
 */
package cn.seltero.mall.fragment

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cn.draberex.BaseFragment
import cn.seltero.mall.activity.article.ArticleDetailActivity
import cn.seltero.mall.adapter.HomeWaterFlowAdapter
import cn.seltero.mall.databinding.FragmentHomeWaterFlowBinding
import cn.seltero.mall.enums.RequestCodeEnum
import cn.seltero.mall.http.dto.request.UserArticleRequestDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.event.ArticleEvent
import cn.beldelix.YZActivityUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserWaterFlowFragment() :
    BaseFragment<FragmentHomeWaterFlowBinding>(), HomeWaterFlowAdapter.CallBack {

    private val mViewModel: AppViewModel by viewModel()
    var mAdapter: HomeWaterFlowAdapter? = null
    /**
     * Row index of the like request in flight; it is set to 0 again once the response has been
     * applied.
     */
    var mPosition: Int = 0
    /**
     * Like state asked for in onLike; the response handler writes it to the row and adds or
     * removes one from likesCount accordingly.
     */
    var mTrue: Boolean? = null
    /**
     * Read from the arguments on every access; 0 selects articleByUser and any other value selects
     * articleByUserLike.
     */
    val mListType: Int? get() = requireArguments().getInt("listType")
    val mUserId: Int? get() = requireArguments().getInt("userId")
    /**
     * Page number of the last request; it starts at 1, goes back to 1 on refresh and goes up by
     * one before each load-more request.
     */
    var mCurrentPage: Int = 1

    // The system re-creates a page with no arguments of its own and then hands back the saved ones,
    // so what the page is built with is kept there.
    constructor(listType: Int, userId: Int) : this() {
        arguments = Bundle().also { it.putInt("listType", listType); it.putInt("userId", userId) }
    }


    override fun getViewBinding(
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): FragmentHomeWaterFlowBinding {
        return FragmentHomeWaterFlowBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The subscriber method is sticky, so an ArticleEvent posted before this registration is
        // still delivered on registering.
        EventBus.getDefault().register(this)
        mBinding!!.rvFavourite.setHasFixedSize(true)
        mAdapter = HomeWaterFlowAdapter()
        mAdapter!!.callBack = this
        mBinding!!.rvFavourite.layoutManager =
            StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )
        mBinding!!.rvFavourite.adapter = mAdapter


        // Page one is requested right after the adapter is attached, so the observers below always
        // have an adapter to fill.
        fetchList(true)


        mViewModel.articleuserResponseDto.observe(this) { resp ->
            if (resp.isSuccess()) {
                // Page 1 replaces the rows and ends the refresh; any later page appends its rows
                // and ends load-more, with no more data marked when current equals pages (page 3
                // of 3, for example).
                if (resp.getData()?.current == 1) {
                    //下拉刷新或初始化时
                    mBinding!!.swipeLayout.finishRefresh()
                    mAdapter!!.setList(resp.getData()?.rows)
                } else {
                    //加载更多时
                    if (resp.getData()?.current == resp.getData()?.pages) {
                        mBinding!!.swipeLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mBinding!!.swipeLayout.finishLoadMore(0)
                    }
                    resp.getData()?.rows?.let { mAdapter!!.addData(it) }
                }

            }
        }

        // Handles the liked-articles list the same way; both responses fill one adapter and one
        // swipe layout.
        mViewModel.articleUserLikeResponseDto.observe(this) { resp ->
            if (resp.isSuccess()) {
                if (resp.getData()?.current == 1) {
                    //下拉刷新或初始化时
                    mBinding!!.swipeLayout.finishRefresh()
                    mAdapter!!.setList(resp.getData()?.rows)
                } else {
                    //加载更多时
                    if (resp.getData()?.current == resp.getData()?.pages) {
                        mBinding!!.swipeLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mBinding!!.swipeLayout.finishLoadMore(0)
                    }
                    resp.getData()?.rows?.let { mAdapter!!.addData(it) }
                }

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads from page one only when the detail screen returns "ok" under this request code.
        if (requestCode == RequestCodeEnum.ARTICLE_DELETE.value) {
            if (data!=null&&"ok".equals(data.getStringExtra("result"))) {
                fetchList(true)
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
            // The id and row position go to the detail screen, and the request code routes its
            // result back to onActivityResult.
            bundle.putInt("articleId", mAdapter!!.data[position]!!.id!!)
            bundle.putInt("position", position)
            YZActivityUtil.skipActivityForResult(
                mFragment, ArticleDetailActivity::class.java,
                bundle, RequestCodeEnum.ARTICLE_DELETE.value
            )

        }
        mViewModel.articleLikeResponseDto.observe(this) { resp ->
            if (resp.isSuccess()) {
                // The like is shown only after the server reports success, at the row saved in
                // onLike; liking a row that has 4 likes shows 5.
                mAdapter!!.getItem(mPosition)!!.isLikes = mTrue
                if (mTrue!!) {
                    mAdapter!!.getItem(mPosition)!!.likesCount =
                        mAdapter!!.getItem(mPosition)!!.likesCount!! + 1
                } else {
                    mAdapter!!.getItem(mPosition)!!.likesCount =
                        mAdapter!!.getItem(mPosition)!!.likesCount!! - 1
                }
                mAdapter!!.notifyDataSetChanged()
                mPosition = 0
                mTrue = false
            }
        }
    }


    fun fetchList(isRefresh: Boolean) {
        val dto = UserArticleRequestDto()
        dto.pageSize = 15

        // A refresh restarts at page 1 and clears the no-more-data state; a load-more moves from
        // page 2 to 3, for example.
        if (isRefresh) {
            mCurrentPage = 1
            mBinding!!.swipeLayout.resetNoMoreData()
        } else {
            mCurrentPage++
        }
        dto.pageNum = mCurrentPage

        dto.userId = mUserId
        if (mListType == 0){
            mViewModel.articleByUser(mContext, dto)
        }else{
            mViewModel.articleByUserLike(mContext, dto)
        }

    }

    override fun onLike(id: Int, isTrue: Boolean, position: Int) {
        // Saved before the request because the like-response observer reads these fields to know
        // which row to change.
        mPosition = position
        mTrue = isTrue
        mViewModel.articleLike(mContext, id, isTrue)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: ArticleEvent?) {
        // Only "REFRESH_ARTICAL" is handled: the row at event.position takes its like and
        // favourite flags and counts from the event, and then the list is redrawn.
        when (event?.message) {
            "REFRESH_ARTICAL" -> {
                val position = event.position
                val adapter: HomeWaterFlowAdapter? = mAdapter
                adapter!!.getItem(position)!!.isLikes = event.isLike
                adapter.getItem(position)!!.isFavorite = event.isFavorite

                adapter.getItem(position)!!.likesCount = event.likeCount

                adapter.getItem(position)!!.favoriteCount = event.favoriteCount

                adapter.getItem(position)!!.commentCount = event.commentCount

                adapter.notifyDataSetChanged()
            }

        }


    }
}
