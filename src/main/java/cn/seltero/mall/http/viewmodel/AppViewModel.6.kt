package cn.seltero.mall.http.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.seltero.mall.http.dto.request.GoodDetailPreOrderRequestDto
import cn.seltero.mall.http.dto.request.OrderListRequestDto
import cn.seltero.mall.http.dto.request.PayOrderWechatRequestDto
import cn.seltero.mall.http.dto.request.ShoppingCartPreOrderRequestDto
import cn.seltero.mall.http.dto.response.AttentionFansCountResponseDto
import cn.seltero.mall.http.dto.response.GoodDetailPreResponseDto
import cn.seltero.mall.http.dto.response.OrderListResponseDto
import cn.seltero.mall.http.dto.response.ShoppcartOrderPreResponseDto
import cn.seltero.mall.http.repo.AppRepo
import cn.ixtero.net.StateLiveData
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each request method returns at once and runs the repo call on Dispatchers.IO inside
 * viewModelScope, so pending calls are cancelled when this ViewModel is cleared. Results reach the
 * UI only through the matching StateLiveData, never as a return value.
 */
class AppViewModel: ViewModel() {
    /**
     * Must be assigned before any request method or getter runs, since reading an unassigned
     * lateinit property throws.
     */
    private lateinit var repo: AppRepo

    /**
     * One holder per request type, so observers of one getter never see the results of another
     * request.
     */
    private lateinit var payOrderWechatResponseDto: StateLiveData<JSONObject>
    private lateinit var payOrderAliResponseDto: StateLiveData<JSONObject>
    private lateinit var shoppingCartOrderPreResponseDto: StateLiveData<ShoppcartOrderPreResponseDto>
    private lateinit var gooddetailOrderPreResponseDto: StateLiveData<GoodDetailPreResponseDto>
    private lateinit var orderListResponseDto: StateLiveData<OrderListResponseDto>
    private lateinit var orderDeleteResponseDto: StateLiveData<JSONObject>
    private lateinit var orderCancelResponseDto: StateLiveData<JSONObject>
    private lateinit var orderConfirmResponseDto: StateLiveData<JSONObject>
    private lateinit var attentionFansCountResponseDto: StateLiveData<AttentionFansCountResponseDto>

    /***
     * 微信支付
     */
    fun payOrderWechat(mContext: Context, dto : PayOrderWechatRequestDto){
        // The coroutine keeps mContext reachable until the repo call finishes, even if the screen
        // that passed it is gone.
        viewModelScope.launch(Dispatchers.IO){
            repo.payOrderWechat(
                mContext = mContext,
                dto = dto,
                data = getPayOrderWechatResponseDto()
            )
        }
    }

    fun getPayOrderAliResponseDto(): StateLiveData<JSONObject> = payOrderAliResponseDto

    /***
     * 支付宝支付
     */
    fun payOrderAli(mContext: Context, dto: PayOrderWechatRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.payOrderAli(
                    mContext = mContext,
                    dto = dto,
                    data = getPayOrderAliResponseDto()
            )
        }
    }

    fun getShoppingCartOrderPreResponseDto(): StateLiveData<ShoppcartOrderPreResponseDto> = shoppingCartOrderPreResponseDto


    /***
     * 购物车-下单
     */
    fun shoppingCartOrderPre(mContext: Context, dto: ShoppingCartPreOrderRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.shoppingCartOrderPre(
                    mContext = mContext,
                    dto = dto,
                    data = getShoppingCartOrderPreResponseDto()
            )
        }
    }

    fun getGooddetailOrderPreResponseDto(): StateLiveData<GoodDetailPreResponseDto> = gooddetailOrderPreResponseDto

    /***
     * 商品详情-下单
     */
    fun goodDetailOrderPre(mContext: Context, dto: GoodDetailPreOrderRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.goodDetailOrderPre(
                    mContext = mContext,
                    dto = dto,
                    data = getGooddetailOrderPreResponseDto()
            )
        }
    }

    fun getOrderListResponseDto(): StateLiveData<OrderListResponseDto> = orderListResponseDto

    /***
     * 订单列表
     */
    fun orderList(mContext: Context, dto: OrderListRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.orderList(
                    mContext = mContext,
                    dto = dto,
                    data = getOrderListResponseDto()
            )
        }
    }

    fun getOrderDeleteResponseDto(): StateLiveData<JSONObject> = orderDeleteResponseDto

    /***
     * 删除订单
     */
    fun orderDelete(mContext: Context, dto: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.orderDelete(
                    mContext = mContext,
                    dto = dto,
                    data = getOrderDeleteResponseDto()
            )
        }
    }

    fun getOrderCancelResponseDto(): StateLiveData<JSONObject> = orderCancelResponseDto

    /***
     * 取消订单
     */
    fun orderCancel(mContext: Context, dto: Int) {
        // Delete, cancel and confirm share one holder type, so an observer must use the matching
        // getter to tell their results apart.
        viewModelScope.launch(Dispatchers.IO) {
            repo.orderCancel(
                    mContext = mContext,
                    dto = dto,
                    data = getOrderCancelResponseDto()
            )
        }
    }


    fun getOrderConfirmResponseDto(): StateLiveData<JSONObject> = orderConfirmResponseDto

    /***
     * 确认订单
     */
    fun orderConfirm(mContext: Context, dto: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.orderConfirm(
                    mContext = mContext,
                    dto = dto,
                    data = getOrderConfirmResponseDto()
            )
        }
    }

    fun getAttentionFansCountResponseDto(): StateLiveData<AttentionFansCountResponseDto> = attentionFansCountResponseDto


}
