/*
 * Limits a text field to max characters by trimming each edit to the room left, and shows a toast
 * with the limit whenever input is cut.
 */
package cn.beldelix;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

/**
 * Caps a field at max characters and tells the user when input is cut.
 */
public class MyLengthFilter implements InputFilter {

    private final int max;
    private final Context context;

    public MyLengthFilter(int max, Context context) {
        this.max = max;
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Room left once the replaced range is gone: with max 10, an 8-character field and "abcd"
        // typed at the end, keep is 2 and "ab" is returned.
        int keep = max - (dest.length() - (dend - dstart));
        if (keep >= end - start) {
            return null;
        }
        YZToastUtil.showMessage(context, "最多只能输入" + max + "个字");
        if (keep <= 0) {
            return "";
        }
        keep += start;
        // Never split a surrogate pair.
        if (Character.isHighSurrogate(source.charAt(keep - 1))) {
            keep--;
            if (keep == start) {
                return "";
            }
        }
        return source.subSequence(start, keep);
    }
}
