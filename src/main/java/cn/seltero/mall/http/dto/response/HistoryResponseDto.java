/*
 * Carries one page of history rows in the same paging shape as the goods list, with Jackson
 * binding each JSON key to its field by explicit name. Unlike the goods list, every number here is
 * boxed, so a key absent from the JSON leaves the field null instead of 0. Each row's addTime is
 * also a Long rather than an untyped value, so it expects a number like the sample's 0.
 */
package cn.seltero.mall.http.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.ToString;

import java.util.List;

@Data
@ToString
public class HistoryResponseDto {

    /**
     * total : 0
     * current : 0
     * pages : 0
     * rows : [{"id":0,"goodsName":"string","pictures":"string","price":0,"addTime":0}]
     * size : 0
     */

    @JsonProperty("total")
    public Integer total;
    @JsonProperty("current")
    public Integer current;
    @JsonProperty("pages")
    public Integer pages;
    @JsonProperty("rows")
    public List<RowsDTO> rows;
    @JsonProperty("size")
    public Integer size;

    @Data
    @ToString
    public static class RowsDTO {

        /**
         * id : 0
         * goodsName : string
         * pictures : string
         * price : 0
         * addTime : 0
         */

        @JsonProperty("id")
        public Integer id;
        @JsonProperty("goodsName")
        public String goodsName;
        @JsonProperty("pictures")
        public String pictures;
        @JsonProperty("price")
        public Integer price;
        @JsonProperty("addTime")
        public Long addTime;
    }
}
