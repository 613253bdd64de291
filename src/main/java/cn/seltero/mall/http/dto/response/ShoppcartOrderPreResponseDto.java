/*
 * Response body for the shopping-cart pre-order step: one address, a totalPrice and a list of
 * merchant groups, each holding goods with their SKU data. The nested static classes mirror the
 * JSON nesting one to one, and @JsonProperty fixes every key to the same name as its field. Lombok
 * @Data adds accessors, equals, hashCode and toString on each level; the fields are public as
 * well, so both routes reach the same state.
 */
package cn.seltero.mall.http.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

@Data
public class ShoppcartOrderPreResponseDto {

    @JsonProperty("address")
    public AddressDTO address;
    /**
     * Boxed Integer, so a missing or null JSON value stays null; code that unboxes it to int must
     * check for null first.
     */
    @JsonProperty("totalPrice")
    public Integer totalPrice;
    /**
     * Each entry carries its own merchantId, prices and goodsList, so goods are grouped per
     * merchant rather than held in one flat list.
     */
    @JsonProperty("preOrderList")
    public List<PreOrderListDTO> preOrderList;

    @Data
    public static class AddressDTO {
        @JsonProperty("id")
        public Integer id;
        @JsonProperty("userId")
        public Integer userId;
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
        @JsonProperty("isDefault")
        public Integer isDefault;
        @JsonProperty("createTime")
        public Long createTime;
    }

    @Data
    public static class PreOrderListDTO {
        @JsonProperty("merchantId")
        public Integer merchantId;
        @JsonProperty("merchantName")
        public String merchantName;
        @JsonProperty("merchantGoodsPrice")
        public Integer merchantGoodsPrice;
        @JsonProperty("merchantRealPrice")
        public Integer merchantRealPrice;
        @JsonProperty("transPrice")
        public Integer transPrice;
        @JsonProperty("coupon")
        public Integer coupon;
        @JsonProperty("goodsNum")
        public Integer goodsNum;
        @JsonProperty("goodsList")
        public List<GoodsListDTO> goodsList;

        @Data
        public static class GoodsListDTO {
            @JsonProperty("id")
            public Integer id;
            @JsonProperty("goodsId")
            public Integer goodsId;
            @JsonProperty("goodsName")
            public String goodsName;
            @JsonProperty("pictures")
            public String pictures;
            @JsonProperty("number")
            public Integer number;
            /**
             * The structured SKU object sits beside skuId, which is a plain String, so the two can
             * be read independently of each other.
             */
            @JsonProperty("sku")
            public SkuDTO sku;
            @JsonProperty("skuId")
            public String skuId;
            @JsonProperty("price")
            public Integer price;
            @JsonProperty("createTime")
            public Long createTime;

            @Data
            public static class SkuDTO {
                /**
                 * The inner list is also keyed "sku", so its JSON path is goodsList[].sku.sku
                 * rather than goodsList[].sku.
                 */
                @JsonProperty("sku")
                public List<SkuDetail> sku;
                @JsonProperty("attrList")
                public List<AttrListDTO> attrList;

                @Data
                public static class AttrListDTO {
                    @JsonProperty("id")
                    public Integer id;
                    @JsonProperty("name")
                    public String name;
                    @JsonProperty("attrs")
                    public List<AttrsDTO> attrs;

                    @Data
                    public static class AttrsDTO {
                        /**
                         * Unlike AttrListDTO.id, which is an Integer, this id is a String, so it
                         * is carried as text.
                         */
                        @JsonProperty("id")
                        public String id;
                        @JsonProperty("name")
                        public String name;
                    }
                }
                @Data
                public static class SkuDetail {

                    @JsonProperty("pic")
                    public String pic;
                    @JsonProperty("attr")
                    public String attr;
                    @JsonProperty("price")
                    public Integer price;
                    @JsonProperty("value")
                    public String value;
                    @JsonProperty("attrName")
                    public String attrName;
                    /**
                     * With a wildcard element type, Jackson fills this list with its untyped
                     * defaults such as maps, lists, strings and numbers, not a specific class.
                     */
                    @JsonProperty("fileList")
                    public List<?> fileList;
                    /**
                     * Boxed Boolean, so an absent key gives null rather than false.
                     */
                    @JsonProperty("dialogVisible")
                    public Boolean dialogVisible;
                    @JsonProperty("dialogImageUrl")
                    public String dialogImageUrl;
                }
            }
        }
    }
}
