package cn.seltero.mall.http.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.util.List;

/**
 * Report reasons to choose from; isCheck is the row's selection on screen only.
 */
@Data
public class ReasonListResponseDto {

    @JsonProperty(value = "rows")
    public List<RowsDTO> rows;

    @Data
    public static class RowsDTO {

        @JsonProperty(value = "id")
        public Integer id;
        @JsonProperty(value = "content")
        public String content;
        public boolean isCheck;
    }
}
