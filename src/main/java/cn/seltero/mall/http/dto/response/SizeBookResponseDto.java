/*
 * Holds one page of body-measurement records together with the page counters. Lombok @Data
 * generates the accessors, equals, hashCode and toString for both the outer class and each nested
 * row.
 */
package cn.seltero.mall.http.dto.response;

import lombok.Data;

import java.util.List;

@Data
public class SizeBookResponseDto {


    public int total;
    public int current;
    public int pages;

    /**
     * Each element of the JSON rows array binds to one RowsDTO.
     */
    public List<RowsDTO> rows;
    public int size;

    @Data
    public static class RowsDTO {

        public int id;
        public String name;
        public int height;
        public int weight;
        public int shoulderBreadth;
        public int chestLine;
        public int waistline;
        public int hipLine;
        public int footLength;
        public int footBreadth;
        public int isDefault;
        public int sex;
        public long createTime;
    }
}
