/*
 * Carries the single login token sent in for verification.
 */
package cn.seltero.mall.http.dto.request;

import lombok.Data;

@Data
public class JiVerifyRequestDto {

    /**
     * JiGuang 登录 token
     */
    public String loginToken;
}
