/*
 * Lets the user pick a delivery address for an order and returns the choice to the calling screen
 * as an activity result. initData sets up the list, its empty view and an observer on the view
 * model's address-book data. onResume starts the fetch, so the list reloads each time this screen
 * comes back to the front. The observer preselects the default address, or the first row if none
 * is marked default. Both an item tap and the back button send back the current addressId, address
 * text, receiver name and phone with result code 1.
 */
package cn.seltero.mall.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.draberex.BaseActivity
import cn.seltero.mall.R
import cn.seltero.mall.activity.settings.AddressEditActivity
import cn.seltero.mall.adapter.OrderAddressAdapter
import cn.seltero.mall.databinding.ActivityOrderAddressBinding
import cn.seltero.mall.databinding.EmptyLayoutBinding
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.beldelix.YZActivityUtil
import cn.zalrefen.YZTitleNormalBar

import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderAddressActivity : BaseActivity<ActivityOrderAddressBinding>(), OrderAddressAdapter.CallBack {

    var orderAddressAdapter: OrderAddressAdapter? = null
    private val mViewModel: AppViewModel by viewModel()

    /**
     * Filled in by the observer or by an item tap. It stays 0 until an address has loaded, and the
     * back button then returns that 0.
     */
    var addressId = 0
    var recieveUser: String? = null
    var recievePhone: String? = null

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityOrderAddressBinding {
        return ActivityOrderAddressBinding.inflate(layoutInflater)
    }

    override fun initData() {
        orderAddressAdapter = OrderAddressAdapter(this)
        mBinding!!.rvAddressList.layoutManager = LinearLayoutManager(this)
        mBinding!!.rvAddressList.adapter = orderAddressAdapter
        val emptyLayoutBinding = EmptyLayoutBinding.inflate(layoutInflater)
        emptyLayoutBinding.ivImg.setImageResource(R.mipmap.empty_addressbook)
        emptyLayoutBinding.tvTitle.text = "还没有收货地址"
        orderAddressAdapter!!.setEmptyView(emptyLayoutBinding.root)
        // Only a successful response changes anything. A failed one leaves the list and the
        // current selection as they were.
        mViewModel.listAddressBookResponseDto.observe(this, Observer { listAddressBookResponseDtoBaseResp ->
            if (listAddressBookResponseDtoBaseResp.isSuccess) {
                orderAddressAdapter!!.setList(listAddressBookResponseDtoBaseResp.data!!.rows)
                // With an empty list the selection is not touched, so the fields keep any earlier
                // values.
                if (listAddressBookResponseDtoBaseResp.data!!.rows.size > 0) {
                    // The loop does not stop at the first match, so if several rows have isDefault
                    // equal to 1, the last one becomes the selection.
                    var isDefault = false
                    for (item in listAddressBookResponseDtoBaseResp.data!!.rows) {
                        if (item.isDefault != null && item.isDefault == 1) {
                            isDefault = true
                            mBinding!!.orderAddressCurrentTv.text = item.province + item.city + item.address
                            addressId = item.id
                            recieveUser = item.receiverName
                            recievePhone = item.receiverMobile
                        }
                    }
                    // No default address: fall back to the first one
                    if (!isDefault) {
                        val item = listAddressBookResponseDtoBaseResp.data!!.rows[0];
                        mBinding!!.orderAddressCurrentTv.text = item.province + item.city + item.address
                        addressId = item.id
                        recieveUser = item.receiverName
                        recievePhone = item.receiverMobile
                    }
                }
            }
        })
        mBinding!!.rvAddressList.addItemDecoration(getRecyclerViewDivider(R.drawable.divider)!!)

    }

    /**
     * Builds a vertical divider drawn with the given drawable resource. The return type is
     * nullable but this path always returns an object, so the caller's !! holds.
     */
    fun getRecyclerViewDivider(drawableId: Int): RecyclerView.ItemDecoration? {
        val VERTICAL = DividerItemDecoration.VERTICAL

        /**
         * 使用 androidx 提供的分隔线
         */
        val dividerItemDecoration = DividerItemDecoration(mContext, VERTICAL)

        // 使用传入的 Drawable 资源绘制分隔线
        val divider: Drawable = resources.getDrawable(drawableId)
        dividerItemDecoration.setDrawable(divider)

        return dividerItemDecoration
    }

    override fun initEvent() {
        mBinding!!.tvEdit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                YZActivityUtil.skipActivity(mContext, AddressEditActivity::class.java)
            }
        })
        mBinding!!.topBar.setLeftBarClickListener(object : YZTitleNormalBar.LeftBarClickListener {
            override fun onLeftBarClick() {
                // Back returns whatever is currently selected, so the caller gets a result even if
                // the user tapped no row.
                val intent = Intent()
                intent.putExtra("id", addressId)
                intent.putExtra("address", mBinding!!.orderAddressCurrentTv.text.toString())
                intent.putExtra("recieveUser", recieveUser)
                intent.putExtra("recievePhone", recievePhone)
                setResult(1, intent)
                YZActivityUtil.finish(mContext)
            }
        })
    }

    /**
     * position indexes the adapter's current data list. The tapped row replaces the selection and
     * is returned at once, with the same extras and result code 1 as the back button.
     */
    override fun onItemClick(position: Int) {
        val data = orderAddressAdapter!!.data.get(position)
        mBinding!!.orderAddressCurrentTv.text = data.province + data.city + data.address
        addressId = data.id
        recieveUser = data.receiverName
        recievePhone = data.receiverMobile
        val intent = Intent()
        intent.putExtra("id", addressId)
        intent.putExtra("address", mBinding!!.orderAddressCurrentTv.text.toString())
        intent.putExtra("recieveUser", recieveUser)
        intent.putExtra("recievePhone", recievePhone)
        setResult(1, intent)
        YZActivityUtil.finish(mContext)
    }

    override fun onResume() {
        super.onResume()
        // Fetching here instead of in initData also refreshes the list after returning from
        // AddressEditActivity. The response arrives through the observer registered in initData.
        mViewModel.listAddressBook(mContext, 1, 20)
    }

}
