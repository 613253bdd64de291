/*
 * Builds an "about" settings screen as a six-row list in which a tapped row either opens a web
 * page or starts an update check. initData adds the rows in a fixed order, and initEvent maps each
 * click position back to a row using that same order. The two methods therefore depend on each
 * other through the row index. The last row's subtitle shows the installed version read through
 * PackageUtil.
 */
package cn.seltero.mall.activity.settings

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.draberex.BaseActivity
import cn.seltero.mall.R
import cn.seltero.mall.activity.WebViewActivity
import cn.seltero.mall.adapter.CommonListViewAdapter
import cn.seltero.mall.databinding.ActivityAuthManagerBinding
import cn.seltero.mall.dto.CommonListItemDto
import cn.seltero.mall.enums.GlobalConfigEnum
import cn.seltero.mall.utils.PackageUtil
import cn.beldelix.YZActivityUtil
import com.pgyer.pgyersdk.PgyerSDKManager

class AboutActivity : BaseActivity<ActivityAuthManagerBinding>() {

    /**
     * The adapter is created with the activity, so initData and initEvent both work on the same
     * instance.
     */
    var adapter: CommonListViewAdapter = CommonListViewAdapter()

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityAuthManagerBinding =
        ActivityAuthManagerBinding.inflate(layoutInflater)

    override fun initData() {
        mBinding!!.rvSettings.adapter = adapter
        mBinding!!.rvSettings.layoutManager = LinearLayoutManager(this)

        // The order of these addData calls sets the positions that the click handler in initEvent
        // switches on. Inserting or moving a row shifts every case after it.
        adapter.addData(CommonListItemDto().title("公司信息").isSectionFirst(true))
        adapter.addData(CommonListItemDto().title("用户协议"))
        adapter.addData(CommonListItemDto().title("隐私政策"))
        adapter.addData(CommonListItemDto().title("社区规则"))
        adapter.addData(CommonListItemDto().title("三方SDK列表"))
        // For example, if PackageUtil returns "1.2.0", the subtitle reads "版本号V 1.2.0".
        adapter.addData(CommonListItemDto().title("检查更新").subTitle("版本号V ${PackageUtil.getPackageVersion(mContext)}"))

        setSystemColor(R.color.white)
    }

    override fun initEvent() {

        mBinding!!.ivBack.setOnClickListener {
            YZActivityUtil.finish(mContext)
        }

        // Positions 0 to 4 open WebViewActivity with the URL value taken from GlobalConfigEnum.
        // Any other position has no case and does nothing.
        adapter.setOnItemClickListener { _, _, position ->
            when(position){
                0->{
                    WebViewActivity.showActivity(mContext,(GlobalConfigEnum.URL_COMPANY_INFO.value))
                }
                1->{
                    WebViewActivity.showActivity(mContext,(GlobalConfigEnum.URL_USER_AGREEMENT.value))
                }
                2->{
                    WebViewActivity.showActivity(mContext,(GlobalConfigEnum.URL_USER_PRIVACY.value))
                }
                3->{
                    WebViewActivity.showActivity(mContext,(GlobalConfigEnum.COMMUNITY_RULE.value))
                }
                4->{
                    WebViewActivity.showActivity(mContext,(GlobalConfigEnum.URL_SDK_LIST.value))
                }
                5->{
                    // The activity itself is passed to the update check here, not mContext.
                    PgyerSDKManager.checkSoftwareUpdate(this)
                }
            }
        }
    }

}
