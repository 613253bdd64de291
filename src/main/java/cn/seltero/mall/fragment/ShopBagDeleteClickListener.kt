/*
 * Opens a confirmation dialog for deleting the fragment's selected goods, with confirm and cancel
 * listeners wired in, or shows a toast asking the user to pick goods when none are selected.
 */
package cn.seltero.mall.fragment

import android.view.View
import cn.zalrefen.YZCommonDialog
import com.luck.picture.lib.tools.ToastUtils

/**
 * 购物车从购物车中删除点击监听器
 */
class ShopBagDeleteClickListener(val fragment: ShopBagFragment):View.OnClickListener {
    override fun onClick(v: View?) {
        // The prompt states how many goods will be deleted, taken from the size of the selection.
        if (fragment.goods!!.size>0){
            val dialog=YZCommonDialog(fragment.mContext)
            dialog.setContent("将这${fragment.goods!!.size}件商品删除？")
            dialog.setRightListener(ShopBagDeleteConfirmListener(this,dialog))
            dialog.setLeftListener(ShopBagDeleteCancelListener(dialog))
            dialog.show()
        }else{
            ToastUtils.s(fragment.mContext,"请选择商品")
        }
    }
}
