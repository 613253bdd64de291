/*
 * Maps a paged list of favourited goods from JSON: total, current, pages and size describe the
 * paging, and rows holds one entry per favourited goods item.
 */
package cn.seltero.mall.http.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

@Data
public class GoodCollectListResponseDto{
    @JsonProperty("total")
        public Integer total;
        @JsonProperty("current")
        public Integer current;
        @JsonProperty("pages")
        public Integer pages;
        @JsonProperty("rows")
        public List<RowsDTO> rows;
        /**
         * Unlike the fashion list response, this one also maps the page size.
         */
        @JsonProperty("size")
    public Integer size;

        @Data
        public static class RowsDTO {
            @JsonProperty("id")
            public Integer id;
            @JsonProperty("goodsName")
            public String goodsName;
            /**
             * Mapped as a single String, not a list, so any multi-picture value arrives as one
             * string.
             */
            @JsonProperty("pictures")
            public String pictures;
            @JsonProperty("price")
            public Integer price;
            @JsonProperty("addTime")
            public Long addTime;


        }
}
