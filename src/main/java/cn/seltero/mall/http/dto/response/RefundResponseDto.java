/*
 * Maps a paged JSON list of refund records onto Java objects through Jackson, with each
 * @JsonProperty name matching the JSON key exactly. The outer object carries paging counters and a
 * rows list. Each row holds one refund and a nested sku object, which in turn holds two lists: SKU
 * detail entries with their file lists, and attribute groups with their attrs. Lombok's @Data
 * supplies accessors, equals, hashCode and toString at every level.
 */
package cn.seltero.mall.http.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class RefundResponseDto {
    /**
     * Boxed Integer fields stay null when the JSON omits the key or sends null, so callers must
     * check before unboxing.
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
    public static class RowsDTO {
        @JsonProperty("id")
        public Integer id;
        @JsonProperty("refundNo")
        public String refundNo;
        @JsonProperty("orderTitle")
        public String orderTitle;
        @JsonProperty("pictures")
        public String pictures;
        @JsonProperty("sku")
        public SkuDTO sku;
        @JsonProperty("refundGoodsNumber")
        public Integer refundGoodsNumber;
        /**
         * skuId is a String while id is an Integer, so a numeric JSON value here is read as text.
         */
        @JsonProperty("skuId")
        public String skuId;
        @JsonProperty("refundStatus")
        public Integer refundStatus;
        /**
         * Read as Long, so values beyond the Integer range bind without overflow.
         */
        @JsonProperty("createTime")
        public Long createTime;
        @JsonProperty("totalAmount")
        public Integer totalAmount;
        @JsonProperty("refundPrice")
        public Integer refundPrice;
        @JsonProperty("refundType")
        public Integer refundType;

        @Data
        public static class SkuDTO {
            @JsonProperty("sku")
            public List<SkuDTODetail> sku;
            @JsonProperty("attrList")
            public List<AttrListDTO> attrList;

            @Data
            public static class SkuDTODetail {
                /**
                 * Fields from this level down are private, so Jackson reaches them through the
                 * annotations and other code goes through the Lombok getters and setters.
                 */
                @JsonProperty("pic")
                private String pic;
                @JsonProperty("attr")
                private String attr;
                @JsonProperty("price")
                private Integer price;
                @JsonProperty("value")
                private Integer value;
                @JsonProperty("attrName")
                private String attrName;
                @JsonProperty("fileList")
                private List<FileListDTO> fileList;
                @JsonProperty("dialogVisible")
                private Boolean dialogVisible;
                @JsonProperty("dialogImageUrl")
                private String dialogImageUrl;

                @Data
                public static class FileListDTO {
                    @JsonProperty("uid")
                    private Long uid;
                    @JsonProperty("url")
                    private String url;
                    @JsonProperty("status")
                    private String status;
                }
            }

            @Data
            public static class AttrListDTO {
                @JsonProperty("id")
                private Integer id;
                @JsonProperty("name")
                private String name;
                @JsonProperty("attrs")
                private List<AttrsDTO> attrs;

                @Data
                public static class AttrsDTO {
                    /**
                     * Attribute ids are Strings here but Integers on AttrListDTO, so comparing the
                     * two levels needs a conversion.
                     */
                    @JsonProperty("id")
                    private String id;
                    @JsonProperty("name")
                    private String name;
                }
            }
        }
    }
}
