/*
 * JSON request body carrying device, carrier, language and software-version strings plus an id,
 * and Lombok @Data adds accessors, equals, hashCode and toString.
 */
package cn.seltero.mall.http.dto.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class UploadUserInfoDto {

    @JsonProperty("carrierName")
    public String carrierName;
    @JsonProperty("deviceName")
    public String deviceName;
    @JsonProperty("deviceVersion")
    public String deviceVersion;
    /**
     * Boxed Long, so a missing id key leaves null rather than zero.
     */
    @JsonProperty("id")
    public Long id;
    @JsonProperty("lang")
    public String lang;
    @JsonProperty("phoneName")
    public String phoneName;
    @JsonProperty("softwareVersion")
    public String softwareVersion;
}
