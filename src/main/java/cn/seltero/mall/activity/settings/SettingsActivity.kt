/*
 * Settings screen that lists nine fixed rows, opens another screen when a row is tapped (chosen by
 * the row's position), and handles logout through AppViewModel. One logoutData observer serves
 * both a plain logout and an environment switch. isChangeUrl tells them apart; the logout dialog
 * or ChangeUrlClickListener sets it before calling logout. After a successful switch, every
 * activity is finished and the process is killed. After a plain logout, the user cache is cleared,
 * LOGIN_OUT_SUCCESS is posted on EventBus and this screen closes. Failed responses do nothing.
 */
package cn.seltero.mall.activity.settings

import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import cn.draberex.BaseActivity
import cn.db.UserCache
import cn.seltero.mall.R
import cn.seltero.mall.activity.QuestionDetailActivity
import cn.seltero.mall.activity.UserProfileActivity
import cn.seltero.mall.adapter.CommonListViewAdapter
import cn.seltero.mall.databinding.ActivitySettingsBinding
import cn.seltero.mall.dto.CommonListItemDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.utils.PackageUtil
import cn.event.MessageEvent
import cn.beldelix.YZActivityUtil
import cn.zalrefen.YZCommonDialog
import com.luck.picture.lib.tools.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 设置页面
 */
class SettingsActivity : BaseActivity<ActivitySettingsBinding>() {

    /**
     * This is public so that ChangeUrlClickListener can start the logout on the same view model
     * this screen observes.
     */
    val mViewModel: AppViewModel by viewModel()
    var adapter = CommonListViewAdapter()
    /**
     * The observer reads this flag when a logout response arrives, so any caller must set it
     * before calling logout.
     */
    var isChangeUrl = false

    override fun getViewBinding(savedInstanceState: Bundle?): ActivitySettingsBinding = ActivitySettingsBinding.inflate(layoutInflater)

    override fun initData() {
        mBinding!!.rvSettings.adapter = adapter
        mBinding!!.rvSettings.layoutManager = LinearLayoutManager(this)
        mBinding!!.tvVersion.text = "V " + PackageUtil.getPackageVersion(mContext)

        // The order of these rows fixes the positions that initEvent's when maps to screens, so
        // inserting or moving a row shifts every branch after it.
        adapter.addData(CommonListItemDto.commonItem("个人信息", true))
        adapter.addData(CommonListItemDto.commonItem("地址管理"))
        adapter.addData(CommonListItemDto.commonItem("尺码管理"))
        adapter.addData(CommonListItemDto.commonItem("账户安全"))
        adapter.addData(CommonListItemDto.commonItem("隐私设置", true))
        // This switch row sits at position 5, which has no branch in the item click handler.
        adapter.addData(CommonListItemDto.SwitchItem("消息推送").switchActivate(1).switchEnable(true))
        adapter.addData(CommonListItemDto.commonItem("清除缓存"))
        adapter.addData(CommonListItemDto.commonItem("问题反馈"))
        adapter.addData(CommonListItemDto.commonItem("关于我们"))

        setSystemColor(R.color.white)
        // The observer is tied to this activity's lifecycle and ignores any response whose
        // isSuccess is false.
        mViewModel.logoutData.observe(this) { resp ->
            if (resp.isSuccess) {
                if (isChangeUrl) {
                    ToastUtils.s(mContext, "切换环境成功，请重新打开app")
                    YZActivityUtil.finishAllActivity();
                    // Killing the app's own process after finishing the activities means the user
                    // must relaunch the app.
                    android.os.Process.killProcess(android.os.Process.myPid());
                } else {
                    ToastUtils.s(mContext, "退出登录成功")
                    UserCache.userCacheClear()
                    val event = MessageEvent("LOGIN_OUT_SUCCESS")
                    EventBus.getDefault().post(event)
                    YZActivityUtil.finish(mContext)
                }
            }
        }
    }

    override fun initEvent() {
        // Returning false leaves the long press unconsumed.
        mBinding!!.tvVersion.setOnLongClickListener {
            false
        }
        adapter.setOnItemClickListener { _, _, i ->
            when (i) {
                0 -> {
                    YZActivityUtil.skipActivity(mContext, UserProfileActivity::class.java)
                }
                1 -> {
                    YZActivityUtil.skipActivity(mContext, AddressBookActivity::class.java)
                }
                2 -> {
                    YZActivityUtil.skipActivity(mContext, SizeBookActivity::class.java)
                }
                3 -> {
                    YZActivityUtil.skipActivity(mContext, AccountSecurityActivity::class.java)
                }
                4 -> {
                    YZActivityUtil.skipActivity(mContext, AuthManagerActivity::class.java)
                }
                6 -> {
                    Toast.makeText(mContext, "清除成功", Toast.LENGTH_SHORT).show()
                }
                7 -> {
                    YZActivityUtil.skipActivity(mContext, QuestionDetailActivity::class.java)
                }
                8 -> {
                    YZActivityUtil.skipActivity(mContext, AboutActivity::class.java)
                }
            }
        }

        mBinding!!.btnLogout.setOnClickListener {
            val dialog = YZCommonDialog(this)
            dialog.setContent("是否确认退出登录")
            dialog.setLeftBtnText("取消")
            dialog.setRightBtnText("确认")
            dialog.setRightListener {
                // The flag is reset here so that a plain logout takes the sign-out branch, even if
                // an earlier environment switch set it to true.
                isChangeUrl = false
                mViewModel.logout(mContext)
            }
            dialog.show()
        }
    }
}
