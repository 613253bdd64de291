/*
 * Stores one name string as a row through LitePal persistence.
 */
package cn.seltero.mall.dto;

import org.litepal.crud.LitePalSupport;

public class HistoryWordBean extends LitePalSupport {
    public String name;
}
