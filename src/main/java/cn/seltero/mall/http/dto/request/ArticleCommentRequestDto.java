/*
 * Carries comment text with its article, parent and reply-user ids.
 */
package cn.seltero.mall.http.dto.request;

import lombok.Data;

@Data
public class ArticleCommentRequestDto {
    public Integer articleId;
    public String content;
    public Integer parentId;
    public Integer replyUserId;
}
