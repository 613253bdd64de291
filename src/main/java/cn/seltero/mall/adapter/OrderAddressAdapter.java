/*
 * Lists saved delivery addresses for order checkout. It joins province, city, district and street
 * into one space-separated line, flags the default address, and reports row taps to the CallBack
 * given at construction.
 */
package cn.seltero.mall.adapter;

import android.view.View;

import cn.seltero.mall.databinding.ItemOrderAddressBinding;
import cn.seltero.mall.http.dto.response.AddressBookResponseDto;

public class OrderAddressAdapter extends BaseBindingAdapter<ItemOrderAddressBinding, AddressBookResponseDto.RowsDTO> {


    public interface CallBack {
        void onItemClick(int position);
    }

    CallBack mCallBack;

    public OrderAddressAdapter(CallBack callBack) {
        this.mCallBack = callBack;
    }

    @Override
    protected void convert(VBViewHolder<ItemOrderAddressBinding> holder, AddressBookResponseDto.RowsDTO data) {
        ItemOrderAddressBinding b = holder.getVb();
        b.tvName.setText(data.receiverName);
        b.tvPhone.setText(data.receiverMobile);
        b.tvAddress.setText(data.province + " " + data.city + " " + data.district + " " + data.address);

        // Only an isDefault of exactly 1 shows the default tag; every other value hides it.
        if (data.isDefault == 1) {
            b.defaultTv.setVisibility(View.VISIBLE);
        } else {
            b.defaultTv.setVisibility(View.GONE);
        }

        b.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null CallBack makes taps do nothing; the position comes from getItemPosition
                // for this row's data at tap time, not at bind time.
                if (mCallBack != null) {
                    mCallBack.onItemClick(getItemPosition(data));
                }
            }
        });

    }
}
