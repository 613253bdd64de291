package cn.seltero.mall.http.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.seltero.mall.http.dto.BaseListRequestDto
import cn.seltero.mall.http.dto.request.PostGoodsRequestDto
import cn.seltero.mall.http.dto.request.UpdateShoppingCartRequestDto
import cn.seltero.mall.http.dto.request.UploadUserInfoDto
import cn.seltero.mall.http.dto.response.RefundDetailResponseDto
import cn.seltero.mall.http.dto.response.RefundResponseDto
import cn.seltero.mall.http.dto.response.RefundTrackDetailResponseDto
import cn.seltero.mall.http.dto.response.TrackListResponseDto
import cn.seltero.mall.http.repo.AppRepo
import cn.ixtero.net.StateLiveData
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Request launchers and the live data they fill for refunds, shopping cart,
// user info, tracking and goods posting.
class AppViewModel : ViewModel() {
    /**
     * One repo serves every request this ViewModel launches.
     */
    private val repo: AppRepo = AppRepo()

    /**
     * Results reach observers only through this holder. Each call to refundList launches its own
     * coroutine, so overlapping calls all fill the same holder.
     */
    val refundListResponseDto: StateLiveData<RefundResponseDto> = StateLiveData()

    fun refundList(mContext: Context, dto: BaseListRequestDto) {
        // Running in viewModelScope cancels the request when this ViewModel is cleared.
        // Dispatchers.IO keeps the repo call off the main thread, and the same holds for every
        // launcher below.
        viewModelScope.launch(Dispatchers.IO) {
            repo.refundList(mContext, dto, refundListResponseDto)
        }
    }

    val updateShoppingCartResponseDto: StateLiveData<JSONObject> = StateLiveData()

    fun updateShoppingCart(mContext: Context, dto: UpdateShoppingCartRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateShoppingCart(mContext, dto, updateShoppingCartResponseDto)
        }
    }

    val refundDetailResponseDto: StateLiveData<RefundDetailResponseDto> = StateLiveData()

    /**
     * The Int goes to the repo unchanged. The same holds for refundCancel and refundTrackDetail.
     */
    fun refundDetail(mContext: Context, dto: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.refundDetail(mContext, dto, refundDetailResponseDto)
        }
    }

    val uploadUserInfoResponseDto: StateLiveData<JSONObject> = StateLiveData()

    fun uploadUserInfo(mContext: Context, dto: UploadUserInfoDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.uploadUserInfo(mContext, dto, uploadUserInfoResponseDto)
        }
    }

    val refundCancelResponseDto: StateLiveData<JSONObject> = StateLiveData()

    fun refundCancel(mContext: Context, dto: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.refundCancel(mContext, dto, refundCancelResponseDto)
        }
    }

    val listTrackResponseDto: StateLiveData<List<TrackListResponseDto>> = StateLiveData()

    /**
     * No request body here; only the context goes to the repo.
     */
    fun lsitTrack(mContext: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.listTrack(mContext, listTrackResponseDto)
        }
    }

    val trackDetailResponseDto: StateLiveData<String> = StateLiveData()

    /**
     * num and code go to the repo as given, with no checks here.
     */
    fun trackDetail(mContext: Context, num: String, code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.trackDetail(mContext, num, code, trackDetailResponseDto)
        }
    }

    val postGoodsResponseDto: StateLiveData<JSONObject> = StateLiveData()

    fun postGoods(mContext: Context, dto: PostGoodsRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.postGoods(mContext, dto, postGoodsResponseDto)
        }
    }

    val refundTrackDetailResponseDto: StateLiveData<RefundTrackDetailResponseDto> =
        StateLiveData()

    fun refundTrackDetail(mContext: Context, dto: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.refundTrackDetail(mContext, dto, refundTrackDetailResponseDto)
        }
    }

    val refundChangeResponseDto: StateLiveData<JSONObject> = StateLiveData()

}
