/*
 * Serves as a page indicator for the pager2banner banner. It hides itself when there are fewer
 * than two pages, records the scroll position and fraction on each scroll and requests a redraw,
 * and supplies layout params that place it at the bottom center of the banner.
 */
package cn.seltero.mall.widget;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.to.aboomy.pager2banner.Indicator;

public class IndicatorView extends  View implements Indicator{

    /**
     * Set from every onPageScrolled call together with offset, the fraction between 0 and 1 toward
     * the next page.
     */
    int selectedPage = 0;
    float offset;
    RelativeLayout.LayoutParams params;

    public IndicatorView(Context context) {
        super(context);
    }

    @Override
    public void initIndicatorCount(int count, int currentPosition) {
        // A single page needs no indicator, so the view is set to GONE.
        setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        requestLayout();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        selectedPage = position;
        offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public RelativeLayout.LayoutParams getParams() {
        // The params are created once and reused, so every call returns the same object:
        // bottom-aligned, horizontally centered and 20 pixels above the bottom.
        if (params == null) {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.bottomMargin = 20;
        }
        return params;
    }

    @Override
    public View getView() {
        return this;
    }
}
