/*
 * Holds one article's detail for JSON binding through Jackson. Each field's JSON key is fixed by
 * @JsonProperty, and Lombok @Data supplies accessors, equals, hashCode and toString. Linked goods
 * are carried as a nested list of GoodsVOListDTO entries.
 */
package cn.seltero.mall.http.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.util.List;

@Data
public class ArticleDetailResponseDto {

    /**
     * Each entry is a GoodsVOListDTO. The field stays null when the key is absent from the JSON.
     */
    @JsonProperty("goodsVOList")
    public List<GoodsVOListDTO> goodsVOList;

    @JsonProperty("videoCaptureUrl")
    public String videoCaptureUrl;

    @JsonProperty("title")
    public String title;

    @JsonProperty("type")
    public Integer type;

    @JsonProperty("userId")
    public Long userId;

    @JsonProperty("content")
    public String content;

    @JsonProperty("pictures")
    public String pictures;

    @JsonProperty("commentCount")
    public Integer commentCount;

    @JsonProperty("isAttention")
    public Boolean isAttention;

    @JsonProperty("likesCount")
    public Integer likesCount;

    @JsonProperty("headImgUrl")
    public String headImgUrl;

    @JsonProperty("associatedGoods")
    public String associatedGoods;

    @JsonProperty("createTime")
    public Long createTime;

    @JsonProperty("nickname")
    public String nickname;

    @JsonProperty("isLikes")
    public Boolean isLikes;

    @JsonProperty("id")
    public Integer id;

    @JsonProperty("isFavorite")
    public Boolean isFavorite;

    @JsonProperty("favoriteCount")
    public Integer favoriteCount;

    @JsonProperty("coverImgWidth")
    public Integer coverImgWidth;

    @JsonProperty("coverImgHeight")
    public Integer coverImgHeight;

    /**
     * Being a primitive, this field reads 0 when the key is missing, where the wrapper fields
     * would be null.
     */
    @JsonProperty("download")
    public int download;

    public Boolean isSelf = false;


    /**
     * Describes one linked goods entry, holding only its id, name, pictures and description.
     */
    @Data
    public static class GoodsVOListDTO {

        @JsonProperty("id")
        public Integer id;

        @JsonProperty("goodsName")
        public String goodsName;

        @JsonProperty("pictures")
        public String pictures;

        @JsonProperty("description")
        public String description;
    }
}
