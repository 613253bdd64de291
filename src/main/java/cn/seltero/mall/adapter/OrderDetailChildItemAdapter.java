/*
 * Renders the goods lines on a single order's detail page and drives per-line after-sales actions.
 * The order-level status in the status field, combined with each line's own status, decides the
 * caption and visibility of orderCancelBtn and where a tap on it navigates. Tapping the line
 * itself opens the goods detail screen. The caller sets status before rows are bound, since
 * convert reads it on every bind and nothing rebinds rows when it changes.
 */
package cn.seltero.mall.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.seltero.mall.activity.GoodsDetailActivity;
import cn.seltero.mall.activity.OrderChangeActivity;
import cn.seltero.mall.activity.PayOnlyCancelActivity;
import cn.seltero.mall.activity.RefundAndReturnDetailActivity;
import cn.seltero.mall.activity.RefundOnlyDetailActivity;
import cn.seltero.mall.databinding.ItemGoodDetailBinding;
import cn.seltero.mall.http.dto.response.OrderDetailResponseDto;
import cn.beldelix.YZActivityUtil;
import cn.beldelix.YZGlideUtil;
import cn.beldelix.YZScreenTool;

public class OrderDetailChildItemAdapter extends BaseBindingAdapter<ItemGoodDetailBinding, OrderDetailResponseDto.OrderDTO.VoListDTO> {

    /**
     * Order-level status; -1 until setStatus is called, which matches neither 2 nor 4, so convert
     * configures no button.
     */
    int status = -1;


    public int getStatus() {
        return status;
    }

    /**
     * Affects only rows bound afterwards; rows already on screen keep their button until they are
     * bound again.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    protected void convert(VBViewHolder<ItemGoodDetailBinding> holder, OrderDetailResponseDto.OrderDTO.VoListDTO data) {
        ItemGoodDetailBinding orderGoodsDetailItemBinding = holder.getVb();
        orderGoodsDetailItemBinding.goodsName.setText(data.getOrderTitle());
        // Builds the spec string the same way as the order list, over this DTO's own nested types.
        orderGoodsDetailItemBinding.goodsType.setText(getSkuName(data.skuId, data.sku));

        // Cents to yuan: an itemPrice of 2590 shows "¥25.9".
        float pricei = data.getItemPrice() / 100.0f;
        orderGoodsDetailItemBinding.goodsPrice.setText("¥" + pricei);

        orderGoodsDetailItemBinding.goodsNum.setText("x" + data.getNumber());

        ViewGroup.LayoutParams layoutParams = orderGoodsDetailItemBinding.goodsImg.getLayoutParams();
        layoutParams.width = YZScreenTool.getScreenWidth(orderGoodsDetailItemBinding.getRoot().getContext()) / 4;
        layoutParams.height = layoutParams.width;
        orderGoodsDetailItemBinding.goodsImg.setLayoutParams(layoutParams);

        YZGlideUtil.loadAnyImage(orderGoodsDetailItemBinding.getRoot().getContext(), data.getPictures().split(",")[0], orderGoodsDetailItemBinding.goodsImg);

        // Opens the goods detail screen, passing goodsId under the "id" key.
        orderGoodsDetailItemBinding.orderItemCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", data.goodsId);
                YZActivityUtil.skipActivity(orderGoodsDetailItemBinding.getRoot().getContext(), GoodsDetailActivity.class, bundle);

            }
        });
        // Order status 4: line status 1 offers after-sales, 4 shows the refund-in-progress
        // caption, and 2 or 3 hides the button; other line statuses change nothing here.
        if (status==4){
            if (data.status==1) {
                orderGoodsDetailItemBinding.orderCancelBtn.setText("申请售后");
                orderGoodsDetailItemBinding.orderCancelBtn.setVisibility(View.VISIBLE);
            }
            if (data.status==4){
                orderGoodsDetailItemBinding.orderCancelBtn.setText("退款中");
                orderGoodsDetailItemBinding.orderCancelBtn.setVisibility(View.VISIBLE);
            }
            if (data.status==2||data.status==3){
                orderGoodsDetailItemBinding.orderCancelBtn.setVisibility(View.GONE);
            }

        }
        // Order status 2 (awaiting shipment) follows the same pattern, except that line status 1
        // offers a refund instead of after-sales.
        if (status==2) {
            if (data.status==1) {
                orderGoodsDetailItemBinding.orderCancelBtn.setText("申请退款");
                orderGoodsDetailItemBinding.orderCancelBtn.setVisibility(View.VISIBLE);
            }
            if (data.status==4){
                orderGoodsDetailItemBinding.orderCancelBtn.setText("退款中");
                orderGoodsDetailItemBinding.orderCancelBtn.setVisibility(View.VISIBLE);
            }
            if (data.status==2||data.status==3){
                orderGoodsDetailItemBinding.orderCancelBtn.setVisibility(View.GONE);
            }

        }
        // The target depends on the line status at tap time. Status 1 opens PayOnlyCancelActivity
        // when the order awaits shipment and OrderChangeActivity otherwise, both receiving the
        // whole line object under "good". Status 4 opens a refund detail screen for refundId.
        // Other statuses do nothing.
        orderGoodsDetailItemBinding.orderCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("good", data);
                if (data.status==1) {//可售后
                    if (status == 2) {//待发货
                        YZActivityUtil.skipActivity(orderGoodsDetailItemBinding.getRoot().getContext(), PayOnlyCancelActivity.class, bundle);
                    } else {
                        YZActivityUtil.skipActivity(orderGoodsDetailItemBinding.getRoot().getContext(), OrderChangeActivity.class, bundle);
                    }
                }
                if (data.status==4){
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("id", data.refundId);
                    // refundType 1 opens the refund-only detail; every other type opens the
                    // refund-and-return detail.
                    if (data.refundType==1)  {
                        YZActivityUtil.skipActivity(orderGoodsDetailItemBinding.getRoot().getContext(), RefundOnlyDetailActivity.class, bundle1);
                    }else {
                        YZActivityUtil.skipActivity(orderGoodsDetailItemBinding.getRoot().getContext(), RefundAndReturnDetailActivity.class, bundle1);
                    }

                }


            }
        });

    }

    /**
     * Matches ids to attribute values exactly as OrderChildItemAdapter.getSkuName does, e.g. skuId
     * "5" matching value 5 named Blue in group Color yields "Color:Blue ".
     */
    private String getSkuName(String skuId, OrderDetailResponseDto.OrderDTO.VoListDTO.SkuDTO sku) {
        String[] skuIds = skuId.split(",");
        String ret = "";
        for (int i = 0; i < skuIds.length; i++) {
            for (int j = 0; j < sku.getAttrList().size(); j++) {
                OrderDetailResponseDto.OrderDTO.VoListDTO.SkuDTO.AttrListDTO skuAttrItem = sku.getAttrList().get(j);
                for (int k = 0; k < skuAttrItem.getAttrs().size(); k++) {
                    OrderDetailResponseDto.OrderDTO.VoListDTO.SkuDTO.AttrListDTO.AttrsDTO skuAttr = skuAttrItem.getAttrs().get(k);
                    if (skuIds[i].equals(skuAttr.getId())) {
                        ret += sku.getAttrList().get(j).getName() + ":" + skuAttr.getName() + " ";
                    }
                }
            }
        }
        return ret;
    }
}
