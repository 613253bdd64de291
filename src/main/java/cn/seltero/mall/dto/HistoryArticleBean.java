/*
 * Stores an article's title, content and image text as a LitePal row.
 */
package cn.seltero.mall.dto;

import org.litepal.crud.LitePalSupport;

public class HistoryArticleBean extends LitePalSupport {
    public String title;
    public String content;
    public String imgs;
}
