/*
 * Carries addressId and oldAddressId, both primitive ints defaulting to 0.
 */
package cn.seltero.mall.http.dto.request;

import lombok.Data;

@Data
public class OrderAddressChangeRequestDto {

    public int addressId;

    public int oldAddressId;
}
