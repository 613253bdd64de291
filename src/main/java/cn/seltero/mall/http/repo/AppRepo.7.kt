package cn.seltero.mall.http.repo

import android.content.Context

import cn.seltero.mall.http.AppApi
import cn.seltero.mall.http.dto.request.PostGoodsRequestDto
import cn.seltero.mall.http.dto.request.RefundChangeRequestDto
import cn.seltero.mall.http.dto.request.UpdateShoppingCartRequestDto
import cn.seltero.mall.http.dto.request.UploadUserInfoDto
import cn.seltero.mall.http.dto.response.RefundDetailResponseDto
import cn.seltero.mall.http.dto.response.RefundTrackDetailResponseDto
import cn.seltero.mall.http.dto.response.ShopDetailResponseDto
import cn.seltero.mall.http.dto.response.TrackListResponseDto
import cn.ixtero.BaseRepository
import cn.ixtero.net.StateLiveData

import com.alibaba.fastjson.JSONObject


/**
 * Request methods for shopping cart, refunds,
 * order tracking, goods posting, user info, shield settings and merchant details.
 * Each method runs one AppApi call through executeResp.
 */
class AppRepo(private val service: AppApi) : BaseRepository() {

    //购物车修改
    suspend fun updateShoppingCart(mContext: Context, dto: UpdateShoppingCartRequestDto, stateLiveData: StateLiveData<JSONObject>) {
        // The call is wrapped in a lambda rather than invoked here, so executeResp starts the
        // request, and its outcome reaches the caller only through stateLiveData.
        executeResp({ service.updateShoppingcart(dto) }, stateLiveData = stateLiveData,mContext = mContext)
    }

    /**
     * dto is an Int id handed to the service as is; no range check is made first.
     */
    suspend fun refundDetail(mContext: Context, dto: Int, stateLiveData: StateLiveData<RefundDetailResponseDto>) {
        executeResp({ service.refundDetail(dto) }, stateLiveData = stateLiveData,mContext = mContext)
    }

    /**
     * Despite its name, this sends dto to uploadUserDeviceInfo.
     */
    suspend fun uploadUserInfo(mContext: Context, dto: UploadUserInfoDto, stateLiveData: StateLiveData<JSONObject>) {
        executeResp({ service.uploadUserDeviceInfo(dto) }, stateLiveData = stateLiveData,mContext = mContext)
    }

    //退款申请取消 id
    suspend fun refundCancel(mContext: Context, dto: Int, stateLiveData: StateLiveData<JSONObject>) {
        executeResp({ service.refundCancel(dto) }, stateLiveData = stateLiveData,mContext = mContext)
    }

    /**
     * No request data is sent; the reply fills a list.
     */
    suspend fun listTrack(mContext: Context, stateLiveData: StateLiveData<List<TrackListResponseDto>>) {
        executeResp({ service.listTrack() }, stateLiveData = stateLiveData,mContext = mContext)
    }

    /**
     * num and code are passed on in this order; swapping them at the call site still compiles,
     * since both are Strings.
     */
    suspend fun trackDetail(mContext: Context, num: String,code:String, stateLiveData: StateLiveData<String>) {
        executeResp({ service.trackDetail(num,code) }, stateLiveData = stateLiveData,mContext = mContext)
    }


    suspend fun postGoods(mContext: Context, dto: PostGoodsRequestDto, stateLiveData: StateLiveData<JSONObject>) {
        executeResp({ service.postGoods(dto) }, stateLiveData = stateLiveData,mContext = mContext)
    }


    /**
     * As in refundDetail, the Int dto is sent unchecked.
     */
    suspend fun refundTrackDetail(mContext: Context, dto: Int, stateLiveData: StateLiveData<RefundTrackDetailResponseDto>) {
        executeResp({ service.refundtrackDetail(dto) }, stateLiveData = stateLiveData,mContext = mContext)
    }


    suspend fun refundChange(mContext: Context, dto: RefundChangeRequestDto, stateLiveData: StateLiveData<JSONObject>) {
        executeResp({ service.refundChange(dto) }, stateLiveData = stateLiveData,mContext = mContext)
    }

    suspend fun userShieldSave(mContext: Context,dto: Int, stateLiveData: StateLiveData<JSONObject>) {
        executeResp({ service.userShieldSave(dto) }, stateLiveData = stateLiveData,mContext = mContext)
    }

    suspend fun merchantDetail(mContext: Context,dto: Int,stateLiveData: StateLiveData<ShopDetailResponseDto>) {
        executeResp({ service.merchantDetail(dto) }, stateLiveData = stateLiveData,mContext = mContext)
    }



}
