package cn.seltero.mall.http.repo

import android.content.Context

import cn.seltero.mall.http.AppApi
import cn.seltero.mall.http.dto.request.GoodDetailPreOrderRequestDto
import cn.seltero.mall.http.dto.request.GoodsAddShoppingCartDto
import cn.seltero.mall.http.dto.request.OrderListRequestDto
import cn.seltero.mall.http.dto.request.PayOrderWechatRequestDto
import cn.seltero.mall.http.dto.request.ShoppingCartDeleteRequestDto
import cn.seltero.mall.http.dto.request.ShoppingCartOrderRequestDto
import cn.seltero.mall.http.dto.request.ShoppingCartPreOrderRequestDto
import cn.seltero.mall.http.dto.request.ShoppingCartPriceRequestDto
import cn.seltero.mall.http.dto.response.GoodDetailPreResponseDto
import cn.seltero.mall.http.dto.response.OrderListResponseDto
import cn.seltero.mall.http.dto.response.ShoppcartOrderPreResponseDto
import cn.seltero.mall.http.dto.response.ShoppingCartOrderResponseDto
import cn.seltero.mall.http.dto.response.ShoppingCartPriceResponseDto
import cn.seltero.mall.http.dto.response.ShoppingCartResponseDto
import cn.ixtero.BaseRepository
import cn.ixtero.net.StateLiveData

import com.alibaba.fastjson.JSONObject

/**
 * Singleton, so the service below is created once, when the object is first used, and every call
 * shares it.
 */
object AppRepo : BaseRepository() {
    /**
     * Built from the http client inherited from BaseRepository.
     */
    private val service: AppApi = http.getApiService(AppApi::class.java)

    /**
     * Each method wraps its request in a lambda so executeResp decides when it runs; the outcome
     * reaches callers only through stateLiveData, since these functions return Unit.
     */
    suspend fun goodsAddShoppingCart(mContext: Context,dto: GoodsAddShoppingCartDto, stateLiveData: StateLiveData<JSONObject>) {
        // Add, delete and both pay calls type their result as a fastjson JSONObject rather than a
        // response class.
        executeResp({ service.goodsAddShoppingCart(dto)}, stateLiveData,mContext)
    }

    suspend fun goodsShoppingCart(mContext: Context,stateLiveData: StateLiveData<List<ShoppingCartResponseDto>>) {
        executeResp({ service.shoppingCartList()}, stateLiveData,mContext)
    }

    suspend fun goodsShoppingCartDelete(mContext: Context,ids: ShoppingCartDeleteRequestDto, stateLiveData: StateLiveData<JSONObject>) {
        executeResp({ service.shoppingCartDelete(ids)}, stateLiveData,mContext)
    }

    suspend fun goodsShoppingCartPrice(mContext: Context,ids: ShoppingCartPriceRequestDto, stateLiveData: StateLiveData<ShoppingCartPriceResponseDto>) {
        executeResp({ service.shoppingCartPrice(ids)}, stateLiveData,mContext)
    }

    suspend fun goodsShoppingCartOrder(
        mContext: Context,ids: ShoppingCartOrderRequestDto,
        stateLiveData: StateLiveData<ShoppingCartOrderResponseDto>
    ) {
        executeResp({ service.shoppingCartOrder(ids)}, stateLiveData,mContext)
    }

    suspend fun payOrderWechat(mContext: Context,ids: PayOrderWechatRequestDto, stateLiveData: StateLiveData<JSONObject>) {
        executeResp({ service.OrderPayWechat(ids)}, stateLiveData,mContext)
    }

    /**
     * Takes the same request type as payOrderWechat; only the service endpoint differs.
     */
    suspend fun payOrderAli(mContext: Context,ids: PayOrderWechatRequestDto, stateLiveData: StateLiveData<JSONObject>) {
        executeResp({ service.OrderPayAli(ids)}, stateLiveData,mContext)
    }

    suspend fun shoppingCartOrderPre(mContext: Context,ids: ShoppingCartPreOrderRequestDto, stateLiveData: StateLiveData<ShoppcartOrderPreResponseDto>) {
        executeResp({ service.ShoppingCartPreOrder(ids)}, stateLiveData,mContext)
    }

    suspend fun goodDetailOrderPre(mContext: Context,ids: GoodDetailPreOrderRequestDto, stateLiveData: StateLiveData<GoodDetailPreResponseDto>) {
        executeResp({ service.GoodDetailPreOrder(ids)}, stateLiveData,mContext)
    }

    suspend fun orderList(mContext: Context,ids: OrderListRequestDto, stateLiveData: StateLiveData<OrderListResponseDto>) {
        executeResp({ service.OrderList(ids)}, stateLiveData,mContext)
    }
}
