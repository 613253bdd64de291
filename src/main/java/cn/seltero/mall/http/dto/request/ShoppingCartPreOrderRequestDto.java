/*
 * Request body holding the string ids of cart entries for a pre-order.
 */
package cn.seltero.mall.http.dto.request;

import java.util.List;
import lombok.Data;

@Data
public class ShoppingCartPreOrderRequestDto {
    public List<String> ids;

}
