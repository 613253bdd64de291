package cn.seltero.mall.http.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.seltero.mall.http.dto.request.GoodListResquestDto
import cn.seltero.mall.http.dto.request.GoodsAddShoppingCartDto
import cn.seltero.mall.http.dto.request.ShoppingCartDeleteRequestDto
import cn.seltero.mall.http.dto.request.ShoppingCartOrderRequestDto
import cn.seltero.mall.http.dto.request.ShoppingCartPriceRequestDto
import cn.seltero.mall.http.dto.response.GoodsDetailResponseDto
import cn.seltero.mall.http.dto.response.GoodsFirstCategoryResponseDto
import cn.seltero.mall.http.dto.response.GoodsListResponseDto
import cn.seltero.mall.http.dto.response.ShoppingCartOrderResponseDto
import cn.seltero.mall.http.dto.response.ShoppingCartPriceResponseDto
import cn.seltero.mall.http.dto.response.ShoppingCartResponseDto
import cn.seltero.mall.http.repo.AppRepo
import cn.ixtero.net.StateLiveData
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Holds the repository and live-data fields, and launches the goods and
// shopping cart requests on the IO dispatcher.
class AppViewModel : ViewModel() {
    /**
     * One repository per ViewModel. Every request below hands its result to the live data passed
     * in rather than returning it.
     */
    private val repo = AppRepo()
    val goodsHotResponseDto = StateLiveData<GoodsListResponseDto>()
    fun goodsHot(mContext: Context, dto: GoodListResquestDto) {
        // Each call starts its own coroutine in viewModelScope, so it is cancelled when the
        // ViewModel is cleared. Two quick calls run side by side and may deliver to the same live
        // data in either order.
        viewModelScope.launch(Dispatchers.IO) {
            // The repo runs on the IO dispatcher here, not the main thread, so it must not touch
            // views directly.
            repo.goodsHot(mContext, dto, goodsHotResponseDto)
        }
    }

    val goodsDetailResponseDto = StateLiveData<GoodsDetailResponseDto>()
    fun goodsDetail(mContext: Context, id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.goodsDetail(mContext, id, goodsDetailResponseDto)
        }
    }

    val goodsFirstCategoryResponseDto = StateLiveData<List<GoodsFirstCategoryResponseDto>>()
    fun goodsFirstCategory(mContext: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.goodsFirstCategory(mContext, goodsFirstCategoryResponseDto)
        }
    }

    /**
     * The add-to-cart reply is kept as a raw JSONObject, with no typed response class.
     */
    val goodsAddShoppingCartResponseDto = StateLiveData<JSONObject>()
    fun goodsAddShoppingCart(mContext: Context,dto: GoodsAddShoppingCartDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.goodsAddShoppingCart(mContext,dto, goodsAddShoppingCartResponseDto)
        }
    }

    val listshoppingCartResponseDto = StateLiveData<List<ShoppingCartResponseDto>>()
    /**
     * Takes no request body. The cart list call passes only the context.
     */
    fun shoppingcartList(mContext: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.goodsShoppingCart(mContext, listshoppingCartResponseDto)
        }
    }

    val shoppingCartPriceResponseDto = StateLiveData<ShoppingCartPriceResponseDto>()
    fun shoppingcartPrice(mContext: Context ,dto: ShoppingCartPriceRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.goodsShoppingCartPrice(mContext,dto, shoppingCartPriceResponseDto)
        }
    }

    val shoppingCartDeleteResponseDto = StateLiveData<JSONObject>()
    fun shoppingcartDelete(mContext: Context ,dto: ShoppingCartDeleteRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.goodsShoppingCartDelete(mContext,dto, shoppingCartDeleteResponseDto)
        }
    }

    val shoppingCartOrderResponseDto = StateLiveData<ShoppingCartOrderResponseDto>()
    fun shoppingcartOrder(mContext: Context,dto: ShoppingCartOrderRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.goodsShoppingCartOrder(mContext,dto, shoppingCartOrderResponseDto)
        }
    }

    val payOrderWechatResponseDto = StateLiveData<JSONObject>()

}
