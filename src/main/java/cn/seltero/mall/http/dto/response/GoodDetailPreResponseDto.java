/*
 * Jackson-mapped response body for an order preview. It carries a delivery address, a list of
 * per-merchant groups that each hold their goods lines, and an overall price. Each @JsonProperty
 * names the same key as its field, so JSON keys match the Java names one to one. Nested static
 * classes follow the JSON nesting: merchant group, then goods line, then sku block, then sku
 * details and attribute groups.
 */
package cn.seltero.mall.http.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

public class GoodDetailPreResponseDto {
    @JsonProperty("address")
    public AddressDTO address;
    @JsonProperty("preOrderList")
    public List<PreOrderListDTO> preOrderList;
    /**
     * The numeric fields here and below are boxed, so a key missing from the JSON leaves null, and
     * unboxing it into an int throws NullPointerException.
     */
    @JsonProperty("totalPrice")
    public Integer totalPrice;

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
        /**
         * Each merchant group holds its own goods lines, so one preview can span several
         * merchants.
         */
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
            @JsonProperty("sku")
            public SkuDTO sku;
            /**
             * Declared as String, unlike the Integer ids around it.
             */
            @JsonProperty("skuId")
            public String skuId;
            @JsonProperty("price")
            public Integer price;
            @JsonProperty("createTime")
            public Long createTime;

            @Data
            public static class SkuDTO {
                /**
                 * This field shares its name with the enclosing goods-line field, so in JSON the
                 * details sit at goodsList[i].sku.sku.
                 */
                @JsonProperty("sku")
                public List<SkuDetail> sku;
                @JsonProperty("attrList")
                public List<AttrListDTO> attrList;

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
                     * With no element type, Jackson fills this list with generic values such as
                     * maps, lists, strings and numbers.
                     */
                    @JsonProperty("fileList")
                    public List<?> fileList;
                    @JsonProperty("dialogVisible")
                    public Boolean dialogVisible;
                    @JsonProperty("dialogImageUrl")
                    public String dialogImageUrl;
                }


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
                         * This id is a String, while the enclosing AttrListDTO id is an Integer.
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
