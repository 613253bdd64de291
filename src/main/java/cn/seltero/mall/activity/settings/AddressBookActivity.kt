/*
 * Lists the user's shipping addresses through AppViewModel and lets the user add, edit, delete or
 * mark one as default. initData registers three LiveData observers, and the click handlers in
 * initEvent start requests whose results come back through those observers. Page 1 with 20 rows is
 * requested on every resume and again after each successful delete or default change. Because of
 * this, the list always shows the first 20 rows.
 */
package cn.seltero.mall.activity.settings

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.draberex.BaseActivity
import cn.seltero.mall.R
import cn.seltero.mall.adapter.AddressItemAdapter
import cn.seltero.mall.databinding.ActivityAddressbookBinding
import cn.seltero.mall.databinding.EmptyLayoutBinding
import cn.seltero.mall.http.dto.request.AddressRequestDto
import cn.seltero.mall.http.dto.response.AddressBookResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.ixtero.beans.BaseResp
import cn.beldelix.YZActivityUtil
import cn.zalrefen.YZCommonDialog
import cn.zalrefen.YZProgressDialogWork
import com.luck.picture.lib.tools.ToastUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 收货地址
 */
class AddressBookActivity : BaseActivity<ActivityAddressbookBinding>() {

    /**
     * The AppViewModel is provided lazily through Koin's viewModel() delegate.
     */
    internal val mViewModel: AppViewModel by viewModel()

    /**
     * This field is null until initData assigns it. initEvent dereferences it with !!, so initData
     * must run first.
     */
    var mAdapter: AddressItemAdapter? = null

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityAddressbookBinding =
        ActivityAddressbookBinding.inflate(layoutInflater)

    override fun initData() {
        mAdapter = AddressItemAdapter()
        mBinding!!.rvAddressList.layoutManager = LinearLayoutManager(this)
        mBinding!!.rvAddressList.adapter = mAdapter
        // The adapter displays this view in place of rows when the list is empty.
        val binding = EmptyLayoutBinding.inflate(layoutInflater)
        binding.ivImg.setImageResource(R.mipmap.empty_addressbook)
        binding.tvTitle.text = ("还没有收货地址")
        mAdapter!!.setEmptyView(binding.root)
        // Only a successful response changes the list, and setList replaces the rows rather than
        // appending to them. A failed response leaves the current rows in place.
        mViewModel.listAddressBookResponseDto.observe(this, Observer { resp: BaseResp<AddressBookResponseDto> ->
            if (resp.isSuccess()){
                mAdapter!!.setList(resp.data!!.rows)
            }
        })
        // After a delete, the progress dialog opened in the confirm listener is closed and, when it
        // succeeded, page 1 is fetched again with 20 rows.
        mViewModel.delAddressBookResponseDto.observe(this, Observer { resp: BaseResp<Boolean> ->
            YZProgressDialogWork.getInstance.closeProgressDialog()
            if (resp.isSuccess()){
                mViewModel.listAddressBook(mContext, 1, 20)
            }
        })
        // After a successful default change, the list is reloaded so the new default flag shows on
        // the rows.
        mViewModel.addressUpdateResponseDto.observe(this, Observer { resp: BaseResp<Boolean> ->
            if (resp.isSuccess()){
                mViewModel.listAddressBook(mContext, 1, 20)
            }
        })
    }

    /**
     * Reloading on every resume makes addresses added or edited in AddressEditActivity appear when
     * the user comes back.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.listAddressBook(mContext, 1, 20)
    }

    override fun initEvent() {
        mBinding!!.tvEdit.setOnClickListener {
            // The count is of the rows currently loaded. At 20 or more, a toast is shown instead
            // of opening the editor for a new address.
            if (mAdapter!!.data.size < 20) {
                YZActivityUtil.skipActivity(mContext,AddressEditActivity::class.java)
            }else{
                ToastUtils.s(mContext,"地址最多添加20个")
            }
        }

        // The clicked row's data is read from the adapter at the tapped position.
        mAdapter!!.setOnItemChildClickListener { _, view, position ->
            val dto:AddressBookResponseDto.RowsDTO= mAdapter!!.data[position]
            when(view.id){
                R.id.tv_edit->{
                    val bundle=Bundle()
                    // Editing passes the row id under the key "id". The add button in the header
                    // opens the same activity with no bundle.
                    bundle.putInt("id",dto.id)
                    YZActivityUtil.skipActivity(mContext, AddressEditActivity::class.java,bundle)

                }
                R.id.tv_del->{
                    val dialog = YZCommonDialog(this)
                    dialog.setContent("是否确认删除该条记录")
                    dialog.setLeftBtnText("取消")
                    dialog.setRightBtnText("确认")
                    // The delete request is sent only after the user confirms. The progress dialog
                    // opened here is closed by the delete observer in initData.
                    dialog.setRightListener {
                        dialog.dismiss()
                        YZProgressDialogWork.getInstance.showProgressDialog(mContext,"删除中")
                        mViewModel.delAddressBook(mContext, dto.id)
                    }
                    dialog.show()
                }
                R.id.iv_default->{
                    // A request is sent only for a row whose isDefault is 0. Tapping a row whose
                    // value is 1 does nothing, and the request carries only the id and isDefault =
                    // 1.
                    if (dto.isDefault==0){
                        val addressRequestDto=AddressRequestDto()
                        addressRequestDto.id=dto.id
                        addressRequestDto.isDefault=1
                        mViewModel.updateAddressBook(mContext, addressRequestDto)
                    }
                }
            }
        }
    }

}
