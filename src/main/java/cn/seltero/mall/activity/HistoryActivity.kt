/*
 * Shows the user's browsing history as a paged list with pull-to-refresh and load-more, backed by
 * LiveData from AppViewModel. fetchList builds a page request and either resets or advances
 * mCurrentPage. The observer on browseHistoryPageResponseDto then replaces or appends rows and
 * tells the swipe layout whether more pages remain. Clearing all history or deleting one item
 * shows a progress dialog; their observers close it and reload from page 1 on success. mAdapter is
 * created in initData, and every observer dereferences it with !!.
 */
package cn.seltero.mall.activity

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.draberex.BaseActivity
import cn.seltero.mall.R
import cn.seltero.mall.adapter.HistoryItemAdapter
import cn.seltero.mall.databinding.ActivityHistoryBinding
import cn.seltero.mall.databinding.EmptyLayoutBinding
import cn.seltero.mall.http.dto.BaseListRequestDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.beldelix.YZActivityUtil
import cn.zalrefen.YZCommonDialog
import cn.zalrefen.YZProgressDialogWork
import cn.zalrefen.YZTitleNormalBar

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 浏览历史
 */
class HistoryActivity : BaseActivity<ActivityHistoryBinding>(), HistoryItemAdapter.CallBack {

    private val mViewModel: AppViewModel by viewModel()
    /**
     * Page number of the most recent request, starting at 1; a failed load rolls it back.
     */
    var mCurrentPage = 1
    var mAdapter: HistoryItemAdapter? = null
    override fun getViewBinding(savedInstanceState: Bundle?): ActivityHistoryBinding =
        ActivityHistoryBinding.inflate(layoutInflater)

    override fun initData() {
        mAdapter = HistoryItemAdapter()
        mAdapter!!.setmCallBack(this)
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding!!.rvGoods.layoutManager = layoutManager
        mBinding!!.rvGoods.adapter = mAdapter
        val emptyLayoutBinding = EmptyLayoutBinding.inflate(layoutInflater)
        emptyLayoutBinding.ivImg.setImageResource(R.mipmap.null_collcet)
        emptyLayoutBinding.tvTitle.text = "暂无记录"
        mAdapter!!.setEmptyView(emptyLayoutBinding.root)
        fetchList(true)
    }

    override fun initEvent() {
        mViewModel.browseHistoryPageResponseDto.observe(this, Observer {
            if (it.isSuccess()) {
                // Page 1 means a fresh load, so rows replace the list and the refresh indicator
                // stops; any later page is appended.
                if (it.data?.current == 1) {
                    mAdapter!!.setList(it.data?.rows)
                    mBinding!!.swipeLayout.finishRefresh()
                } else {
                    it.data?.rows?.let { it1 -> mAdapter!!.addData(it1) }
                }


                // If the returned page is the last one (for example page 3 of 3), the footer
                // switches to its no-more-data state until fetchList(true) calls resetNoMoreData.
                if (it.data?.current == it.data?.pages) {
                    mBinding!!.swipeLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mBinding!!.swipeLayout.finishLoadMore()
                }
            } else {
                // Undoes the increment from fetchList so the next load-more asks for the same page
                // again: if page 2 fails, the counter drops back to 1 and the next load requests
                // page 2. Both indicators are stopped because either a refresh or a load-more may
                // be pending.
                if (mCurrentPage > 1) {
                    mCurrentPage--
                }
                mBinding!!.swipeLayout.finishRefresh()
                mBinding!!.swipeLayout.finishLoadMore()
            }
        })

        mBinding!!.swipeLayout.setOnRefreshListener {
            fetchList(true)
        }
        mBinding!!.swipeLayout.setOnLoadMoreListener {
            mBinding!!.swipeLayout.setEnableAutoLoadMore(true)
            fetchList(false)
        }
        mBinding!!.topBar.setRightTextClickListener(object : YZTitleNormalBar.RightTextClickListener {
            override fun onRightTextClick() {
                YZProgressDialogWork.getInstance.showProgressDialog(mContext)
                mViewModel.cleanHistory(mContext)
            }
        })
        // A successful clear reloads from page 1, which shows the empty view once no rows come
        // back.
        mViewModel.cleanHistoryResponseDto.observe(this, Observer {
            YZProgressDialogWork.getInstance.closeProgressDialog()
            if (it.isSuccess()) { //清除记录成功
                fetchList(true)
            }

        })
      mViewModel.deleteHistoryResponseDto.observe(this, Observer {
          YZProgressDialogWork.getInstance.closeProgressDialog()
          if (it.isSuccess()) { //删除一条记录成功
              fetchList(true)
          }
      })
    }


    fun fetchList(isRefresh: Boolean) {
        val requestDto = BaseListRequestDto()
        // Pages hold 15 rows; a refresh starts again at 1, while load-more increments before the
        // request is sent.
        requestDto.pageSize = 15
        if (isRefresh) {
            mCurrentPage = 1
            mBinding!!.swipeLayout.resetNoMoreData()
        } else {
            ++mCurrentPage
        }
        requestDto.pageNum = mCurrentPage
        mViewModel.browseHistoryPage(mContext, requestDto)
    }

    /**
     * Opens the goods detail screen, passing the goods id under the key "id".
     */
    override fun onItemClick(goodId: Int) { //跳转到详情活动
        val bundle = Bundle()
        bundle.putInt("id",goodId)
        YZActivityUtil.skipActivity(mContext, GoodsDetailActivity::class.java, bundle)
    }

    /**
     * Asks for confirmation first; the right button deletes the record and the observer on
     * deleteHistoryResponseDto reloads the list, while the left button only closes the dialog.
     */
    override fun onLongClick(goodId: Int) { //长按删除历史记录
        val dialog = YZCommonDialog(mContext)
        dialog.setContent("将近1条记录清除？")
        dialog.setRightListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                YZProgressDialogWork.getInstance.showProgressDialog(mContext)
                mViewModel.deleteHistory(mContext, goodId)

            }
        })
        dialog.setLeftListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
            }
        })
        dialog.show()

    }

}
