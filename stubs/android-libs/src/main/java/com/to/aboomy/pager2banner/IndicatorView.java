// Stands in for pager2banner's IndicatorView: a row of dots, the current page's in the selector colour.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.RelativeLayout;

public class IndicatorView extends View implements Indicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF dot = new RectF();
    private final float density;
    private int count;
    private int selected;
    private float offset;
    /** Half the dot height, in px. */
    private float radius;
    /** Dot width over dot height. */
    private float ratio = 1f;
    private int color = 0x88FFFFFF;
    private int selectorColor = Color.WHITE;
    private RelativeLayout.LayoutParams params;

    public IndicatorView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        radius = 3.5f * density;
    }

    public IndicatorView setIndicatorColor(int color) {
        this.color = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int selectorColor) {
        this.selectorColor = selectorColor;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
        return this;
    }

    /** radius in dp. */
    public IndicatorView setIndicatorRadius(float radius) {
        this.radius = radius * density;
        requestLayout();
        return this;
    }

    @Override
    public void initIndicatorCount(int pagerCount, int currentPosition) {
        count = pagerCount;
        selected = currentPosition;
        offset = 0f;
        setVisibility(pagerCount > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public RelativeLayout.LayoutParams getParams() {
        if (params == null) {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.bottomMargin = (int) (10 * density);
        }
        return params;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        selected = position;
        offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private float dotWidth() {
        return 2 * radius * ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = count * dotWidth() + Math.max(0, count - 1) * 2 * radius;
        setMeasuredDimension((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(),
                (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count == 0) {
            return;
        }
        // Past halfway through a scroll, the dot of the page coming in takes the selection.
        int current = (offset > 0.5f ? selected + 1 : selected) % count;
        for (int i = 0; i < count; i++) {
            float left = getPaddingLeft() + i * (dotWidth() + 2 * radius);
            dot.set(left, getPaddingTop(), left + dotWidth(), getPaddingTop() + 2 * radius);
            // Only the colour marks the current page, and it moves from one dot to the next in a
            // single step. pager2banner's IndicatorView instead moves its selected mark along with
            // the scroll offset.
            paint.setColor(i == current ? selectorColor : color);
            canvas.drawRoundRect(dot, radius, radius, paint);
        }
    }
}
