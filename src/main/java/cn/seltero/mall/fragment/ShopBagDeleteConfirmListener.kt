/*
 * Confirms deletion of the selected goods: it dismisses the dialog, sends the selected ids to the
 * server through the view model, then removes the matching rows from the local per-user table of
 * saved check states.
 */
package cn.seltero.mall.fragment

import android.view.View
import cn.db.UserCache
import cn.seltero.mall.dto.ShoppingCartBean
import cn.seltero.mall.http.dto.request.ShoppingCartDeleteRequestDto
import cn.zalrefen.YZCommonDialog
import org.litepal.LitePal

class ShopBagDeleteConfirmListener(val clickListener:ShopBagDeleteClickListener, val dialog: YZCommonDialog):View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        val request= ShoppingCartDeleteRequestDto()
        request.ids=clickListener.fragment.goods
        clickListener.fragment.mViewModel.shoppingcartDelete(clickListener.fragment.mContext,request)
        // For each selected id the user's rows are queried again, and every row whose goodid
        // equals that id is deleted, so n selected ids cost n queries.
        for (id in clickListener.fragment.goods){
            val result=
                LitePal.where("userId = ?",UserCache.getUserId().toString()).find(
                    ShoppingCartBean::class.java)
            if (result != null) {
                for (shoppingCart in result){
                    if (shoppingCart.goodid.equals(id)){
                        shoppingCart.delete()
                    }
                }
            }
        }
    }
}
