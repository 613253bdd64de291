package cn.seltero.mall.utils

import android.content.Intent
import android.os.Bundle
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.draberex.BaseActivity
import cn.seltero.mall.databinding.ActivityQrcodeBinding
import cn.beldelix.YZActivityUtil
import cn.beldelix.YZToastUtil

/**
 * The QR / bar code scanner screen. A scanned code goes back to the caller with result code 1 and
 * the text in the "code" extra; leaving without a code returns nothing.
 */
class ScanActivity : BaseActivity<ActivityQrcodeBinding>(), QRCodeView.Delegate {

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityQrcodeBinding {
        return ActivityQrcodeBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mBinding!!.zxingview.setDelegate(this)
    }

    override fun initEvent() {
    }

    override fun onStart() {
        super.onStart()
        mBinding!!.zxingview.startCamera()
        mBinding!!.zxingview.startSpotAndShowRect()
    }

    override fun onStop() {
        mBinding!!.zxingview.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        mBinding!!.zxingview.onDestroy()
        super.onDestroy()
    }

    override fun onScanQRCodeSuccess(result: String?) {
        val intent = Intent()
        intent.putExtra("code", result)
        setResult(1, intent)
        YZActivityUtil.finish(mContext)
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
    }

    override fun onScanQRCodeOpenCameraError() {
        YZToastUtil.show("打开相机出错")
    }
}
