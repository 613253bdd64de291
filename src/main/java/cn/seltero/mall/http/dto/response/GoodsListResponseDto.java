/*
 * Carries one page of a goods listing: paging counters sit at the top level and the page's items
 * sit in rows, each as a nested RowsDTO.
 */
package cn.seltero.mall.http.dto.response;

import lombok.Data;
import lombok.ToString;

import java.util.List;

@Data
@ToString
public class GoodsListResponseDto {

    /**
     * total : 0
     * current : 0
     * pages : 0
     * rows : [{"id":1,"goodsName":"足球","pictures":"string","price":100,"addTime":"2023-01-02T20:09:56.954Z"}]
     * size : 0
     */

    public int total;
    /**
     * The counters are primitive ints, so any counter that is never set stays 0 rather than null.
     */
    public int current;
    public int pages;
    public List<RowsDTO> rows;
    public int size;

    @Data
    @ToString
    public static class RowsDTO {
        /**
         * id : 1
         * goodsName : 足球
         * pictures : string
         * price : 100
         * addTime : 2023-01-02T20:09:56.954Z
         */

        public int id;
        public String goodsName;
        public String pictures;
        public int price;
        /**
         * Typed as Object, so it keeps whatever value is assigned, such as the text timestamp in
         * the sample above.
         */
        public Object addTime;
    }
}
