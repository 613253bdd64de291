package cn.seltero.mall.http.repo

import android.content.Context
import cn.seltero.mall.http.AppApi
import cn.seltero.mall.http.dto.request.ArticleListRequestDto
import cn.seltero.mall.http.dto.request.FeedBackRequestDto
import cn.seltero.mall.http.dto.request.RepostSaveRequestDto
import cn.seltero.mall.http.dto.request.ShoppingCartCollectRequestDto
import cn.seltero.mall.http.dto.request.UserListRequestDto
import cn.seltero.mall.http.dto.response.ArticleListResponseDto
import cn.seltero.mall.http.dto.response.BlackListResponseDto
import cn.seltero.mall.http.dto.response.CategoryParentResponseDto
import cn.seltero.mall.http.dto.response.ListCategoryTreeResponseDto
import cn.seltero.mall.http.dto.response.UserListResponseDto
import cn.ixtero.BaseRepository
import cn.ixtero.net.StateLiveData
import com.alibaba.fastjson.JSONObject

/**
 * Repository that sends reports, user lists, feedback, blacklist handling
 * and category and article lookups to the API service and delivers the
 * results to state holders.
 */
class AppRepo(private val service: AppApi) : BaseRepository() {

    /**
     * 提交举报
     */
    suspend fun reportSave(
        mContext: Context,
        dto: RepostSaveRequestDto,
        stateLiveData: StateLiveData<JSONObject>
    ) {
        // The service call is passed as a lambda rather than called here, so the request runs only
        // when executeResp invokes it. Every method below follows the same pattern.
        executeResp({ service.reportSave(dto) }, stateLiveData, mContext)
    }

    /**
     * 评论选择用户列表
     */
    suspend fun userList(
        mContext: Context,
        dto: UserListRequestDto,
        stateLiveData: StateLiveData<UserListResponseDto>
    ) {
        executeResp({ service.userList(dto) }, stateLiveData, mContext)
    }

    /**
     * 用户反馈
     */
    suspend fun feedback(
        mContext: Context,
        dto: FeedBackRequestDto,
        stateLiveData: StateLiveData<JSONObject>
    ) {
        executeResp({ service.feedback(dto) }, stateLiveData, mContext)
    }

    /**
     * 我的黑名单列表
     */
    suspend fun blackList(
        mContext: Context,
        pageNum: Int,
        pageSize: Int,
        stateLiveData: StateLiveData<BlackListResponseDto>
    ) {
        // pageNum and pageSize are forwarded exactly as given. This repository applies no range or
        // zero check to them.
        executeResp({ service.blackList(pageNum, pageSize) }, stateLiveData, mContext)
    }

    /**
     * 移除黑名单
     */
    suspend fun removeBlack(
        mContext: Context,
        userId: Int,
        stateLiveData: StateLiveData<JSONObject>
    ) {
        executeResp({ service.removeBlack(userId) }, stateLiveData, mContext)
    }


    /**
     * 获取一级分类列表
     */
    suspend fun listFirstCategory(
        mContext: Context,
        stateLiveData: StateLiveData<List<CategoryParentResponseDto>>
    ) {
        executeResp({ service.listFirstCategory() }, stateLiveData, mContext)
    }


    /**
     * 获取分类树
     */
    suspend fun listCategoryTree(
        mContext: Context,
        dto: Int,
        stateLiveData: StateLiveData<List<ListCategoryTreeResponseDto>>
    ) {
        // Here dto is a plain Int, passed unchanged to listCategoryTree. This method does not
        // check its value.
        executeResp({ service.listCategoryTree(dto) }, stateLiveData, mContext)
    }


    /**
     * 取关注列表
     */
    suspend fun articleHomeAttentionList(
        mContext: Context,
        articleListRequestDto: ArticleListRequestDto,
        stateLiveData: StateLiveData<ArticleListResponseDto>
    ) {
        // This delegates to the service's homeArticleAttentionList, whose name differs from this
        // method's.
        executeResp({ service.homeArticleAttentionList(articleListRequestDto) }, stateLiveData, mContext)
    }


    /**
     * 商品收藏
     */
    suspend fun goodCollect(
        mContext: Context,
        dto: ShoppingCartCollectRequestDto,
        stateLiveData: StateLiveData<JSONObject>
    ) {
        // As with reportSave, feedback and removeBlack, the result is held as a plain JSONObject
        // rather than a response DTO.
        executeResp({ service.goodCollect(dto) }, stateLiveData, mContext)
    }

    /**
     * 热搜话题
     */
    suspend fun listArticleHotSearchKeys(
        mContext: Context,
        stateLiveData: StateLiveData<List<String>>
    ) {
        executeResp({ service.listArticleHotSearchKeys() }, stateLiveData, mContext)
    }

}
