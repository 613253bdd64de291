/*
 * Shows account security settings as a two-row list. The first row is the bound phone, with a
 * subtitle built by DeviceUtil.changPhoneNumber from the phone stored in UserCache. The second row
 * is account cancellation. Only the second row, at position 1, has a click action, which opens
 * LogutActivity.
 */
package cn.seltero.mall.activity.settings

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.draberex.BaseActivity
import cn.db.UserCache
import cn.seltero.mall.R
import cn.seltero.mall.activity.LogutActivity
import cn.seltero.mall.adapter.CommonListViewAdapter
import cn.seltero.mall.databinding.ActivityAccountSecurityBinding
import cn.seltero.mall.dto.CommonListItemDto
import cn.seltero.mall.utils.DeviceUtil
import cn.beldelix.YZActivityUtil

class AccountSecurityActivity : BaseActivity<ActivityAccountSecurityBinding>() {

    var adapter: CommonListViewAdapter = CommonListViewAdapter()

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityAccountSecurityBinding =
        ActivityAccountSecurityBinding.inflate(layoutInflater)

    override fun initData() {
        mBinding!!.rvSettings.adapter = adapter
        mBinding!!.rvSettings.layoutManager = LinearLayoutManager(this)

        // The phone subtitle is read from UserCache and computed once, when the list is filled.
        adapter.addData(
            CommonListItemDto().title("手机绑定")
                .subTitle(DeviceUtil.changPhoneNumber(UserCache.getPhone()))
        )
        adapter.addData(CommonListItemDto().title("账户注销"))

        setSystemColor(R.color.white)
    }

    override fun initEvent() {

        mBinding!!.ivBack.setOnClickListener {
            YZActivityUtil.finish(mContext)
        }

        // Position 1 matches the second addData call. Position 0 has no case, so tapping the phone
        // row does nothing.
        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                1 -> {
                    YZActivityUtil.skipActivity(mContext, LogutActivity::class.java)
                }
            }
        }
    }

}
