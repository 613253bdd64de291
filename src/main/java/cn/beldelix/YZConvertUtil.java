package cn.beldelix;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

public class YZConvertUtil {

    /**
     * Dates are written with a fixed pattern, so stored values read back on any locale or system
     * version.
     */
    private static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Gives null for a missing, empty or unreadable text.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        if (YZStringUtil.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
