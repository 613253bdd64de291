package cn.seltero.mall.http.repo

import android.content.Context

import cn.seltero.mall.http.AppApi
import cn.seltero.mall.http.dto.request.AddressRequestDto
import cn.seltero.mall.http.dto.request.GoodListResquestDto
import cn.seltero.mall.http.dto.request.SizeBookRequestDto
import cn.seltero.mall.http.dto.response.AddressBookResponseDto
import cn.seltero.mall.http.dto.response.GoodsDetailResponseDto
import cn.seltero.mall.http.dto.response.GoodsFirstCategoryResponseDto
import cn.seltero.mall.http.dto.response.GoodsListResponseDto
import cn.seltero.mall.http.dto.response.SizeBookResponseDto
import cn.ixtero.BaseRepository
import cn.ixtero.net.StateLiveData

// Each method forwards its arguments to AppApi through the inherited executeResp helper.
class AppRepo private constructor() : BaseRepository() {

    /**
     * The API proxy is built once, when the repository is constructed, and every method below
     * shares it. Each method passes its request as a lambda rather than calling it directly, so
     * the request is made only when executeResp invokes it, along with the StateLiveData that
     * takes the result and the Context. The constructor is private, so no code outside this class
     * can create another instance and with it another proxy.
     */
    private val service = RetrofitClient.createApi<AppApi>()

    //添加尺码本
    suspend fun addSizeBook(mContext:Context,sizeBookRequestDto: SizeBookRequestDto, stateLiveData:StateLiveData<Boolean>)=executeResp(
        { service.addSizeBook(sizeBookRequestDto)}, stateLiveData, mContext)

    //删除快递地址
    suspend fun delAddressBook(mContext:Context,id:Int,stateLiveData:StateLiveData<Boolean>)=executeResp(
        { service.delAddressBook(id)}, stateLiveData, mContext)

    //删除尺码本
    suspend fun delSizeBook(mContext:Context,id:Int,stateLiveData:StateLiveData<Boolean>)=executeResp(
        { service.delSizeBook(id)}, stateLiveData, mContext)

    //快递地址列表
    suspend fun listAddressBook(mContext:Context,pageNum:Int,pageSize:Int,stateLiveData:StateLiveData<AddressBookResponseDto>)=executeResp(
        { service.listAddressBook(pageNum,pageSize)}, stateLiveData, mContext)

    //快递地址详情
    suspend fun addressDetail(mContext:Context,id:Int,stateLiveData:StateLiveData<AddressRequestDto>)=executeResp(
        { service.addressDetail(id)}, stateLiveData, mContext)

    //尺码详情
    suspend fun sizeBookDetail(mContext:Context,id:Int,stateLiveData:StateLiveData<SizeBookResponseDto.RowsDTO>)=executeResp(
        { service.sizeBookDetail(id)}, stateLiveData, mContext)

    //尺码本列表
    suspend fun listSizeBook(mContext:Context,pageNum:Int,pageSize:Int,stateLiveData:StateLiveData<SizeBookResponseDto>)=executeResp(
        { service.listSizeBook(pageNum,pageSize)}, stateLiveData, mContext)

    //新品首发
    suspend fun newArrival(mContext:Context,dto:GoodListResquestDto,stateLiveData:StateLiveData<GoodsListResponseDto>)=executeResp(
        { service.newArrival(dto)}, stateLiveData, mContext)

    //热销排行
    suspend fun goodsHot(mContext:Context,dto:GoodListResquestDto,stateLiveData:StateLiveData<GoodsListResponseDto>)=executeResp(
        { service.goodsHot(dto)}, stateLiveData, mContext)

    //商品详情
    suspend fun goodsDetail(mContext:Context,id:Int,stateLiveData:StateLiveData<GoodsDetailResponseDto>)=executeResp(
        { service.goodsDetail(id)}, stateLiveData, mContext)

    //获取商品一级分类
    suspend fun goodsFirstCategory(mContext:Context,stateLiveData:StateLiveData<List<GoodsFirstCategoryResponseDto>>)=executeResp(
        { service.goodsFirstCategory()}, stateLiveData, mContext)
}
