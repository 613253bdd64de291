/*
 * Keyword plus page size and page number for a collected-goods list; the paging values may be
 * null.
 */
package cn.seltero.mall.http.dto.request;

import lombok.Data;

@Data
public class GoodsCollectListRequestDto {

    /**
     * 关键词搜索
     */
    public String keyword;

    /**
     * 每页大小
     */
    public Integer pageSize;

    /**
     * 当前页码
     */
    public Integer pageNum;
}
