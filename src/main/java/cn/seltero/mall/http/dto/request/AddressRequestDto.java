/*
 * Carries one address's receiver, region, street and default flag; Lombok @Data generates getters,
 * setters, equals, hashCode and toString.
 */
package cn.seltero.mall.http.dto.request;

import lombok.Data;

@Data
public class AddressRequestDto {
    public Integer id;
    public String receiverName;
    public String receiverMobile;
    public String province;
    public String city;
    public String district;
    public String address;
    public Integer isDefault;
}
