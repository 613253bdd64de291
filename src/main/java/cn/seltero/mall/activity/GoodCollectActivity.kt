/*
 * Shows the user's favorited goods as a paged pull-to-refresh list, where a tap opens the goods
 * detail screen and a long press deletes one favorite after confirmation. initData builds the
 * adapter and empty view and requests page 1. initEvent wires the view model's list and delete
 * observers and the refresh and load-more listeners. mCurrentPage is shared state: fetchList
 * resets or advances it before each request, and the list observer steps it back when a request
 * fails. A successful delete posts a "RefreshInfo" event and reloads from page 1.
 */
package cn.seltero.mall.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.draberex.BaseActivity
import cn.seltero.mall.R
import cn.seltero.mall.adapter.GoodCollectItemAdapter
import cn.seltero.mall.databinding.ActivityGoodCollectBinding
import cn.seltero.mall.databinding.EmptyBtnLayoutBinding
import cn.seltero.mall.http.dto.request.GoodCollectDeleteRequestDto
import cn.seltero.mall.http.dto.request.GoodsCollectListRequestDto
import cn.seltero.mall.http.dto.response.GoodCollectListResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.event.MessageEvent
import cn.beldelix.YZActivityUtil
import cn.zalrefen.YZCommonDialog
import cn.zalrefen.YZProgressDialogWork
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList

/**
 * 商品收藏
 *
 */
class GoodCollectActivity : BaseActivity<ActivityGoodCollectBinding>(),
    GoodCollectItemAdapter.CallBack {

    private val mViewModel by viewModel<AppViewModel>()
    var mAdapter: GoodCollectItemAdapter? = null
    /**
     * Page number of the most recent list request, starting at 1.
     */
    var mCurrentPage = 1
    /**
     * Ids sent in the latest delete request; each confirmed long press replaces the list.
     */
    var goods: MutableList<Int> = ArrayList()

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityGoodCollectBinding {
        return ActivityGoodCollectBinding.inflate(getLayoutInflater())
    }

    override fun initData() {

        mAdapter = GoodCollectItemAdapter()
        mAdapter!!.setmCallBack(this)
        val manager = LinearLayoutManager(mContext)
        manager.setOrientation(LinearLayoutManager.VERTICAL)
        mBinding!!.rvGoods.layoutManager = manager
        mBinding!!.rvGoods.adapter = mAdapter

        val mNullBinding = EmptyBtnLayoutBinding.inflate(getLayoutInflater())
        mNullBinding.ivImg.setImageResource(R.mipmap.null_collcet)
        mNullBinding.tvTitle.text = "暂无收藏"
        mNullBinding.tvGoGood.text = "去逛逛"
        mNullBinding.tvGoGood.setOnClickListener {
            YZActivityUtil.finish(mContext)
        }
        // Adapter shows this view while it holds no rows; its button closes this screen.
        mAdapter!!.setEmptyView(mNullBinding.getRoot())

        fetchList(true)
    }

    override fun initEvent() {
        mViewModel.goodCollectResponseDto.observe(this) {
            if (it.isSuccess) {

                // A response for page 1 replaces all rows and ends the refresh animation; any
                // later page is appended to the rows already shown.
                if (it.data?.current == 1) {
                    mAdapter!!.setList(it.data?.rows)
                    mBinding!!.swipeLayout.finishRefresh()
                } else {
                    it.data?.rows?.let { it1 ->
                        mAdapter!!.addData(it1)
                    }
                }

                // When the returned page equals the page count, for example page 3 of 3, the
                // footer switches to no-more-data so further load-more is blocked.
                if (it.data?.current == it.data?.pages) {
                    mBinding!!.swipeLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mBinding!!.swipeLayout.finishLoadMore()
                }
            } else {
                mBinding!!.swipeLayout.finishRefresh()
                mBinding!!.swipeLayout.finishLoadMore()
                // Undoes the increment made by fetchList so the next load-more asks for the same
                // page again; a failed request for page 3 leaves mCurrentPage at 2, and page 1 is
                // never lowered.
                if (mCurrentPage > 1) mCurrentPage--
            }
        }

        mViewModel.goodCollectDeleteResponseDto.observe(this) {
            // Closes the progress dialog opened in onLongClick whether or not the delete
            // succeeded.
            YZProgressDialogWork.getInstance.closeProgressDialog()
            if (it.isSuccess) {
                val mEvent = MessageEvent("RefreshInfo")
                EventBus.getDefault().post(mEvent)
                // Reloads from page 1 so the deleted row disappears and paging restarts.
                fetchList(true)
            }
        }

        mBinding!!.swipeLayout.setOnRefreshListener {
            fetchList(true)
        }

        mBinding!!.swipeLayout.setOnLoadMoreListener {

            mBinding!!.swipeLayout.setEnableAutoLoadMore(true)

            fetchList(false)
        }

        //item点击跳转事件
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // Reads the id from the adapter row at the clicked position, giving the same detail
            // navigation as onItemClick.
            bundle.putInt(
                "id",
                (mAdapter!!.data[position] as GoodCollectListResponseDto.RowsDTO).id
            )
            YZActivityUtil.skipActivity(mContext, GoodsDetailActivity::class.java, bundle)
        }

    }

    /**
     * A refresh resets to page 1 and clears the no-more-data state so load-more works again;
     * otherwise the page advances by one. Either way 15 rows are requested per page.
     */
    fun fetchList(isRefresh: Boolean) {

        val mRequestDto = GoodsCollectListRequestDto()
        mRequestDto.pageSize = 15
        if (isRefresh) {
            mCurrentPage = 1
            mBinding!!.swipeLayout.resetNoMoreData()
        } else {
            mCurrentPage++
        }

        mRequestDto.pageNum = mCurrentPage
        mViewModel.goodCollectList(mContext, mRequestDto)
    }

    override fun onItemClick(goodId: Int) {
        val bundle = Bundle()
        bundle.putInt("id", goodId)
        YZActivityUtil.skipActivity(mContext, GoodsDetailActivity::class.java, bundle)
    }

    /**
     * Asks for confirmation first. The right button deletes only this goodId, and the left button
     * just dismisses the dialog.
     */
    override fun onLongClick(goodId: Int) {
        val mDialog = YZCommonDialog(mContext)
        mDialog.setContent("将这1件商品删除？")
        mDialog.setRightListener {
            mDialog.dismiss()
            YZProgressDialogWork.getInstance.showProgressDialog(mContext)

            // The delete request takes a list of ids, so the single id is wrapped in one.
            goods = mutableListOf(goodId)

            val mRequestDto = GoodCollectDeleteRequestDto()
            mRequestDto.ids = goods

            mViewModel.goodCollectDelete(mContext, mRequestDto)
        }

        mDialog.setLeftListener {
            mDialog.dismiss()
        }

        mDialog.show()
    }

}
