/*
 * Keyword, type filter and paging values for a user-list query tied to a user id.
 */
package cn.seltero.mall.http.dto.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UserListRequestDto {
    @JsonProperty("keyword")
    public String keyword;
    @JsonProperty("pageNum")
    public Integer pageNum;
    @JsonProperty("pageSize")
    public Integer pageSize;
    @JsonProperty("type")
    public Integer type;
    @JsonProperty("userId")
    public Integer userId;
}
