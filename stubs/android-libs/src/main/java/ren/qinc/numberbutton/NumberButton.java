// Stands in for NumberButton (ren.qinc.numberbutton): "-", the quantity and "+", kept between 1 and the buy limit.
package ren.qinc.numberbutton;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NumberButton extends LinearLayout {
    private static final int MIN_VALUE = 1;

    private final TextView minus;
    private final TextView plus;
    private final EditText count;
    private int buyMax = Integer.MAX_VALUE;

    public NumberButton(Context context) {
        this(context, null);
    }

    public NumberButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        minus = button(context, "-", density);
        count = new EditText(context);
        count.setInputType(InputType.TYPE_CLASS_NUMBER);
        count.setGravity(Gravity.CENTER);
        count.setTextSize(14);
        count.setBackground(null);
        count.setMinWidth((int) (40 * density));
        plus = button(context, "+", density);
        addView(minus);
        addView(count);
        addView(plus);
        minus.setOnClickListener(v -> setCurrentNumber(getNumber() - 1));
        plus.setOnClickListener(v -> setCurrentNumber(getNumber() + 1));
        count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int after) {
            }

            /** A typed number outside 1..buyMax is put back to the nearest bound. */
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0 && getNumber() != parse(s.toString())) {
                    setCurrentNumber(getNumber());
                }
                updateButtons();
            }
        });
        setCurrentNumber(MIN_VALUE);
    }

    private static TextView button(Context context, String text, float density) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(Color.DKGRAY);
        button.setGravity(Gravity.CENTER);
        int size = (int) (28 * density);
        button.setMinWidth(size);
        button.setMinHeight(size);
        return button;
    }

    /** The largest quantity that can be chosen; a larger current quantity comes down to it. */
    public NumberButton setBuyMax(int buyMax) {
        // buyMax is the only upper bound here, and a number past it is clamped without any notice.
        // The library's NumberButton also caps the number at a stock count set with setInventory
        // and reports overflow to a warn listener; this stub has neither.
        this.buyMax = buyMax;
        setCurrentNumber(getNumber());
        return this;
    }

    public void setCurrentNumber(int currentNumber) {
        int number = Math.max(MIN_VALUE, Math.min(currentNumber, buyMax));
        String text = String.valueOf(number);
        if (!text.equals(count.getText().toString())) {
            count.setText(text);
            count.setSelection(count.length());
        }
        updateButtons();
    }

    public int getCurrentNumber() {
        return getNumber();
    }

    /** The quantity shown, within 1..buyMax. */
    public int getNumber() {
        return Math.max(MIN_VALUE, Math.min(parse(count.getText().toString()), buyMax));
    }

    private static int parse(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return text.trim().isEmpty() ? MIN_VALUE : Integer.MAX_VALUE;
        }
    }

    private void updateButtons() {
        int number = getNumber();
        minus.setEnabled(number > MIN_VALUE);
        plus.setEnabled(number < buyMax);
        minus.setTextColor(number > MIN_VALUE ? Color.DKGRAY : Color.LTGRAY);
        plus.setTextColor(number < buyMax ? Color.DKGRAY : Color.LTGRAY);
    }
}
