/*
 * Maps a paged list of fashion articles from JSON: total, current and pages describe the paging,
 * and rows holds the articles. Each row can be handed to a multi-type list adapter, which reads
 * getItemType to choose the row's layout. That item type comes straight from the row's
 * coverImageType value.
 */
package cn.seltero.mall.http.dto.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class FashionListResponseDto {

    @JsonProperty("total")
    public Integer total;
    @JsonProperty("current")
    public Integer current;
    @JsonProperty("pages")
    public Integer pages;
    @JsonProperty("rows")
    public List<RowsDTO> rows;

    /**
     * One article in the list; it implements MultiItemEntity so the adapter can ask each row for
     * its view type.
     */
    @NoArgsConstructor
    @Data
    public static class RowsDTO implements MultiItemEntity {

        @JsonProperty("id")
        public Integer id;
        @JsonProperty("coverImage")
        public String coverImage;
        @JsonProperty("title")
        public String title;
        @JsonProperty("shortDesc")
        public String shortDesc;


        @JsonProperty("readCount")
        public Integer readCount;
        @JsonProperty("createTime")
        public Long createTime;
        @JsonProperty("updateTime")
        public Long updateTime;
        /**
         * Declared as Object, so Jackson keeps whatever JSON shape arrives here as a plain value,
         * map or list.
         */
        @JsonProperty("content")
        public Object content;
        @JsonProperty("coverImageType")
        public Integer coverImageType;


        @JsonProperty("active")
        public Integer active;
        @JsonProperty("isDel")
        public Boolean isDel;
        @JsonProperty("version")
        public Integer version;

        /**
         * Unboxes coverImageType, so a row whose JSON lacks that value throws NullPointerException
         * when the adapter asks for its type.
         */
        @Override
        public int getItemType() {
            return coverImageType;
        }
    }
}
