package cn.seltero.mall.utils;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;

import java.util.UUID;

import cn.seltero.mall.http.dto.response.AliOssTokenResponseDto;

/**
 * Uploads to Aliyun OSS with the temporary (STS) credentials that /api-uaa/aliToken/oss hands out.
 */
public class AliOssUtil {
    /**
     * The folder for pictures from the last token a client was made with.
     */
    private static String sPicturePath = "";

    public static OSS getClient(AliOssTokenResponseDto token, Context context, LifecycleOwner lifecycleOwner) {
        if (token.ossPicturePath != null) {
            sPicturePath = token.ossPicturePath;
        }
        OSSCredentialProvider provider = new OSSStsTokenCredentialProvider(
                token.AccessKeyId, token.AccessKeySecret, token.SecurityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setMaxErrorRetry(2);
        return new OSSClient(context.getApplicationContext(), token.endPoint, provider, conf);
    }

    /**
     * A new object key in the picture folder, keeping the file's extension.
     */
    public static String getFileUploadName(String fileName) {
        String ext = "";
        if (fileName != null && fileName.lastIndexOf('.') >= 0) {
            ext = fileName.substring(fileName.lastIndexOf('.'));
        }
        return sPicturePath + System.currentTimeMillis() + "_"
                + UUID.randomUUID().toString().replace("-", "") + ext;
    }

    public static String getFileUrl(AliOssTokenResponseDto token, String key) {
        String endPoint = token.endPoint;
        if (endPoint.endsWith("/")) {
            endPoint = endPoint.substring(0, endPoint.length() - 1);
        }
        return endPoint + "/" + token.ossBucket + "/" + key;
    }
}
