/*
 * Makes a random UUID as 32 hex characters, with its dashes removed.
 */
package cn.beldelix;

import java.util.UUID;

public class YZBaseUtil {

    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
