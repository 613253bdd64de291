/*
 * Lets the user choose a new delivery address for an order. The list header shows the order's
 * current receiver details, and the address book is listed below it. onCheck keeps at most one row
 * checked and stores that row's id in newAddressId, which the submit listener reads. A successful
 * change response closes the screen. The header binding is inflated in getViewBinding, and
 * initData and initEvent both dereference it with !!.
 */
package cn.seltero.mall.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.draberex.BaseActivity
import cn.seltero.mall.R
import cn.seltero.mall.activity.settings.AddressEditActivity
import cn.seltero.mall.adapter.ChangeAddressItemAdapter
import cn.seltero.mall.databinding.ActivityChangeAddressBinding
import cn.seltero.mall.databinding.EmptyLayoutBinding
import cn.seltero.mall.databinding.OrderChangeAddressHeaderBinding
import cn.seltero.mall.http.dto.request.OrderAddressChangeRequestDto
import cn.seltero.mall.http.dto.response.AddressBookResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.ixtero.beans.BaseResp
import cn.beldelix.YZActivityUtil
import com.alibaba.fastjson.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderChangeAddressActivity : BaseActivity<ActivityChangeAddressBinding>(),
    ChangeAddressItemAdapter.CallBack {
    private val mViewModel: AppViewModel by viewModel()

    /**
     * 当前订单对应的老地址
     */
    var oldAddressId: Int? = null
    var receiverName: String? = null
    var receiverMobile: String? = null
    var address: String? = null

    /**
     * 新地址Id
     */
    var newAddressId: Int? = null

    var mAdapter: ChangeAddressItemAdapter? = null
    var mHeadBinding: OrderChangeAddressHeaderBinding? = null

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityChangeAddressBinding {
        mHeadBinding = OrderChangeAddressHeaderBinding.inflate(layoutInflater)

        return ActivityChangeAddressBinding.inflate(layoutInflater)
    }

    override fun initData() {
        //老地址Id
        this.oldAddressId = intent.getIntExtra("addressId", 0)
        this.receiverName = intent.getStringExtra("receiverName")
        this.receiverMobile = intent.getStringExtra("receiverMobile")
        this.address = intent.getStringExtra("address")

        mAdapter = ChangeAddressItemAdapter()
        mBinding!!.addressRv.layoutManager = LinearLayoutManager(this)
        mBinding!!.addressRv.adapter = mAdapter

        // The adapter shows this view when the loaded list has no rows.
        val binding = EmptyLayoutBinding.inflate(layoutInflater)
        binding.ivImg.setImageResource(R.mipmap.empty_addressbook)

        binding.tvTitle.text = "暂无收货地址"
        mAdapter!!.setEmptyView(binding.root)

        mAdapter!!.setmCallBack(this)
        mAdapter!!.addHeaderView(mHeadBinding!!.root)

        // Only a successful response replaces the rows, and data!! assumes such a response always
        // carries data. A failed response leaves the previous list on screen.
        mViewModel.listAddressBookResponseDto.observe(this, object :Observer<BaseResp<AddressBookResponseDto>>{
            override fun onChanged(resp: BaseResp<AddressBookResponseDto>) {
                if(resp.isSuccess){
                    mAdapter!!.setList(resp.data!!.rows)
                }
            }
        })

        mHeadBinding!!.oldAddressRecieveUserTv.text = this.receiverName
        mHeadBinding!!.oldAddressRecievePhoneTv.text = this.receiverMobile
        mHeadBinding!!.oldAddressDetailTv.text = this.address
    }

    override fun initEvent() {
        mBinding!!.tvSubmmit.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                // Nothing is submitted until a row is checked; a null or non-positive id is
                // ignored.
                if(newAddressId != null && newAddressId!! > 0){
                    val dto = OrderAddressChangeRequestDto()
                    dto.oldAddressId = oldAddressId!!
                    dto.addressId = newAddressId!!
                    //调用接口，修改订单地址
                    mViewModel.orderAddressChange(mContext, dto)
                }
            }
        })

        // The screen closes only when the change succeeds; on failure the user stays here and can
        // pick again.
        mViewModel.orderAddressChangeResponseDto.observe(this, object :Observer<BaseResp<JSONObject>>{
            override fun onChanged(resp: BaseResp<JSONObject>) {
                if(resp.isSuccess){
                    YZActivityUtil.finish(mContext)
                }
            }
        })

        mHeadBinding!!.newAddressAddTv.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                //新建地址
                YZActivityUtil.skipActivity(mContext, AddressEditActivity::class.java)
            }
        })
    }

    /**
     * Checking a row walks every item, unchecking all others and checking the one with the
     * matching id. For example, with id 3 checked, checking id 7 sets 3 false, 7 true and
     * newAddressId to 7. Unchecking clears only that row and newAddressId.
     */
    override fun onCheck(position: Int, isCheck: Boolean, id: Int) {
        if(isCheck){
            for(item in mAdapter!!.data){
                if(id != item.id){
                    item.isCheck = false
                }else{
                    item.isCheck = true
                    this.newAddressId = item.id
                }
            }
        }else{
            mAdapter!!.data[position].isCheck = false
            this.newAddressId = null
        }

        // The whole list is redrawn because the check state of several rows may have changed.
        mAdapter!!.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // The first page of 20 addresses is reloaded each time the screen resumes. This makes an
        // address created in AddressEditActivity appear on return.
        mViewModel.listAddressBook(mContext, 1, 20)
    }
}
