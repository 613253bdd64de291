/*
 * Dismisses the dialog, then has the fragment delete the single item at the shop and item
 * positions held by the menu listener.
 */
package cn.seltero.mall.fragment

import android.view.View
import cn.zalrefen.YZCommonDialog

class ShopBagPopupDeleteConfirmListener(val menuListener: ShopBagPopupMenuListener,
                                        val dialog: YZCommonDialog
): View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        menuListener.fragment.deleteGoods(menuListener.parentPosition,menuListener.childPosition)
    }
}
