/*
 * Shows an order confirmation screen for shopping cart items. It loads a pre-order for the cart
 * ids passed in the launching intent and shows its items and total. It lets the user pick a
 * delivery address before submitting. The address id comes either from the pre-order response or
 * from the OrderAddressActivity result, and submitting is refused while it is still 0. A
 * successful order response passes its data on to PayActivity and closes this screen.
 */
package cn.seltero.mall.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import cn.draberex.BaseActivity
import cn.seltero.mall.adapter.OrderShopItemAdapter
import cn.seltero.mall.databinding.ActivityOrderConfrimBinding
import cn.seltero.mall.http.dto.request.ShoppingCartOrderRequestDto
import cn.seltero.mall.http.dto.request.ShoppingCartPreOrderRequestDto
import cn.seltero.mall.http.dto.response.ShoppingCartResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.beldelix.YZActivityUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderConfirmActivity : BaseActivity<ActivityOrderConfrimBinding>() {

    /**
     * Chosen delivery address id. 0 means none is chosen, which blocks submission. It is set from
     * the pre-order's address or from the address picker's result.
     */
    var addressId = 0
    private val mViewModel: AppViewModel by viewModel()
    var mAdapter = OrderShopItemAdapter()
    var mShoppingCartOrderRequestDto = ShoppingCartOrderRequestDto()
    var shoppingcartOrderPreRequestDto = ShoppingCartPreOrderRequestDto()


    override fun getViewBinding(savedInstanceState: Bundle?): ActivityOrderConfrimBinding {
        return ActivityOrderConfrimBinding.inflate(layoutInflater)
    }

    var goods: MutableList<ShoppingCartResponseDto>? = null
    override fun initData() {
        // Both extras are required: a missing bundle, or a value of another type, throws at these
        // casts.
        goods = intent.extras!!.get("goods") as MutableList<ShoppingCartResponseDto>
        (intent.extras!!.get("goodsList") as ShoppingCartOrderRequestDto)?.let {
            mShoppingCartOrderRequestDto = it
        }
        mBinding!!.oderShopRv.layoutManager = LinearLayoutManager(mContext)
        mBinding!!.oderShopRv.adapter = mAdapter
        // Only a successful order response moves on, with the response data stored under the
        // "oders" key; a failure leaves this screen as it is.
        mViewModel.shoppingCartOrderResponseDto.observe(this) {
            if (it.isSuccess) {
                val bundle = Bundle()
                bundle.putSerializable("oders",it.data)
                YZActivityUtil.skipActivityAndFinish(mContext,PayActivity::class.java ,bundle)

            }
        }
        // The pre-order request carries the same cart ids as the final order, so the previewed
        // items and total match what is submitted.
        shoppingcartOrderPreRequestDto.ids =  mShoppingCartOrderRequestDto.ids
        mViewModel.shoppingCartOrderPre(mContext, shoppingcartOrderPreRequestDto)
    }

    override fun initEvent() {
        mBinding!!.addressDetail.setOnClickListener {
            // Request code 1 is checked in onActivityResult together with result code 1.
            YZActivityUtil.skipActivityForResult(
                mContext as Activity,
                OrderAddressActivity::class.java,
                1
            )
        }
        mBinding!!.btnSubmit.setOnClickListener {
            // Submission waits until an address id is known, either from the pre-order or from the
            // picker.
            if (addressId == 0) {
                Toast.makeText(mContext, "请选择收获地址", Toast.LENGTH_SHORT).show()
            } else {
                mShoppingCartOrderRequestDto.addressId = addressId
                mViewModel.shoppingcartOrder(mContext, mShoppingCartOrderRequestDto)
            }

        }

        mViewModel.shoppingCartOrderPreResponseDto.observe(
            this
        ) {
            if (it.isSuccess) {
                mAdapter.setList(it.data!!.preOrderList)
                // totalPrice is divided by 100 for display, so a value of 1999 shows as ¥19.99.
                var totals = it.data!!.totalPrice/100f
                mBinding!!.tvTotalStr.text = "¥"+ totals
               // An address in the pre-order fills the receiver fields and preselects addressId.
               // Without one, the user must pick an address before submitting.
               it.data?.address?.let {
                   it1-> mBinding!!.recieveUserTv.text = "收件人："+it1.receiverName
                    mBinding!!.tvAddress.text = it1.province+it1.city+it1.district+it1.address
                    mBinding!!.tvPhone.text = it1.receiverMobile
                    addressId = it1.id!!
                }
            }
        }

        mBinding!!.clCurrentAddress.setOnClickListener {
            YZActivityUtil.skipActivityForResult(
                mContext as Activity,
                OrderAddressActivity::class.java,
                1
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result is applied only when both the request code and the result code are 1. The
        // picker's extras are read under the keys id, address, recieveUser and recievePhone.
        if (requestCode == 1 && resultCode == 1) {
            addressId = data!!.getIntExtra("id",0)
            mBinding!!.tvAddress.text = data!!.getStringExtra("address")
            mBinding!!.recieveUserTv.text = data!!.getStringExtra("recieveUser")
            mBinding!!.tvPhone.text = data!!.getStringExtra("recievePhone")
        }
    }


}
