package cn.seltero.mall.http.dto.response;

import lombok.Data;

/**
 * @Classname AttentionFansCountResponseDto
 */
@Data
public class AttentionFansCountResponseDto {

    //关注数量
    public int attentionCount;
    //粉丝数量
    public int fansCount;
    //获赞与收藏数量
    public int likesCount;
}
