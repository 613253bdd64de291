package cn.seltero.mall.http.repo

import android.content.Context

import cn.seltero.mall.http.AppApi
import cn.seltero.mall.http.dto.request.GoodCollectDeleteRequestDto
import cn.seltero.mall.http.dto.request.GoodsCollectListRequestDto
import cn.seltero.mall.http.dto.request.GoodsDetailOrderRequestDto
import cn.seltero.mall.http.dto.request.ShoppingCartCollectRequestDto
import cn.seltero.mall.http.dto.response.AttentionFansCountResponseDto
import cn.seltero.mall.http.dto.response.GoodCollectListResponseDto
import cn.seltero.mall.http.dto.response.GoodsFavoritezCountResponseDto
import cn.seltero.mall.http.dto.response.OrderDetailResponseDto
import cn.seltero.mall.http.dto.response.ShoppingCartOrderResponseDto
import cn.ixtero.BaseRepository
import cn.ixtero.net.StateLiveData

import com.alibaba.fastjson.JSONObject

/**
 * Each call hands its result to the StateLiveData it is given instead of returning it, so every
 * method here returns Unit and callers observe the state object.
 */
class AppRepo : BaseRepository() {

    /**
     * Built once when the repository is created and shared by every request below, so each new
     * AppRepo gets its own service instance.
     */
    private val service: AppApi = RetrofitClient.service(AppApi::class.java)

    /***
     * 删除订单
     */
    suspend fun orderDelete(
        mContext: Context, id: Int,
        stateLiveData: StateLiveData<JSONObject>
    ) {
        // The request is wrapped in a lambda rather than called here, so it runs only when
        // executeResp invokes it, inside the caller's coroutine.
        executeResp({ service.OrderDelete(id) }, stateLiveData, mContext)
    }

    /***
     * 取消订单
     */
    suspend fun orderCancel(
        mContext: Context, id: Int,
        stateLiveData: StateLiveData<JSONObject>
    ) {
        executeResp({ service.OrderCancel(id) }, stateLiveData, mContext)
    }

    /***
     * 确认订单
     */
    suspend fun orderConfirm(
        mContext: Context, id: Int,
        stateLiveData: StateLiveData<JSONObject>,
    ) {
        executeResp({ service.OrderConfirm(id) }, stateLiveData, mContext)
    }

    /***
     * 关注粉丝数量
     */
    suspend fun attentionFansCount(
        mContext: Context,
        stateLiveData: StateLiveData<AttentionFansCountResponseDto>
    ) {
        // Takes no id, unlike the order calls, so the server must work out the user from the
        // request itself.
        executeResp({ service.getAttentionFansCount() }, stateLiveData, mContext)
    }

    /***
     * 商品点赞数量
     */
    suspend fun goodsFavoriteCount(
        mContext: Context,
        stateLiveData: StateLiveData<GoodsFavoritezCountResponseDto>
    ) {
        executeResp({ service.goodsFavoriteCount() }, stateLiveData, mContext)
    }

    /***
     * 获取订单详情
     */
    suspend fun orderDetail(
        mContext: Context,
        id: Int,
        stateLiveData: StateLiveData<OrderDetailResponseDto>
    ) {
        executeResp({ service.OrderDetail(id) }, stateLiveData, mContext)
    }

    /***
     * 从商品详情下单
     */
    suspend fun goodsDetailOrder(
        mContext: Context,
        ids: GoodsDetailOrderRequestDto,
        stateLiveData: StateLiveData<ShoppingCartOrderResponseDto>
    ) {
        executeResp({ service.goodDetailOrder(ids) }, stateLiveData, mContext)
    }

    /***
     * 我的商品收藏列表
     */
    suspend fun goodsCollectList(
        mContext: Context,
        dto: GoodsCollectListRequestDto,
        stateLiveData: StateLiveData<GoodCollectListResponseDto>
    ) {
        executeResp({ service.goodCollectList(dto) }, stateLiveData, mContext)
    }

    /***
     * 从购物车中收藏
     */
    suspend fun goodsCollectFromCart(
        mContext: Context,
        dto: ShoppingCartCollectRequestDto,
        stateLiveData: StateLiveData<JSONObject>
    ) {
        // The reply is kept as a raw JSONObject with no typed DTO, as in the other order and
        // collection actions.
        executeResp({ service.goodCollectFromCart(dto) }, stateLiveData, mContext)
    }

    /***
     * 删除商品收藏
     */
    suspend fun goodCollectDelete(
        mContext: Context,
        dto: GoodCollectDeleteRequestDto,
        stateLiveData: StateLiveData<JSONObject>
    ) {
        executeResp({ service.goodCollectDelete(dto) }, stateLiveData, mContext)
    }
}
