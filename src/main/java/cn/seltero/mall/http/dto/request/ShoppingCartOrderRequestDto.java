/*
 * Order request holding the chosen cart entry ids and an address id; it is Serializable.
 */
package cn.seltero.mall.http.dto.request;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class ShoppingCartOrderRequestDto implements Serializable {
    public List<String> ids;
    /**
     * As a primitive int, an absent addressId binds as 0.
     */
    public int addressId;

}
