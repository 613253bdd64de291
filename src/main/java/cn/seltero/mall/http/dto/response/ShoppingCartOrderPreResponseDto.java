/*
 * Response type declaring no fields or accessors, so it carries no data.
 */
package cn.seltero.mall.http.dto.response;

public class ShoppingCartOrderPreResponseDto {
}
