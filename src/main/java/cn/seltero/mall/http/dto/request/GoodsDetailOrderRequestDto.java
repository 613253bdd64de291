/*
 * Order placed from a goods detail view: address, goods, quantity, SKU and coupon choice, with
 * JSON names bound by Jackson. All fields are wrapper or string types, so omitted values arrive as
 * null.
 */
package cn.seltero.mall.http.dto.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class GoodsDetailOrderRequestDto {


    /**
     * 收货地址ID
     */
    @JsonProperty("addressId")
    public Integer addressId;

    /**
     * 商品ID
     */
    @JsonProperty("goodsId")
    public Integer goodsId;

    /**
     * 商品数量
     */
    @JsonProperty("number")
    public Integer number;

    /**
     * 商品规格ID
     */
    @JsonProperty("skuId")
    public String skuId;

    /**
     * 是否使用优惠券
     */
    @JsonProperty("totalCoupon")
    public Integer totalCoupon;


}
