/*
 * Keyword, paging and user ID for an article list query; Jackson binds each field by its own name,
 * and missing values stay null.
 */
package cn.seltero.mall.http.dto.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class MeArticleRequestDto {
    /**
     * 关键词
     */
    @JsonProperty("keyword")
    public String keyword;

    /**
     * 页码
     */
    @JsonProperty("pageNum")
    public Integer pageNum;

    /**
     * 页面大小
     */
    @JsonProperty("pageSize")
    public Integer pageSize;

    /**
     * 用户ID
     */
    @JsonProperty("userId")
    public Long userId;
}
