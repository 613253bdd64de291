/*
 * Holds one category entry from a JSON response; the JSON-mapped fields sit beside a local isCheck
 * flag that the client sets.
 */
package cn.seltero.mall.http.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class CategoryParentResponseDto {

    @JsonProperty("id")
    public Integer id;
    @JsonProperty("categoryName")
    public String categoryName;
    @JsonProperty("level")
    public Integer level;
    @JsonProperty("createTime")
    public Long createTime;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isCheck;
}
