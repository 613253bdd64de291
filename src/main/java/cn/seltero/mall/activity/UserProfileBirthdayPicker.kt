/*
 * Saves a birth date picked on the wheel: it builds a year-month-day string, sends it as the only
 * field of an update, writes it into row 3 and shows a toast.
 */
package cn.seltero.mall.activity

import cn.seltero.mall.http.dto.request.UserInfoRequestDto

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.luck.picture.lib.tools.ToastUtils

internal class UserProfileBirthdayPicker(val initEvent: UserProfileItemClickListener) : OnDatePickedListener {
    override fun onDatePicked(year: Int, month: Int, day: Int) {
        // Numbers are joined as given, without padding, e.g. 1990, 3, 7 gives "1990-3-7".
        val date = "$year-$month-$day"
        val dto = UserInfoRequestDto()
        dto.birthday = date
        initEvent.activity.mViewModel.updateUserInfo(initEvent.activity.mContext, dto)
        initEvent.activity.mAdapter.setData(3, initEvent.activity.mAdapter.getItem(3).subTitle(date))
        ToastUtils.s(initEvent.activity.mContext, "修改出生日期成功")
    }


}
