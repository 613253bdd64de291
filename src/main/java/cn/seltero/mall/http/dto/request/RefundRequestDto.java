/*
 * Request body for a refund on one order item; Jackson binds each field from the JSON key named in
 * its @JsonProperty, and Lombok @Data adds accessors, equals, hashCode and toString.
 */
package cn.seltero.mall.http.dto.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class RefundRequestDto {
    @JsonProperty("desc")
    public String desc;
    @JsonProperty("isReceived")
    public Integer isReceived;
    @JsonProperty("orderItemId")
    public Integer orderItemId;
    @JsonProperty("pictures")
    public String pictures;
    @JsonProperty("reason")
    public String reason;
    /**
     * Every numeric field is a boxed Integer, so a key missing from the JSON leaves it null rather
     * than 0.
     */
    @JsonProperty("refundAmount")
    public Integer refundAmount;
    @JsonProperty("refundGoodsNumber")
    public Integer refundGoodsNumber;
    @JsonProperty("refundType")
    public Integer refundType;
}
