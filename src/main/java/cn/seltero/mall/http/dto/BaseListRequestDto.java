/*
 * Carries paging fields and a keyword; Lombok @Data generates accessors.
 */
package cn.seltero.mall.http.dto;

import lombok.Data;

@Data
public class BaseListRequestDto {
    public Integer pageSize;
    public Integer pageNum;
    public String keyword;
}
