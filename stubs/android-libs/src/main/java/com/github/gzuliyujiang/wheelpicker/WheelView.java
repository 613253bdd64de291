// Stands in for AndroidPicker's wheel column: a NumberPicker over a list of labels.
package com.github.gzuliyujiang.wheelpicker;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.List;

public class WheelView extends NumberPicker {
    private boolean cyclic;

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    /** Shows the labels, keeping the selected row where it still exists. */
    void setItems(List<String> labels) {
        int selected = getValue();
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, labels.size() - 1));
        setDisplayedValues(labels.isEmpty() ? new String[]{""} : labels.toArray(new String[0]));
        setValue(Math.min(selected, getMaxValue()));
        setWrapSelectorWheel(cyclic);
    }

    /** Whether scrolling past the last row comes round to the first. */
    public void setCyclicEnabled(boolean cyclic) {
        this.cyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    /** A NumberPicker always draws its rows flat, which is the look this asks for when false. */
    public void setCurvedEnabled(boolean curved) {
    }

    /** A NumberPicker always draws its rows flat, so there is no angle to bend them by. */
    public void setCurvedMaxAngle(int angle) {
    }
}
