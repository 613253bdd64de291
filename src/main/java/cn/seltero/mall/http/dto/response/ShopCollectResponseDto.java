/*
 * Holds one page of a paged list of favorited shops as Jackson reads it from JSON, each field
 * bound by @JsonProperty to the key of the same name, with Lombok @Data generating accessors,
 * equals, hashCode and toString. Data nests from page to shop rows to each shop's goods. The
 * paging counters are plain boxed values taken as received, and nothing here checks that they
 * agree with rows.
 */
package cn.seltero.mall.http.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

/**
 * 店铺收藏列表的分页响应
 */
@Data
public class ShopCollectResponseDto {
    /**
     * total
     */
    @JsonProperty("total")
    public Integer total;
    /**
     * current
     */
    @JsonProperty("current")
    public Integer current;
    /**
     * pages
     */
    @JsonProperty("pages")
    public Integer pages;
    /**
     * rows
     */
    @JsonProperty("rows")
    public List<RowsDTO> rows;
    /**
     * size
     */
    @JsonProperty("size")
    public Integer size;

    /**
     * One shop in rows; being static lets Jackson create it without an outer instance, and absent
     * keys leave its boxed fields null.
     */
    @Data
    public static class RowsDTO {
        /**
         * id
         */
        @JsonProperty("id")
        public Integer id;
        /**
         * merchantName
         */
        @JsonProperty("merchantName")
        public String merchantName;
        /**
         * recentGoodsCount
         */
        @JsonProperty("recentGoodsCount")
        public Integer recentGoodsCount;
        /**
         * logoUrl
         */
        @JsonProperty("logoUrl")
        public String logoUrl;
        /**
         * goodsList
         */
        @JsonProperty("goodsList")
        public List<GoodsListDTO> goodsList;

        /**
         * One goods item under a shop; price and addTime are kept exactly as the JSON gives them,
         * with no unit conversion.
         */
        @Data
        public static class GoodsListDTO {
            /**
             * id
             */
            @JsonProperty("id")
            public Integer id;
            /**
             * goodsName
             */
            @JsonProperty("goodsName")
            public String goodsName;
            /**
             * pictures
             */
            @JsonProperty("pictures")
            public String pictures;
            /**
             * price
             */
            @JsonProperty("price")
            public Integer price;
            /**
             * addTime
             */
            @JsonProperty("addTime")
            public Long addTime;
        }
    }
}
