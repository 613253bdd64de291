package cn.seltero.mall.http.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.seltero.mall.http.dto.request.AddressRequestDto
import cn.seltero.mall.http.dto.request.GoodListResquestDto
import cn.seltero.mall.http.dto.request.SizeBookRequestDto
import cn.seltero.mall.http.dto.response.AddressBookResponseDto
import cn.seltero.mall.http.dto.response.GoodsListResponseDto
import cn.seltero.mall.http.dto.response.SizeBookResponseDto
import cn.seltero.mall.http.repo.AppRepo
import cn.ixtero.net.StateLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Address book, size book and new arrival requests; each runs a repository call
 * on the IO dispatcher and posts the result to its StateLiveData.
 */
class AppViewModel(private val repo: AppRepo) :
    ViewModel() {

    private val newArrivalResponseDto = StateLiveData<GoodsListResponseDto>()


    //地址簿*********************************************************
    private val delAddressBookResponseDto: StateLiveData<Boolean> =
        StateLiveData<Boolean>()
    private val listAddressBookResponseDto: StateLiveData<AddressBookResponseDto> =
        StateLiveData<AddressBookResponseDto>()
    private val addressDetailResponseDto: StateLiveData<AddressRequestDto> =
        StateLiveData<AddressRequestDto>()

    fun delAddressBook(mContext: Context,id: Int) {
        // Every call launches its own coroutine, so repeated calls are not queued and their
        // results may arrive in any order.
        viewModelScope.launch(Dispatchers.IO) {
            // The repository is handed the LiveData itself and writes the outcome into it, so this
            // method returns nothing.
            repo.delAddressBook(mContext,  id,delAddressBookResponseDto)
        }
    }

    /**
     * Paging values go to the repository unchanged; nothing here checks them.
     */
    fun listAddressBook(mContext: Context,pageNum: Int,pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.listAddressBook(mContext,    pageNum, pageSize,listAddressBookResponseDto)
        }
    }

    /**
     * The same instance is returned on every call, so an observer added once sees the results of
     * later requests.
     */
    fun getListAddressBookResponseDto(): StateLiveData<AddressBookResponseDto> {
        return listAddressBookResponseDto
    }

    fun addressDetail(mContext: Context,id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.addressDetail(mContext, id,addressDetailResponseDto)
        }
    }

    fun getAddressDetailResponseDto(): StateLiveData<AddressRequestDto> {
        return addressDetailResponseDto
    }

    //尺码书******************************************************************

    private val sizeBookAddResponseDto: StateLiveData<Boolean> =
        StateLiveData<Boolean>()

    private val sizeBookUpdateResponseDto: StateLiveData<Boolean> =
        StateLiveData<Boolean>()

    private val delSizeBookResponseDto: StateLiveData<Boolean> =
        StateLiveData<Boolean>()

    private val listSizeBookResponseDto: StateLiveData<SizeBookResponseDto> =
        StateLiveData<SizeBookResponseDto>()
    /**
     * Detail results reuse the list row type, so one row shape serves both screens.
     */
    private val sizeBookDetailResponseDto: StateLiveData<SizeBookResponseDto.RowsDTO> =
        StateLiveData<SizeBookResponseDto.RowsDTO>()

    fun addSizeBook(mContext: Context,sizeBookRequestDto: SizeBookRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.addSizeBook(mContext,  sizeBookRequestDto,sizeBookAddResponseDto)
        }
    }

    fun getSizeBookAddResponseDto(): StateLiveData<Boolean> {
        return sizeBookAddResponseDto
    }

    fun updateSizeBook(mContext: Context,sizeBookRequestDto: SizeBookRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateSizeBook(mContext,   sizeBookRequestDto,sizeBookUpdateResponseDto)
        }
    }

    fun getSizeBookUpdateResponseDto(): StateLiveData<Boolean> {
        return sizeBookUpdateResponseDto
    }

    fun delSizeBook(mContext: Context,id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.delSizeBook(mContext,   id,delSizeBookResponseDto)
        }
    }

    fun getDelSizeBookResponseDto(): StateLiveData<Boolean> {
        return delSizeBookResponseDto
    }

    /**
     * Each page result lands in the same LiveData as the page before it.
     */
    fun listSizeBook(mContext: Context,pageNum: Int,pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.listSizeBook(mContext,    pageNum, pageSize,listSizeBookResponseDto)
        }
    }

    fun getListSizeBookResponseDto(): StateLiveData<SizeBookResponseDto> {
        return listSizeBookResponseDto
    }

    fun sizeBookDetail(mContext: Context,id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.sizeBookDetail(mContext,    id, sizeBookDetailResponseDto)
        }
    }

    fun getSizeBookDetailResponseDto(): StateLiveData<SizeBookResponseDto.RowsDTO> {
        return sizeBookDetailResponseDto
    }
    //商品接口
    fun getNewArrivalResponseDto(): StateLiveData<GoodsListResponseDto> {
        return newArrivalResponseDto
    }
    /**
     * The new-arrival results share one LiveData, so overlapping requests with different filters
     * report to the same observer.
     */
    fun newArrival(mContext: Context,dto: GoodListResquestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.newArrival(mContext, dto,newArrivalResponseDto)
        }
    }

}
