/*
 * Carries object-storage token data and upload paths; fastjson @JSONField pins the capitalised
 * JSON keys to their fields, while the other fields bind by their own names.
 */
package cn.seltero.mall.http.dto.response;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class AliOssTokenResponseDto {

    @JSONField(name = "SecurityToken")
    public String SecurityToken;
    public String ossPicturePath;
    public String ossVideoPath;
    public String ossBucket;
    @JSONField(name = "AccessKeyId")
    public String AccessKeyId;
    @JSONField(name = "AccessKeySecret")
    public String AccessKeySecret;
    /**
     * Kept as a raw string; nothing here parses it into a time.
     */
    @JSONField(name = "Expiration")
    public String Expiration;
    @JSONField(name = "StatusCode")
    public String StatusCode;
    public String endPoint;

}
