package cn.seltero.mall.http.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.seltero.mall.http.dto.BaseListRequestDto
import cn.seltero.mall.http.dto.request.FashionListRequestDto
import cn.seltero.mall.http.dto.request.GoodsCollectListRequestDto
import cn.seltero.mall.http.dto.request.MeArticleRequestDto
import cn.seltero.mall.http.dto.request.ReBuyGoodRequestDto
import cn.seltero.mall.http.dto.request.RefundRequestDto
import cn.seltero.mall.http.dto.response.ArticleListResponseDto
import cn.seltero.mall.http.dto.response.BannerListResponseDto
import cn.seltero.mall.http.dto.response.FashionListResponseDto
import cn.seltero.mall.http.dto.response.OrderAddressByIdResponseDto
import cn.seltero.mall.http.dto.response.RefundResponseDto
import cn.seltero.mall.http.dto.response.ShopCollectResponseDto
import cn.seltero.mall.http.repo.AppRepo
import cn.ixtero.net.StateLiveData
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * View model whose request methods launch repository calls on the IO dispatcher
 * and publish the results into the matching live data.
 */
class AppViewModel : ViewModel() {

    /**
     * Every AppViewModel instance creates its own repository.
     */
    private val repo: AppRepo = AppRepo()

    //getOrderAddressByIdResponseDto
    private val orderAddressByIdResponseDto: StateLiveData<OrderAddressByIdResponseDto> = StateLiveData()
    fun orderAddressById(mContext: Context, dto: Int) {
        // Launching in viewModelScope cancels the request when the view model is cleared, and
        // Dispatchers.IO keeps the network call off the main thread. Nothing is returned here; the
        // result reaches observers only through the live data handed to the repository.
        viewModelScope.launch(Dispatchers.IO) {
            repo.orderAddressById(
                mContext,
                dto,
                getOrderAddressByIdResponseDto()
            )
        }
    }

    //getRebuyGoodsResponseDto
    private val rebuyGoodsResponseDto: StateLiveData<JSONObject> = StateLiveData()
    /**
     * Each getter returns the same live data instance every time, so a screen can observe it
     * before starting the request and still get the result.
     */
    fun getRebuyGoodsResponseDto(): StateLiveData<JSONObject> {
        return rebuyGoodsResponseDto
    }

    /**
     * Each call launches a new coroutine without cancelling earlier ones, so repeated calls run at
     * the same time and their results may arrive in any order.
     */
    fun rebuyGood(mContext: Context, dto: ReBuyGoodRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.reBuyGoods(
                mContext, dto, getRebuyGoodsResponseDto()
            )
        }
    }

    //getShoppingCollectRequestDto
    private val shoppingCollectRequestDto: StateLiveData<ShopCollectResponseDto> = StateLiveData()
    fun getShoppingCollectRequestDto(): StateLiveData<ShopCollectResponseDto> {
        return shoppingCollectRequestDto
    }

    fun shopCollectList(mContext: Context, dto: GoodsCollectListRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.shopCollectList(
                mContext,
                dto,
                getShoppingCollectRequestDto()
            )
        }
    }

    //getArticleListCommitResponseDto
    private val articleListCommitResponseDto: StateLiveData<ArticleListResponseDto> = StateLiveData()
    fun getArticleListCommitResponseDto(): StateLiveData<ArticleListResponseDto> {
        return articleListCommitResponseDto
    }

    fun articleListCommit(mContext: Context, dto: MeArticleRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            // Committed and favorite articles use separate live data of the same type, so
            // observers of one list never receive results from the other request.
            repo.articleListByUserCommit(
                mContext,
                dto,
                articleListCommitResponseDto
            )
        }
    }

    //getArticleListFavoriteResponseDto
    private val articleListFavoriteResponseDto: StateLiveData<ArticleListResponseDto> = StateLiveData()
    fun getArticleListFavoriteResponseDto(): StateLiveData<ArticleListResponseDto> {
        return articleListFavoriteResponseDto
    }

    fun articleListFavorite(mContext: Context, dto: MeArticleRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.articleListByUserFavorite(
                mContext,
                dto,
                articleListFavoriteResponseDto
            )
        }
    }

    //getFashionListResponseDto
    private val fashionListResponseDto: StateLiveData<FashionListResponseDto> = StateLiveData()
    fun getFashionListResponseDto(): StateLiveData<FashionListResponseDto> {
        return fashionListResponseDto
    }

    fun fashionList(mContext: Context, dto: FashionListRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.fashionList(
                mContext,
                dto,
                fashionListResponseDto
            )
        }
    }

    //getBannerListResponseDto
    private val bannerListResponseDto: StateLiveData<BannerListResponseDto> = StateLiveData()
    fun getBannerListResponseDto(): StateLiveData<BannerListResponseDto> {
        return bannerListResponseDto
    }

    fun bannerList(mContext: Context, dto: BaseListRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.bannerList(
                mContext,
                dto,
                bannerListResponseDto
            )
        }
    }

    /**
     * Refund results are kept apart from rebuy results even though both are JSONObject, so each
     * screen observes only its own response.
     */
    private val refundResponseDto: StateLiveData<JSONObject> = StateLiveData()
    fun getRefundResponseDto(): StateLiveData<JSONObject> {
        return refundResponseDto
    }

    fun refund(mContext: Context, dto: RefundRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.refund(
                mContext,
                dto,
                refundResponseDto
            )
        }
    }

    //getRefundListResponseDto
    private val refundListResponseDto: StateLiveData<RefundResponseDto> = StateLiveData()
    /**
     * This live data is exposed for observing, but no request in this class publishes into it.
     */
    fun getRefundListResponseDto(): StateLiveData<RefundResponseDto> {
        return refundListResponseDto
    }
}
