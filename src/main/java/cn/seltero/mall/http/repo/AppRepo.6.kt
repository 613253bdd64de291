package cn.seltero.mall.http.repo

import android.content.Context

import cn.seltero.mall.http.AppApi
import cn.seltero.mall.http.dto.BaseListRequestDto
import cn.seltero.mall.http.dto.request.FashionListRequestDto
import cn.seltero.mall.http.dto.request.GoodsCollectListRequestDto
import cn.seltero.mall.http.dto.request.MeArticleRequestDto
import cn.seltero.mall.http.dto.request.OrderAddressChangeRequestDto
import cn.seltero.mall.http.dto.request.ReBuyGoodRequestDto
import cn.seltero.mall.http.dto.request.RefundRequestDto
import cn.seltero.mall.http.dto.response.ArticleListResponseDto
import cn.seltero.mall.http.dto.response.BannerListResponseDto
import cn.seltero.mall.http.dto.response.FashionListResponseDto
import cn.seltero.mall.http.dto.response.OrderAddressByIdResponseDto
import cn.seltero.mall.http.dto.response.RefundResponseDto
import cn.seltero.mall.http.dto.response.ShopCollectResponseDto
import cn.ixtero.BaseRepository
import cn.ixtero.net.StateLiveData

import com.alibaba.fastjson.JSONObject

/**
 * Each method forwards one AppApi endpoint through executeResp in the same way.
 */
class AppRepo : BaseRepository() {

    /**
     * The API is fetched once, when this repository is created, and every method on the same
     * instance shares it.
     */
    private val service: AppApi = KtHttpTy.getApi(AppApi::class.java)

    /**
     * Endpoints typed as JSONObject have no dedicated response class, so observers read the reply
     * fields by key.
     */
    suspend fun orderAddressChange(mContext: Context, dto: OrderAddressChangeRequestDto, stateLiveData: StateLiveData<JSONObject>) {
        // The request is passed as a lambda rather than called here, so executeResp decides when
        // and whether it runs. The outcome reaches callers only through stateLiveData, since these
        // functions return Unit.
        return executeResp({ service.orderAddressChange(dto) }, stateLiveData, mContext)
    }

    /**
     * Here dto is a bare Int handed straight to the endpoint, not a request object.
     */
    suspend fun orderAddressById(mContext: Context, dto: Int, stateLiveData: StateLiveData<OrderAddressByIdResponseDto>) {
        return executeResp({ service.orderAddressById(dto) }, stateLiveData, mContext)
    }

    //再次购买商品
    suspend fun reBuyGoods(mContext: Context, dto: ReBuyGoodRequestDto, stateLiveData: StateLiveData<JSONObject>) {
        return executeResp({ service.reBuyGood(dto) }, stateLiveData, mContext)
    }

    //获取收藏列表
    suspend fun shopCollectList(mContext: Context, dto: GoodsCollectListRequestDto, stateLiveData: StateLiveData<ShopCollectResponseDto>) {
        return executeResp({ service.shopCollectList(dto) }, stateLiveData, mContext)
    }

    suspend fun articleListByUserCommit(mContext: Context, dto: MeArticleRequestDto, stateLiveData: StateLiveData<ArticleListResponseDto>) {
        return executeResp({ service.articleListByUserCommit(dto) }, stateLiveData, mContext)
    }

    suspend fun articleListByUserFavorite(mContext: Context, dto: MeArticleRequestDto, stateLiveData: StateLiveData<ArticleListResponseDto>) {
        return executeResp({ service.articleListByUserFavorite(dto) }, stateLiveData, mContext)
    }

    //穿搭列表
    suspend fun fashionList(mContext: Context, dto: FashionListRequestDto, stateLiveData: StateLiveData<FashionListResponseDto>) {
        return executeResp({ service.fashionList(dto) }, stateLiveData, mContext)
    }

    //广告位列表
    suspend fun bannerList(mContext: Context, dto: BaseListRequestDto, stateLiveData: StateLiveData<BannerListResponseDto>) {
        return executeResp({ service.bannerList(dto) }, stateLiveData, mContext)
    }

    suspend fun refund(mContext: Context, dto: RefundRequestDto, stateLiveData: StateLiveData<JSONObject>) {
        return executeResp({ service.refund(dto) }, stateLiveData, mContext)
    }

    suspend fun refundList(mContext: Context, dto: BaseListRequestDto, stateLiveData: StateLiveData<RefundResponseDto>) {
        return executeResp({ service.refundList(dto) }, stateLiveData, mContext)
    }
}
