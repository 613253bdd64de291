/*
 * Shared observer for cart operation responses; a null response throws, and otherwise nothing
 * changes.
 */
package cn.seltero.mall.fragment

import androidx.lifecycle.Observer
import cn.ixtero.beans.BaseResp
import com.alibaba.fastjson.JSONObject

/**
 * 购物车页面操作响应监听器
 */
object ShopBagResponseObserver:Observer<BaseResp<JSONObject>?> {
    override fun onChanged(t: BaseResp<JSONObject>?) {
        if (t!!.isSuccess){

        }
    }
}
