/*
 * Request body carrying a goods id, quantity and SKU id; the int fields stay 0 when unset.
 */
package cn.seltero.mall.http.dto.request;

import lombok.Data;

@Data
public class GoodDetailPreOrderRequestDto {

    /**
     * 商品id
     */
    public int goodsId;

    /**
     * 商品数量
     */
    public int number;

    /**
     * 商品skuId
     */
    public String skuId;
}
