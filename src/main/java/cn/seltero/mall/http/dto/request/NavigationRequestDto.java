package cn.seltero.mall.http.dto.request;

import lombok.Data;

/**
 * Integer fields stay null when the request omits them, so callers must check.
 */
@Data
public class NavigationRequestDto {
    /**
     * pageSize: 每页展示数量。
     */
    public Integer pageSize;
    /**
     * pageNum: 页数。
     */
    public Integer pageNum;
    /**
     * keyword: 查询关键字。
     */
    public String keyword;
    /**
     * line: 导航-左侧 一级一级数。
     */
    public Integer line;
}
