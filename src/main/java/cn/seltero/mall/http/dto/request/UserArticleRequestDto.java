/*
 * Keyword filter and paging values for an article query tied to a user id, bound from matching
 * JSON keys.
 */
package cn.seltero.mall.http.dto.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class UserArticleRequestDto {
    @JsonProperty("keyword")
    public String keyword;
    @JsonProperty("pageNum")
    public Integer pageNum;
    @JsonProperty("pageSize")
    public Integer pageSize;
    @JsonProperty("userId")
    public Integer userId;
}
