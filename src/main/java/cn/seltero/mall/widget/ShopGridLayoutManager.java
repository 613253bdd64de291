/*
 * Staggered grid layout manager that passes span count and orientation unchanged to
 * StaggeredGridLayoutManager.
 */
package cn.seltero.mall.widget;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ShopGridLayoutManager extends StaggeredGridLayoutManager {
    public ShopGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
