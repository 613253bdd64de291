/*
 * Maps the JSON body of an order-detail response into nested Jackson-bound objects: one address
 * block and one order, with the order holding a list of line items, and each item carrying its SKU
 * options and attribute groups. Every field names its JSON key explicitly through @JsonProperty.
 * Lombok's @Data adds accessors, equals, hashCode and toString, so the classes only hold data.
 */
package cn.seltero.mall.http.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * The generated equals and hashCode cover every field, including the nested DTOs, so two responses
 * are equal only when all nested values match.
 */
@Data
public class OrderDetailResponseDto {

    /**
     * Jackson sets only the keys present in the input, so this stays null when the JSON has no
     * "address" object.
     */
    @JsonProperty("address")
    public AddressDTO address;
    @JsonProperty("order")
    public OrderDTO order;

    @Data
    public static class AddressDTO {
        @JsonProperty("id")
        public Integer id;
        @JsonProperty("province")
        public String province;
        @JsonProperty("city")
        public String city;
        @JsonProperty("district")
        public String district;
        @JsonProperty("receiverName")
        public String receiverName;
        @JsonProperty("receiverMobile")
        public String receiverMobile;
        @JsonProperty("address")
        public String address;
        @JsonProperty("merchantReceiverName")
        public String merchantReceiverName;
        @JsonProperty("merchantReceiverMobile")
        public String merchantReceiverMobile;
        @JsonProperty("merchantAddress")
        public String merchantAddress;
        @JsonProperty("createTime")
        public Long createTime;
        @JsonProperty("updateTime")
        public Long updateTime;
        @JsonProperty("version")
        public Integer version;
    }

    @Data
    public static class OrderDTO {
        @JsonProperty("id")
        public Integer id;
        @JsonProperty("merchantId")
        public Integer merchantId;
        @JsonProperty("merchantLogoUrl")
        public String merchantLogoUrl;
        @JsonProperty("merchantName")
        public String merchantName;
        @JsonProperty("orderNo")
        public String orderNo;
        @JsonProperty("status")
        public Integer status;
        /**
         * Typed Object, so Jackson stores whatever the JSON holds here, such as null, an Integer
         * or Long, a String or a Map for an object. Callers must check the runtime type before
         * using it.
         */
        @JsonProperty("payTime")
        public Object payTime;
        @JsonProperty("payType")
        public Integer payType;
        @JsonProperty("totalPrice")
        public Integer totalPrice;
        @JsonProperty("totalAmount")
        public Integer totalAmount;
        @JsonProperty("totalCoupon")
        public Integer totalCoupon;
        @JsonProperty("transPrice")
        public Integer transPrice;
        @JsonProperty("tradeTimeExpire")
        public Long tradeTimeExpire;
        @JsonProperty("createTime")
        public Long createTime;
        @JsonProperty("trackNum")
        public String trackNum;
        @JsonProperty("trackCode")
        public String trackCode;
        /**
         * This is null when the key is absent and an empty list when the JSON array is empty, so
         * readers should handle both.
         */
        @JsonProperty("voList")
        public List<VoListDTO> voList;

        @Data
        public static class VoListDTO  implements Serializable {
            @JsonProperty("id")
            public Integer id;
            @JsonProperty("goodsId")
            public Integer goodsId;
            @JsonProperty("orderTitle")
            public String orderTitle;
            @JsonProperty("orderSubtitle")
            public String orderSubtitle;
            @JsonProperty("skuId")
            public String skuId;
            @JsonProperty("skuName")
            public String skuName;
            @JsonProperty("number")
            public Integer number;
            @JsonProperty("itemPrice")
            public Integer itemPrice;
            @JsonProperty("itemAmount")
            public Integer itemAmount;
            @JsonProperty("pictures")
            public String pictures;
            @JsonProperty("sku")
            public SkuDTO sku;
            /**
             * Unlike the Integer fields beside them, status and refundId are primitive int. A
             * missing key leaves 0, and under Jackson's default settings a JSON null also becomes
             * 0, so 0 cannot be told apart from an absent value.
             */
            @JsonProperty("status")
            public int status;
            @JsonProperty("refundId")
            public int refundId;
            @JsonProperty("refundType")
            public Integer refundType;
            @JsonProperty("canReturnNum")
            public Integer canReturnNum;

            @Data
            public static class SkuDTO implements Serializable  {
                /**
                 * This field is private, but the annotation still binds it. Other code reaches it
                 * through Lombok's getSku and setSku, via the JSON path item.sku.sku.
                 */
                @JsonProperty("sku")
                private List<SkuDetailDTO> sku;
                @JsonProperty("attrList")
                public List<AttrListDTO> attrList;

                @Data
                public static class SkuDetailDTO  implements Serializable {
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
                    /**
                     * The element type is unbound, so Jackson builds each element as a
                     * LinkedHashMap for objects, or as a String, Number or Boolean for scalars.
                     */
                    @JsonProperty("fileList")
                    private List<?> fileList;
                    @JsonProperty("dialogVisible")
                    private Boolean dialogVisible;
                    @JsonProperty("dialogImageUrl")
                    private String dialogImageUrl;
                }

                @Data
                public static class AttrListDTO  implements Serializable {
                    @JsonProperty("id")
                    public Integer id;
                    @JsonProperty("name")
                    public String name;
                    @JsonProperty("attrs")
                    public List<AttrsDTO> attrs;

                    @Data
                    public static class AttrsDTO  implements Serializable {
                        /**
                         * This id is a String while the group id above is an Integer. With
                         * Jackson's default coercion, a numeric JSON id still binds here as its
                         * text, for example 12 becomes "12".
                         */
                        @JsonProperty("id")
                        public String id;
                        @JsonProperty("name")
                        public String name;
                    }
                }
            }
        }
    }
}
