/*
 * Carries three counters; as primitive ints they read 0 when absent.
 */
package cn.seltero.mall.http.dto.response;

import lombok.Data;

@Data
public class GoodsFavoritezCountResponseDto {

    public int goodsBrowseHistoryCount;
    public int goodsFavoriteCount;
    public int merchantUserCount;
}
