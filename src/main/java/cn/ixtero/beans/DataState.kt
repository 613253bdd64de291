package cn.ixtero.beans

/**
 * desc   : 数据状态
 */
enum class DataState {
    //创建
    STATE_CREATE,

    //加载中
    STATE_LOADING,

    //请求成功
    STATE_SUCCESS,

    //请求完成
    STATE_COMPLETED,

    //数据为空
    STATE_EMPTY,

    //error状态：
    STATE_FAILED,

    //error状态：
    STATE_ERROR,

    //未知
    STATE_UNKNOWN
}
