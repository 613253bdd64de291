/*
 * Paged request for the size book list that declares no fields beyond BaseListRequestDto.
 */
package cn.seltero.mall.http.dto.request;

import cn.seltero.mall.http.dto.BaseListRequestDto;

public class SizeBookListRequestDto extends BaseListRequestDto {
}
