/*
 * Holds refund request fields bound by JSON name as public fields, without Lombok accessors.
 */
package cn.seltero.mall.http.dto.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 商城售后申请
 */
public class RefundChangeRequestDto {

    @JsonProperty("id")
    public Integer id;

    /**
     * An Integer, not a boolean, so an absent value stays null.
     */
    @JsonProperty("isReceived")
    public Integer isReceived;

    @JsonProperty("reason")
    public String reason;

    @JsonProperty("refundAmount")
    public Integer refundAmount;

    @JsonProperty("refundGoodsNumber")
    public Integer refundGoodsNumber;

    @JsonProperty("desc")
    public String desc;

    @JsonProperty("pictures")
    public String pictures;
}
