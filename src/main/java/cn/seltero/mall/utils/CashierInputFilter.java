package cn.seltero.mall.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a money field to digits with at most one point and two decimals, and no more than
 * maxValue. An edit that would break either rule is refused and the text stays as it was.
 */
public class CashierInputFilter implements InputFilter {
    private final double maxValue;

    public CashierInputFilter(double maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String text = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (text.isEmpty()) {
            return null;
        }
        if (!text.matches("\\d+(\\.\\d{0,2})?")) {
            return dest.subSequence(dstart, dend);
        }
        // Compared in cents, so a limit that came through a float (19.99f) still lets 19.99 in.
        if (Math.round(Double.parseDouble(text) * 100) > Math.round(maxValue * 100)) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
