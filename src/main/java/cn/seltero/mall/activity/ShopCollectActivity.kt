/*
 * Lists the followed shops page by page through AppViewModel. fetchList sets the page number and
 * asks for 15 rows, and the shoppingCollectRequestDto observer either replaces the list when the
 * server reports page 1 or appends the rows. mCurrentPage is shared by fetchList and that
 * observer, which steps it back when a request fails. Unfollowing runs from onCollect through a
 * confirm dialog to removeMerchantFavorite, whose observer posts RefreshInfo on EventBus and
 * reloads from page 1.
 */
package cn.seltero.mall.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.draberex.BaseActivity
import cn.seltero.mall.R
import cn.seltero.mall.adapter.ShopCollectItemAdapter
import cn.seltero.mall.databinding.ActivityShopCollectBinding
import cn.seltero.mall.databinding.EmptyBtnLayoutBinding
import cn.seltero.mall.http.dto.request.GoodsCollectListRequestDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.event.MessageEvent
import cn.beldelix.YZActivityUtil
import cn.zalrefen.YZCommonDialog
import cn.zalrefen.YZProgressDialogWork
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 店铺收藏: the followed shops, 15 a page; the row's icon unfollows a shop, a tap opens it.
 */
class ShopCollectActivity : BaseActivity<ActivityShopCollectBinding>(),
    ShopCollectItemAdapter.CallBack {

    private val mViewModel by viewModel<AppViewModel>()
    var mAdapter: ShopCollectItemAdapter? = null
    /**
     * The page last asked for; fetchList raises it before the answer arrives.
     */
    var mCurrentPage = 1

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityShopCollectBinding {
        return ActivityShopCollectBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mAdapter = ShopCollectItemAdapter()
        mAdapter!!.setmCallBack(this)
        mBinding!!.rvGoods.layoutManager = LinearLayoutManager(mContext)
        mBinding!!.rvGoods.adapter = mAdapter

        // Shown by the adapter while the list is empty; its button closes this screen.
        val mNullBinding = EmptyBtnLayoutBinding.inflate(layoutInflater)
        mNullBinding.ivImg.setImageResource(R.mipmap.null_collcet)
        mNullBinding.tvTitle.text = "暂无收藏"
        mNullBinding.tvGoGood.text = "去逛逛"
        mNullBinding.tvGoGood.setOnClickListener {
            YZActivityUtil.finish(mContext)
        }
        mAdapter!!.setEmptyView(mNullBinding.root)

        fetchList(true)
    }

    override fun initEvent() {
        mViewModel.shoppingCollectRequestDto.observe(this) {
            if (!it.isSuccess) {
                // Undoes the increment fetchList made for a load-more: if page 3 fails,
                // mCurrentPage drops back to 2 so the next pull asks for 3 again, while a failed
                // page 1 stays at 1.
                if (mCurrentPage > 1) mCurrentPage--
                mBinding!!.swipeLayout.finishRefresh(false)
                mBinding!!.swipeLayout.finishLoadMore(false)
                return@observe
            }
            // Decided by the page the server says it sent, not by mCurrentPage.
            if (it.data?.current == 1) {
                mAdapter!!.setList(it.data?.rows)
                mBinding!!.swipeLayout.finishRefresh()
            } else {
                it.data?.rows?.let { rows -> mAdapter!!.addData(rows) }
            }
            // When current equals pages, e.g. 2 of 2, loading more is switched off until fetchList
            // calls resetNoMoreData on a refresh; if data is null, both sides are null and also
            // count as equal.
            if (it.data?.current == it.data?.pages) {
                mBinding!!.swipeLayout.finishLoadMoreWithNoMoreData()
            } else {
                mBinding!!.swipeLayout.finishLoadMore()
            }
        }

        mViewModel.removeMerchantFavoriteDto.observe(this) {
            YZProgressDialogWork.getInstance.closeProgressDialog()
            if (!it.isSuccess) return@observe
            // Lets screens listening for RefreshInfo know the follows changed, then reloads from
            // page 1 so the removed shop leaves the list.
            EventBus.getDefault().post(MessageEvent("RefreshInfo"))
            fetchList(true)
        }

        mBinding!!.swipeLayout.setOnRefreshListener {
            fetchList(true)
        }
        mBinding!!.swipeLayout.setOnLoadMoreListener {
            mBinding!!.swipeLayout.setEnableAutoLoadMore(true)
            fetchList(false)
        }

        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // ShopActivity receives the tapped shop's id under the key "id".
            bundle.putInt("id", mAdapter!!.data[position].id)
            YZActivityUtil.skipActivity(mContext, ShopActivity::class.java, bundle)
        }
    }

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
        mViewModel.shopCollectList(mContext, mRequestDto)
    }

    override fun onCollect(id: Int) {
        val mDialog = YZCommonDialog(mContext)
        mDialog.setContent("不再收藏这家店铺？")
        mDialog.setRightListener {
            mDialog.dismiss()
            YZProgressDialogWork.getInstance.showProgressDialog(mContext)
            mViewModel.removeMerchantFavorite(mContext, id)
        }
        mDialog.setLeftListener {
            mDialog.dismiss()
        }
        mDialog.show()
    }
}
