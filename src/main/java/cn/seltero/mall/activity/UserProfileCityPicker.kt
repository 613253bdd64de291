/*
 * Saves a picked address as the city field: the names are joined into one string, sent as the only
 * field of an update, shown in row 5 and confirmed with a toast.
 */
package cn.seltero.mall.activity

import cn.seltero.mall.http.dto.request.UserInfoRequestDto

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.luck.picture.lib.tools.ToastUtils

internal class UserProfileCityPicker(val initEvent: UserProfileItemClickListener) : OnAddressPickedListener {
    override fun onAddressPicked(province: ProvinceEntity, city: CityEntity, county: CountyEntity) {
        // The names are concatenated with no separator, e.g. province X, city Y and county Z give
        // "XYZ", which is also what the observer later shows from the server's city.
        val date = province.name + city.name + county.name
        val dto = UserInfoRequestDto()
        dto.city = date
        initEvent.activity.mViewModel.updateUserInfo(initEvent.activity.mContext, dto)
        initEvent.activity.mAdapter.setData(5, initEvent.activity.mAdapter.getItem(5).subTitle(date))
        ToastUtils.s(initEvent.activity.mContext, "修改城市成功")
    }
}
