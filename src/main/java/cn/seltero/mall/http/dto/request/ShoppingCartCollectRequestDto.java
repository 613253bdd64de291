/*
 * Request body listing, as strings, the ids of cart entries to collect.
 */
package cn.seltero.mall.http.dto.request;

import java.util.List;

/**
 * @Description: 购物车商品收藏
 **/
public class ShoppingCartCollectRequestDto {
    public List<String> ids;
}
