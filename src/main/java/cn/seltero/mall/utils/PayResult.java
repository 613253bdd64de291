package cn.seltero.mall.utils;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map that Alipay's PayTask.payV2 hands back: resultStatus ("9000" means paid) and
 * result (the signed answer). A missing map or key reads as null.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
