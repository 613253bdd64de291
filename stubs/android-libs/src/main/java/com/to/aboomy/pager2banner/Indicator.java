// Stands in for pager2banner's Indicator: a view the Banner places over its pages and tells of page changes.
package com.to.aboomy.pager2banner;

import android.view.View;
import android.widget.RelativeLayout;

public interface Indicator {
    /** pagerCount counts the app's own pages, without the loop copies. */
    void initIndicatorCount(int pagerCount, int currentPosition);

    View getView();

    RelativeLayout.LayoutParams getParams();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
