// Stands in for FlycoTabLayout's SlidingScaleTabLayout: the served SlidingTabLayout, with the selected title drawn larger.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class SlidingScaleTabLayout extends SlidingTabLayout {
    private static final float SELECTED_SCALE = 1.2f;

    public SlidingScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setViewPager(ViewPager vp, String[] titles) {
        super.setViewPager(vp, titles);
        scaleTitles(vp.getCurrentItem(), 0f);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        scaleTitles(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        scaleTitles(position, 0f);
    }

    /** The title grows as its page comes in and shrinks back as the page leaves. */
    private void scaleTitles(int position, float offset) {
        for (int i = 0; i < getTabCount(); i++) {
            float weight = i == position ? 1f - offset : i == position + 1 ? offset : 0f;
            float scale = 1f + (SELECTED_SCALE - 1f) * weight;
            TextView title = getTitleView(i);
            if (title != null) {
                title.setScaleX(scale);
                title.setScaleY(scale);
            }
        }
    }
}
