package cn.seltero.mall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewPager inside a scroll view that takes the height of the page it shows. Each page hands its
 * root view in with setObjectForPosition; resetHeight is called when another page is selected.
 */
public class AutoHeightViewPager extends ViewPager {
    private final Map<Integer, View> mPageViews = new HashMap<>();
    private int mCurrentPosition;

    public AutoHeightViewPager(@NonNull Context context) {
        super(context);
    }

    public AutoHeightViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObjectForPosition(View view, int position) {
        mPageViews.put(position, view);
    }

    public void resetHeight(int position) {
        mCurrentPosition = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = mPageViews.get(mCurrentPosition);
        if (page != null) {
            // The page is measured at the pager's width with no height limit; the pager takes its height.
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(page.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
