/*
 * Goods id, quantity and SKU id for adding to the cart; the int fields default to 0.
 */
package cn.seltero.mall.http.dto.request;

import lombok.Data;

@Data
public class GoodsAddShoppingCartDto {

    /**
     * 加入购物车的商品id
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
