/*
 * Holds a list of integer ids and a payType defaulting to 0.
 */
package cn.seltero.mall.http.dto.request;

import java.util.List;

import lombok.Data;

@Data
public class PayOrderWechatRequestDto {

    public List<Integer> ids;

    public int payType;
}
