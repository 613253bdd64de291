/*
 * Opens a confirmation dialog for moving the fragment's selected goods to favourites, with confirm
 * and cancel listeners wired in, or shows a toast when nothing is selected.
 */
package cn.seltero.mall.fragment

import android.view.View
import cn.zalrefen.YZCommonDialog
import com.luck.picture.lib.tools.ToastUtils

/**
 * 购物车移入收藏点击监听器
 */
class ShopBagCollectClickListener(val fragment: ShopBagFragment):View.OnClickListener {
    override fun onClick(v: View?) {
        // The size of the selection is also shown in the prompt.
        if (fragment.goods!!.size>0){
            val dialog=YZCommonDialog(fragment.mContext)
            dialog.setContent("确定将这${fragment.goods!!.size}件商品移入收藏？")
            dialog.setRightListener(ShopBagCollectConfirmListener(this,dialog))
            dialog.setLeftListener(ShopBagCollectCancelListener(dialog))
            dialog.show()
        }else{
            ToastUtils.s(fragment.mContext,"请选择商品")
        }
    }
}
