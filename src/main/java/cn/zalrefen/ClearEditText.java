/*
 * Wraps an EditText and a clear icon from edit_clear_layout in a FrameLayout, configured from
 * ClearEditText styleable attributes. The constructor only reads the hint, IME option, input type
 * and maxEms strings. onFinishInflate then finds the child views, applies those values, registers
 * two text watchers and sets the icon's click handler, so any setter that touches mEditText works
 * only after inflation has finished. The icon's visibility follows the latest event: it shows on
 * focus or non-blank text and hides on blur or blank text. Tapping the icon empties the field and
 * notifies ClearTextContentListener. maxEms is kept as a string and parsed on every edit, and both
 * watchers use it to limit the length.
 */
package cn.zalrefen;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import cn.draberex.base_util.R;
import cn.beldelix.YZStringUtil;

public class ClearEditText extends FrameLayout implements  View.OnClickListener{

    private ImageView mImage;
    private EditText mEditText;
    private String imeOptions;
    private String inputType;
    private String mHit;
    private Context mContext;


    /**
     * Holds a decimal number as text. Both watchers parse it on every edit, so a non-numeric value
     * throws NumberFormatException while the user types.
     */
    private String maxEms;
    private ClearTextContentListener mClearTextContentListener;
    public void setClearTextContentListener( ClearTextContentListener clearTextContentListener) {
        this.mClearTextContentListener = clearTextContentListener;
    }

    /**
     * onTextChanged receives every edit, including the ones the watchers make themselves. Clearing
     * through the icon first fires onTextChanged with an empty string and then calls clear.
     */
    public interface ClearTextContentListener{
        void onTextChanged(String s);
        void clear();
    }


    /**
     * Used when the view is inflated from XML. Passing defStyle 0 applies no default style
     * attribute.
     */
    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating with this as the root attaches the layout's children directly, and
        // onFinishInflate later finds them by id.
        LayoutInflater.from(context).inflate(R.layout.edit_clear_layout, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText, defStyle, 0);
        mHit = typedArray.getString(R.styleable.ClearEditText_ClearEditHint);
        imeOptions = typedArray.getString(R.styleable.ClearEditText_ClearImeOptions);
        inputType = typedArray.getString(R.styleable.ClearEditText_ClearInputType);
        maxEms = typedArray.getString(R.styleable.ClearEditText_ClearMaxEms);
        typedArray.recycle();

