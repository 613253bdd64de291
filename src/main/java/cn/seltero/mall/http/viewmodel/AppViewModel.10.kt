package cn.seltero.mall.http.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.seltero.mall.http.dto.BaseListRequestDto
import cn.seltero.mall.http.dto.request.GoodListResquestDto
import cn.seltero.mall.http.dto.request.MerchantFavoriteRequestDto
import cn.seltero.mall.http.dto.request.RefundChangeRequestDto
import cn.seltero.mall.http.dto.response.GoodsListResponseDto
import cn.seltero.mall.http.dto.response.HistoryResponseDto
import cn.seltero.mall.http.dto.response.ShopDetailResponseDto
import cn.seltero.mall.http.dto.response.UserInfoResponseDto
import cn.seltero.mall.http.repo.AppRepo
import cn.ixtero.net.StateLiveData
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each request type pairs one private StateLiveData with a getter that always returns that same
 * instance. Observers can subscribe before the call and still receive its result.
 */
class AppViewModel : ViewModel() {

    /**
     * One AppRepo per ViewModel. All requests below go through it and hand it the live data to
     * fill.
     */
    private val repo: AppRepo = AppRepo()
    private val refundChangeResponseDto = StateLiveData<JSONObject>()
    fun refundChange(mContext: Context, dto: RefundChangeRequestDto) {
        // The call runs on Dispatchers.IO, so the repo reaches the live data from a background
        // thread. viewModelScope cancels any unfinished call when this ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            // Every call starts a new coroutine but writes to the same live data. When calls
            // overlap, observers see results in completion order, not call order.
            repo.refundChange(mContext, dto, getRefundChangeResponseDto())
        }
    }

    fun getRefundChangeResponseDto(): StateLiveData<JSONObject> {
        return refundChangeResponseDto
    }


    private val userShieldSaveResponseDto = StateLiveData<JSONObject>()
    fun userShieldSave(mContext: Context, dto: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.userShieldSave(mContext, dto, getUserShieldSaveResponseDto())
        }
    }

    fun getUserShieldSaveResponseDto(): StateLiveData<JSONObject> {
        return userShieldSaveResponseDto
    }


    private val merchantDetailResponseDto = StateLiveData<ShopDetailResponseDto>()
    fun merchantDetail(mContext: Context, dto: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.merchantDetail(mContext, dto, getMerchantDetailResponseDto())
        }
    }

    fun getMerchantDetailResponseDto(): StateLiveData<ShopDetailResponseDto> {
        return merchantDetailResponseDto
    }


    private val goodsListResponseDto = StateLiveData<GoodsListResponseDto>()
    fun goodList(mContext: Context, dto: GoodListResquestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.goodList(mContext, dto, getGoodsListResponseDto())
        }
    }

    fun getGoodsListResponseDto(): StateLiveData<GoodsListResponseDto> {
        return goodsListResponseDto
    }


    private val addMerchantFavoriteDto: StateLiveData<JSONObject> = StateLiveData()
    fun addMerchantFavorite(mContext: Context, dto: MerchantFavoriteRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.addMerchantFavorite(mContext, dto, getAddMerchantFavoriteDto())
        }
    }

    fun getAddMerchantFavoriteDto(): StateLiveData<JSONObject> {
        return addMerchantFavoriteDto
    }

    private val removeMerchantFavoriteDto: StateLiveData<JSONObject> = StateLiveData()
    fun removeMerchantFavorite(mContext: Context, dto: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.removeMerchantFavorite(mContext, dto, getRemoveMerchantFavoriteDto())
        }
    }

    fun getRemoveMerchantFavoriteDto(): StateLiveData<JSONObject> {
        return removeMerchantFavoriteDto
    }


    private val browseHistoryPageResponseDto = StateLiveData<HistoryResponseDto>()
    fun browseHistoryPage(mContext: Context, dto: BaseListRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.browseHistoryPage(mContext, dto, getBrowseHistoryPageResponseDto())
        }
    }

    fun getBrowseHistoryPageResponseDto(): StateLiveData<HistoryResponseDto> {
        return browseHistoryPageResponseDto
    }

    private val deleteHistoryResponseDto = StateLiveData<JSONObject>()
    fun deleteHistory(mContext: Context, dto: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.deletebrowseHistory(mContext, dto, getDeleteHistoryResponseDto())
        }
    }

    fun getDeleteHistoryResponseDto(): StateLiveData<JSONObject> {
        return deleteHistoryResponseDto
    }

    private val cleanHistoryResponseDto = StateLiveData<JSONObject>()
    /**
     * Takes no request object, unlike the other calls. Only the Context and the live data are
     * passed on.
     */
    fun cleanHistory(mContext: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.cleanHistory(mContext, getCleanHistoryResponseDto())
        }
    }

    /**
     * Only a getter is exposed. Nothing in this class writes this live data.
     */
    private val userInfoResponseDto = StateLiveData<UserInfoResponseDto>()
    fun getUserInfoResponseDto(): StateLiveData<UserInfoResponseDto> {
        return userInfoResponseDto
    }

    fun getCleanHistoryResponseDto(): StateLiveData<JSONObject> {
        return cleanHistoryResponseDto
    }


}
