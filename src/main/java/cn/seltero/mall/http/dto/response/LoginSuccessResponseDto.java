/*
 * Carries the result of a successful login back to the client: the user's id, profile fields,
 * mobile number, an access token and its expiry value.
 */
package cn.seltero.mall.http.dto.response;

import lombok.Data;

@Data
public class LoginSuccessResponseDto {

    /**
     * userId
     */

    public Long userId;

    /**
     * 昵称
     */

    public String nickname;

    /**
     * 头像
     */

    public String headImgUrl;


    /**
     * 手机号
     */

    public String mobile;

    /**
     * 访问token
     */

    public String accessToken;

    /**
     * 过期时间
     */

    public Integer expiresIn;

}
