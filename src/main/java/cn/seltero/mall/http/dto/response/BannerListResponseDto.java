/*
 * Maps a paged banner listing from JSON into plain objects. Jackson binds each annotated key to
 * its field, Lombok's @Data adds accessors, equals, hashCode and toString, and each banner arrives
 * as a nested RowsDTO inside rows.
 */
package cn.seltero.mall.http.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.util.List;

@Data
public class BannerListResponseDto {

    /**
     * Boxed types stay null when the JSON omits a key, so unboxing them without a check can throw.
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

    /**
     * Lombok's generated equals calls other.canEqual(this), so a subclass that overrides this can
     * refuse equality with plain instances and keep equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BannerListResponseDto;
    }

    @Data
    public static class RowsDTO {

        @JsonProperty("id")
        public Integer id;
        @JsonProperty("title")
        public String title;
        @JsonProperty("subTitle")
        public String subTitle;
        @JsonProperty("location")
        public Integer location;
        @JsonProperty("type")
        public Integer type;
        @JsonProperty("param")
        public String param;
        @JsonProperty("picture")
        public String picture;
        @JsonProperty("createTime")
        public Long createTime;

        protected boolean canEqual(final Object other) {
            return other instanceof RowsDTO;
        }

    }
}
