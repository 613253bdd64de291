/*
 * Runs the fragment's Price recalculation when posted after a cart refresh.
 */
package cn.seltero.mall.fragment

class ShopBagPriceRunnable(val observer: ShopBagCartObserver):Runnable {
    override fun run() {
        observer.fragment.Price()
    }
}
