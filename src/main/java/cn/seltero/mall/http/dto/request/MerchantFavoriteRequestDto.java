/*
 * Merchant ID for a favorite action; an unset value leaves 0.
 */
package cn.seltero.mall.http.dto.request;

import lombok.Data;

@Data
public class MerchantFavoriteRequestDto {
    /**
     * 商户ID
     */
    public int merchantId;
}
