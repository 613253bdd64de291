/*
 * Holds one shop's detail as returned over HTTP; each @JsonProperty pins the JSON key to its
 * field, and Lombok @Data adds accessors, equals, hashCode and toString.
 */
package cn.seltero.mall.http.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class ShopDetailResponseDto {

    @JsonProperty("address")
    public String address;

    @JsonProperty("backgroundImage")
    public String backgroundImage;

    @JsonProperty("brief")
    public String brief;

    @JsonProperty("businessLicenseUrl")
    public String businessLicenseUrl;

    /**
     * Times stay plain strings; nothing here parses or checks their format.
     */
    @JsonProperty("createTime")
    public String createTime;

    @JsonProperty("goodsCount")
    public Integer goodsCount;

    @JsonProperty("id")
    public Integer id;

    /**
     * Wrapper Boolean, so an absent key leaves null rather than false.
     */
    @JsonProperty("isFavorite")
    public Boolean isFavorite;

    @JsonProperty("linkMan")
    public String linkMan;

    @JsonProperty("logoUrl")
    public String logoUrl;

    @JsonProperty("merchantName")
    public String merchantName;

    @JsonProperty("merchantStatus")
    public Integer merchantStatus;

    @JsonProperty("mobile")
    public String mobile;

    @JsonProperty("upTime")
    public String upTime;

    @JsonProperty("updateTime")
    public String updateTime;

}
