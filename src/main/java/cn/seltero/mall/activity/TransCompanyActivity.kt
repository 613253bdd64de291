/*
 * Lets the user pick a logistics company and hands the choice back to the calling screen as an
 * activity result. initData asks AppViewModel for the list and sets up the RecyclerView with its
 * adapter, empty view and divider. initEvent then fills the adapter from the LiveData and returns
 * the tapped row. It uses mAdapter with !!, so initData must have run first.
 */
package cn.seltero.mall.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.draberex.BaseActivity
import cn.seltero.mall.R
import cn.seltero.mall.adapter.TrackListItemAdapter
import cn.seltero.mall.databinding.ActivityTransListBinding
import cn.seltero.mall.databinding.EmptyLayoutBinding
import cn.seltero.mall.http.dto.response.TrackListResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.ixtero.beans.BaseResp
import cn.beldelix.YZActivityUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("SameParameterValue")
class TransCompanyActivity : BaseActivity<ActivityTransListBinding>() {
    private val mViewModel: AppViewModel by viewModel()
    var mAdapter: TrackListItemAdapter? = null
    override fun getViewBinding(savedInstanceState: Bundle?): ActivityTransListBinding {
        return ActivityTransListBinding.inflate(layoutInflater)
    }

    override fun initData() {
        //获取物流公司
        mViewModel.lsitTrack(mContext)
        mAdapter = TrackListItemAdapter()

        val manager = LinearLayoutManager(mContext)
        manager.orientation = RecyclerView.VERTICAL
        mBinding!!.rvCompany.layoutManager = manager
        mBinding!!.rvCompany.adapter = mAdapter


        val binding = EmptyLayoutBinding.inflate(layoutInflater)
        binding.ivImg.setImageResource(R.mipmap.null_collcet)
        binding.tvTitle.text = "暂无数据"
        // Shown whenever the adapter holds no rows, including before the response arrives.
        mAdapter!!.setEmptyView(binding.root)

        // getRecyclerViewDivider always returns a decoration, so this !! does not throw.
        mBinding!!.rvCompany.addItemDecoration(getRecyclerViewDivider(R.drawable.divider)!!)
    }


    override fun initEvent() {
        mViewModel.listTrackResponseDto.observe(this, { resp: BaseResp<List<TrackListResponseDto>> ->
            if (resp.isSuccess) {
                mAdapter!!.setList(resp.data)
            }
        })

        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putExtra("trackCode", (mAdapter!!.getItem(position) as TrackListResponseDto).trackCode)
            intent.putExtra("trackName", (mAdapter!!.getItem(position) as TrackListResponseDto).trackName)
            // Result code 1, not RESULT_OK (-1), so callers must check for 1.
            setResult(1, intent)
            YZActivityUtil.finish(mContext)
        }
    }


    /**
     * Draws the given drawable between vertically stacked rows in place of the theme's default
     * divider.
     */
    fun getRecyclerViewDivider(drawableId: Int): RecyclerView.ItemDecoration? {
        val decoration = DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(resources.getDrawable(drawableId))
        return decoration
    }
}
