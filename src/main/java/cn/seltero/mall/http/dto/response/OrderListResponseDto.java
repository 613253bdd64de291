/*
 * Maps a paged order-list JSON response onto nested Jackson-bound classes: a page header of
 * counts, then order rows, each row's line items, and each item's SKU block with attribute groups
 * and per-variant details. Jackson binds each JSON key to the field named in its @JsonProperty.
 * Lombok @Data supplies accessors, equals and hashCode. The hand-written toString methods take the
 * place of Lombok's and read through the getters, so printing the top object walks every nested
 * list through each element's own toString.
 */
package cn.seltero.mall.http.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

import java.util.List;

@Data
public class OrderListResponseDto {
    /**
     * Reads fields through getters, so a missing rows list prints "rows=null", while a filled list
     * prints each RowsDTO in brackets, e.g. "rows=[OrderListResponseDto.RowsDTO(id=...)]".
     */
    @Override
    public String toString() {
        return "OrderListResponseDto(total=" + this.getTotal() + ", current=" + this.getCurrent() + ", pages=" + this.getPages() + ", size=" + this.getSize() + ", rows=" + this.getRows() + ")";
    }

    /**
     * All header counts are boxed Integers, so a key absent from the JSON leaves the field null
     * rather than 0; callers unboxing them must check for null first.
     */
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
        private Integer id;
        @JsonProperty("merchantId")
        private Double merchantId;
        @JsonProperty("merchantLogoUrl")
        private String merchantLogoUrl;
        @JsonProperty("merchantName")
        private String merchantName;
        @JsonProperty("orderNo")
        private String orderNo;
        @JsonProperty("status")
        private Integer status;
        @JsonProperty("payType")
        private Double payType;
        /**
         * Prices and amounts mix Integer and Double types across this row, so arithmetic combining
         * them needs explicit conversion and null checks.
         */
        @JsonProperty("totalPrice")
        private Integer totalPrice;
        @JsonProperty("totalAmount")
        private Integer totalAmount;
        @JsonProperty("totalCoupon")
        private Double totalCoupon;
        @JsonProperty("transPrice")
        private Double transPrice;
        /**
         * Long gives room for values beyond the Integer range; the field is kept as a raw number,
         * not converted to a date type.
         */
        @JsonProperty("tradeTimeExpire")
        private Long tradeTimeExpire;
        /**
         * trackNum and trackCode are public while their neighbours are private; Jackson binds both
         * kinds through the same property names.
         */
        @JsonProperty("trackNum")
        public String trackNum;
        @JsonProperty("trackCode")
        public String trackCode;
        /**
         * The order's line items; null when the key is missing, empty when the JSON holds an empty
         * array.
         */
        @JsonProperty("voList")
        private List<VoListDTO> voList;

        @Override
        public String toString() {
            return "OrderListResponseDto.RowsDTO(id=" + this.getId() + ", merchantId=" + this.getMerchantId() + ", merchantLogoUrl=" + this.getMerchantLogoUrl() + ", merchantName=" + this.getMerchantName() + ", orderNo=" + this.getOrderNo() + ", status=" + this.getStatus() + ", payType=" + this.getPayType() + ", totalPrice=" + this.getTotalPrice() + ", totalAmount=" + this.getTotalAmount() + ", totalCoupon=" + this.getTotalCoupon() + ", transPrice=" + this.getTransPrice() + ", tradeTimeExpire=" + this.getTradeTimeExpire() + ", trackNum=" + this.getTrackNum() + ", trackCode=" + this.getTrackCode() + ", voList=" + this.getVoList() + ")";
        }

        @Data
        public static class VoListDTO {
            @JsonProperty("id")
            private Double id;
            @JsonProperty("goodsId")
            public Integer goodsId;
            @JsonProperty("orderTitle")
            private String orderTitle;
            @JsonProperty("orderSubtitle")
            private String orderSubtitle;
            @JsonProperty("skuId")
            public String skuId;
            @JsonProperty("skuName")
            private String skuName;
            @JsonProperty("number")
            public Integer number;
            @JsonProperty("itemPrice")
            private Integer itemPrice;
            @JsonProperty("itemAmount")
            private Double itemAmount;
            @JsonProperty("pictures")
            private String pictures;
            @JsonProperty("sku")
            private SkuDTO sku;

            @Override
            public String toString() {
                return "OrderListResponseDto.RowsDTO.VoListDTO(id=" + this.getId() + ", goodsId=" + this.getGoodsId() + ", orderTitle=" + this.getOrderTitle() + ", orderSubtitle=" + this.getOrderSubtitle() + ", skuId=" + this.getSkuId() + ", skuName=" + this.getSkuName() + ", number=" + this.getNumber() + ", itemPrice=" + this.getItemPrice() + ", itemAmount=" + this.getItemAmount() + ", pictures=" + this.getPictures() + ", sku=" + this.getSku() + ")";
            }

            @Data
            public static class SkuDTO {
                @JsonProperty("sku")
                private List<SkuDetailDTO> sku;
                @JsonProperty("attrList")
                private List<AttrListDTO> attrList;

                @Override
                public String toString() {
                    return "OrderListResponseDto.RowsDTO.VoListDTO.SkuDTO(sku=" + this.getSku() + ", attrList=" + this.getAttrList() + ")";
                }

                @Data
                public static class AttrListDTO {
                    /**
                     * This group id is a Double, while the ids of the attrs inside it are Strings.
                     */
                    @JsonProperty("id")
                    private Double id;
                    @JsonProperty("name")
                    private String name;
                    @JsonProperty("attrs")
                    private List<AttrsDTO> attrs;

                    @Override
                    public String toString() {
                        return "OrderListResponseDto.RowsDTO.VoListDTO.SkuDTO.AttrListDTO(id=" + this.getId() + ", name=" + this.getName() + ", attrs=" + this.getAttrs() + ")";
                    }

                    @Data
                    public static class AttrsDTO {
                        @JsonProperty("id")
                        private String id;
                        @JsonProperty("name")
                        private String name;

                        @Override
                        public String toString() {
                            return "OrderListResponseDto.RowsDTO.VoListDTO.SkuDTO.AttrListDTO.AttrsDTO(id=" + this.getId() + ", name=" + this.getName() + ")";
                        }
                    }
                }

                @Data
                public static class SkuDetailDTO {
                    @JsonProperty("pic")
                    private String pic;
                    @JsonProperty("attr")
                    private String attr;
                    @JsonProperty("price")
                    private Double price;
                    @JsonProperty("value")
                    private String value;
                    @JsonProperty("attrName")
                    private String attrName;
                    /**
                     * The wildcard type makes Jackson fill this list with untyped values such as
                     * maps, strings or numbers, whatever the JSON holds.
                     */
                    @JsonProperty("fileList")
                    private List<?> fileList;
                    /**
                     * Boxed Boolean, so an absent key yields null and toString prints
                     * "dialogVisible=null".
                     */
                    @JsonProperty("dialogVisible")
                    private Boolean dialogVisible;
                    @JsonProperty("dialogImageUrl")
                    private String dialogImageUrl;

                    @Override
                    public String toString() {
                        return "OrderListResponseDto.RowsDTO.VoListDTO.SkuDTO.SkuDetailDTO(pic=" + this.getPic() + ", attr=" + this.getAttr() + ", price=" + this.getPrice() + ", value=" + this.getValue() + ", attrName=" + this.getAttrName() + ", fileList=" + this.getFileList() + ", dialogVisible=" + this.getDialogVisible() + ", dialogImageUrl=" + this.getDialogImageUrl() + ")";
                    }
                }
            }
        }
    }
}
