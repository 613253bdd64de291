// Stands in for pager2banner's Banner: a ViewPager2 showing the app's adapter, looping and turning pages by itself.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * With more than one page the pager holds two extra pages, a copy of the last page before the first and a
 * copy of the first after the last, and jumps from a copy to its original when a scroll settles. The app's
 * adapter therefore binds and reports positions in the pager (0 = copy of the last page, 1..n = its pages,
 * n + 1 = copy of the first), while the indicator, the outer page listener and setCurrentItem use the app's
 * own page index from 0.
 */
public class Banner extends RelativeLayout {
    private static final long AUTO_TURNING_TIME = 3000;

    private final ViewPager2 viewPager2;
    @SuppressWarnings("rawtypes")
    private RecyclerView.Adapter adapter;
    private Indicator indicator;
    private ViewPager2.OnPageChangeCallback outerPageChangeListener;
    private boolean autoPlay = true;

    private final Runnable autoTurn = new Runnable() {
        @Override
        public void run() {
            if (autoPlay && realCount() > 1) {
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1, true);
                postDelayed(this, AUTO_TURNING_TIME);
            }
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            restart();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            restart();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            restart();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            restart();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            restart();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager2 = new ViewPager2(context);
        addView(viewPager2, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int real = toRealPosition(position);
                if (indicator != null) {
                    indicator.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
                if (outerPageChangeListener != null) {
                    outerPageChangeListener.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int real = toRealPosition(position);
                if (indicator != null) {
                    indicator.onPageSelected(real);
                }
                if (outerPageChangeListener != null) {
                    outerPageChangeListener.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (sidePage() > 0 && (state == ViewPager2.SCROLL_STATE_IDLE
                        || state == ViewPager2.SCROLL_STATE_DRAGGING)) {
                    int current = viewPager2.getCurrentItem();
                    if (current == 0) {
                        viewPager2.setCurrentItem(realCount(), false);
                    } else if (current == realCount() + 1) {
                        viewPager2.setCurrentItem(1, false);
                    }
                }
                if (indicator != null) {
                    indicator.onPageScrollStateChanged(state);
                }
                if (outerPageChangeListener != null) {
                    outerPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public Banner setIndicator(Indicator indicator) {
        if (this.indicator != null) {
            removeView(this.indicator.getView());
        }
        this.indicator = indicator;
        if (indicator != null) {
            addView(indicator.getView(), indicator.getParams());
            indicator.initIndicatorCount(realCount(), currentRealPosition());
        }
        return this;
    }

    @SuppressWarnings("rawtypes")
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(dataObserver);
        viewPager2.setAdapter(new LoopAdapter(adapter));
        restart();
    }

    @SuppressWarnings("rawtypes")
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        startTurning();
        return this;
    }

    /** item is the app's own page index. */
    public void setCurrentItem(int item) {
        viewPager2.setCurrentItem(item + sidePage(), true);
    }

    /** The listener is told the app's own page index. */
    public Banner setOuterPageChangeListener(ViewPager2.OnPageChangeCallback listener) {
        this.outerPageChangeListener = listener;
        return this;
    }

    private int realCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private int sidePage() {
        return realCount() > 1 ? 1 : 0;
    }

    private int toRealPosition(int position) {
        int count = realCount();
        if (count == 0) {
            return 0;
        }
        return ((position - sidePage()) % count + count) % count;
    }

    private int currentRealPosition() {
        return toRealPosition(viewPager2.getCurrentItem());
    }

    /** After the pages change, shows the first page again. */
    private void restart() {
        RecyclerView.Adapter<?> loop = viewPager2.getAdapter();
        if (loop != null) {
            loop.notifyDataSetChanged();
        }
        viewPager2.setCurrentItem(sidePage(), false);
        if (indicator != null) {
            indicator.initIndicatorCount(realCount(), 0);
        }
        startTurning();
    }

    private void startTurning() {
        removeCallbacks(autoTurn);
        if (autoPlay && realCount() > 1 && isAttachedToWindow()) {
            postDelayed(autoTurn, AUTO_TURNING_TIME);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoTurn);
        super.onDetachedFromWindow();
    }

    /** The pages stand still while a finger is on them. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(autoTurn);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startTurning();
        }
        return super.dispatchTouchEvent(ev);
    }

    /** The app's adapter seen through the loop: its pages with a copy at each end. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private final class LoopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final RecyclerView.Adapter inner;

        LoopAdapter(RecyclerView.Adapter inner) {
            this.inner = inner;
        }

        @Override
        public int getItemCount() {
            int count = realCount();
            return count > 1 ? count + 2 : count;
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(toRealPosition(position));
        }

        @Override
        public long getItemId(int position) {
            return inner.getItemId(toRealPosition(position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            inner.onBindViewHolder(holder, toRealPosition(position));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
            inner.onBindViewHolder(holder, toRealPosition(position), payloads);
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            inner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            inner.onDetachedFromRecyclerView(recyclerView);
        }

        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            inner.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            inner.onViewDetachedFromWindow(holder);
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            inner.onViewRecycled(holder);
        }
    }
}
