package cn.zalrefen.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The wheel of the picker layouts. No code drives those pickers, so it draws nothing of its own.
 */
public class WheelView extends View {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
