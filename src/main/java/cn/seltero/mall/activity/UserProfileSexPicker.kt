/*
 * Saves a sex choice from the two-option picker and shows it in row 2 with a toast.
 */
package cn.seltero.mall.activity

import cn.seltero.mall.http.dto.request.UserInfoRequestDto

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.luck.picture.lib.tools.ToastUtils

internal class UserProfileSexPicker(val initEvent: UserProfileItemClickListener) : OnOptionPickedListener {
    override fun onOptionPicked(position: Int, item: Any?) {

        val dto = UserInfoRequestDto()
        // Position 0 (男) becomes sex 1 and position 1 (女) becomes 2, which is how the activity's
        // observer reads sex back.
        dto.sex = position + 1
        initEvent.activity.mViewModel.updateUserInfo(initEvent.activity.mContext, dto)
        initEvent.activity.mAdapter.setData(2, initEvent.activity.mAdapter.getItem(2).subTitle(if(position == 0)"男"else"女"))
        ToastUtils.s(initEvent.activity.mContext, "修改性别成功")


    }
}
