/*
 * Models one page of article comments: paging counters plus top-level rows, each carrying its
 * replies in commentPageVO. Only the outer class has @Data; nested classes expose bare public
 * fields without generated accessors.
 */
package cn.seltero.mall.http.dto.response;

import java.util.List;

import lombok.Data;

@Data
public class ArticleCommentListResponseDto {

    public int total;
    public int current;
    public int pages;
    public List<RowsDTO> rows;
    public int size;

    public static class RowsDTO {
        public int id;
        public int userId;
        public String nickname;
        public String headImgUrl;
        public String content;
        public long createTime;
        public int commentCount;
        public List<CommentPageVODTO> commentPageVO;
        public Object replyNickname;
        public Object replyUserId;

        public static class CommentPageVODTO {
            public int id;
            public int userId;
            public String nickname;
            public String headImgUrl;
            public String content;
            public long createTime;
            public Object commentCount;
            public String replyNickname;
            public int replyUserId;
            /**
             * Typed Object here, so anything nested below a reply stays untyped instead of another
             * CommentPageVODTO list.
             */
            public Object commentPageVO;
        }
    }
}
