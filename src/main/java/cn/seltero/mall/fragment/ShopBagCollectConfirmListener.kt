/*
 * Confirms the favourites move: it dismisses the dialog, then sends a list of the selected ids to
 * the view model's collect request, using the fragment held by the click listener.
 */
package cn.seltero.mall.fragment

import android.view.View
import cn.seltero.mall.http.dto.request.ShoppingCartCollectRequestDto
import cn.zalrefen.YZCommonDialog

class ShopBagCollectConfirmListener(val clickListener:ShopBagCollectClickListener, val dialog: YZCommonDialog):View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        val request=ShoppingCartCollectRequestDto()
        request.ids=clickListener.fragment.goods.toList()
        clickListener.fragment.mViewModel.goodCollectFromCart(clickListener.fragment.mContext,request)
    }
}
