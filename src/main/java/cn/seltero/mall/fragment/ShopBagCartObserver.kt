/*
 * Handles the cart-list response for ShopBagFragment. On success it stores the processed list on
 * the fragment, restores each item's checked state from this user's locally saved rows, marks
 * shops and the all-check box when everything is checked, and refills the adapter. A non-empty
 * cart then schedules a price recalculation two seconds later through ShopBagPriceRunnable, while
 * an empty cart shows one placeholder entry instead.
 */
package cn.seltero.mall.fragment

import android.os.Handler
import androidx.lifecycle.Observer
import cn.db.UserCache
import cn.seltero.mall.R
import cn.seltero.mall.dto.ShoppingCartBean
import cn.seltero.mall.http.dto.response.ShoppingCartResponseDto
import cn.ixtero.beans.BaseResp
import cn.beldelix.YZGlideUtil
import org.litepal.LitePal

/**
 * 购物车页面请求购物车数据监听器
 */
class ShopBagCartObserver(val fragment: ShopBagFragment):Observer<BaseResp<List<ShoppingCartResponseDto>>?> {
    override fun onChanged(t: BaseResp<List<ShoppingCartResponseDto>>?) {
        // A failed response leaves the list and adapter untouched, and a null response throws.
        if (t!!.isSuccess){
            fragment.cartList=fragment.caculeInvalidationData(t.data!!)
            // Headers and footers are cleared first so the footer added below does not stack up on
            // repeated responses.
            fragment.mAdapter!!.removeAllFooterView()
            fragment.mAdapter!!.removeAllHeaderView()
            val results =
                LitePal.where("userId = ?",UserCache.getUserId().toString()).find(
                    ShoppingCartBean::class.java)
            if (results!=null){  //按本地记录恢复购物车商品的选中状态
                if (results.isNotEmpty()){
                    var checkcount=0
                    fragment.cartList!!.forEach{shoppingCartResponseDto ->
                        var count=0
                        shoppingCartResponseDto?.goodsList!!.forEach {shoppingCartGoodsListDto ->
                            results.forEach {bean ->
                                if (bean.goodid.isNotEmpty()){
                                    // A match only sets isCheck to true, so items with no saved
                                    // row keep whatever isCheck value the response gave them.
                                    if (shoppingCartGoodsListDto.goodsId==bean.goodid.toInt()){
                                        shoppingCartGoodsListDto.isCheck=true
                                    }
                                }
                            }
                            if (shoppingCartGoodsListDto.isCheck){
                                count++
                            }
                        }
                        // A shop counts as checked only when all of its goods are: 3 of 3 checked
                        // marks the shop, but 2 of 3 does not.
                        if (count==shoppingCartResponseDto?.goodsList!!.size){
                            shoppingCartResponseDto.isCheck=true
                            checkcount++
                        }
                    }
                    // The checkcount!=0 test stops an empty cart list from turning on the
                    // all-check icon, since 0 would otherwise equal the size of 0.
                    if (checkcount==fragment.cartList!!.size&&checkcount!=0){
                        YZGlideUtil.loadAnyImage(fragment.mContext,R.mipmap.addressbook_select,fragment.mBinding!!.cbAll)
                        fragment.isAllCheck=true
                    }
                }
            }
            if (fragment.cartList!!.isNotEmpty()){
                fragment.cartList!!.forEach {
                    // oldnumber takes a snapshot of each item's number as received from the
                    // server.
                    it?.goodsList!!.forEach {child->
                        child.oldnumber=child.number
                    }
                }
                fragment.mAdapter!!.addFooterView(fragment.footerBinding!!.root)
                fragment.mAdapter!!.setList(fragment.cartList)  //更新购物车商品
                Handler().postDelayed(ShopBagPriceRunnable(this),2000L)
            }else{
                fragment.mAdapter!!.addFooterView(fragment.footerBinding!!.root)
                // An empty cart is shown as a single entry whose merchantId is -1, not as an empty
                // list.
                val list=ArrayList<ShoppingCartResponseDto>()
                val dto=ShoppingCartResponseDto()
                dto.merchantId=-1
                list.add(dto)
                fragment.mAdapter!!.setList(list)
            }
        }
    }
}
