/*
 * Request body listing, as strings, the ids of cart entries to delete.
 */
package cn.seltero.mall.http.dto.request;

import java.util.List;
import lombok.Data;

@Data
public class ShoppingCartDeleteRequestDto {
    public List<String> ids;

}
