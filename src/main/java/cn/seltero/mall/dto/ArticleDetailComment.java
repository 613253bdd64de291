/*
 * Holds one page of comments with paging counts, all numbers as Double. Each row's commentPageVO
 * nests further rows of the same type, which allows replies to any depth.
 */
package cn.seltero.mall.dto;

import java.util.List;

import lombok.Data;

@Data
public class ArticleDetailComment {

    private Double total;
    private Double current;
    private Double pages;
    private Double size;
    private List<RowsDTO> rows;

    @Data
    public static class RowsDTO {

        private Double id;
        private Double userId;
        private String content;
        private String headImgUrl;
        private String nickname;
        private Double createTime;
        private List<RowsDTO> commentPageVO;
        private Double commentCount;

    }
}
