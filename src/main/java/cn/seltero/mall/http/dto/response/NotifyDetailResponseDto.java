/*
 * Holds one page of notification messages for JSON binding, with paging counters, a page size and
 * a list of rows carrying sender profile, message text and status flags. Lombok's Data supplies
 * accessors and value methods for both classes.
 */
package cn.seltero.mall.http.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.util.List;

@Data
public class NotifyDetailResponseDto {

    @JsonProperty(value = "total")
    public Integer total;
    @JsonProperty(value = "current")
    public Integer current;
    @JsonProperty(value = "pages")
    public Integer pages;
    @JsonProperty(value = "rows")
    public List<RowsDTO> rows;
    /**
     * No code here ties size, total, pages or the length of rows together; each is taken as given
     * from the JSON.
     */
    @JsonProperty(value = "size")
    public Integer size;

    @Data
    public static class RowsDTO {

        @JsonProperty(value = "id")
        public Integer id;
        @JsonProperty(value = "nickname")
        public String nickname;
        @JsonProperty(value = "headImgUrl")
        public String headImgUrl;
        @JsonProperty(value = "title")
        public String title;
        @JsonProperty(value = "content")
        public String content;
        @JsonProperty(value = "param")
        public String param;
        @JsonProperty(value = "messageType")
        public Integer messageType;
        @JsonProperty(value = "userId")
        public Integer userId;
        /**
         * Typed as Boolean, whereas the read and push flags below are Integer values.
         */
        @JsonProperty(value = "isAttention")
        public Boolean isAttention;
        @JsonProperty(value = "isRead")
        public Integer isRead;
        @JsonProperty(value = "isPush")
        public Integer isPush;
        @JsonProperty(value = "createTime")
        public Long createTime;
    }
}
