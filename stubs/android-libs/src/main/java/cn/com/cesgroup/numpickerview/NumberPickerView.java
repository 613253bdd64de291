// Stands in for NumberPickerView (cn.com.cesgroup.numpickerview): "-", the quantity and "+", kept between 1 and its maximum.
package cn.com.cesgroup.numpickerview;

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

public class NumberPickerView extends LinearLayout {
    private static final int MIN_VALUE = 1;

    private final EditText numText;
    private int maxValue = Integer.MAX_VALUE;
    private OnClickInputListener mOnClickInputListener;
    private OnInputNumberListener onInputNumberListener;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        TextView minus = button(context, "-", density);
        numText = new EditText(context);
        numText.setInputType(InputType.TYPE_CLASS_NUMBER);
        numText.setGravity(Gravity.CENTER);
        numText.setTextSize(14);
        numText.setBackground(null);
        numText.setMinWidth((int) (40 * density));
        numText.setText(String.valueOf(MIN_VALUE));
        TextView plus = button(context, "+", density);
        addView(minus);
        addView(numText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(plus);

        minus.setOnClickListener(v -> {
            int num = getNumText();
            if (num > MIN_VALUE) {
                setCurrentNum(num - 1);
            } else if (mOnClickInputListener != null) {
                mOnClickInputListener.onWarningMinInput(MIN_VALUE);
            }
        });
        plus.setOnClickListener(v -> {
            int num = getNumText();
            if (num < maxValue) {
                setCurrentNum(num + 1);
            } else if (mOnClickInputListener != null) {
                mOnClickInputListener.onWarningMaxInput(maxValue);
            }
        });
        numText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (onInputNumberListener != null) {
                    onInputNumberListener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onInputNumberListener != null) {
                    onInputNumberListener.onTextChanged(s, start, before, count);
                }
            }

            /** A typed number outside the range is put back to the nearest bound, with a warning. */
            @Override
            public void afterTextChanged(Editable s) {
                if (onInputNumberListener != null) {
                    onInputNumberListener.afterTextChanged(s);
                }
                if (s.length() == 0) {
                    return;
                }
                long typed;
                try {
                    typed = Long.parseLong(s.toString());
                } catch (NumberFormatException e) {
                    typed = Long.MAX_VALUE;
                }
                if (typed > maxValue) {
                    setCurrentNum(maxValue);
                    if (mOnClickInputListener != null) {
                        mOnClickInputListener.onWarningMaxInput(maxValue);
                    }
                } else if (typed < MIN_VALUE) {
                    setCurrentNum(MIN_VALUE);
                    if (mOnClickInputListener != null) {
                        mOnClickInputListener.onWarningMinInput(MIN_VALUE);
                    }
                }
            }
        });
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

    public NumberPickerView setCurrentNum(int currentNum) {
        numText.setText(String.valueOf(currentNum));
        numText.setSelection(numText.length());
        return this;
    }

    public NumberPickerView setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    /** The quantity shown; the minimum while the box is empty. */
    public int getNumText() {
        try {
            return Integer.parseInt(numText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return MIN_VALUE;
        }
    }

    public NumberPickerView setmOnClickInputListener(OnClickInputListener mOnClickInputListener) {
        this.mOnClickInputListener = mOnClickInputListener;
        return this;
    }

    public NumberPickerView setOnInputNumberListener(OnInputNumberListener onInputNumberListener) {
        this.onInputNumberListener = onInputNumberListener;
        return this;
    }

    public interface OnClickInputListener {
        /** For a view that also keeps a stock; this one keeps none, so it never calls it. */
        void onWarningForInventory(int inventory);

        void onWarningMaxInput(int maxValue);

        void onWarningMinInput(int minValue);
    }

    /** Told of every change of the number's text. */
    public interface OnInputNumberListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }
}
