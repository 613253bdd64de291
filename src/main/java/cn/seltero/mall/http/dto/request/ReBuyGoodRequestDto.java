/*
 * Wraps goods entries, each with goods id, quantity and SKU id, under the JSON key list.
 */
package cn.seltero.mall.http.dto.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.util.List;

@Data
public class ReBuyGoodRequestDto {

    @JsonProperty("list")
    public List<ListDTO> list;

    /**
     * Static nested, so Jackson can build entries without an outer instance.
     */
    @Data
    public static class ListDTO {

        @JsonProperty("goodsId")
        public Integer goodsId;

        @JsonProperty("number")
        public Integer number;

        @JsonProperty("skuId")
        public String skuId;
    }
}
