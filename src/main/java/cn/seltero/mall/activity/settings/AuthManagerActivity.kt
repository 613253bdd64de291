/*
 * Loads the block list through AppViewModel and shows it in BlackUserItemAdapter, which calls
 * onCancel when a row's unblock is tapped. onCancel shows a progress dialog and calls removeBlack
 * with the row's shieldUserId. The removeBlackResponseDto observer closes that dialog, and on
 * success it shows a toast and loads the list again.
 */
package cn.seltero.mall.activity.settings

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.draberex.BaseActivity
import cn.seltero.mall.R
import cn.seltero.mall.adapter.BlackUserItemAdapter
import cn.seltero.mall.databinding.ActivityAuthManagerBinding
import cn.seltero.mall.databinding.EmptyLayoutBinding
import cn.seltero.mall.http.dto.response.BlackListResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.beldelix.YZActivityUtil
import cn.zalrefen.YZProgressDialogWork
import com.luck.picture.lib.tools.ToastUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 隐私设置: the users this user has blocked, each with 移除拉黑 to unblock them.
 */
class AuthManagerActivity : BaseActivity<ActivityAuthManagerBinding>(), BlackUserItemAdapter.CallBack {

    private val mViewModel: AppViewModel by viewModel()
    var mAdapter = BlackUserItemAdapter()

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityAuthManagerBinding =
        ActivityAuthManagerBinding.inflate(layoutInflater)

    override fun initData() {
        mBinding!!.rvSettings.layoutManager = LinearLayoutManager(this)
        mBinding!!.rvSettings.adapter = mAdapter
        val emptyBinding = EmptyLayoutBinding.inflate(layoutInflater)
        emptyBinding.ivImg.setImageResource(R.mipmap.empty_attention)
        emptyBinding.tvTitle.text = "暂无拉黑用户"
        mAdapter.setEmptyView(emptyBinding.root)
        mAdapter.callBack = this
        setSystemColor(R.color.white)

        mViewModel.blackListResponseDto.observe(this) {
            if (it.isSuccess) {
                // Only a successful answer replaces the rows, and a failure leaves the list as it
                // was; data must be present on success, since the non-null assertion throws
                // otherwise.
                mAdapter.setList(it.data!!.list)
            }
        }
        // A removal reloads the list, so the unblocked user leaves it.
        mViewModel.removeBlackResponseDto.observe(this) {
            // Closed before the success check, so the dialog from onCancel also goes away when the
            // removal fails.
            YZProgressDialogWork.getInstance.closeProgressDialog()
            if (it.isSuccess) {
                ToastUtils.s(mContext, "已移除拉黑")
                mViewModel.blackList(mContext, 1, 100)
            }
        }
        mViewModel.blackList(mContext, 1, 100)
    }

    override fun initEvent() {
        mBinding!!.ivBack.setOnClickListener {
            YZActivityUtil.finish(mContext)
        }
    }

    override fun onCancel(item: BlackListResponseDto.ListDTO) {
        // Shown here and closed only by the removeBlackResponseDto observer.
        YZProgressDialogWork.getInstance.showProgressDialog(mContext)
        mViewModel.removeBlack(mContext, item.shieldUserId)
    }
}
