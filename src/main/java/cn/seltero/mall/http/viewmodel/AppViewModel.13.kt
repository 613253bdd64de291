package cn.seltero.mall.http.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.seltero.mall.http.dto.request.GoodListResquestDto
import cn.seltero.mall.http.dto.request.NavigationRequestDto
import cn.seltero.mall.http.dto.response.GoodsListResponseDto
import cn.seltero.mall.http.dto.response.NavigationResponseDto
import cn.seltero.mall.http.dto.response.SearchHotKeysBean
import cn.seltero.mall.http.dto.response.Thirduc7ategoryResponseDto
import cn.seltero.mall.http.dto.response.WebViewResponseDto
import cn.seltero.mall.http.repo.AppRepo
import cn.ixtero.net.StateLiveData
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Starts network requests through the repository on the IO dispatcher and
// exposes the result holders the repository fills.
class AppViewModel constructor(private val repo: AppRepo) : ViewModel() {

    val webViewResponseDto = StateLiveData<WebViewResponseDto>()
    /**
     * mContext stays referenced by the coroutine until the repository call returns.
     */
    fun webview(mContext: Context, dto: Int) {
        // The repository call runs on the IO dispatcher, off the main thread. viewModelScope
        // cancels the coroutine when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repo.webview(mContext, dto, webViewResponseDto)
        }
    }

    val listArticleThinkingSearchKeysResponseDto =
        StateLiveData<List<SearchHotKeysBean>>()
    fun listArticleThinkingSearchKeys(mContext: Context, dto: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.listArticleThinkingSearchKeys(
                mContext, dto, listArticleThinkingSearchKeysResponseDto
            )
        }
    }

    val listGoodsThinkingSearchKeysResponseDto =
        StateLiveData<List<SearchHotKeysBean>>()
    fun listGoodsThinkingSearchKeys(mContext: Context, dto: String) {
        // Each call starts its own coroutine, and all of them post into the same holder, so
        // overlapping requests may finish in any order and the last to finish wins.
        viewModelScope.launch(Dispatchers.IO) {
            repo.listGoodsThinkingSearchKeys(
                mContext, dto, listGoodsThinkingSearchKeysResponseDto
            )
        }
    }

    /**
     * Kept apart from mallGoodListResponseDto, though both hold GoodsListResponseDto, so
     * recommended goods never overwrite the category list.
     */
    val goodDetailRecommandGoodListResponseDto =
        StateLiveData<GoodsListResponseDto>()

    fun goodDetailrecommendGoods(mContext: Context, dto: GoodListResquestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.goodDetailrecommendGoods(mContext, dto, goodDetailRecommandGoodListResponseDto)
        }
    }

    val navigationPageResponseDto = StateLiveData<NavigationResponseDto>()
    fun navigationPage(mContext: Context, dto: NavigationRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.navigationPage(mContext, dto, navigationPageResponseDto)
        }
    }

    val mallGoodListResponseDto =
        StateLiveData<GoodsListResponseDto>()

    fun listGoodsByCategoryId(mContext: Context, dto: GoodListResquestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.listGoodsByCategoryId(mContext, dto, mallGoodListResponseDto)
        }
    }

    val thirdCategoryListResponseDto =
        StateLiveData<List<Thirduc7ategoryResponseDto>>()
    fun thirdCategoryList(mContext: Context, dto: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.thirdCategoryList(mContext, dto, thirdCategoryListResponseDto)
        }
    }


    /**
     * Holds a raw JSONObject rather than a typed DTO.
     */
    val updatePushTagResponseDto = StateLiveData<JSONObject>()
    fun updatePushTag(mContext: Context, dto: String) {
        viewModelScope.launch(Dispatchers.IO) { (
                repo.updatePushTag(
                    mContext, dto, updatePushTagResponseDto
                )) }
    }

    val loadDataResponseDto = StateLiveData<JSONObject>()

}
