/*
 * Change to one cart entry: its id, a number and a sku id.
 */
package cn.seltero.mall.http.dto.request;

import lombok.Data;

@Data
public class UpdateShoppingCartRequestDto {
    /**
     * Both int fields bind as 0 when absent from the JSON.
     */
    public int id;
    public int number;
    public String skuId;
}
