package cn.seltero.mall.http.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.seltero.mall.http.dto.request.GoodCollectDeleteRequestDto
import cn.seltero.mall.http.dto.request.GoodsCollectListRequestDto
import cn.seltero.mall.http.dto.request.GoodsDetailOrderRequestDto
import cn.seltero.mall.http.dto.request.OrderAddressChangeRequestDto
import cn.seltero.mall.http.dto.request.ShoppingCartCollectRequestDto
import cn.seltero.mall.http.dto.response.AttentionFansCountResponseDto
import cn.seltero.mall.http.dto.response.GoodCollectListResponseDto
import cn.seltero.mall.http.dto.response.GoodsFavoritezCountResponseDto
import cn.seltero.mall.http.dto.response.OrderAddressByIdResponseDto
import cn.seltero.mall.http.dto.response.OrderDetailResponseDto
import cn.seltero.mall.http.dto.response.ShoppingCartOrderResponseDto
import cn.seltero.mall.http.repo.AppRepo
import cn.ixtero.net.StateLiveData
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each request pairs a private StateLiveData with a public getter. The UI observes the getter, and
 * the repo writes its result into that same instance, so one holder serves every call of its
 * request.
 */
class AppViewModel : ViewModel() {

    //实例化Repo
    private val repo=AppRepo()

    private val attentionFansCountResponseDto=StateLiveData<AttentionFansCountResponseDto>()
    fun attentionFansCount(mContext: Context){
        // The call runs on Dispatchers.IO, off the main thread, inside viewModelScope. It is
        // cancelled when this ViewModel is cleared, so a closed screen gets no late result.
        viewModelScope.launch ( Dispatchers.IO ) {
            repo.attentionFansCount(mContext,getAttentionFansCountResponseDto())
        }
    }


    private val goodsFavoriteCountResponseDto=StateLiveData<GoodsFavoritezCountResponseDto>()
    fun getGoodsFavoriteCountResponseDto():StateLiveData<GoodsFavoritezCountResponseDto>{
        return goodsFavoriteCountResponseDto
    }
    fun goodsFavoriteCount(mContext: Context){
        viewModelScope.launch ( Dispatchers.IO ) {
            repo.goodsFavoriteCount(mContext,getGoodsFavoriteCountResponseDto())
        }
    }


    private val orderDetailResponseDto=StateLiveData<OrderDetailResponseDto>()
    fun getOrderDetailResponseDto():StateLiveData<OrderDetailResponseDto>{
        return orderDetailResponseDto
    }
    /**
     * The Int goes to the repo unchanged. Nothing here checks its range or whether it is zero.
     */
    fun orderDetail(mContext: Context,dto: Int){
        // Repeated calls start separate coroutines that all write into one holder, so results can
        // arrive in any order.
        viewModelScope.launch ( Dispatchers.IO ) {
            repo.orderDetail(mContext,dto,getOrderDetailResponseDto())
        }
    }


    private val goodDetailOrderResponseDto=StateLiveData<ShoppingCartOrderResponseDto>()
    fun getGoodDetailOrderResponseDto():StateLiveData<ShoppingCartOrderResponseDto>{
        return goodDetailOrderResponseDto
    }
    fun goodDetailOrder(mContext: Context,dto: GoodsDetailOrderRequestDto){
        viewModelScope.launch ( Dispatchers.IO ) {
            repo.goodsDetailOrder(mContext,dto,getGoodDetailOrderResponseDto())
        }
    }


    private val goodCollectResponseDto=StateLiveData<GoodCollectListResponseDto>()
    fun getGoodCollectResponseDto():StateLiveData<GoodCollectListResponseDto>{
        return goodCollectResponseDto
    }
    fun goodCollectList(mContext: Context,dto: GoodsCollectListRequestDto){
        viewModelScope.launch ( Dispatchers.IO ) {
            repo.goodsCollectList(mContext,dto,getGoodCollectResponseDto())
        }
    }


    /**
     * The result is an untyped JSONObject, so observers must read its fields by key.
     */
    private val goodCollectFromCartResponseDto=StateLiveData<JSONObject>()
    fun getGoodCollectFromCartResponseDto():StateLiveData<JSONObject>{
        return goodCollectFromCartResponseDto
    }
    /**
     * The Context is passed straight through to the repo. This ViewModel keeps no reference to it.
     */
    fun goodCollectFromCart(mContext: Context,dto: ShoppingCartCollectRequestDto){
        viewModelScope.launch ( Dispatchers.IO ) {
            repo.goodsCollectFromCart(mContext,dto,getGoodCollectFromCartResponseDto())
        }
    }


    private val goodCollectDeleteResponseDto=StateLiveData<JSONObject>()
    fun getGoodCollectDeleteResponseDto():StateLiveData<JSONObject>{
        return goodCollectDeleteResponseDto
    }
    fun goodCollectDelete(mContext: Context,dto: GoodCollectDeleteRequestDto){
        viewModelScope.launch ( Dispatchers.IO ) {
            repo.goodCollectDelete(mContext,dto,getGoodCollectDeleteResponseDto())
        }
    }


    private val orderAddressChangeResponseDto=StateLiveData<JSONObject>()
    fun getOrderAddressChangeResponseDto():StateLiveData<JSONObject>{
        return orderAddressChangeResponseDto
    }
    fun orderAddressChange(mContext: Context,dto: OrderAddressChangeRequestDto){
        viewModelScope.launch ( Dispatchers.IO ) {
            repo.orderAddressChange(mContext,dto,getOrderAddressChangeResponseDto())
        }
    }


    private val orderAddressByIdResponseDto= StateLiveData<OrderAddressByIdResponseDto>()
    fun getOrderAddressByIdResponseDto():StateLiveData<OrderAddressByIdResponseDto>{
        return orderAddressByIdResponseDto
    }
}
