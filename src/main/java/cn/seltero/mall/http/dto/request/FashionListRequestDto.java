/*
 * Carries filters and paging for a list query, bound from JSON by Jackson.
 */
package cn.seltero.mall.http.dto.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class FashionListRequestDto {
    @JsonProperty("active")
    public Integer active;
    @JsonProperty("coverImageType")
    public Integer coverImageType;
    @JsonProperty("keyword")
    public String keyword;
    @JsonProperty("pageNum")
    public Integer pageNum;
    @JsonProperty("pageSize")
    public Integer pageSize;
    @JsonProperty("shortDesc")
    public String shortDesc;
    @JsonProperty("title")
    public String title;
}
