/*
 * Holds a shopping cart response grouped by merchant. Each merchant entry carries its goods lines,
 * each line carries a SKU block with priced variants and attribute groups, and each group holds
 * selectable options. Every class is a plain serializable data holder whose accessors, equality
 * and toString come from Lombok's @Data.
 */
package cn.seltero.mall.http.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ShoppingCartResponseDto implements Serializable {

  public int merchantId;
  public List<GoodsList> goodsList;
  public boolean isCheck;
  public boolean isChooseCheck;
  public int itemType;
  public String merchantName;

  @Data
  public static class GoodsList implements Serializable {

    public String createTime;
    public String goodsName;
    public int goodsId;
    public int id;
    public boolean isStockEnough;
    public String pictures;
    public int publishStatus;
    public String skuId;
    public SkuDTO sku;
    public int number;
    public boolean isCheck;
    public int value;
    public int oldnumber;

    @Data
    public static class SkuDTO implements Serializable{

      /**
       * This inner list shares the name of the enclosing field and holds the per-variant price
       * entries.
       */
      public List<SkuDetail> sku;
      @JsonProperty("attrList")
      public List<AttrListDTO> attrList;

      @Data
      public static class SkuDetail implements Serializable {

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
         * Because the element type is a wildcard, Jackson fills this list with its default generic
         * types, such as maps and strings.
         */
        @JsonProperty("fileList")
        public List<?> fileList;
        @JsonProperty("dialogVisible")
        public Boolean dialogVisible;
        @JsonProperty("dialogImageUrl")
        public String dialogImageUrl;
      }

      @Data
      public static class AttrListDTO implements Serializable{

        /**
         * The group id is numeric here, while each option id below is a String.
         */
        @JsonProperty("id")
        public Double id;
        @JsonProperty("name")
        public String name;
        @JsonProperty("attrs")
        public List<AttrsDTO> attrs;
        public boolean isCheck;

        @Data
        public static class AttrsDTO implements Serializable{
          @JsonProperty("id")
          public String id;
          @JsonProperty("name")
          public String name;
          public boolean isCheck;
          public String isNull;
        }
      }
    }
  }
}
