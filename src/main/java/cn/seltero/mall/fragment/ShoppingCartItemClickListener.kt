/*
 * Handles callbacks from the cart adapter for ShopBagFragment, working directly on that fragment's
 * binding, adapter, view model and shared goods list. A quantity change shows a progress dialog
 * and sends an update request. Clearing invalid goods asks for confirmation, sends one delete
 * request for the collected ids and removes matching LitePal rows for the current user.
 */
package cn.seltero.mall.fragment

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.db.UserCache
import cn.seltero.mall.adapter.ShoppingCartItemAdapter
import cn.seltero.mall.dto.ShoppingCartBean
import cn.seltero.mall.http.dto.request.ShoppingCartDeleteRequestDto
import cn.seltero.mall.http.dto.request.UpdateShoppingCartRequestDto
import cn.seltero.mall.http.dto.response.ShoppingCartResponseDto
import cn.seltero.mall.widget.ShopCartChoicePop
import cn.zalrefen.YZCommonDialog
import cn.zalrefen.YZProgressDialogWork

import org.litepal.LitePal

class ShoppingCartItemClickListener(private val fragment: ShopBagFragment) :ShoppingCartItemAdapter
.OnShoppingCartItemClickLisenter {
    override fun onCallBack() {
    }

    override fun onDataChecked(position: Int, shoppingCartResponseDto: ShoppingCartResponseDto?) {
        // notifyItemChanged during a layout pass throws, so a check made mid-scroll or mid-layout
        // updates neither the row nor the total.
        if (fragment.mBinding!!.rvContent.scrollState == RecyclerView.SCROLL_STATE_IDLE && !fragment.mBinding!!.rvContent.isComputingLayout) {
            fragment.mAdapter!!.notifyItemChanged(position)
            fragment.Price()
        }
    }

    override fun onItemLongClick(view: View?, parentPosition: Int, childPosition: Int) {
        if (null!=view){
            fragment.myPopupMenu(view,parentPosition,childPosition)
        }
    }

    override fun onChangeType(goodsList: ShoppingCartResponseDto.GoodsList?) {
        // A new popup is built on each call and kept on the fragment.
        fragment.shopcartChoicePop = ShopCartChoicePop(fragment.mContext, fragment.mViewModel, goodsList, fragment)
        fragment.shopcartChoicePop!!.show(fragment.mBinding!!.shopcartCl)
    }

    override fun onNumberChange(goodsList: ShoppingCartResponseDto.GoodsList?, num: Int) {
        YZProgressDialogWork.getInstance.showProgressDialog(fragment.mContext)
        val dto = UpdateShoppingCartRequestDto()
        // The request carries the cart row id, its sku and the new count.
        dto.number = num
        dto.skuId = goodsList!!.skuId
        dto.id = goodsList.id
        fragment.mViewModel.updateShoppingCart(fragment.mContext, dto)
    }

    override fun onDeleteAll(dto: ShoppingCartResponseDto?) {
        val dialog = YZCommonDialog(fragment.mContext)
        dialog.setContent("确定删除全部失效商品吗？")
        dialog.setRightListener(View.OnClickListener {
            dialog.dismiss()
            // Each invalid item's id is added to the fragment's goods list, and the whole list is
            // sent below.
            for (list in dto?.goodsList!!) {
                fragment.goods.add(list.id.toString())
            }
            val dto = ShoppingCartDeleteRequestDto()
            dto.ids=(fragment.goods)
            fragment.mViewModel.shoppingcartDelete(fragment.mContext,dto)
            for (s in fragment.goods) {
                // For each id the user's local cart rows are queried again, and rows whose goodid
                // equals that id are deleted.
                val list = LitePal.where("userId = ?", UserCache.getUserId().toString()).find(
                    ShoppingCartBean::class.java
                )
                if (list != null) {
                    for (bean in list) {
                        if (bean.goodid.equals(s)) {
                            bean.delete()
                        }
                    }
                }
            }
        })
        // Cancelling only closes the dialog and deletes nothing.
        dialog.setLeftListener(View.OnClickListener {
            dialog.dismiss()
        })
        dialog.show()
    }
}
