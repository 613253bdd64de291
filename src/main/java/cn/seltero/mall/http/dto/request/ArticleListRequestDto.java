/*
 * Carries article list filters and paging, declared here rather than inherited from
 * BaseListRequestDto.
 */
package cn.seltero.mall.http.dto.request;

import lombok.Data;

@Data
public class ArticleListRequestDto {
    public String keyword;
    public Integer listType;
    public Integer pageSize;
    public Integer pageNum;
    public String location;
}
