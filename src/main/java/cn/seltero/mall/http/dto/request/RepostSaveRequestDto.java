/*
 * Request body carrying content text, a user id and two violate ids, each bound from its JSON key.
 */
package cn.seltero.mall.http.dto.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class RepostSaveRequestDto {
    @JsonProperty("content")
    public String content;
    /**
     * Missing ids stay null, since they are boxed Integers.
     */
    @JsonProperty("userId")
    public Integer userId;
    @JsonProperty("violateId")
    public Integer violateId;
    @JsonProperty("violateReasonId")
    public Integer violateReasonId;
}
