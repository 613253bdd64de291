/*
 * Paging, status and keyword values as public fields, without Lombok accessors.
 */
package cn.seltero.mall.http.dto.request;

public class OrderListRequestDto {

    public Integer pageNum;

    public Integer pageSize;

    public Integer status;

    /**
     * 搜索参数
     */
    public String keyword;


}
