// Stands in for SmartRefreshLayout 1.x: the served kernel (com.scwang.smart.refresh.layout) under the 1.x name, with a default header and footer as 1.x had.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The kernel alone has no header or footer; 1.x added its own when the layout named none. */
    @Override
    protected void onAttachedToWindow() {
        // A header or footer named in the layout is kept. When none is named, these one-line text
        // rows are used, whereas 1.x's own defaults were an animated radar header and a ball-pulse
        // footer.
        if (getRefreshHeader() == null) {
            setRefreshHeader(new Header(getContext()));
        }
        if (getRefreshFooter() == null) {
            setRefreshFooter(new Footer(getContext()));
        }
        super.onAttachedToWindow();
    }

    /** One line of text that follows the pull state. */
    private abstract static class StateText extends SimpleComponent {
        final TextView text;

        StateText(Context context) {
            super(context, null, 0);
            mSpinnerStyle = SpinnerStyle.Translate;
            text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            text.setTextSize(14);
            text.setTextColor(0xFF666666);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            text.setPadding(0, pad, 0, pad);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            addView(text, params);
        }
    }

    private static final class Header extends StateText implements RefreshHeader {
        Header(Context context) {
            super(context);
            text.setText("下拉可以刷新");
        }

        @Override
        public void onStateChanged(com.scwang.smart.refresh.layout.api.RefreshLayout layout,
                                   RefreshState oldState, RefreshState newState) {
            switch (newState) {
                case None:
                case PullDownToRefresh:
                    text.setText("下拉可以刷新");
                    break;
                case ReleaseToRefresh:
                    text.setText("释放立即刷新");
                    break;
                case Refreshing:
                case RefreshReleased:
                    text.setText("正在刷新...");
                    break;
                default:
                    break;
            }
        }

        @Override
        public int onFinish(com.scwang.smart.refresh.layout.api.RefreshLayout layout, boolean success) {
            text.setText(success ? "刷新完成" : "刷新失败");
            return 500;
        }
    }

    private static final class Footer extends StateText implements RefreshFooter {
        private boolean noMoreData;

        Footer(Context context) {
            super(context);
            text.setText("上拉加载更多");
        }

        @Override
        public boolean setNoMoreData(boolean noMoreData) {
            this.noMoreData = noMoreData;
            text.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
            return true;
        }

        @Override
        public void onStateChanged(com.scwang.smart.refresh.layout.api.RefreshLayout layout,
                                   RefreshState oldState, RefreshState newState) {
            if (noMoreData) {
                return;
            }
            switch (newState) {
                case None:
                case PullUpToLoad:
                    text.setText("上拉加载更多");
                    break;
                case ReleaseToLoad:
                    text.setText("释放立即加载");
                    break;
                case Loading:
                case LoadReleased:
                    text.setText("正在加载...");
                    break;
                default:
                    break;
            }
        }

        @Override
        public int onFinish(com.scwang.smart.refresh.layout.api.RefreshLayout layout, boolean success) {
            if (noMoreData) {
                return 0;
            }
            text.setText(success ? "加载完成" : "加载失败");
            return 500;
        }
    }
}
