/*
 * Holds one page of address-book entries: paging counters beside a list of rows, with Lombok @Data
 * generating accessors, equals, hashCode and toString on both classes.
 */
package cn.seltero.mall.http.dto.response;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
public class AddressBookResponseDto {


    public int total;
    public int current;
    public int pages;
    public List<RowsDTO> rows;
    public int size;

    @Data
    @ToString
    public static class RowsDTO {
        public int id;
        public int userId;
        public String province;
        public String city;
        public String district;
        public String receiverName;
        public String receiverMobile;
        public String address;
        /**
         * Boxed, unlike the int fields, so it may be null.
         */
        public Integer isDefault;
        public long createTime;
        public boolean isCheck;
    }
}
