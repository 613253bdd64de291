/*
 * Holds one address id; an absent id stays 0, never null.
 */
package cn.seltero.mall.http.dto.request;

import lombok.Data;

@Data
public class OrderAddressByIdRequestDto {

    public int id;
}
