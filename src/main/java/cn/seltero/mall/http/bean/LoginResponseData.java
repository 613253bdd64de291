/*
 * Holds the token fields of a login reply; Lombok `@Data` adds accessors, equality and `toString`.
 */
package cn.seltero.mall.http.bean;

import lombok.Data;

@Data
public class LoginResponseData {

    public String accessToken;

    public String refreshToken;

    public String scope;

    public String tokenType;

    public Integer expiresIn;

}
