/*
 * Handles a cart item's popup menu. The delete and collect entries each open a one-item
 * confirmation dialog, and that dialog's confirm listener reads this listener's fragment and
 * positions back to act on the right item.
 */
package cn.seltero.mall.fragment

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import cn.seltero.mall.R
import cn.zalrefen.YZCommonDialog

class ShopBagPopupMenuListener(val fragment: ShopBagFragment,val parentPosition:Int,val childPosition: Int
): PopupMenu.OnMenuItemClickListener{
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item!!.itemId==R.id.delete){
            val dialog=YZCommonDialog(fragment.mContext)
            dialog.setContent("将这1件商品删除？")
            dialog.setRightListener(ShopBagPopupDeleteConfirmListener(this,dialog))
            dialog.setLeftListener(ShopBagPopupDeleteCancelListener(dialog))
            dialog.show()
        }else if (item!!.itemId==R.id.collect){
            val dialog=YZCommonDialog(fragment.mContext)
            dialog.setContent("将这1件商品移入收藏？")
            dialog.setRightListener(ShopBagPopupCollectConfirmListener(this,dialog))
            dialog.setLeftListener(ShopBagPopupCollectCancelListener(dialog))
            dialog.show()
        }
        // Returns true for every item, so the menu reports the click as handled even for ids other
        // than delete and collect.
        return true
    }
}
