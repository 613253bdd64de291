/*
 * Cart price totals as primitive doubles, which default to 0.0 when unset.
 */
package cn.seltero.mall.http.dto.response;

import lombok.Data;

@Data
public class ShoppingCartPriceResponseDto {

    public double totalPrice;
    public double goodsNumber;

}
