package cn.seltero.mall.http.dto.request;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * Serializable with no serialVersionUID, so adding a field changes the computed version.
 */
@Data
public class ShoppingCartPriceRequestDto implements Serializable {
    public List<String> ids;

    /**
     * One cart line: its id and the chosen sku.
     */
    @Data
    public static class DTO implements Serializable {
        public int id;
        public String skuId;
    }
}
