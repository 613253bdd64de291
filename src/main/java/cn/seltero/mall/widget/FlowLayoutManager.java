/*
 * Places every item in a single pass inside onLayoutChildren, wrapping to a new line when the next
 * tag would pass the right padding, and records the total content height. Scrolling only shifts
 * the children already laid out, and the offset is clamped between zero and the content height
 * minus the list height. A fresh layout applies the kept offset again.
 */
package cn.seltero.mall.widget;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays tags out left to right, starting a new line when the next one does not fit, and scrolls
 * vertically when the lines are taller than the list.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    /** Gaps between tags on a line and between lines, in px. */
    private int mHorizontalSpace;
    private int mVerticalSpace;
    /**
     * Height of all lines plus top and bottom padding from the last layout; both scroll limits are
     * worked out from it.
     */
    private int mContentHeight;
    /**
     * How far the content is scrolled up, in px; kept between 0 and mContentHeight minus the list
     * height.
     */
    private int mScrollOffset;

    /**
     * Sets the gaps between tags on a line and between lines, in dp.
     */
    public void setSpace(int horizontal, int vertical) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Rounded to the nearest px: 6 dp at density 2.75 is 16.5, plus 0.5 gives 17.
        mHorizontalSpace = (int) (horizontal * density + 0.5f);
        mVerticalSpace = (int) (vertical * density + 0.5f);
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every view goes to the scrap first, so each layout starts empty and adds every item
        // again.
        detachAndScrapAttachedViews(recycler);
        // The pre-layout pass of item animations lays out nothing and resets both the offset and
        // the height.
        if (getItemCount() == 0 || state.isPreLayout()) {
            mContentHeight = 0;
            mScrollOffset = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        // Every item is bound and laid out, including those outside the list's bounds; nothing is
        // recycled while scrolling.
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // The x > left test keeps a tag wider than the whole line as the first tag of its
            // line, instead of leaving an empty line above it.
            if (x > left && x + w > right) {
                x = left;
                // The next line starts below the tallest tag of this line plus the vertical gap.
                y += lineHeight + mVerticalSpace;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(child, x, y, x + w, y + h);
            // The horizontal gap is added after every tag, including the last one on a line; it
            // only counts in the fit test for the next tag.
            x += w + mHorizontalSpace;
            lineHeight = Math.max(lineHeight, h);
        }
        mContentHeight = y + lineHeight + getPaddingBottom();
        int maxOffset = Math.max(0, mContentHeight - getHeight());
        // Keeps the previous scroll position across a relayout, clamped when the content has
        // shrunk.
        mScrollOffset = Math.min(mScrollOffset, maxOffset);
        offsetChildrenVertical(-mScrollOffset);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, mContentHeight - getHeight());
        // Example: content 1000, list 600, offset 350 and dy 100 give a target of 400 and 50
        // consumed; returning less than dy tells RecyclerView the rest was not used.
        int target = Math.max(0, Math.min(maxOffset, mScrollOffset + dy));
        int consumed = target - mScrollOffset;
        mScrollOffset = target;
        // Children move against the scroll: a positive dy moves them up.
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
