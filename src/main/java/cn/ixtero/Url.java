/*
 * Holds the API server address, split into scheme and host once in the static initializer from the
 * mall.api.url system property or the built-in release host. getUrlBuilder returns the full
 * address or the host alone, and getScheme returns the scheme. DEBUG_BASE is read from UserCache
 * at class load.
 */
package cn.ixtero;

import cn.db.UserCache;

import java.util.ArrayList;
import java.util.List;

public class Url {
    public static final String DEBUG = "debug";
    public static final String RELEASE = "release";
    public static String DEBUG_BASE;
    private static String RELEASE_BASE = "api.sample.example";

    private static final List<String> mUrlBuilder = new ArrayList<>();
    private static final List<String> mScheme = new ArrayList<>();
    static {
        UserCache.getInstance();
        DEBUG_BASE = UserCache.getUrl();
        mUrlBuilder.clear();
        mScheme.clear();
        // The setting "mall.api.url" (e.g. http://127.0.0.1:8080) points the app at another server.
        String setting = System.getProperty("mall.api.url", "https://" + RELEASE_BASE);
        int hostStart = setting.indexOf("://") + 3;
        mScheme.add(setting.substring(0, hostStart));
        // Index 0 holds the scheme and index 1 the host; getUrlBuilder relies on this order.
        mUrlBuilder.add(mScheme.get(0));
        mUrlBuilder.add(setting.substring(hostStart));
    }

    private final static String DEBUG_SCHEME = "https://";
    private final static String RELEASE_SCHEME = "https://";



    public static String getUrlBuilder(boolean isScheme) {
        if (isScheme)  return mUrlBuilder.get(0) + mUrlBuilder.get(1);
        return mUrlBuilder.get(1);
    }


    public static String getScheme() {
        return mScheme.get(0);
    }
}
