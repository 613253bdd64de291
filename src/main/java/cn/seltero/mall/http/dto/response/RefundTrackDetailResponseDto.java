package cn.seltero.mall.http.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * 获取退货物流信息的实体类
 */
@Data
public class RefundTrackDetailResponseDto {

    /**
     * afterSaleDesc
     */
    @JsonProperty("afterSaleDesc")
    public String afterSaleDesc;
    /**
     * afterSaleMobile
     */
    @JsonProperty("afterSaleMobile")
    public String afterSaleMobile;
    /**
     * afterSalePictures
     */
    @JsonProperty("afterSalePictures")
    public String afterSalePictures;
    /**
     * id
     */
    @JsonProperty("id")
    public Integer id;

    /**
     * trackCode
     */
    @JsonProperty("trackCode")
    public String trackCode;
    /**
     * trackNum
     */
    @JsonProperty("trackNum")
    public String trackNum;
    /**
     * trackingDetail
     */
    @JsonProperty("trackingDetail")
    public String trackingDetail;


}
