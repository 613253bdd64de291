/*
 * Confirms an order for a single goods item before payment. On start it reads the goods, sku,
 * goods id and quantity from the launching intent and requests a pre-order. The pre-order response
 * fills the item list, the total and, if the server sends one, the default address. The user can
 * choose another address through OrderAddressActivity, and its returned id replaces the current
 * one. Submitting needs a nonzero address id; a successful order opens PayActivity with the
 * returned order data. Both responses arrive through LiveData on the shared AppViewModel.
 */
package cn.seltero.mall.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import cn.draberex.BaseActivity
import cn.seltero.mall.adapter.GoodDetailOrderAdapter
import cn.seltero.mall.databinding.ActivityOrderConfrimBinding
import cn.seltero.mall.http.dto.request.GoodDetailPreOrderRequestDto
import cn.seltero.mall.http.dto.request.GoodsDetailOrderRequestDto
import cn.seltero.mall.http.dto.response.GoodsDetailResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.beldelix.YZActivityUtil

import org.koin.androidx.viewmodel.ext.android.viewModel

class GoodsDetailOrderConfirmActivity : BaseActivity<ActivityOrderConfrimBinding>() {
    private val mViewModel by viewModel<AppViewModel>()
    var mAdapter = GoodDetailOrderAdapter()
    var merchantName: String? = null
    /**
     * Zero means no address is chosen. It is set from the pre-order's default address or from the
     * picker result.
     */
    var addressId: Int = 0
    var skuId: String? = null
    var goodId = 0
    var goods: GoodsDetailResponseDto.GoodsDetailDTO? = null
    var number = 0

    var mGooddetailOrderRequestDto = GoodsDetailOrderRequestDto()
    override fun getViewBinding(savedInstanceState: Bundle?): ActivityOrderConfrimBinding {

        return ActivityOrderConfrimBinding.inflate(layoutInflater)
    }

    override fun initData() {

        // These reads throw if the launching intent has no extras, or if the "goods" extra is
        // missing or of another type.
        goods =
            intent.extras!!["goods"] as GoodsDetailResponseDto.GoodsDetailDTO
        skuId = intent.extras!!.getString("skuId")
        goodId = intent.extras!!.getInt("id")
        number = intent.extras!!.getInt("number")
        mBinding!!.oderShopRv.layoutManager = LinearLayoutManager(mContext)
        mBinding!!.oderShopRv.adapter = mAdapter
        // Runs after a successful order submission and hands the response data to PayActivity
        // under the key "oders".
        mViewModel.goodDetailOrderResponseDto.observe(this) { it ->
            if (it.isSuccess) {
                val bundle = Bundle()
                bundle.putSerializable("oders", it.data)
                YZActivityUtil.skipActivityAndFinish(
                    mContext,
                    PayActivity::class.java,
                    bundle
                )

            }
        }

        // Sends the same goods id, quantity and sku that the final order sends. The observer in
        // initEvent handles the response.
        val goodrequest =
            GoodDetailPreOrderRequestDto()
        goodrequest.goodsId = goodId
        goodrequest.number = number
        goodrequest.skuId = skuId
        mViewModel.goodDetailOrderPre(mContext, goodrequest)
    }

    override fun initEvent() {

        mBinding!!.addressDetail.setOnClickListener {
            YZActivityUtil.skipActivityForResult(
                mContext as Activity,
                OrderAddressActivity::class.java,
                ADDRESS_CODE
            )
        }
        mBinding!!.btnSubmit.setOnClickListener {
            // Submission is refused while no address is known. The toast asks the user to choose a
            // shipping address.
            if (addressId != 0) {
                mGooddetailOrderRequestDto!!.addressId = addressId
                mGooddetailOrderRequestDto!!.goodsId = goodId
                mGooddetailOrderRequestDto!!.number = number
                mGooddetailOrderRequestDto!!.skuId = skuId
                mViewModel.goodDetailOrder(mContext, mGooddetailOrderRequestDto!!)
            } else {
                Toast.makeText(mContext, "请选择收货地址", Toast.LENGTH_SHORT).show()
            }
        }

        mViewModel.gooddetailOrderPreResponseDto.observe(this) {
            if (it.isSuccess) {
                mAdapter.setList(it.data!!.preOrderList)
                // totalPrice is treated as cents, so 12990 becomes 129.9 and is shown as "¥129.9".
                val f: Float = it.data!!.totalPrice / 100f
                mBinding!!.tvTotalStr.text = "¥$f"
                // Without an address in the response, addressId stays 0 until the user picks one.
                if (it.data!!.address != null) {
                    mBinding!!.recieveUserTv.text = "收件人：${it.data?.address?.receiverName}"
                    mBinding!!.tvAddress.text =
                        "${it.data?.address?.province}${it.data?.address?.city}${it.data?.address?.district}${it.data?.address?.address}"
                    mBinding!!.tvPhone.text = it.data?.address?.receiverMobile
                    addressId = it.data?.address?.id!!
                }
            }
        }
        // Opens the same address picker as addressDetail, with the same request code.
        mBinding!!.clCurrentAddress.setOnClickListener {
            YZActivityUtil.skipActivityForResult(
                mContext as Activity,
                OrderAddressActivity::class.java,
                ADDRESS_CODE
            )
        }
    }

    companion object {
        // Used both as the request code and the expected result code of the address picker
        private const val ADDRESS_CODE = 1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker must finish with result code 1, not RESULT_OK (-1). Any other result code,
        // such as RESULT_CANCELED, leaves the current address unchanged.
        if (requestCode == ADDRESS_CODE && resultCode == ADDRESS_CODE) {
            // A result without an "id" extra gives 0, which blocks submission again.
            addressId = data!!.getIntExtra("id", 0)
            mBinding!!.tvAddress.text = data.getStringExtra("address")
            mBinding!!.recieveUserTv.text = data.getStringExtra("recieveUser")
            mBinding!!.tvPhone.text = data.getStringExtra("recievePhone")
        }
    }
}
