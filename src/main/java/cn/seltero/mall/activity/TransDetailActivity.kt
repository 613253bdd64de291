/*
 * Shows one shipment's tracking details in a header and event list, with a paged grid of
 * recommended goods below. initData reads the tracking number, carrier code and image from the
 * intent, starts the carrier-list and tracking-detail requests, and builds both lists, and
 * initEvent then observes the view model's LiveData. Recommendations start only when the carrier
 * list arrives successfully, and that observer also fills the carrier name. The page counter
 * mCurrentPage is shared: fetchList resets or advances it, and the recommendation observer steps
 * it back when a load fails.
 */
package cn.seltero.mall.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.draberex.BaseActivity
import cn.seltero.mall.R
import cn.seltero.mall.adapter.MallListItemAdapter
import cn.seltero.mall.adapter.TransItemAdapter
import cn.seltero.mall.databinding.ActivityTransDetailBinding
import cn.seltero.mall.databinding.EmptyLayoutBinding
import cn.seltero.mall.databinding.TransHeaderBinding
import cn.seltero.mall.http.dto.request.GoodListResquestDto
import cn.seltero.mall.http.dto.response.TransDetailResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.beldelix.YZActivityUtil
import cn.beldelix.YZGlideUtil
import cn.beldelix.YZScreenTool
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransDetailActivity : BaseActivity<ActivityTransDetailBinding>() {
    var mAdapter: TransItemAdapter? = null
    var mHeadingBinding: TransHeaderBinding? = null
    var goodRecommandAdapter: MallListItemAdapter? = null
    var trackNum: String? = null
    var trackCode: String? = null
    private val mViewModel: AppViewModel by viewModel<AppViewModel>()
    var img:String?=null
    var mCurrentPage = 1
    override fun getViewBinding(savedInstanceState: Bundle?): ActivityTransDetailBinding {
        // The header binding is inflated here, ahead of the page setup, because initList attaches
        // its root to the tracking adapter and fills its views.
        mHeadingBinding = TransHeaderBinding.inflate(layoutInflater)
        return ActivityTransDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
        trackNum = intent.getStringExtra("trackNum")
        trackCode = intent.getStringExtra("trackCode")
        img= intent.getStringExtra("img")
        mViewModel.lsitTrack(mContext)
        // Both extras are asserted non-null, so opening this screen without "trackNum" or
        // "trackCode" throws here.
        mViewModel.trackDetail(mContext, trackNum!!, trackCode!!)
        initList()
        // initEvent dereferences this adapter with !! to attach the click listener, so it must
        // exist before that call.
        goodRecommandAdapter=MallListItemAdapter()
        val layoutManager=StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        mBinding!!.tvGoodsRecommandRv.layoutManager = layoutManager
        mBinding!!.tvGoodsRecommandRv.adapter = goodRecommandAdapter
        val emptyLayoutBinding = EmptyLayoutBinding.inflate(layoutInflater)
        emptyLayoutBinding.ivImg!!.setImageResource(R.mipmap.null_goods)
        emptyLayoutBinding.tvTitle!!.text = "暂无商品"
        goodRecommandAdapter!!.setEmptyView(emptyLayoutBinding.root)
        // Pull-to-refresh is off: the swipe layout only loads further pages, and the first page is
        // requested from the carrier-list observer.
        mBinding!!.swipeLayout.setEnableRefresh(false)
    }

    override fun initEvent() {
        // Each successful emission calls fetchList(true), which resets paging to page 1 and
        // replaces the recommendation list.
        mViewModel.listTrackResponseDto.observe(this, Observer {
            if (it.isSuccess) {
                fetchList(true)
                it!!.data!!.forEach {
                    // A null trackCode compares unequal without throwing, and if several entries
                    // match, the last one's name stays in the header.
                    if (trackCode.equals(it.trackCode))
                        mHeadingBinding!!.transCompanyContentTv.text = it.trackName
                }
            }
        })
        mViewModel.trackDetailResponseDto.observe(this, Observer {
            if (it.isSuccess) {
                // Here data is a JSON string, parsed into a tree and then mapped onto
                // TransDetailResponseDto.
                val response= JSON.parseObject(it!!.data)
                val detail: TransDetailResponseDto = JSONObject.toJavaObject(
                    response,
                    TransDetailResponseDto::class.java
                )
                // Codes without a branch, for example 9, leave the status text as it was, and a
                // non-numeric state makes toInt throw.
                when (detail.state.toInt()) {
                    0 -> mHeadingBinding!!.transStatusContentTv.text = "在途"
                    1 -> mHeadingBinding!!.transStatusContentTv.text = "揽收"
                    2 -> mHeadingBinding!!.transStatusContentTv.text = "疑难"
                    3 -> mHeadingBinding!!.transStatusContentTv.text = "签收"
                    4 -> mHeadingBinding!!.transStatusContentTv.text = "退签"
                    5 -> mHeadingBinding!!.transStatusContentTv.text = "派件"
                    6 -> mHeadingBinding!!.transStatusContentTv.text = "退回"
                    7 -> mHeadingBinding!!.transStatusContentTv.text = "转投"
                    8 -> mHeadingBinding!!.transStatusContentTv.text = "清关"
                    14 -> mHeadingBinding!!.transStatusContentTv.text = "拒签"
                }
                mAdapter?.setList(detail.data)
            }
        })
        mViewModel.goodDetailRecommandGoodListResponseDto.observe(this, Observer { it ->
            if (it.isSuccess) {
                // Page 1 replaces the list and clears the refresh indicator, while later pages
                // append.
                if (it.data?.current == 1) {
                    goodRecommandAdapter!!.setList(it.data?.rows)
                    mBinding!!.swipeLayout.finishRefresh()
                } else {
                    it.data?.rows?.let { it1 ->
                        goodRecommandAdapter!!.addData(it1) }

                }
                // Paging stops when current equals pages, so current 3 of 3 shows no-more-data. If
                // data is null, both sides are null and also count as the last page.
                if (it.data?.current == it.data?.pages) {
                    mBinding!!.swipeLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mBinding!!.swipeLayout.finishLoadMore()
                }
            } else {
                // The counter is rolled back so the next load-more asks for the same page again:
                // if page 3 fails, it returns to 2 and the next fetchList(false) requests 3. A
                // failed first page leaves it at 1.
                if (mCurrentPage > 1) mCurrentPage--
                mBinding!!.swipeLayout.finishLoadMore(false)
            }
        })

        goodRecommandAdapter!!.setOnItemClickListener(object :
            OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val bundle = Bundle()
                // The row's id is taken from the adapter's data at the clicked position and passed
                // under "id".
                bundle.putInt("id", goodRecommandAdapter!!.data[position].id)
                YZActivityUtil.skipActivity(mContext, GoodsDetailActivity::class.java, bundle)
            }

        })
        mBinding!!.swipeLayout.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore(it: RefreshLayout) {
                mBinding!!.swipeLayout.setEnableAutoLoadMore(true)
                fetchList(false)
            }

        })


    }

    fun initList() {
        mAdapter = TransItemAdapter()
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        mBinding!!.transRv.layoutManager = manager
        mBinding!!.transRv.adapter = mAdapter
        mAdapter!!.addHeaderView(mHeadingBinding!!.root)
        val emptyLayoutBinding = EmptyLayoutBinding.inflate(layoutInflater)
        emptyLayoutBinding.ivImg!!.setImageResource(R.mipmap.null_order)
        emptyLayoutBinding.tvTitle!!.text = "暂无信息"
        mAdapter!!.setEmptyView(emptyLayoutBinding.root)
        mHeadingBinding!!.transNoContentTv.text = trackNum
        val layoutParams = mHeadingBinding!!.transImg.layoutParams
        // The carrier image is made square at a quarter of the screen width, for example 270 by
        // 270 on a 1080-pixel-wide screen.
        layoutParams.width = YZScreenTool.getScreenWidth(mContext) / 4
        layoutParams.height = layoutParams.width
        mHeadingBinding!!.transImg.layoutParams = layoutParams
        YZGlideUtil.loadAnyImage(mContext, img, mHeadingBinding!!.transImg)
    }

    /**
     * Requests pages of 10. A refresh goes back to page 1 and clears the no-more-data flag so
     * load-more works again. Otherwise the counter is incremented before the request, so it
     * already holds the page being fetched while the response is pending.
     */
    fun fetchList(isRefresh: Boolean) {
        val requestDto = GoodListResquestDto()
        requestDto.pageSize = 10
        if (isRefresh) {
            mCurrentPage = 1
            mBinding!!.swipeLayout.resetNoMoreData()
        } else {
            mCurrentPage += 1
        }
        requestDto.pageNum = mCurrentPage
        mViewModel.goodDetailrecommendGoods(mContext, requestDto)
    }
}
