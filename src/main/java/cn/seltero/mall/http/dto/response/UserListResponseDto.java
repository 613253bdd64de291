/*
 * Holds one page of a user list as Jackson maps it: paging counters sit beside rows, and each row
 * is a short user summary in the nested RowsDTO.
 */
package cn.seltero.mall.http.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class UserListResponseDto {

    @JsonProperty("total")
    public Integer total;

    @JsonProperty("current")
    public Integer current;

    @JsonProperty("pages")
    public Integer pages;

    /**
     * Stays null when the JSON has no rows key, while an empty array gives an empty list.
     */
    @JsonProperty("rows")
    public List<RowsDTO> rows;

    @JsonProperty("size")
    public Integer size;

    @NoArgsConstructor
    @Data
    public static class RowsDTO {

        /**
         * Row ids are Integer here, while UserInfoResponseDto uses Long for id.
         */
        @JsonProperty("id")
        public Integer id;

        @JsonProperty("nickname")
        public String nickname;

        @JsonProperty("sign")
        public String sign;

        @JsonProperty("headImgUrl")
        public String headImgUrl;

        @JsonProperty("isAttention")
        public Boolean isAttention;

    }

}
