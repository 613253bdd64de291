/*
 * Carries a list of ids in one request; Lombok @Data generates accessors.
 */
package cn.seltero.mall.http.dto.request;

import java.util.List;
import lombok.Data;

@Data
public class GoodCollectDeleteRequestDto {
    public List<Integer> ids;
}
