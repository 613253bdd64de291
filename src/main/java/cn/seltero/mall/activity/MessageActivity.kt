/*
 * Shows a vertical list of notifications from the view model, with an empty-state view and a
 * drawable divider between rows. initData builds the adapter, layout manager, empty view and
 * divider. initEvent dereferences mAdapter with !!, so initData must run before it. initEvent then
 * observes the notification LiveData and registers the item click handler. onResume requests the
 * list again each time the screen comes to the front.
 */
package cn.seltero.mall.activity

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.draberex.BaseActivity
import cn.seltero.mall.R
import cn.seltero.mall.adapter.NotifyItemAdapter
import cn.seltero.mall.databinding.ActivityMessageBinding
import cn.seltero.mall.databinding.EmptyLayoutBinding
import cn.seltero.mall.http.dto.response.NotifyResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.beldelix.YZActivityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class MessageActivity : BaseActivity<ActivityMessageBinding>() {


    /**
     * Injected by Koin and scoped to this activity; its notifyListResponseDto LiveData drives the
     * list contents.
     */
    private val mViewModel: AppViewModel by viewModel()

    /**
     * Reused buffer that is cleared and refilled on each successful response before being handed
     * to the adapter.
     */
    var listNow = ArrayList<NotifyResponseDto>()

    var mAdapter: NotifyItemAdapter? = null

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityMessageBinding {
        return ActivityMessageBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mAdapter = NotifyItemAdapter()
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding!!.rvMessages.layoutManager = layoutManager
        mBinding!!.rvMessages.adapter = mAdapter
        val emptyBinding = EmptyLayoutBinding.inflate(layoutInflater)
        emptyBinding.ivImg.setImageResource(R.mipmap.null_msg)
        emptyBinding.tvTitle.text = "暂无数据"
        // The adapter shows this view whenever its list is empty, for example when a response has
        // fewer than three entries.
        mAdapter!!.setEmptyView(emptyBinding.root)
        mBinding!!.rvMessages.addItemDecoration(
            getRecyclerViewDivider(R.drawable.divider)!!
        )
    }

    /**
     * Fetching here rather than in initData refreshes the list after returning from another
     * screen, such as the chat screen.
     */
    override fun onResume() {
        super.onResume()

        //获取系统消息
        mViewModel!!.notifyList(mContext)

    }

    override fun initEvent() {
        mViewModel!!.notifyListResponseDto.observe(
            this@MessageActivity, {

                // A failed response leaves the previously shown list unchanged.
                if (it.isSuccess) {
                    // Clearing first keeps entries from an earlier response from piling up.
                    listNow.removeAll(listNow)
                    // Only the third entry of the response is shown; a shorter response shows none
                    it!!.data?.getOrNull(2)?.let { entry -> listNow.add(entry) }
                    mAdapter!!.setList(listNow)
                }
            })


        //        点击跳转到对应的view
        mAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                // The position indexes the adapter's current data, so it stays in step with the
                // list last passed to setList.
                val notifyDto = mAdapter!!.data[i]
                val types = notifyDto!!.code
                // Codes 1 and 2 take no action, code 3 opens the chat screen, and a null code does
                // nothing.
                if (types != null && types == 1 || types != null && types == 2) {
                } else if (types != null && types == 3) {
//                    跳转到客服界面
                    YZActivityUtil.skipActivity(mContext, CommunicateActivity::class.java)
                } else if (types != null) {
                    when (types) {
                    }
                }
            }

        })

    }

    /**
     * The return type is nullable, but this always returns a DividerItemDecoration.
     */
    fun getRecyclerViewDivider(@DrawableRes drawableId: Int): RecyclerView.ItemDecoration? {
        val itemDecoration: RecyclerView.ItemDecoration = DividerItemDecoration(
            mContext,
            DividerItemDecoration.VERTICAL
        )
        val drawable = resources.getDrawable(drawableId)
        (itemDecoration as DividerItemDecoration).setDrawable(drawable)
        return itemDecoration
    }


}
