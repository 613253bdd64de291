package cn.beldelix;

import android.text.InputFilter;
import android.widget.EditText;

import java.util.Arrays;

public class YZStringUtil {

    /**
     * Drops emoji and other pictographs from what is typed or pasted.
     */
    private static final InputFilter EMOJI_FILTER = (source, start, end, dest, dstart, dend) -> {
        StringBuilder kept = new StringBuilder();
        boolean dropped = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isSurrogate(c) || Character.getType(c) == Character.OTHER_SYMBOL) {
                dropped = true;
            } else {
                kept.append(c);
            }
        }
        return dropped ? kept.toString() : null;
    };

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * With trim set, a text of blanks only counts as empty.
     */
    public static boolean isNotEmpty(String str, boolean trim) {
        if (str == null) {
            return false;
        }
        return (trim ? str.trim() : str).length() > 0;
    }

    public static boolean isNotBlank(String str) {
        return isNotEmpty(str, true);
    }

    /**
     * Adds the emoji filter once, keeping the filters the field already has.
     */
    public static void setEtFilter(EditText editText) {
        InputFilter[] filters = editText.getFilters();
        for (InputFilter filter : filters) {
            if (filter == EMOJI_FILTER) {
                return;
            }
        }
        InputFilter[] extended = Arrays.copyOf(filters, filters.length + 1);
        extended[filters.length] = EMOJI_FILTER;
        editText.setFilters(extended);
    }

    /**
     * The name of a file without its folder and extension, e.g. "a/b/report.pdf" gives "report".
     */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
