package cn.seltero.mall.http.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * 搜索热词实体类
 */
@Data
public class SearchHotKeysBean {
    /**
     * id
     */
    @JsonProperty("id")
    public Integer id;
    /**
     * title
     */
    @JsonProperty("title")
    public String title;
    /**
     * subtitle
     */
    @JsonProperty("subtitle")
    private Object subtitle;
    /**
     * type
     */
    @JsonProperty("type")
    private Object type;
    /**
     * download
     */
    @JsonProperty("download")
    private Object download;
    /**
     * status
     */
    @JsonProperty("status")
    private Object status;
    /**
     * content
     */
    @JsonProperty("content")
    private Object content;
    /**
     * createTime
     */
    @JsonProperty("createTime")
    private Object createTime;
    /**
     * userId
     */
    @JsonProperty("userId")
    private Object userId;
    /**
     * headImgUrl
     */
    @JsonProperty("headImgUrl")
    private Object headImgUrl;
    /**
     * nickname
     */
    @JsonProperty("nickname")
    private Object nickname;
    /**
     * goodsName
     */
    @JsonProperty("goodsName")
    public String goodsName;

}
