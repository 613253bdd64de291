/*
 * Cart order result: a total amount plus two integer ID lists, marked Serializable.
 */
package cn.seltero.mall.http.dto.response;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class ShoppingCartOrderResponseDto implements Serializable {

    public int totalAmount;

    public List<Integer> orderIds;

    public List<Integer> ids;

}
