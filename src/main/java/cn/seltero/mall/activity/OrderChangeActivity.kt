/*
 * Shows one ordered item, read from the serializable "good" extra, and offers two after-sale
 * paths: refund only, or refund and return. Both buttons pass the same item on to the next screen
 * with request code 1. When that screen answers with result code 1, onActivityResult closes this
 * one too, so the user returns past it.
 */
package cn.seltero.mall.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import cn.draberex.BaseActivity
import cn.seltero.mall.databinding.ActivityOrderChangeMainBinding
import cn.seltero.mall.http.dto.response.OrderDetailResponseDto
import cn.beldelix.YZActivityUtil
import cn.beldelix.YZGlideUtil
import cn.beldelix.YZScreenTool

class OrderChangeActivity : BaseActivity<ActivityOrderChangeMainBinding>() {

    var good: OrderDetailResponseDto.OrderDTO.VoListDTO? = null
    override fun getViewBinding(savedInstanceState: Bundle?): ActivityOrderChangeMainBinding {
        return ActivityOrderChangeMainBinding.inflate(layoutInflater)
    }

    override fun initData() {
        good = intent.getSerializableExtra("good") as OrderDetailResponseDto.OrderDTO.VoListDTO
        mBinding!!.goodsName.text = good!!.orderTitle
        // itemPrice is cut to an Int before dividing by 100f, so any fraction is dropped first;
        // for example, 1999.0 shows as ¥19.99.
        mBinding!!.goodsPrice.text = "¥" + good!!.itemPrice.toInt() / 100f

        mBinding!!.goodsType.text = getSkuName(good!!.skuId, good!!.sku)
        mBinding!!.goodsNum.text = "x" + good!!.number
        var layoutParams = mBinding!!.goodsImg.layoutParams
        // Makes the image a square a quarter of the screen width; for example, a 1080 px wide
        // screen gives 270 by 270.
        layoutParams.width = YZScreenTool.getScreenWidth(mContext) / 4
        layoutParams.height = layoutParams.width
        mBinding!!.goodsImg.setLayoutParams(layoutParams)
        // Only the first comma-separated picture is loaded.
        YZGlideUtil.loadAnyImage(mContext, good!!.pictures.split(",")[0], mBinding!!.goodsImg)

    }

    override fun initEvent() {
        mBinding!!.payCancelCl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var bundle = Bundle()
                bundle.putSerializable("good", good)
                YZActivityUtil.skipActivityForResult(this@OrderChangeActivity, PayOnlyCancelActivity::class.java, bundle, 1)
            }
        })
        mBinding!!.changeAndPayCancelCl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                var bundle = Bundle()
                bundle.putSerializable("good", good)
                YZActivityUtil.skipActivityForResult(this@OrderChangeActivity, RefundAndReturnActivity::class.java, bundle, 1)
            }
        })
    }


    // Builds "attr:value " pairs for every attribute value id listed in skuId
    private fun getSkuName(skuId: String, dto: OrderDetailResponseDto.OrderDTO.VoListDTO.SkuDTO): String {
        // Output follows the order of ids in skuId. For example, "3,7" with value 3 named Red
        // under Color and value 7 named L under Size gives "Color:Red Size:L " with a trailing
        // space. An id that matches nothing adds nothing, and an id listed twice is named twice.
        val split = skuId.split(",")
        var name = ""
        for (i in 0 until split.size) {
            for (j in 0 until dto.attrList.size) {
                val attrListDTO = dto.attrList[j]
                for (k in 0 until attrListDTO.attrs.size) {
                    if (split[i] == attrListDTO.attrs[k].id) {
                        name = name + dto.attrList[j].name + ":" + attrListDTO.attrs[k].name + " "
                    }
                }
            }
        }
        return name
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both after-sale screens are started with request code 1. A result code of 1 from either
        // one also closes this screen.
        if (requestCode == 1 && resultCode == 1) {
            YZActivityUtil.finish(mContext)
        }
    }
}
