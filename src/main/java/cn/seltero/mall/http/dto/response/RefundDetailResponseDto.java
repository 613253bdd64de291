/*
 * Describes the JSON payload for one refund's detail view as a tree of plain Jackson-mapped
 * holders: the refund record, the order item it refers to (with its SKU entries and attribute
 * groups), and an address block. Lombok's @Data supplies accessors, equals, hashCode and toString,
 * so the classes carry no logic of their own. Every class implements Serializable so the whole
 * tree can go through Java serialization. None declares serialVersionUID, so adding, removing or
 * retyping a field changes the computed one.
 */
package cn.seltero.mall.http.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class RefundDetailResponseDto implements Serializable {
    @JsonProperty("refundDetail")
    public RefundDetailDTO refundDetail;
    @JsonProperty("itemDetail")
    public ItemDetailDTO itemDetail;
    @JsonProperty("address")
    public AddressDTO address;

    /**
     * Nested classes are static so Jackson can create them without an enclosing instance.
     */
    @Data
    public static class RefundDetailDTO implements Serializable {
        @JsonProperty("id")
        public Integer id;
        @JsonProperty("orderItemId")
        public Integer orderItemId;
        @JsonProperty("refundNo")
        public String refundNo;
        @JsonProperty("orderNo")
        public String orderNo;
        @JsonProperty("refundStatus")
        public Integer refundStatus;
        @JsonProperty("totalAmount")
        public Integer totalAmount;
        @JsonProperty("refundPrice")
        public Integer refundPrice;
        @JsonProperty("payRefundId")
        public String payRefundId;
        @JsonProperty("remark")
        public String remark;
        @JsonProperty("userId")
        public Integer userId;
        @JsonProperty("createTime")
        public Long createTime;
        @JsonProperty("refundDesc")
        public String refundDesc;
        @JsonProperty("refundReason")
        public String refundReason;
        /**
         * Lombok names this getter getIsReceived, but the annotation keeps the JSON key as
         * isReceived.
         */
        @JsonProperty("isReceived")
        public Integer isReceived;
        @JsonProperty("refundType")
        public Integer refundType;
        /**
         * Picture data is held as a single String, and nothing here splits or parses it.
         */
        @JsonProperty("refundPictures")
        public String refundPictures;
        @JsonProperty("addressId")
        public Integer addressId;
        @JsonProperty("merchantId")
        public Integer merchantId;
        /**
         * skuId is a String here and in ItemDetailDTO, unlike the Integer ids, so values compare
         * as text.
         */
        @JsonProperty("skuId")
        public String skuId;
        @JsonProperty("refundGoodsNumber")
        public Integer refundGoodsNumber;
        @JsonProperty("trackNum")
        public String trackNum;
        @JsonProperty("trackCode")
        public String trackCode;
        @JsonProperty("afterSaleMobile")
        public String afterSaleMobile;
        @JsonProperty("afterSaleDesc")
        public String afterSaleDesc;
        @JsonProperty("afterSalePictures")
        public String afterSalePictures;
        /**
         * A Long wrapper, so a missing value stays null rather than becoming zero.
         */
        @JsonProperty("auditPassTimeExpire")
        public Long  auditPassTimeExpire;
    }

    @Data
    public static class ItemDetailDTO implements Serializable {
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
        @JsonProperty("status")
        public Integer status;
        @JsonProperty("pictures")
        public String pictures;
        @JsonProperty("sku")
        public SkuDTO sku;
        /**
         * payType is a primitive int, unlike the other numbers: an absent key reads as 0, never
         * null, so 0 cannot be told apart from missing.
         */
        @JsonProperty("payType")
        public int payType;

        @Data
        public static class SkuDTO implements Serializable {
            /**
             * Holds the sku entries and the attrList groups as two separate lists, and no link
             * between them is enforced here.
             */
            @JsonProperty("sku")
            public List<SkuDTODetail> sku;
            @JsonProperty("attrList")
            public List<AttrListDTO> attrList;

            @Data
            public static class AttrListDTO implements Serializable {
                @JsonProperty("id")
                public Integer id;
                @JsonProperty("name")
                public String name;
                @JsonProperty("attrs")
                public List<AttrsDTO> attrs;

                @Data
                public static class AttrsDTO implements Serializable {
                    /**
                     * Attribute value ids are Strings, while the enclosing group's id is an
                     * Integer.
                     */
                    @JsonProperty("id")
                    public String id;
                    @JsonProperty("name")
                    public String name;
                }
            }

            @Data
            public static class SkuDTODetail implements Serializable {
                @JsonProperty("pic")
                public String pic;
                @JsonProperty("attr")
                public String attr;
                @JsonProperty("price")
                public Integer price;
                @JsonProperty("value")
                public Integer value;
                @JsonProperty("attrName")
                public String attrName;
                @JsonProperty("fileList")
                public List<FileListDTO> fileList;
                /**
                 * As a Boolean wrapper, Lombok names its getter getDialogVisible rather than
                 * isDialogVisible, and the value may be null.
                 */
                @JsonProperty("dialogVisible")
                public Boolean dialogVisible;
                @JsonProperty("dialogImageUrl")
                public String dialogImageUrl;

                @Data
                public static class FileListDTO implements Serializable {
                    @JsonProperty("uid")
                    public Long uid;
                    @JsonProperty("url")
                    public String url;
                    @JsonProperty("status")
                    public String status;
                }
            }
        }
    }

    @Data
    public static class AddressDTO implements Serializable {
        /**
         * These fields are private, so, unlike the other DTOs, code reaches them only through the
         * Lombok getters and setters. The merchant fields below stay public.
         */
        @JsonProperty("id")
        private Integer id;
        @JsonProperty("province")
        private String province;
        @JsonProperty("city")
        private String city;
        @JsonProperty("district")
        private String district;
        @JsonProperty("receiverName")
        private String receiverName;
        @JsonProperty("receiverMobile")
        private String receiverMobile;
        @JsonProperty("address")
        private String address;
        @JsonProperty("merchantReceiverName")
        public String merchantReceiverName;
        @JsonProperty("merchantReceiverMobile")
        public String merchantReceiverMobile;
        @JsonProperty("merchantAddress")
        public String merchantAddress;
        /**
         * createTime and updateTime are Long wrappers and stay null when absent from the JSON.
         */
        @JsonProperty("createTime")
        private Long createTime;
        @JsonProperty("updateTime")
        private Long updateTime;
        @JsonProperty("version")
        private Integer version;
    }
}
