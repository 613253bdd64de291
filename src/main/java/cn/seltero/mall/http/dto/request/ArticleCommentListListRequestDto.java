/*
 * Adds an article id to the inherited paging fields and keyword.
 */
package cn.seltero.mall.http.dto.request;

import cn.seltero.mall.http.dto.BaseListRequestDto;
import lombok.Data;

@Data
public class ArticleCommentListListRequestDto extends BaseListRequestDto {
    public Integer articleId;
}
