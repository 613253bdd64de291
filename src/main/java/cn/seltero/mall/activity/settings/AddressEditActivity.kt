/*
 * Builds an address form as five rows in a list adapter and, when the launch intent carries a
 * non-zero id, fetches that address and fills the rows from it. A wheel picker writes the chosen
 * region into the shared requestDto and into the picker row. The save button copies the remaining
 * row values into the same requestDto and sends it to update or save. Row positions 0 to 4 are
 * hard-coded in initData, the picker handler and the save handler, so the order of the addData
 * calls must stay in step with all three.
 */
package cn.seltero.mall.activity.settings

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.draberex.BaseActivity
import cn.seltero.mall.adapter.CommonListViewAdapter
import cn.seltero.mall.databinding.ActivityAddressEditBinding
import cn.seltero.mall.dto.CommonListItemDto
import cn.seltero.mall.enums.CenterTypeEnum
import cn.seltero.mall.http.dto.request.AddressRequestDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.ixtero.beans.BaseResp
import cn.beldelix.YZActivityUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.luck.picture.lib.tools.ToastUtils

import org.koin.androidx.viewmodel.ext.android.viewModel

class AddressEditActivity : BaseActivity<ActivityAddressEditBinding?>() {
    /**
     * Taken from the "id" intent extra; initData and the save click both use it to choose between
     * editing and adding.
     */
    private var mId: Int? = null
    private val mViewModel by viewModel<AppViewModel>()
    internal var mAdapter: CommonListViewAdapter = CommonListViewAdapter()
    /**
     * The one object sent on save. The detail response replaces it whole, and only the picker
     * writes province, city and district afterwards, because the save handler never reads row 2.
     */
    var requestDto: AddressRequestDto = AddressRequestDto()

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityAddressEditBinding {
        return ActivityAddressEditBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mBinding!!.rvItem.adapter = mAdapter
        mBinding!!.rvItem.layoutManager = LinearLayoutManager(this)

        // Rows go in at fixed positions: 0 receiver name, 1 mobile, 2 region picker, 3 detailed
        // address, 4 default switch. Both the detail observer and the save handler index by these
        // positions.
        mAdapter.addData(
            CommonListItemDto.inputSingle("收货人", "请输入姓名", "17").isSectionFirst(true)
        )
        mAdapter.addData(CommonListItemDto.inputSingle("联系方式", "请输入手机号", "12"))
        mAdapter.addData(CommonListItemDto.picker("收货地址", "省份/城市/区县"))
        mAdapter.addData(
            CommonListItemDto.inputMultiple(
                "详细地址",
                "如街道、小区、楼栋号、门牌号等",
                "200"
            )
        )
        // The save handler reads this switch's datSwitchActivated into isDefault.
        mAdapter.addData(CommonListItemDto.SwitchItem("设为默认地址").datSwitchActivated(0, true)
            .isSectionFirst(true))
        // getIntExtra falls back to 0 when the extra is missing, so a launch without "id" opens
        // the add flow.
        mId = intent.getIntExtra("id", 0)
        // A non-zero id means an existing address is being edited
        if (mId == null || mId != 0) {
            // The observer is registered before addressDetail runs so that it is in place when the
            // response is posted. A failed response leaves the empty rows as they were.
            mViewModel.addressDetailResponseDto.observe(this, object : Observer<BaseResp<AddressRequestDto>?> {
                override fun onChanged(resp: BaseResp<AddressRequestDto>?) {
                    if (resp!!.isSuccess) {
                        // Replacing the whole object keeps the server's id and region fields until
                        // the picker overwrites the region.
                        requestDto = resp.data!!
                        // Each row is rebuilt with editTextValue set, so saving without edits
                        // sends the fetched values back unchanged.
                        mAdapter.setData(
                            0, CommonListItemDto.inputSingle(
                                "收货人",
                                requestDto.receiverName
                            ).isSectionFirst(true)
                                .editTextValue(requestDto.receiverName)
                        )
                        mAdapter.setData(
                            1, CommonListItemDto.inputSingle(
                                "联系方式",
                                requestDto.receiverMobile
                            )
                                .editTextValue(requestDto.receiverMobile)
                        )
                        // The picker row shows the three names joined with no separator, for
                        // example "A" + "B" + "C" gives "ABC". This matches the text the picker
                        // handler writes.
                        mAdapter.setData(
                            2, CommonListItemDto.picker(
                                "收货地址",
                                requestDto.province + requestDto.city + requestDto.district
                            )
                        )
                        mAdapter.setData(
                            3, CommonListItemDto.inputMultiple(
                                "详细地址",
                                requestDto.address
                            ).editTextValue(requestDto.address)
                        )
                        mAdapter.setData(
                            4, CommonListItemDto.SwitchItem("设为默认地址")
                                .isSectionFirst(true)
                                .switchActivate(requestDto.isDefault)
                        )
                    }
                }
            })
            mViewModel.addressDetail(mContext, mId!!)
        }
        // Add and update results are handled the same way. On success a toast shows and the
        // activity closes. On failure nothing happens, so the form stays open.
        mViewModel.addressAddResponseDto
            .observe(this, object : Observer<BaseResp<Boolean>?> {
                override fun onChanged(resp: BaseResp<Boolean>?) {
                    if (resp!!.isSuccess) {
                        ToastUtils.s(mContext, "保存成功")
                        YZActivityUtil.finish(mContext)
                    }
                }
            })
        mViewModel.addressUpdateResponseDto
            .observe(this, object : Observer<BaseResp<Boolean>?> {
                override fun onChanged(resp: BaseResp<Boolean>?) {
                    if (resp!!.isSuccess) {
                        ToastUtils.s(mContext, "保存成功")
                        YZActivityUtil.finish(mContext)
                    }
                }
            })

    }

