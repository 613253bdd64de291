/*
 * Filter, paging and sort criteria for a goods list query, bound from JSON by Jackson under names
 * equal to the field names. Each field is a wrapper or reference type, so a criterion the client
 * omits stays null instead of defaulting to zero.
 */
package cn.seltero.mall.http.dto.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class GoodListResquestDto {

    /**
     * 分类ID
     */
    @JsonProperty("categoryId")
    public Integer categoryId;

    /**
     * 关键词搜索
     */
    @JsonProperty("keyword")
    public String keyword;

    /**
     * 商品名称
     */
    @JsonProperty("goodsName")
    public String goodsName;

    /**
     * 当前页码
     */
    @JsonProperty("pageNum")
    public Integer pageNum;

    /**
     * 每页大小
     */
    @JsonProperty("pageSize")
    public Integer pageSize;

    /**
     * 排序规则
     */
    @JsonProperty("sort")
    public PageSortsDTO sort;

    /**
     * Merchant ID filter, null when absent from the request.
     */
    @JsonProperty("merchantId")
    public Integer merchantId;

    /**
     * 最高价格
     */
    @JsonProperty("maxPrice")
    public Integer maxPrice;

    /**
     * 最低价格
     */
    @JsonProperty("minPrice")
    public Integer minPrice;

    @JsonProperty("goodsId")
    public Integer goodsId;

    /**
     * Sort order: the column to sort on and whether it runs ascending.
     */
    @Data
    public static class PageSortsDTO {

        /**
         * 是否升序
         */
        @JsonProperty("asc")
        public Boolean asc;

        /**
         * 排序字段
         */
        @JsonProperty("column")
        public String column;
    }
}
