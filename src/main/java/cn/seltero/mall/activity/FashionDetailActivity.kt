/*
 * Shows a fashion article in a web view whose address is a configured prefix plus "/" and the "id"
 * extra. The top bar's right button opens a share popup built from the title, description and
 * image extras and the same id.
 */
package cn.seltero.mall.activity

import android.os.Bundle
import cn.draberex.BaseActivity
import cn.seltero.mall.databinding.ActivityFashionDetailBinding
import cn.seltero.mall.enums.GlobalConfigEnum
import cn.seltero.mall.widget.SharePop

/**
 * 时尚详情
 */
class FashionDetailActivity : BaseActivity<ActivityFashionDetailBinding>() {

    var mId: Int? = null
    var title: String = ""
    var desc: String = ""
    var img: String = ""
    var sharePop: SharePop? = null

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityFashionDetailBinding =
        ActivityFashionDetailBinding.inflate(layoutInflater)

    override fun initData() {
        // A missing id becomes 0, so the page loaded ends in "/0".
        mId = intent.getIntExtra("id", 0)
        // A missing extra becomes the text "null" here, not an empty string; the same holds for
        // desc and img.
        title = (intent.getStringExtra("title") as String?).toString()
        desc = (intent.getStringExtra("desc") as String?).toString()
        img = (intent.getStringExtra("img") as String?).toString()

        mBinding!!.webviewDetail.loadUrl(GlobalConfigEnum.FASHION_DETAIL_PREFIX.value + "/${mId}")
    }

    override fun initEvent() {
        mBinding!!.topBar.setRightBarClickListener {
            // A new popup is built on each click, sharing a path that carries the same id as the
            // web page.
            sharePop = SharePop(
                mContext, title, desc, img,
                false, false, false, null,
                "/pages/fashion/index?id=${mId}"
            )
            sharePop!!.show(mBinding!!.contentLl)
        }
    }
}
