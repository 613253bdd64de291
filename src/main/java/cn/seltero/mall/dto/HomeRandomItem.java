/*
 * Holds a portrait, nickname, title and attention flag; Lombok generates accessors.
 */
package cn.seltero.mall.dto;

import lombok.Data;

@Data
public class HomeRandomItem {

    public String portrait;
    public String nickname;
    public String title;
    public Boolean isAttention;
}
