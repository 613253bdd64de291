/*
 * Holds one user's profile for Jackson to read from or write to JSON, each field bound to the key
 * of the same name, with Lombok's @Data adding accessors, equals, hashCode and toString.
 */
package cn.seltero.mall.http.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class UserInfoResponseDto {

    @JsonProperty("age")
    public Integer age;

    @JsonProperty("attentionCount")
    public Integer attentionCount;

    @JsonProperty("city")
    public String city;

    @JsonProperty("fansCount")
    public Integer fansCount;

    @JsonProperty("headImgUrl")
    public String headImgUrl;

    @JsonProperty("id")
    public Long id;

    /**
     * Boxed Boolean, so a response without this key leaves it null rather than false.
     */
    @JsonProperty("isAttention")
    public Boolean isAttention;

    @JsonProperty("likesCount")
    public Integer likesCount;

    @JsonProperty("location")
    public String location;

    @JsonProperty("nickname")
    public String nickname;

    @JsonProperty("sex")
    public Integer sex;

    @JsonProperty("sign")
    public String sign;

}
