/*
 * Binds a JSON response made of string-valued top-level fields and a data array. Each array
 * element becomes a DataDTO, and every value, including times and status codes, is kept as a
 * String.
 */
package cn.seltero.mall.http.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.util.List;

@Data
public class TransDetailResponseDto {

    @JsonProperty("com")
    public String com;
    @JsonProperty("ischeck")
    public String ischeck;
    @JsonProperty("condition")
    public String condition;
    /**
     * The order of the JSON array is kept, one DataDTO per element.
     */
    @JsonProperty("data")
    public List<DataDTO> data;
    @JsonProperty("nu")
    public String nu;
    @JsonProperty("state")
    public String state;
    @JsonProperty("message")
    public String message;
    @JsonProperty("status")
    public String status;

    @Data
    public static class DataDTO {

        /**
         * Both ftime and time stay as raw text, with no date parsing.
         */
        @JsonProperty("ftime")
        public String ftime;
        @JsonProperty("context")
        public String context;
        @JsonProperty("time")
        public String time;


    }
}
