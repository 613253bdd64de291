/*
 * Stores a user id paired with a goods id as a LitePal row.
 */
package cn.seltero.mall.dto;

import org.litepal.crud.LitePalSupport;

public class ShoppingCartBean extends LitePalSupport {
    public Long userId;

    public String goodid;
}
