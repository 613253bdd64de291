/*
 * One size book entry, with an id, name, sex, default flag and body measurements.
 */
package cn.seltero.mall.http.dto.request;

import lombok.Data;

@Data

public class SizeBookRequestDto {
    /**
     * Every Integer field stays null when its key is omitted.
     */
    public Integer  id;
 public Integer  chestLine;
 public Integer  footBreadth;
 public Integer  footLength;
 public Integer  height;
 public Integer  hipLine;
 public Integer  isDefault;
 public String  name;
 public Integer  sex;
 public Integer  shoulderBreadth;
 public Integer  waistline;
 public Integer  weight;

}
