/*
 * Profile fields bound by field name without @JsonProperty, and birthday stays an unparsed string.
 */
package cn.seltero.mall.http.dto.request;

import lombok.Data;

@Data
public class UserInfoRequestDto {
    public String nickname;
    public String headImgUrl;
    public Integer sex;
    public String sign;
    public String location;
    public String city;
    public String birthday;
}
