/*
 * Binds one refund record: the refund number, the creation time as yyyy-MM-dd HH:mm:ss, the title,
 * the first picture, the quantity, the amount, an SKU attribute label, and a Chinese status label
 * chosen by refundStatus. getSkuName builds the attribute label by the same matching as the
 * order-confirmation adapter, but through this DTO's getters.
 */
package cn.seltero.mall.adapter;

import android.view.ViewGroup;

import cn.seltero.mall.databinding.ItemOrderChangeBinding;
import cn.seltero.mall.http.dto.response.RefundResponseDto;
import cn.beldelix.TimeUtil;
import cn.beldelix.YZGlideUtil;
import cn.beldelix.YZScreenTool;

public class RefundListAdapter extends BaseBindingAdapter<ItemOrderChangeBinding, RefundResponseDto.RowsDTO> {
    @Override
    protected void convert(VBViewHolder<ItemOrderChangeBinding> holder, RefundResponseDto.RowsDTO dto) {

        ItemOrderChangeBinding binding = holder.getVb();
        binding.orderIdTv.setText("订单编号:"+dto.refundNo);
        binding.applyTimeTv.setText("申请时间:"+ TimeUtil.formatDataMills("yyyy-MM-dd HH:mm:ss",dto.createTime));
        binding.goodsName.setText(dto.orderTitle);
        ViewGroup.LayoutParams lp =binding.goodsImg.getLayoutParams();
        // The image is a square a quarter of the screen wide.
        lp.width = YZScreenTool.getScreenWidth(binding.getRoot().getContext()) / 4;
        lp.height = lp.width;
        binding.goodsImg.setLayoutParams(lp);
        // The amount is integer cents shown in yuan, so 2590 shows as 25.9. Prepending the empty
        // string turns the float into text, and no currency sign is added.
        binding.goodsPrice.setText(""+dto.totalAmount/100F);
        YZGlideUtil.loadAnyImage(binding.getRoot().getContext(),dto.pictures.split(",")[0],binding.goodsImg);
        binding.goodsNum.setText("x"+dto.refundGoodsNumber);
        binding.goodsType.setText(getSkuName(dto.skuId,dto.sku));
        // Codes 1–4 and 6–8 have labels. Any other code clears the status text.
        switch (dto.refundStatus){
            case 2:
                binding.applyStatusTv.setText("待寄回");
                break;
            case 3:
                binding.applyStatusTv.setText("待卖家确认收货");
                break;
            case 4:
                binding.applyStatusTv.setText("退款中");
                break;
            case 6:
                binding.applyStatusTv.setText("退款完成");
                break;
            case 7:
                binding.applyStatusTv.setText("退款关闭");
                break;
            case 8:
                binding.applyStatusTv.setText("审核驳回");
                break;
            case 1:
                binding.applyStatusTv.setText("待卖家审核");
                break;
            // Clearing the label keeps a recycled row from showing the previous record's status.
            default:
                binding.applyStatusTv.setText("");
                break;
        }
    }

    /**
     * For each comma-separated id, in order, appends "groupName:attrName " for every attribute
     * whose id equals it. Example: "5" matching group 规格, value 大号, yields "规格:大号 ".
     */
    private String getSkuName(String skuId,RefundResponseDto.RowsDTO.SkuDTO sku) {
        String goodsType = "";
        String skuIds[] = skuId.split(",");

        for (int i = 0; i < skuIds.length; i++) {
            for (int j = 0; j < sku.getAttrList().size(); j++) {
                RefundResponseDto.RowsDTO.SkuDTO.AttrListDTO dto = sku.getAttrList().get(j);
                for (int k = 0; k < dto.getAttrs().size(); k++) {
                    if (skuIds[i].equals(dto.getAttrs().get(k).getId())) {
                        goodsType = goodsType + sku.getAttrList().get(j).getName() + ":" + dto.getAttrs().get(k).getName() + " ";
                    }
                }
            }
        }
        return goodsType;
    }
}
