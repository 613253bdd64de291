package cn.seltero.mall.http.dto.response;

import lombok.Data;

/**
 * Reply to the WeChat code login. An empty oauthOpenId means the user is logged in with the token
 * below; otherwise the open id and type are sent again with the phone and code.
 */
@Data
public class WechatResponseDto {

    public String accessToken;

    public Integer expiresIn;

    public Long userId;

    public String oauthOpenId;

    public Integer oauthType;

}
