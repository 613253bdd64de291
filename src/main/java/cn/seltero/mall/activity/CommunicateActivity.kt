/*
 * Shows a vertical list of notification entries loaded through the view model and opens a detail
 * screen for a tapped entry. initData builds the adapter, layout manager, empty view and divider.
 * initEvent then observes the view model's notification LiveData and registers the click handler;
 * it dereferences mAdapter with !!, so initData must already have run. Each onResume requests the
 * list again, so the list is reloaded whenever the screen comes back to the foreground.
 */
package cn.seltero.mall.activity

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.draberex.BaseActivity
import cn.seltero.mall.R
import cn.seltero.mall.adapter.CommunicateItemAdapter
import cn.seltero.mall.databinding.ActivityMessageBinding
import cn.seltero.mall.databinding.EmptyLayoutBinding
import cn.seltero.mall.http.dto.response.NotifyResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.ixtero.beans.BaseResp
import cn.beldelix.YZActivityUtil

import org.koin.androidx.viewmodel.ext.android.viewModel

class CommunicateActivity : BaseActivity<ActivityMessageBinding>() {
    var mAdapter: CommunicateItemAdapter? = null
    private val mViewModel: AppViewModel by viewModel()
    var listNow:ArrayList<NotifyResponseDto> = ArrayList()

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityMessageBinding {
        return ActivityMessageBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mAdapter = CommunicateItemAdapter()
        val manager = LinearLayoutManager(mContext)
        manager.setOrientation(LinearLayoutManager.VERTICAL)
        mBinding!!.rvMessages.layoutManager = manager
        mBinding!!.rvMessages.adapter = mAdapter
        val empBinding: EmptyLayoutBinding = EmptyLayoutBinding.inflate(layoutInflater)
        empBinding.ivImg.setImageResource(R.mipmap.null_msg)
        empBinding.tvTitle.text = "暂无数据"
        // The adapter shows this placeholder in place of rows while its list is empty.
        mAdapter!!.setEmptyView(empBinding.root)
        mBinding!!.rvMessages.addItemDecoration(
            getRecyclerViewDivider(
                R.drawable.divider
            )!!
        )
    }

    override fun initEvent() {
        mViewModel.listArticleNotifyResponseDto.observe(this,
            object: Observer<BaseResp<List<NotifyResponseDto>>> {
                override fun onChanged(resp: BaseResp<List<NotifyResponseDto>>) {
                    // A failed response leaves the adapter's current list as it was.
                    if (resp.isSuccess()) {
                        mAdapter!!.setList(resp.data)
                    }
                }
            })


        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // The position indexes the adapter's current data, so the detail screen receives the
            // code of the tapped entry under the key "mNotifySubType".
            bundle.putInt("mNotifySubType", mAdapter!!.data[position].code)
            YZActivityUtil.skipActivity(
                mContext,
                CommunicateDetailActivity::class.java,
                bundle
            )
        }
    }

    fun getRecyclerViewDivider(drawableId: Int): RecyclerView.ItemDecoration? {
        // The vertical orientation matches the LinearLayoutManager, so the drawable is drawn
        // between stacked rows.
        val itemDecoration = DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(resources.getDrawable(drawableId))
        return itemDecoration
    }

    override fun onResume() {
        super.onResume()
        // The result arrives through the LiveData observed in initEvent, not as a return value.
        mViewModel.listArticleNotify(mContext)
    }
}
