/*
 * Holds one top-level goods category as a plain data object; Lombok generates its accessors,
 * equality and string form.
 */
package cn.seltero.mall.http.dto.response;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class GoodsFirstCategoryResponseDto {
    /**
     * id : 0
     * categoryName : string
     * level : 0
     * createTime : 0
     */

    public int id;
    public String categoryName;
    public int level;
    public long createTime;



}
