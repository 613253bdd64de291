/*
 * Maps a JSON object with id, trackName and trackCode keys onto a Lombok @Data bean.
 */
package cn.seltero.mall.http.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class TrackListResponseDto {

    @JsonProperty("id")
    public Integer id;
    @JsonProperty("trackName")
    public String trackName;
    @JsonProperty("trackCode")
    public String trackCode;




}
