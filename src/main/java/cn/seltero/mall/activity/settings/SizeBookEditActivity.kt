/*
 * Builds an editable form of eleven fixed rows (name, a sex picker, height, weight, six further
 * body measurements and a default switch) for one size-book entry, and sends it to the view model
 * as either an add or an update. initData fills the list. When the intent carries an id, initData
 * also observes the detail response and overwrites each row with the loaded values. initEvent
 * wires up the save button, the sex picker and the add/update observers. The detail observer, the
 * save handler and the picker all find rows by fixed position, and mRequestDto and sex carry
 * values between loading, picking and saving.
 */
package cn.seltero.mall.activity.settings

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.draberex.BaseActivity
import cn.seltero.mall.adapter.CommonListViewAdapter
import cn.seltero.mall.databinding.ActivitySizeBookEditBinding
import cn.seltero.mall.dto.CommonListItemDto
import cn.seltero.mall.enums.CenterTypeEnum
import cn.seltero.mall.http.dto.request.SizeBookRequestDto
import cn.seltero.mall.http.dto.response.SizeBookResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.ixtero.beans.BaseResp
import cn.beldelix.YZActivityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.luck.picture.lib.tools.ToastUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class SizeBookEditActivity : BaseActivity<ActivitySizeBookEditBinding>() {

    /**
     * Entry id read from the intent in initData; the save handler compares it with 0 to choose
     * between update and add.
     */
    private var mId: Int?=null

    /**
     * One request object reused for every save; it is filled from loaded details first and then
     * from the form rows on each save.
     */
    var mRequestDto=SizeBookRequestDto()

    private val mViewModel: AppViewModel by viewModel()

    /**
     * Holds the form rows; positions 0 to 10 follow the order in which initData adds them.
     */
    var mAdapter=CommonListViewAdapter()

    /**
     * Selected sex code, where -1 means nothing picked yet; the picker stores index+1, so its
     * three options become 1, 2 and 3, the same codes the detail observer turns back into labels.
     */
    var sex=-1

    override fun getViewBinding(savedInstanceState: Bundle?): ActivitySizeBookEditBinding = ActivitySizeBookEditBinding.inflate(layoutInflater)

    override fun initData() {
        mBinding!!.rvItem.adapter=mAdapter
        mBinding!!.rvItem.layoutManager=LinearLayoutManager(this)
        // Rows are appended in a fixed order that the rest of the class relies on: 0 name, 1 sex
        // picker, 2 height, 3 weight, 4 to 9 the further measurements, 10 default switch. Adding
        // or moving a row means updating every numeric index below. isSectionFirst marks the rows
        // at 0, 2 and 10.
        mAdapter.addData(CommonListItemDto.inputSingle("角色名名称","例如我的尺码...","17").isSectionFirst(true))
        mAdapter.addData(CommonListItemDto.picker("性别","选择性别"))
        mAdapter.addData(CommonListItemDto.inputSingle("身高(cm)","例如170","4","number").isSectionFirst(true))
        mAdapter.addData(CommonListItemDto.inputSingle("体重(kg)","例如70","4","number"))
        mAdapter.addData(CommonListItemDto.inputSingle("肩宽(cm)","例如40","4","number"))
        mAdapter.addData(CommonListItemDto.inputSingle("胸围(cm)","例如80","4","number"))
        mAdapter.addData(CommonListItemDto.inputSingle("腰围(cm)","例如75","4","number"))
        mAdapter.addData(CommonListItemDto.inputSingle("臀围(cm)","例如85","4","number"))
        mAdapter.addData(CommonListItemDto.inputSingle("脚长(cm)","例如26","4","number"))
        mAdapter.addData(CommonListItemDto.inputSingle("脚宽(cm)","例如30","4","number"))
        mAdapter.addData(CommonListItemDto.SwitchItem("设为默认尺码").isSectionFirst(true))

        // an id of 0 means a new entry, otherwise the existing one is loaded for editing
        mId=intent.getIntExtra("id",0)
        // getIntExtra never returns null, so only the comparison with 0 decides whether to load
        // details.
        if(mId!=null&&mId!=0){
            // Only a successful response changes anything; on failure the form keeps the blank
            // rows built above.
            mViewModel.sizeBookDetailResponseDto.observe(this, object : Observer<BaseResp<SizeBookResponseDto.RowsDTO>>{
                override fun onChanged(resp: BaseResp<SizeBookResponseDto.RowsDTO>) {
                    if(resp.isSuccess){
                        resp.data!!.run {
                            mRequestDto.name= this.name
                            mRequestDto.sex=this.sex
                            // The loaded sex counts as picked, so an unchanged entry can be saved.
                            this@SizeBookEditActivity.sex=this.sex
                            mRequestDto.height=this.height
                            mRequestDto.weight=this.weight
                            mRequestDto.shoulderBreadth=this.shoulderBreadth
                            mRequestDto.chestLine=this.chestLine
                            mRequestDto.waistline=this.waistline
                            mRequestDto.hipLine=this.hipLine
                            mRequestDto.footLength=this.footLength
                            mRequestDto.footBreadth=this.footBreadth
                            mRequestDto.isDefault=this.isDefault
                            // Rows are replaced with freshly built items so each one shows its
                            // loaded value; the further measurements use ?.toString() ?: "" so a
                            // null value becomes an empty field.
                            mAdapter.setData(0,CommonListItemDto.inputSingle("角色名名称","例如我的尺码...","17").isSectionFirst(true).editTextValue(mRequestDto.name))
                            // Example: sex 2 shows the second label; any code outside 1 to 3 shows
                            // the fallback label, while sex keeps that code, so the save check
                            // against -1 still passes.
                            mAdapter.setData(1,CommonListItemDto.picker("性别","选择性别").centerText("${when(mRequestDto.sex){1->"男";2->"女";3->"儿童";else->"未知"}}"))
                            mAdapter.setData(2,CommonListItemDto.inputSingle("身高(cm)","例如170","4","number").isSectionFirst(true).editTextValue(mRequestDto.height.toString()))
                            mAdapter.setData(3,CommonListItemDto.inputSingle("体重(kg)","例如70","4","number").editTextValue(mRequestDto.weight.toString()))
                            mAdapter.setData(4,CommonListItemDto.inputSingle("肩宽(cm)","例如40","4","number").editTextValue(mRequestDto.shoulderBreadth?.toString() ?: ""))
                            mAdapter.setData(5,CommonListItemDto.inputSingle("胸围(cm)","例如80","4","number").editTextValue(mRequestDto.chestLine?.toString() ?: ""))
                            mAdapter.setData(6,CommonListItemDto.inputSingle("腰围(cm)","例如75","4","number").editTextValue(mRequestDto.waistline?.toString() ?: ""))
                            mAdapter.setData(7,CommonListItemDto.inputSingle("臀围(cm)","例如85","4","number").editTextValue(mRequestDto.hipLine?.toString() ?: ""))
                            mAdapter.setData(8,CommonListItemDto.inputSingle("脚长(cm)","例如26","4","number").editTextValue(mRequestDto.footLength?.toString() ?: ""))
                            mAdapter.setData(9,CommonListItemDto.inputSingle("脚宽(cm)","例如30","4","number").editTextValue(mRequestDto.footBreadth?.toString() ?: ""))
                            mAdapter.setData(10,CommonListItemDto.SwitchItem("设为默认尺码").isSectionFirst(true).switchActivate(mRequestDto.isDefault))
                        }
                    }
                }

            })
            mViewModel.sizeBookDetail(mContext,mId!!)
        }
    }

    override fun initEvent() {
        // The add and update observers behave alike: on success they show a toast and close the
        // screen, and on failure the form stays open as it was.
        mViewModel.sizeBookAddResponseDto.observe(this, object : Observer<BaseResp<Boolean>>{
            override fun onChanged(resp: BaseResp<Boolean>) {
                if(resp.isSuccess){
                    ToastUtils.s(mContext,"新增尺码成功")
                    YZActivityUtil.finish(mContext)
                }
            }

        })
        mViewModel.sizeBookUpdateResponseDto.observe(this, object : Observer<BaseResp<Boolean>>{
            override fun onChanged(resp: BaseResp<Boolean>) {
                if(resp.isSuccess){
                    ToastUtils.s(mContext,"修改尺码成功")
                    YZActivityUtil.finish(mContext)
                }
            }

        })
        mBinding!!.btnSave.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // The name is copied from row 0 before any check, so mRequestDto holds it even
                // when validation below stops the save.
                mRequestDto.name=(mAdapter.data[0] as CommonListItemDto).datEditTextValue
                // Checks run in the order name, sex, height, weight; the first one that fails
                // shows its toast and returns, so each tap gives at most one message.
                if(!(mAdapter.data[0] as CommonListItemDto).datEditTextValue.isNullOrEmpty()){
                    if(sex == -1){
                        return ToastUtils.s(mContext,"请选择性别")
                    }
                    if((mAdapter.data[2] as CommonListItemDto).datEditTextValue.isNullOrEmpty()){
                        return ToastUtils.s(mContext,"请填写身高")
                    }
                    if((mAdapter.data[3] as CommonListItemDto).datEditTextValue.isNullOrEmpty()){
                        return ToastUtils.s(mContext,"请填写体重")
                    }
                    mRequestDto.name=(mAdapter.data[0] as CommonListItemDto).datEditTextValue
                    // toIntOrNull converts field text, so "170" gives 170 and an empty optional
                    // field gives null.
                    mRequestDto.height=(mAdapter.data[2] as CommonListItemDto).datEditTextValue.toIntOrNull()
                    mRequestDto.weight=(mAdapter.data[3] as CommonListItemDto).datEditTextValue.toIntOrNull()
                    mRequestDto.sex=sex
                    mRequestDto.shoulderBreadth=(mAdapter.data[4] as CommonListItemDto).datEditTextValue.toIntOrNull()
                    mRequestDto.chestLine=(mAdapter.data[5] as CommonListItemDto).datEditTextValue.toIntOrNull()
                    mRequestDto.waistline=(mAdapter.data[6] as CommonListItemDto).datEditTextValue.toIntOrNull()
                    mRequestDto.hipLine=(mAdapter.data[7] as CommonListItemDto).datEditTextValue.toIntOrNull()
                    mRequestDto.footLength=(mAdapter.data[8] as CommonListItemDto).datEditTextValue.toIntOrNull()
                    mRequestDto.footBreadth=(mAdapter.data[9] as CommonListItemDto).datEditTextValue.toIntOrNull()
                    // The default flag is read from the switch in row 10.
                    mRequestDto.isDefault=(mAdapter.data[10] as CommonListItemDto).datSwitchActivated
                    // An id above 0 came from the intent, so that entry is updated with its id; 0
                    // means a new entry is added.
                    if(mId!!>0){
                        mRequestDto.id=mId
                        mViewModel.updateSizeBook(mContext,mRequestDto)
                    }else{
                        mViewModel.addSizeBook(mContext,mRequestDto)
                    }
                }else{
                    ToastUtils.s(mContext,"请填写名称")
                    mRequestDto.name=(mAdapter.data[0] as CommonListItemDto).datEditTextValue
                }
            }
        })
        mAdapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Only picker rows open the wheel; in this form that is row 1 alone, which is why
                // the picked label is always written back to row 1.
                if((mAdapter.data[position] as CommonListItemDto).centerType.equals(CenterTypeEnum.PICKER)){
                    OptionPicker(this@SizeBookEditActivity).run {
                        setBackgroundColor(true, Color.WHITE)
                        setData("男","女","儿童")
                        setOnOptionPickedListener(object : OnOptionPickedListener{
                            override fun onOptionPicked(index: Int, item: Any) {
                                // Example: picking the second option, index 1, stores sex 2.
                                sex=index+1
                                // Row 1 is rebuilt from its current item with the picked label as
                                // centre text, so its other settings are kept.
                                mAdapter.setData(1,(mAdapter.getItem(1) as CommonListItemDto).centerText(item.toString()))
                            }
                        })
                        titleView .setText("选择性别")
                        // The wheel neither wraps around at its ends nor curves, so the three
                        // options show as a flat, finite list.
                        wheelView .setCyclicEnabled(false)
                        wheelView.setCurvedEnabled(false)
                        wheelView .setCurvedMaxAngle(0)
                        show()
                    }
                }
            }

        })
    }
}
