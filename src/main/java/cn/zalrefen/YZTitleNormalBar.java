/*
 * Builds all its children in code in the constructor, then reads the three styled attributes and
 * passes them through the same setters that code calls, so a bar from XML and one set up in code
 * behave alike. The right image and the right text both align to the end edge and sit in the same
 * spot; each hides itself when empty.
 */
package cn.zalrefen;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.beldelix.YZActivityUtil;
import cn.beldelix.YZScreenTool;
import cn.draberex.base_util.R;

/**
 * The top bar of a screen: a back arrow on the left, the title in the middle, and an optional
 * image or text on the right. Title, right text and right image come from the TitleBarText,
 * TitleBarRightText and TitleBarRightImage attributes or from code. Without a left listener the
 * back arrow closes the screen.
 */
public class YZTitleNormalBar extends RelativeLayout {

    public interface LeftBarClickListener {
        void onLeftBarClick();
    }

    public interface RightBarClickListener {
        void onRightBarClick();
    }

    public interface RightTextClickListener {
        void onRightTextClick();
    }

    private final TextView titleTv;
    private final TextView mRightTextTv;
    private final ImageView mRightImage;
    /**
     * Null means the back arrow finishes the screen; setting a listener replaces that.
     */
    private LeftBarClickListener leftBarClickListener;
    /**
     * Taps on the right image or right text do nothing while their listener is null.
     */
    private RightBarClickListener rightBarClickListener;
    private RightTextClickListener rightTextClickListener;

    public YZTitleNormalBar(Context context) {
        // Both shorter constructors end in the three-argument one, so every path builds the same
        // views.
        this(context, null);
    }

    public YZTitleNormalBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YZTitleNormalBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 44 dp bar; the back arrow and the right image are squares of this size, for example 132
        // px at density 3.
        int barHeight = YZScreenTool.dp2px(context, 44);
        int padding = YZScreenTool.dp2px(context, 12);
        // This is only a minimum, so the bar grows if its layout params ask for more height.
        setMinimumHeight(barHeight);

        ImageView back = new ImageView(context);
        back.setImageResource(R.drawable.abc_ic_ab_back_material);
        back.setScaleType(ImageView.ScaleType.CENTER);
        back.setContentDescription("返回");
        back.setOnClickListener(v -> {
            if (leftBarClickListener != null) {
                leftBarClickListener.onLeftBarClick();
            } else {
                // Finishes the screen through the context the bar was created with.
                YZActivityUtil.finish(getContext());
            }
        });
        LayoutParams backParams = new LayoutParams(barHeight, barHeight);
        backParams.addRule(ALIGN_PARENT_START);
        backParams.addRule(CENTER_VERTICAL);
        addView(back, backParams);

        titleTv = new TextView(context);
        titleTv.setTextColor(Color.BLACK);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleTv.setSingleLine();
        titleTv.setEllipsize(TextUtils.TruncateAt.END);
        // Leaves two bar-height slots on each side: a 1080 px screen with 132 px slots leaves 1080
        // - 528 = 552 px. A longer title ends in an ellipsis before it reaches the side views.
        titleTv.setMaxWidth(YZScreenTool.getScreenWidth(context) - 4 * barHeight);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred in the whole bar rather than between the side views, so the title stays
        // mid-screen whatever is on the right.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleTv, titleParams);

        mRightImage = new ImageView(context);
        mRightImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // 12 dp padding inside a 44 dp square leaves a 20 dp area, which CENTER_INSIDE scales the
        // image down to fit.
        mRightImage.setPadding(padding, padding, padding, padding);
        mRightImage.setVisibility(GONE);
        mRightImage.setOnClickListener(v -> {
            if (rightBarClickListener != null) {
                rightBarClickListener.onRightBarClick();
            }
        });
        LayoutParams imageParams = new LayoutParams(barHeight, barHeight);
        imageParams.addRule(ALIGN_PARENT_END);
        imageParams.addRule(CENTER_VERTICAL);
        addView(mRightImage, imageParams);

        mRightTextTv = new TextView(context);
        mRightTextTv.setTextColor(Color.DKGRAY);
        mRightTextTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRightTextTv.setGravity(Gravity.CENTER);
        mRightTextTv.setPadding(padding, 0, padding, 0);
        mRightTextTv.setVisibility(GONE);
        mRightTextTv.setOnClickListener(v -> {
            if (rightTextClickListener != null) {
                rightTextClickListener.onRightTextClick();
            }
        });
        // The width follows the text and the height matches the bar, so the full bar height is
        // tappable.
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight);
        textParams.addRule(ALIGN_PARENT_END);
        textParams.addRule(CENTER_VERTICAL);
        addView(mRightTextTv, textParams);

        // attrs is null when the bar is built from code; the getters below then find nothing and
        // return null.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.YZTitleNormalBar, defStyleAttr, 0);
        // A missing attribute comes back null, which clears the title and leaves the right text
        // and image hidden.
        setText(a.getString(R.styleable.YZTitleNormalBar_TitleBarText));
        setRightText(a.getString(R.styleable.YZTitleNormalBar_TitleBarRightText));
        setRightImage(a.getDrawable(R.styleable.YZTitleNormalBar_TitleBarRightImage));
        // The array is recycled once read and is not used after this point.
        a.recycle();
    }

    public String getText() {
        // Gives the text shown, which is an empty string after null was set.
        return titleTv.getText().toString();
    }

    public void setText(String text) {
        titleTv.setText(text);
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    /**
     * Lets callers style the right text view; its visibility is still set by setRightText.
     */
    public TextView getmRightTextTv() {
        return mRightTextTv;
    }

    /**
     * Shows the right text; empty text hides it.
     */
    public void setRightText(String text) {
        mRightTextTv.setText(text);
        mRightTextTv.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * Shows the right image; null hides it.
     */
    public void setRightImage(Drawable drawable) {
        mRightImage.setImageDrawable(drawable);
        mRightImage.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    public void setLeftBarClickListener(LeftBarClickListener listener) {
        // Replaces the default finish; passing null brings the default back.
        leftBarClickListener = listener;
    }

    public void setRightBarClickListener(RightBarClickListener listener) {
        rightBarClickListener = listener;
    }

    public void setRightTextClickListener(RightTextClickListener listener) {
        rightTextClickListener = listener;
    }
}
