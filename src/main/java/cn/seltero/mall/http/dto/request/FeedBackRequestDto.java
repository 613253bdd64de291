/*
 * Carries feedback text, a contact string and a user id, each mapped to a same-named JSON key.
 */
package cn.seltero.mall.http.dto.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class FeedBackRequestDto {
    @JsonProperty("contact")
    public String contact;
    @JsonProperty("content")
    public String content;
    @JsonProperty("userId")
    public Integer userId;
}
