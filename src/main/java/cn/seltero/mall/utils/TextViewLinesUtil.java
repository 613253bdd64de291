/*
 * Builds a StaticLayout with the view's own paint, line spacing and font padding over the width
 * left after the compound paddings, reads its line count and caps that count at the view's max
 * lines.
 */
package cn.seltero.mall.utils;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

/**
 * Counts the lines a TextView's text takes at a given width, before the view is laid out.
 */
public class TextViewLinesUtil {

    public static int getTextViewLines(TextView textView, int textViewWidth) {
        int width = textViewWidth - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight();
        CharSequence text = textView.getText();
        // Math.max keeps the layout width at least 1 px when the compound paddings take up the
        // whole width.
        StaticLayout staticLayout = StaticLayout.Builder
                .obtain(text, 0, text.length(), textView.getPaint(), Math.max(width, 1))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                .setIncludePad(textView.getIncludeFontPadding())
                .build();
        int lines = staticLayout.getLineCount();
        int maxLines = textView.getMaxLines();
        // getMaxLines gives -1 when the view is not capped by a line count, so only a positive cap
        // applies; for example, 5 lines with maxLines 3 returns 3.
        return maxLines > 0 && lines > maxLines ? maxLines : lines;
    }
}
