/*
 * Closes the delete confirmation dialog, leaving the cart and the selection unchanged.
 */
package cn.seltero.mall.fragment

import android.view.View
import cn.zalrefen.YZCommonDialog

class ShopBagDeleteCancelListener(val dialog: YZCommonDialog):View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
