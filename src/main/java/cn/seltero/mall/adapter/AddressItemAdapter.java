/*
 * Binds address-book rows to the address item layout: name, mobile, a space-joined address line,
 * and a default-marker icon chosen from the row's isDefault value.
 */
package cn.seltero.mall.adapter;

import cn.seltero.mall.R;
import cn.seltero.mall.databinding.ItemAddressBookBinding;
import cn.seltero.mall.http.dto.response.AddressBookResponseDto;
import cn.beldelix.YZGlideUtil;

public class AddressItemAdapter extends BaseBindingAdapter<ItemAddressBookBinding, AddressBookResponseDto.RowsDTO> {

    /**
     * Registers the edit, default-icon and delete views so their taps are reported through the
     * adapter's child-click listener.
     */
    public AddressItemAdapter() {
        addChildClickViewIds(R.id.tv_edit);
        addChildClickViewIds(R.id.iv_default);
        addChildClickViewIds(R.id.tv_del);
    }

    @Override
    protected void convert(VBViewHolder<ItemAddressBookBinding> holder, AddressBookResponseDto.RowsDTO addressBookResponseDto) {
        ItemAddressBookBinding vb = holder.getVb();
        vb.tvName.setText(addressBookResponseDto.receiverName);
        vb.tvPhone.setText(addressBookResponseDto.receiverMobile);
        // Joins province, city, district and street with single spaces, e.g. A, B, C and No.1 give
        // A B C No.1.
        vb.tvAddress.setText(addressBookResponseDto.province + " " + addressBookResponseDto.city + " " + addressBookResponseDto.district + " " + addressBookResponseDto.address);
        // Only isDefault == 1 shows the selected icon and any other value the unselected one. Both
        // branches set the icon, so a recycled row keeps no stale marker.
        if (addressBookResponseDto.isDefault == 1) {
            YZGlideUtil.loadAnyImage(vb.getRoot().getContext(), R.mipmap.addressbook_select, vb.ivDefault);
        }else{
            YZGlideUtil.loadAnyImage(vb.getRoot().getContext(), R.mipmap.addressbook_unselect, vb.ivDefault);
        }
    }
}
