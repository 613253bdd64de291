/*
 * Holds one page of articles as JSON, with page counters at the top level and one RowsDTO per
 * article in rows. Each row carries the article body, its author, its media and the counts and
 * viewer flags; Jackson maps the fields by the names in @JsonProperty, and Lombok @Data adds
 * accessors beside the public fields.
 */
package cn.seltero.mall.http.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

/**
 * @Classname ArticleListResponseDto
 */
@Data
public class ArticleListResponseDto {


    @JsonProperty("total")
    public Integer total;
    @JsonProperty("current")
    public Integer current;
    @JsonProperty("pages")
    public Integer pages;
    @JsonProperty("size")
    public Integer size;
    @JsonProperty("rows")
    public List<RowsDTO> rows;

    @Data
    public static class RowsDTO {
        @JsonProperty("id")
        public Integer id;
        @JsonProperty("title")
        public String title;
        @JsonProperty("content")
        public String content;
        @JsonProperty("pictures")
        public String pictures;
        @JsonProperty("associatedGoods")
        public String associatedGoods;
        @JsonProperty("userId")
        public Integer userId;
        @JsonProperty("headImgUrl")
        public String headImgUrl;
        @JsonProperty("videoCaptureUrl")
        public String videoCaptureUrl;
        @JsonProperty("nickname")
        public String nickname;
        /**
         * Wrapper Boolean, so a flag absent from the JSON stays null rather than false.
         */
        @JsonProperty("isLikes")
        public Boolean isLikes;
        @JsonProperty("isFavorite")
        public Boolean isFavorite;
        @JsonProperty("likesCount")
        public Integer likesCount;
        @JsonProperty("favoriteCount")
        public Integer favoriteCount;
        @JsonProperty("coverImgWidth")
        public Integer coverImgWidth;
        @JsonProperty("coverImgHeight")
        public Integer coverImgHeight;
        @JsonProperty("commentCount")
        public Integer commentCount;
        @JsonProperty("createTime")
        public Long createTime;
        /**
         * Primitive int, unlike the Integer fields, so a missing value reads as 0, never null.
         */
        @JsonProperty("download")
        public int download;

        public Integer listPicWidth = 0;
        public Integer listPicHeight = 0;

    }
}
