/*
 * Query body for a goods list, filtered by category, keyword and merchant and paged by pageNum and
 * pageSize.
 */
package cn.seltero.mall.http.dto.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ShopGoodListRequestDto {

    @JsonProperty("categoryId")
    public Integer categoryId;
    @JsonProperty("keyword")
    public String keyword;
    @JsonProperty("merchantId")
    public Integer merchantId;
    /**
     * Paging values may arrive null.
     */
    @JsonProperty("pageNum")
    public Integer pageNum;
    @JsonProperty("pageSize")
    public Integer pageSize;
}
