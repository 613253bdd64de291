/*
 * Maps a user-profile JSON object onto public fields, with each `@JsonProperty` naming the key
 * that matches its field. Lombok adds accessors and `toString`. The numeric fields use boxed
 * `Integer`, so absent numbers stay null.
 */
package cn.seltero.mall.http.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class LoginUserInfoResponseDto {

    @JsonProperty("sex")
    public Integer sex;

    @JsonProperty("mobile")
    public String mobile;

    @JsonProperty("sign")
    public String sign;

    @JsonProperty("headImgUrl")
    public String headImgUrl;

    @JsonProperty("nickname")
    public String nickname;

    @JsonProperty("roleName")
    public String roleName;

    @JsonProperty("company")
    public String company;

    @JsonProperty("location")
    public String location;

    @JsonProperty("id")
    public Integer id;

    @JsonProperty("age")
    public Integer age;

    @JsonProperty("username")
    public String username;

    /**
     * Kept as the raw string from the reply; no date parsing happens here.
     */
    @JsonProperty("birthday")
    public String birthday;

    @JsonProperty("city")
    public String city;
}
