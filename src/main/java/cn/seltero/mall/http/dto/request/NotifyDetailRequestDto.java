/*
 * Holds page number, page size and a notify subtype read from JSON, with Lombok-generated
 * accessors.
 */
package cn.seltero.mall.http.dto.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class NotifyDetailRequestDto {

    @JsonProperty("pageNum")
    public Integer pageNum;

    @JsonProperty("pageSize")
    public Integer pageSize;

    @JsonProperty("notifySubType")
    public Integer notifySubType;
}
