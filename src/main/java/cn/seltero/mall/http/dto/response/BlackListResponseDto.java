/*
 * Holds one page of blocked-user entries decoded from JSON. Jackson binds each annotated key, and
 * Lombok's @Data generates accessors, equals, hashCode and toString. The paging counters and
 * navigation flags sit beside list and are kept as sent: nothing here checks that they agree with
 * each other or with the list's length.
 */
package cn.seltero.mall.http.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.util.List;

@Data
public class BlackListResponseDto {

    @JsonProperty("total")
    public Integer total;
    @JsonProperty("list")
    public List<ListDTO> list;
    @JsonProperty("pageNum")
    public Integer pageNum;
    @JsonProperty("pageSize")
    public Integer pageSize;
    @JsonProperty("size")
    public Integer size;
    @JsonProperty("startRow")
    public Integer startRow;
    @JsonProperty("endRow")
    public Integer endRow;
    @JsonProperty("pages")
    public Integer pages;
    @JsonProperty("prePage")
    public Integer prePage;
    @JsonProperty("nextPage")
    public Integer nextPage;
    /**
     * For a boxed Boolean, Lombok names the getter getIsFirstPage, and the explicit JsonProperty
     * keeps the JSON key as isFirstPage.
     */
    @JsonProperty("isFirstPage")
    public Boolean isFirstPage;
    @JsonProperty("isLastPage")
    public Boolean isLastPage;
    @JsonProperty("hasPreviousPage")
    public Boolean hasPreviousPage;
    @JsonProperty("hasNextPage")
    public Boolean hasNextPage;
    @JsonProperty("navigatePages")
    public Integer navigatePages;
    @JsonProperty("navigatepageNums")
    public List<Integer> navigatepageNums;
    @JsonProperty("navigateFirstPage")
    public Integer navigateFirstPage;
    @JsonProperty("navigateLastPage")
    public Integer navigateLastPage;

    protected boolean canEqual(final Object other) {
        return other instanceof BlackListResponseDto;
    }

    @Data
    public static class ListDTO {

        @JsonProperty("headImgUrl")
        public String headImgUrl;
        @JsonProperty("nickname")
        public String nickname;
        @JsonProperty("sign")
        public String sign;
        @JsonProperty("shieldUserId")
        public Integer shieldUserId;
        @JsonProperty("username")
        public String username;

        /**
         * Same equality hook as the outer class, applied to each nested entry, so list comparison
         * in the outer equals compares entries field by field.
         */
        protected boolean canEqual(final Object other) {
            return other instanceof ListDTO;
        }

    }
}
