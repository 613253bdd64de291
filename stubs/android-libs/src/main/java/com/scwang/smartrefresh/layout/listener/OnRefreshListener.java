// Stands in for SmartRefreshLayout 1.x's OnRefreshListener: a kernel listener that hands the layout on under its 1.x type.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    void onRefresh(RefreshLayout refreshLayout);

    /** The kernel calls this with the layout itself, which is a 1.x SmartRefreshLayout. */
    @Override
    default void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onRefresh((RefreshLayout) refreshLayout);
    }
}
