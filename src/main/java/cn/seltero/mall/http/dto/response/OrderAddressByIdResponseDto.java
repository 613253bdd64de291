package cn.seltero.mall.http.dto.response;

import lombok.Data;

/**
 * The delivery address an order currently ships to.
 */
@Data
public class OrderAddressByIdResponseDto {

    public int id;
    public String receiverName;
    public String receiverMobile;
    public String province;
    public String city;
    public String district;
    public String address;
}
