/*
 * Binds one category JSON object to a Lombok @Data bean. Explicit @JsonProperty annotations fix
 * each JSON key to the field of the same name.
 */
package cn.seltero.mall.http.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class Thirduc7ategoryResponseDto {

    @JsonProperty("id")
    public Integer id;
    @JsonProperty("categoryName")
    public String categoryName;
    @JsonProperty("parentId")
    public Integer parentId;
    @JsonProperty("level")
    public Integer level;
    @JsonProperty("imageUrl")
    public String imageUrl;
    @JsonProperty("enable")
    public Integer enable;
    @JsonProperty("createTime")
    public Long createTime;
    @JsonProperty("sort")
    public Integer sort;
    /**
     * Typed as Object, so Jackson keeps whatever value arrives here (nested object, array or null)
     * as generic maps and lists, not as typed DTOs.
     */
    @JsonProperty("childrenList")
    public Object childrenList;

    // Printed type name keeps the original non-ASCII spelling
    @Override
    public String toString() {
        return "Third\u00c7ategoryResponseDto(id=" + getId() + ", categoryName=" + getCategoryName() + ", parentId="
                + getParentId() + ", level=" + getLevel() + ", imageUrl=" + getImageUrl() + ", enable=" + getEnable()
                + ", createTime=" + getCreateTime() + ", sort=" + getSort() + ", childrenList=" + getChildrenList()
                + ")";
    }

}
