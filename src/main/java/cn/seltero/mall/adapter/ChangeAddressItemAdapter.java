/*
 * Binds one saved address per row for choosing a different address: receiver name, phone, the
 * province, city, district and street joined by single spaces, and a selected or unselected icon
 * picked from the row's isCheck flag. A tap on the row hands the owner, through CallBack, the
 * row's position, the opposite of its current flag and the address id. convert only reads isCheck,
 * so the icon changes only after the owner changes the data and refreshes the list.
 */
package cn.seltero.mall.adapter;

import android.view.View;

import cn.seltero.mall.R;
import cn.seltero.mall.databinding.ItemChangeAddressBinding;
import cn.seltero.mall.http.dto.response.AddressBookResponseDto;
import cn.beldelix.YZGlideUtil;

/**
 * 更换地址
 */
public class ChangeAddressItemAdapter extends BaseBindingAdapter<ItemChangeAddressBinding, AddressBookResponseDto.RowsDTO> {

    CallBack mCallBack;

    public CallBack getmCallBack() {
        return mCallBack;
    }

    public void setmCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    @Override
    protected void convert(VBViewHolder<ItemChangeAddressBinding> holder, final AddressBookResponseDto.RowsDTO rowsDTO) {
        final ItemChangeAddressBinding vb = holder.getVb();
        vb.oldAddressRecieveUserTv.setText(rowsDTO.receiverName);
        vb.oldAddressRecievePhoneTv.setText(rowsDTO.receiverMobile);
        vb.oldAddressDetailTv.setText(rowsDTO.province + " " + rowsDTO.city + " " + rowsDTO.district + " " + rowsDTO.address);

        if (rowsDTO.isCheck) {
            YZGlideUtil.loadAnyImage(vb.getRoot().getContext(), R.mipmap.addressbook_select, vb.cbAddress);
        } else {
            YZGlideUtil.loadAnyImage(vb.getRoot().getContext(), R.mipmap.addressbook_unselect, vb.cbAddress);

        }

        vb.addressCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    // The position is looked up when the tap happens, not stored at bind time.
                    if (rowsDTO.isCheck) {
                        mCallBack.onCheck(getItemPosition(rowsDTO), false, rowsDTO.id);
                    } else {
                        mCallBack.onCheck(getItemPosition(rowsDTO), true, rowsDTO.id);
                    }
                }
            }
        });

    }

    public interface CallBack {
        void onCheck(int position, boolean isCheck, int addressId);
    }

}
