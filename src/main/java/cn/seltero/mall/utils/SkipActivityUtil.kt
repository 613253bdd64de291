/*
 * Opens a screen chosen by a numeric type code. param is passed either as an integer extra or, for
 * a link, as the raw string; codes 4, 8 and any unlisted value do nothing.
 */
package cn.seltero.mall.utils

import android.content.Context
import android.os.Bundle
import cn.seltero.mall.activity.CategoryDetailActivity
import cn.seltero.mall.activity.FashionDetailActivity
import cn.seltero.mall.activity.GoodsDetailActivity
import cn.seltero.mall.activity.OrderDetailActivity
import cn.seltero.mall.activity.UserHomeActivity
import cn.seltero.mall.activity.WebViewActivity
import cn.seltero.mall.activity.article.ArticleDetailActivity
import cn.beldelix.YZActivityUtil

/**
 *    desc   : 页面跳转工具
 */
class SkipActivityUtil {

    /**
     * @param type 1：商品详情，2：文章正文，3：url链接，5：动态，6：用户，7：订单，9：陪你配专区
     */
    fun skipActivity(mContext: Context, param: String, type: Int) {
        // For types 1, 2, 5, 6 and 7, param must parse as an int, otherwise Integer.valueOf throws
        // NumberFormatException before any screen opens. Example: type 6 with "42" opens
        // UserHomeActivity with userId 42.
        when (type) {
            //商品详情
            1 -> {
                val goodsBundle = Bundle()
                val goodsId = Integer.valueOf(param)
                // The goods, dynamic and order screens all read their id under the key "id", while
                // articles and users use their own keys.
                goodsBundle.putInt("id", goodsId)

                YZActivityUtil.skipActivity(mContext, GoodsDetailActivity::class.java, goodsBundle)
            }
            //文章正文
            2 -> {
                val articleBundle = Bundle()
                val articleId = Integer.valueOf(param)
                articleBundle.putInt("articleId", articleId)
                YZActivityUtil.skipActivity(mContext, ArticleDetailActivity::class.java, articleBundle)
            }
            //url链接
            3 -> {
                // param is passed unparsed, so any string is accepted here.
                WebViewActivity.showActivity(mContext, param)
            }
            //动态
            5 -> {
                val bundle = Bundle()
                bundle.putInt("id", Integer.valueOf(param))
                YZActivityUtil.skipActivity(mContext, FashionDetailActivity::class.java, bundle)
            }
            //用户
            6 -> {
                val bundle = Bundle()
                bundle.putInt("userId", Integer.valueOf(param))
                YZActivityUtil.skipActivity(mContext, UserHomeActivity::class.java, bundle)
            }

            //订单
            7 -> {
                val bundle = Bundle()
                bundle.putInt("id", Integer.valueOf(param))
                YZActivityUtil.skipActivity(mContext, OrderDetailActivity::class.java, bundle)
            }

            //陪你配专区
            9 -> {
                // param is ignored here; the screen opens with no extras.
                YZActivityUtil.skipActivity(mContext, CategoryDetailActivity::class.java)
            }
        }
    }

}
