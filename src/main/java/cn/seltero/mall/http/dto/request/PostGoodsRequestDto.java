/*
 * Carries an id, tracking code, name and number, plus after-sale description, pictures and mobile,
 * each bound from its same-named JSON key.
 */
package cn.seltero.mall.http.dto.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class PostGoodsRequestDto {

    /**
     * Boxed Integer, so an absent id stays null rather than 0.
     */
    @JsonProperty("id")
    public Integer id;

    @JsonProperty("trackCode")
    public String trackCode;

    @JsonProperty("trackName")
    public String trackName;

    /**
     * A String, so leading zeros or letters survive binding.
     */
    @JsonProperty("trackNum")
    public String trackNum;

    /**
     * afterSaleDesc : afterSaleDesc
     */
    @JsonProperty("afterSaleDesc")
    public String afterSaleDesc;
    /**
     * afterSalePictures : afterSalePictures，afterSalePictures
     */
    @JsonProperty("afterSalePictures")
    public String afterSalePictures;

    @JsonProperty("afterSaleMobile")
    public String afterSaleMobile;
}