        mContext = context;
    }

    /**
     * Uses mEditText directly, so it throws NullPointerException if called before onFinishInflate
     * has run.
     */
    public void setHit(String hit) {
        mEditText.setHint(hit);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mEditText = findViewById(R.id.et_input);
        mImage = findViewById(R.id.img_clear);

        mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mImage.setVisibility(View.VISIBLE);
                } else {
                    mImage.setVisibility(View.GONE);
                }
            }

        });


        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Matches exactly one space in an otherwise empty field. Splitting " " on spaces
                // gives no parts, so the text is reset to empty and input cannot start with a
                // space.
                if (s.toString().length() == 1 && s.toString().contains(" ")) {
                    String[] tempStr = s.toString().split(" ");
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < tempStr.length; i++) {
                        sb.append(tempStr[i]);
                    }

                    mEditText.setText(sb.toString());
                    mEditText.setSelection(start);
                }

                YZStringUtil.setEtFilter(mEditText);


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (YZStringUtil.isEmpty(s.toString().trim())) {
                    mImage.setVisibility(View.GONE);
                } else {
                    mImage.setVisibility(View.VISIBLE);

                }

                if (!YZStringUtil.isEmpty(maxEms)) {

                        // Removes the character before the cursor, or the last character when the
                        // cursor is at the start. For example, with maxEms 5 and "abcdef" with the
                        // cursor at 6, this deletes 5..6, leaving "abcde" with the cursor at 5.
                        int selStartIndex = mEditText.getSelectionStart();
                        int selEndIndex = mEditText.getSelectionEnd();
                        // 超出长度时删除光标前的字符
                        if (s.length() > Integer.parseInt(maxEms)) {
                            if (selStartIndex <= 0) {
                                selStartIndex = s.length() - 1;
                                selEndIndex = s.length();
                            } else {
                                selStartIndex--;
                            }
                            s.delete(selStartIndex, selEndIndex);
                            // setText fires every watcher again on the shortened text.
                            mEditText.setText(s);
                            mEditText.setSelection(Math.min(selStartIndex, mEditText.length()));

                        }
                    }

                }

        });


        if (!YZStringUtil.isEmpty(mHit)) {
            mEditText.setHint(mHit);
        }
        if (!YZStringUtil.isEmpty(imeOptions)) {
            // Only these four IME actions are mapped. Any other attribute value leaves the
            // EditText's own setting in place.
            switch (imeOptions) {
                case "actionDone":
                    mEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    break;
                case "actionNext":
                    mEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    break;
                case "actionGo":
                    mEditText.setImeOptions(EditorInfo.IME_ACTION_GO);
                    break;
                case "actionSearch":
                    mEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
                    break;
                default:
                    break;
            }
        }
        if (!YZStringUtil.isEmpty(inputType)) {

            switch (inputType) {
                case "text":
                    mEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                    break;
                case "phone":
                    mEditText.setInputType(InputType.TYPE_CLASS_PHONE);
                    break;
                case "number":
                    mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    break;
                case "textPassword":
                    mEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    break;
                // "code" means digits limited to 6 characters. setFilters replaces any filters
                // already on the field.
                case "code":
                    mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                    break;
                default:
                    break;

            }
        }

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mClearTextContentListener!= null) {
                    mClearTextContentListener.onTextChanged(s.toString());
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This check uses >=, so the text is held to maxEms - 1 characters. With maxEms 5,
                // typing a fifth character shows the toast and cuts the text back to 4, and the
                // toast states 4 as the limit.
                if (!YZStringUtil.isEmpty(maxEms)) {
                    if (s.toString().length() >= Integer.valueOf(maxEms)) {
                    Toast.makeText(mContext, "内容不能超过" + (Integer.valueOf(maxEms) - 1) + "个字", Toast.LENGTH_SHORT).show();
                    mEditText.setText(s.subSequence(0, Integer.valueOf(maxEms) - 1));
                    mEditText.setSelection(mEditText.length());
                    }
                }
            }
        });

        mImage.setOnClickListener(this);
    }


    public Editable getText() {
        return mEditText.getText();
    }

    public void setText(String s) {
        mEditText.setText(s);
    }

    public EditText getEditText() {
        return mEditText;
    }

    /**
     * Moves the cursor to the end of the current text.
     */
    public void setSection() {
        mEditText.setSelection(mEditText.length());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_clear) {
            mEditText.setText("");
            if (mClearTextContentListener!= null) {
                mClearTextContentListener.clear();
            }
        }
    }

    public String getMaxEms() {
        return maxEms;
    }

    /**
     * The new limit takes effect on the next edit, since both watchers read this field each time.
     * Text that is already longer is not trimmed until then.
     */
    public void setMaxEms(String maxEms) {
        this.maxEms = maxEms;
    }

    public String getInputType() {
        return inputType;
    }

    /**
     * Uses the same mapping as the XML attribute in onFinishInflate, but applies it at once. An
     * empty or unknown value keeps the current input type.
     */
    public void setInputType(String inputType){
        this.inputType = inputType;
        if (!YZStringUtil.isEmpty(inputType)) {

            switch (inputType) {
                case "text":
                    mEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                    break;
                case "phone":
                    mEditText.setInputType(InputType.TYPE_CLASS_PHONE);
                    break;
                case "number":
                    mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    break;
                case "textPassword":
                    mEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    break;
                case "code":
                    mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                    break;
                default:
                    break;

            }
        }
    }


}
