/*
 * Carries one titled piece of content with creation and update times as Long values, each bound by
 * Jackson to the JSON key of the same name.
 */
package cn.seltero.mall.http.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class WebViewResponseDto {

    @JsonProperty("id")
    public Integer id;

    @JsonProperty("title")
    public String title;

    @JsonProperty("content")
    public String content;

    @JsonProperty("createTime")
    public Long createTime;

    @JsonProperty("updateTime")
    public Long updateTime;

}
