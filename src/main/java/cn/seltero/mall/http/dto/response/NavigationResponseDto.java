/*
 * Holds one page of navigation entries for JSON binding: paging counters at the top level plus a
 * list of rows, each field mapped by an explicit JsonProperty name. Lombok's Data generates
 * accessors, equals, hashCode and toString for both the outer and nested class.
 */
package cn.seltero.mall.http.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.util.List;

@Data
public class NavigationResponseDto {

    @JsonProperty(value = "total")
    public Integer total;
    @JsonProperty(value = "current")
    public Integer current;
    @JsonProperty(value = "pages")
    public Integer pages;
    /**
     * Each JSON array element becomes a nested RowsDTO instance.
     */
    @JsonProperty(value = "rows")
    public List<RowsDTO> rows;

    @Data
    public static class RowsDTO {

        @JsonProperty(value = "id")
        public Integer id;
        @JsonProperty(value = "name")
        public String name;
        @JsonProperty(value = "navigationType")
        public Integer navigationType;
        @JsonProperty(value = "imgUrl")
        public String imgUrl;
        @JsonProperty(value = "description")
        public String description;
        @JsonProperty(value = "path")
        public String path;
        @JsonProperty(value = "enable")
        public Integer enable;
        @JsonProperty(value = "sort")
        public Integer sort;
        @JsonProperty(value = "line")
        public Integer line;
        /**
         * Times are kept as plain Long numbers rather than date types, so their unit is whatever
         * the JSON carries.
         */
        @JsonProperty(value = "createTime")
        public Long createTime;
        @JsonProperty(value = "updateTime")
        public Long updateTime;
    }
}
