package cn.seltero.mall.http.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

/**
 * One notification category: its code, unread count and latest message.
 */
@Data
public class NotifyResponseDto {

    @JsonProperty(value = "code")
    public Integer code;
    @JsonProperty(value = "noReadNum")
    public Integer noReadNum;
    @JsonProperty(value = "content")
    public String content;
    @JsonProperty(value = "createTime")
    public Long createTime;
}