    override fun initEvent() {
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Only a row whose centerType is PICKER opens the address picker. Clicks on any
                // other row are ignored.
                val item = mAdapter.data[position] as CommonListItemDto
                if (item.centerType
                        .equals(CenterTypeEnum.PICKER)
                ) {
                    val picker = AddressPicker(this@AddressEditActivity).apply {
                        setAddressMode(
                            0
                        );
                        setDefaultValue("江苏省", "无锡市", "梁溪区");
                        setOnAddressPickedListener(object : OnAddressPickedListener {
                            override fun onAddressPicked(
                                province: ProvinceEntity,
                                city: CityEntity,
                                county: CountyEntity?
                            ) {
                                // county is forced non-null here. The joined names become the row
                                // text, in the same format used when the form is pre-filled.
                                var selectItem = province.name + city.name + county!!.name;
                                requestDto.province = province.name;
                                requestDto.city = city.name;
                                requestDto.district = county.name;
                                // Row 2 is read, its center text is replaced, and it is written
                                // back at the same index so the adapter shows the new region.
                                val datEditTextValue = mAdapter.getItem(2).centerText(selectItem)
                                mAdapter.setData(2,datEditTextValue);
                            }

                        });

                    }

                    picker.show()
                }
            }

        });
        mBinding!!.btnSave.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                // Text comes from rows 0, 1 and 3 and the switch state from row 4. The region is
                // already in requestDto from the picker or the detail response.
                requestDto.receiverName = (mAdapter.data[0] as CommonListItemDto).datEditTextValue
                requestDto.receiverMobile = (mAdapter.data[1] as CommonListItemDto).datEditTextValue
                requestDto.address =
                    (mAdapter.data[3] as CommonListItemDto).datEditTextValue
                requestDto.isDefault =
                    (mAdapter.data[4] as CommonListItemDto).datSwitchActivated

                // Uses the same test as initData. An existing id is copied into requestDto and
                // sent to update; otherwise the address is saved as new.
                if (mId == null || mId != 0) {
                    requestDto.id = mId;
                    mViewModel.updateAddressBook(mContext, requestDto)
                } else {
                    mViewModel.saveAddressBook(mContext, requestDto)
                }
            }

        });
    }

}
