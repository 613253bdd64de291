/*
 * Describes the response for one goods detail: a merchant summary listing that merchant's goods,
 * and the goods record itself with nested key/value basic info and SKU data. Each class only holds
 * data. Lombok @Data adds accessors, equals, hashCode and toString, and the fields are also
 * public, so callers can read or write them directly.
 */
package cn.seltero.mall.http.dto.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class GoodsDetailResponseDto {

    public MerchantDetailDTO merchantDetail;
    public GoodsDetailDTO goodsDetail;

    @Data
    public static class MerchantDetailDTO implements Serializable {
        public int id;
        public String merchantName;
        /**
         * Typed as Object, so any value can be stored here, and readers must check its runtime
         * type before using it.
         */
        public Object recentGoodsCount;
        public String logoUrl;
        public List<GoodsListDTO> goodsList;

        @Data
        public static class GoodsListDTO implements Serializable {
            public int id;
            public String goodsName;
            public String pictures;
            /**
             * Held as an int, while GoodsDetailDTO.price is a long, so putting that value here
             * needs a narrowing cast.
             */
            public int price;
            public long addTime;
        }
    }

    @Data
    public static class GoodsDetailDTO implements Serializable {
        public int id;
        public long goodsCore;
        public String goodsName;
        public String subTitle;
        public String barCode;
        public String pictures;
        public String videoUrl;
        public int firstCategoryId;
        public int secondCategoryId;
        public int thirdCategoryId;
        public int sysFirstCategoryId;
        public int sysSecondCategoryId;
        public int sysThirdCategoryId;
        public int merchantId;
        public int designerId;
        public long price;
        public int minPrice;
        public int maxPrice;
        public int publishStatus;
        public int auditStatus;
        public String shipAddress;
        public BasicInfoDTO basicInfo;
        public SkuDTO sku;
        public int stock;
        /**
         * For a boolean field named isFavorite, Lombok generates isFavorite() and setFavorite(),
         * not isIsFavorite().
         */
        public boolean isFavorite;

        @Data
        public static class BasicInfoDTO implements Serializable {
            public List<BasicInfoDetail> basicInfo;

            @Data
            public static class BasicInfoDetail implements Serializable {
                public String key;
                public String value;
            }
        }

        @Data
        public static class SkuDTO implements Serializable {
            public List<SkuDetail> sku;
            public List<AttrListDTO> attrList;

            @Data
            public static class SkuDetail implements Serializable {

                /**
                 * SKU ids and prices are stored as strings, so any arithmetic on them needs
                 * parsing first.
                 */
                public String id;
                public String pic;
                public String attr;
                public String price;
                public String value;
                public String attrName;
            }

            @Data
            public static class AttrListDTO implements Serializable {
                public String id;
                public String name;
                public List<AttrsDTO> attrs;
                /**
                 * The same Lombok naming applies here, giving the accessors isCheck() and
                 * setCheck().
                 */
                public boolean isCheck;

                @Data
                public static class AttrsDTO implements Serializable {
                    public String id;
                    public String name;
                    public boolean isCheck;
                    /**
                     * Unlike isCheck, this flag is a String rather than a boolean.
                     */
                    public String isNull;
                }
            }
        }
    }
}
