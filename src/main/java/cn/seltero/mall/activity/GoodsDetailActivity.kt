/*
 * Shows one product's details for the "id" passed in the intent, and lets the user pick a spec,
 * add to cart, buy, favorite, share, open a customer service chat and page through recommended
 * goods. initData registers the detail, cart and favorite observers through initResponse, then
 * sends the detail request and asks for the first page of recommendations. initEvent wires the
 * clicks, the image pager and the recommendation observer. The detail response fills mGoodsdetail,
 * which the popups, the share, shop and favorite actions and checkout read afterwards.
 * GoodsChoicePop reports back through the CallBack overrides, which route to the cart request, the
 * login or checkout screens, or the chat.
 */
package cn.seltero.mall.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import cc.shinichi.library.ImagePreview
import cn.draberex.BaseActivity
import cn.db.UserCache
import cn.seltero.mall.R
import cn.seltero.mall.adapter.GoodDetalImgAdapter
import cn.seltero.mall.adapter.GoodsDetailBasicInfoAdapter
import cn.seltero.mall.adapter.ImageVpAdapter
import cn.seltero.mall.adapter.MallListItemAdapter
import cn.seltero.mall.adapter.ShopGoodItemAdapter
import cn.seltero.mall.databinding.ActivityGoodsDetailBinding
import cn.seltero.mall.databinding.EmptyLayoutBinding
import cn.seltero.mall.enums.GlobalConfigEnum
import cn.seltero.mall.http.dto.request.GoodCollectDeleteRequestDto
import cn.seltero.mall.http.dto.request.GoodListResquestDto
import cn.seltero.mall.http.dto.request.GoodsAddShoppingCartDto
import cn.seltero.mall.http.dto.request.ShoppingCartCollectRequestDto
import cn.seltero.mall.http.dto.response.GoodsDetailResponseDto
import cn.seltero.mall.http.dto.response.GoodsListResponseDto
import cn.seltero.mall.http.dto.response.ImgsBean
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.utils.LoginUtil
import cn.seltero.mall.widget.FlowLayoutManager
import cn.seltero.mall.widget.GoodRulePop
import cn.seltero.mall.widget.GoodsChoicePop
import cn.seltero.mall.widget.SharePop
import cn.seltero.mall.widget.TransTipPop
import cn.seltero.mall.wxapi.WXPayEntryActivity
import cn.event.MessageEvent
import cn.ixtero.beans.BaseResp
import cn.beldelix.YZActivityUtil
import cn.beldelix.YZGlideUtil
import cn.zalrefen.YZProgressDialogWork
import cn.zalrefen.YZTitleNormalBar
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.to.aboomy.pager2banner.IndicatorView
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements GoodsChoicePop.CallBack so that the spec popup can call addShopping, Buy, onChoice,
 * goToShoppingBag and goToService on this screen.
 */
class GoodsDetailActivity : BaseActivity<ActivityGoodsDetailBinding>(), GoodsChoicePop.CallBack {
    var merchantName: String? = null
    var mBasicInfoAdapter: GoodsDetailBasicInfoAdapter? = null
    var mGoodsChoicePop: GoodsChoicePop? = null
    val mImageAdapter = ImageVpAdapter()
    val mDetailAdapter = GoodDetalImgAdapter()
    private val mViewModel: AppViewModel by viewModel()
    var goodAdapter: ShopGoodItemAdapter? = null
    /**
     * Thumbnail models built from the comma-separated picture list, one per image, in the same
     * order; isCheck marks the one shown as selected.
     */
    var smallImgs: java.util.ArrayList<ImgsBean> = ArrayList()
    var addShopRequestDto = GoodsAddShoppingCartDto()
    /**
     * Holds a default instance until the detail response replaces it, so popups or shares opened
     * before then read this empty object.
     */
    var mGoodsdetail = GoodsDetailResponseDto.GoodsDetailDTO()
    var sharePop: SharePop? = null
    var transpop: TransTipPop? = null
    var mAdapter: MallListItemAdapter? = null
    /**
     * Becomes 0 when the intent has no "id" extra, and is then also sent as goodsId for
     * recommendations.
     */
    private var mId: Int? = null
    var goodRulePop: GoodRulePop? = null
    /**
     * Reused request id lists; each favorite call clears them first, so they carry exactly this
     * product's id.
     */
    var goods = mutableListOf<String>()
    var goodsCancel = mutableListOf<Int>()
    override fun getViewBinding(savedInstanceState: Bundle?): ActivityGoodsDetailBinding {
        return ActivityGoodsDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
        initResponse()
        // getIntExtra falls back to 0, which the check below treats as "no product given".
        mId = intent.getIntExtra("id", 0)
        //跳转不带参数
        if (mId == 0) {
            // Only finishes the screen; the adapter and list setup below still runs on this
            // instance.
            YZActivityUtil.finishActivity(this@GoodsDetailActivity)
        } else {
            mViewModel!!.goodsDetail(mContext, mId!!)
        }
        mBasicInfoAdapter = GoodsDetailBasicInfoAdapter()
        mBinding!!.rvBasicInfo.adapter = mBasicInfoAdapter
        mBinding!!.rvBasicInfo.layoutManager = FlowLayoutManager().apply {
            setSpace(2, 2)
        }
        mBinding!!.vpImages.setIndicator(
            IndicatorView(mContext)
                .setIndicatorColor(Color.DKGRAY)
                .setIndicatorSelectorColor(Color.WHITE)
        ).adapter = mImageAdapter
        goodAdapter = ShopGoodItemAdapter()
        mBinding!!.rvMerchantGoods.layoutManager = LinearLayoutManager(mContext).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        mBinding!!.rvMerchantGoods.adapter = goodAdapter
        mBinding!!.rvSmallGoods.layoutManager = LinearLayoutManager(mContext).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        mBinding!!.rvSmallGoods.adapter = mDetailAdapter
        mAdapter = MallListItemAdapter()
        // Recommended goods are laid out in a two-column staggered grid.
        mBinding!!.tvGoodsRecommandRv.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        mBinding!!.tvGoodsRecommandRv.adapter = mAdapter
        //空视图
        val emptyBinding = EmptyLayoutBinding.inflate(layoutInflater)
        emptyBinding.ivImg.setImageResource(R.mipmap.null_goods)
        emptyBinding.tvTitle.text = "暂无商品"
        // The adapter shows this "no goods" view whenever its list is empty.
        mAdapter!!.setEmptyView(emptyBinding.root)
        // Pull-to-refresh is off, so the list only moves forward through load-more and
        // fetchList(false).
        mBinding!!.swipeLayout.setEnableRefresh(false)
        // Asks for page 1 and clears any "no more data" state of the swipe layout.
        fetchList(true)
    }

    override fun initEvent() {
        // Each of the three spec entry points builds a fresh popup with the current mGoodsdetail,
        // so it reflects the latest detail response.
        mBinding!!.btnGoodsBuy.setOnClickListener {
            //立即购买
            mGoodsChoicePop = GoodsChoicePop(mContext, mViewModel, mGoodsdetail, this@GoodsDetailActivity)
            mGoodsChoicePop!!.show(mBinding!!.clGoodsShopbagAdd)
        }
        mBinding!!.btnGoodsAddShop.setOnClickListener {
            mGoodsChoicePop = GoodsChoicePop(mContext, mViewModel, mGoodsdetail, this@GoodsDetailActivity)
            mGoodsChoicePop!!.show(mBinding!!.clGoodsShopbagAdd)
        }
        mBinding!!.goodsShoppingcartIcon.setOnClickListener {
            YZActivityUtil.skipActivity(mContext, ShoppingCartActivity::class.java)
        }
        mBinding!!.tvTips.setOnClickListener {
            goodRulePop = GoodRulePop(mContext)
            goodRulePop!!.show(mBinding!!.clGoodsShopbagAdd)
        }
        mBinding!!.goodChoiceContentTv.setOnClickListener {
            mGoodsChoicePop = GoodsChoicePop(mContext, mViewModel, mGoodsdetail, this@GoodsDetailActivity)
            mGoodsChoicePop!!.show(mBinding!!.clGoodsShopbagAdd)
        }
        mBinding!!.transPriceContentTv.setOnClickListener {
            transpop = TransTipPop(mContext)
            transpop!!.show(mBinding!!.clGoodsShopbagAdd)
        }
        mBinding!!.goodsDetailCustomerService.setOnClickListener {
            val appId: String = WXPayEntryActivity.wxAPPID
            var api: IWXAPI = WXAPIFactory.createWXAPI(mContext, appId)
            // The chat request is only sent when the installed client reports an API level at
            // least this value; otherwise the tap does nothing.
            if (api.wxAppSupportAPI >= 671090490) { //先判断手机微信是否支持客服会话
                val req: WXOpenCustomerServiceChat.Req = WXOpenCustomerServiceChat.Req()
                req.corpId = "YOUR_CORP_ID" // 企业ID
                req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID" // 客服URL
                api.sendReq(req)
            }
        }
        mBinding!!.bar.setRightBarClickListener(object : YZTitleNormalBar.RightBarClickListener {
            override fun onRightBarClick() {
                // Shares the name, subtitle and first picture of the comma-separated list, with a
                // path that carries this screen's id.
                sharePop = SharePop(
                    mContext, mGoodsdetail.goodsName, mGoodsdetail.subTitle,
                    mGoodsdetail.pictures.split(",")[0], false, false, false, null, "/pages/goods/index?id=" + mId
                )
                sharePop!!.show(mBinding!!.clGoodsShopbagAdd)
            }
        })
        //店铺详情
        mBinding!!.merchantTv.setOnClickListener {
            val bundle = Bundle()
            // merchantId comes from the loaded detail and is the only thing ShopActivity receives.
            bundle.putInt("id", mGoodsdetail.merchantId)
            YZActivityUtil.skipActivity(mContext, ShopActivity::class.java, bundle)
        }
        // Maps the pager position back one step, wrapping 0 to the last image; with three images,
        // positions 1, 2, 3 open preview indexes 0, 1, 2 and position 0 opens index 2. A single
        // image always opens index 0.
        mImageAdapter.setOnItemClickListener { adapter, view, position ->
            if (adapter.data.size > 1) {
                if (position % adapter.data.size != 0) {
                    ImagePreview.getInstance()
                        .setContext(this)
                        .setIndex(position % adapter.data.size - 1)
                        .setImageList(adapter.data as MutableList<String>)
                        .setShowDownButton(false)
                        .start()
                } else {
                    ImagePreview.getInstance()
                        .setContext(this)
                        .setIndex(adapter.data.size - 1)
                        .setImageList(adapter.data as MutableList<String>)
                        .setShowDownButton(false)
                        .start()
                }
            } else {
                ImagePreview.getInstance()
                    .setContext(this)
                    .setIndex(0)
                    .setImageList(adapter.data as MutableList<String>)
                    .setShowDownButton(false)
                    .start()
            }
        }
        // Keeps the thumbnail strip and the counter in step with the pager: selecting position 1
        // marks only thumbnail 1 as checked and shows "2/n".
        mBinding!!.vpImages.setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                for ((index, _) in mDetailAdapter.data.withIndex()) {
                    mDetailAdapter.data[index].isCheck = index == position // 等于时候为true 否则为false
                }
                mDetailAdapter.notifyDataSetChanged()
                mBinding!!.numTv.text = "${position + 1}/${mImageAdapter.data.size}"
            }
        })
        // Passes the tapped thumbnail's index straight to the pager as its page.
        mDetailAdapter.setOnItemClickListener { adapter, view, position ->
            mBinding!!.vpImages.setCurrentItem(position)
        }
        mBinding!!.vpImages.setAutoPlay(false)
        // The response's current page decides how it is applied: page 1 replaces the list, later
        // pages append, and reaching the last page stops further load-more.
        mViewModel.goodDetailRecommandGoodListResponseDto.observe(this@GoodsDetailActivity) { resp: BaseResp<GoodsListResponseDto> ->
            if (resp.isSuccess) {
                if (resp.data?.current == 1) {
                    mAdapter!!.setList(resp.data?.rows)
                    mBinding!!.swipeLayout.finishRefresh()
                } else {
                    resp.data?.rows?.let {
                        mAdapter!!.addData(it)
                    }
                }
                // When current equals pages, the footer switches to "no more data" until
                // fetchList(true) resets it.
                if (resp.data?.current == resp.data?.pages ?: null) {
                    mBinding!!.swipeLayout.finishLoadMoreWithNoMoreData()//全部数据加载完毕
                } else {
                    mBinding!!.swipeLayout.finishLoadMore()
                }
            }
        }
        // Opens another instance of this screen for the tapped recommended product.
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putInt("id", mAdapter!!.data[position].id)
            YZActivityUtil.skipActivity(mContext, GoodsDetailActivity::class.java, bundle)
        }
        //触发加载更多时
        mBinding!!.swipeLayout.setOnLoadMoreListener { it ->
            mBinding!!.swipeLayout.setEnableAutoLoadMore(true)
            fetchList(false)
        }
        // Tapping one of the shop's goods likewise opens a new detail screen for that product.
        goodAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putInt("id", goodAdapter!!.data[position].id)
            YZActivityUtil.skipActivity(mContext, GoodsDetailActivity::class.java, bundle)
        }


    }

    fun initResponse() {
        // Fills the whole page from the detail response; nothing changes on failure.
        mViewModel!!.goodsDetailResponseDto.observe(this@GoodsDetailActivity) { resp ->
            if (resp.isSuccess) {
                // The description web page is the configured prefix followed by "/" and this
                // screen's id.
                mBinding!!.webviewDetail.loadUrl(GlobalConfigEnum.GOODS_DETAIL_PREFIX.value + "/" + mId.toString())
                val goodsDetail = resp.data!!.goodsDetail
                merchantName = resp.data!!.merchantDetail.merchantName
                mGoodsdetail = goodsDetail
                // pictures is a comma-separated URL string; each entry becomes one pager page.
                mImageAdapter.setList(goodsDetail.pictures.split(","))
                //组成底部小图集合
                for (url in goodsDetail.pictures.split(",")) {
                    val goodBean = ImgsBean()
                    goodBean.url = url
                    goodBean.isCheck = false
                    smallImgs.add(goodBean)
                }
                //第一张设置为true
                smallImgs[0].isCheck = true
                mDetailAdapter.setList(smallImgs)
                //店铺商品超过三个时只显示前两个
                if (resp.data!!.merchantDetail.goodsList.size > 3) {
                    goodAdapter!!.setList(resp.data!!.merchantDetail.goodsList.subList(0, 2))
                } else {
                    goodAdapter!!.setList(resp.data!!.merchantDetail.goodsList)
                }
                // price is divided by 100 for display: 1999 shows "¥19.99" and 2000 shows "¥20.0".
                mBinding!!.tvPrice.text = "¥" + goodsDetail.price / 100.0
                mBinding!!.tvName.text = goodsDetail.goodsName
                mBinding!!.tvBrief.text = goodsDetail.subTitle
                mBinding!!.trackContentTv.text = mGoodsdetail.shipAddress
                // Each basic-info entry is appended as a "key:value" chip to the flow layout.
                for (item in goodsDetail.basicInfo.basicInfo) {
                    mBasicInfoAdapter!!.addData(item.key + ":" + item.value)
                }
                val model = resp.data!!.merchantDetail
                mBinding!!.tvMerchantName.text = model.merchantName
                YZGlideUtil.loadAnyImage(mContext, model.logoUrl, mBinding!!.ivMerchantLogo)
                // The icon reflects the server's favorite flag; the collect observers below update
                // both the flag and the icon.
                if (mGoodsdetail.isFavorite){
                    mBinding!!.ivCollectIcon.setImageResource(R.mipmap.article_list_collect_on)
                }else{
                    mBinding!!.ivCollectIcon.setImageResource(R.mipmap.article_list_collect_off)
                }
                mBinding!!.numTv.text = "1/${mImageAdapter.data.size}"
                // Any publishStatus other than 1 reveals the publish image and text.
                if(mGoodsdetail.publishStatus != 1){
                    mBinding!!.publishIv.visibility = View.VISIBLE
                    mBinding!!.publishTv.visibility = View.VISIBLE
                }
            }
        }
        //加入购物车
        mViewModel!!.goodsAddShoppingCartResponseDto.observe(this@GoodsDetailActivity) { resp ->
            if (resp.isSuccess) {
                Toast.makeText(mContext, "加入购物车成功！", Toast.LENGTH_SHORT).show()
            }
        }
        // Shows a progress dialog, then either removes or adds the favorite based on the current
        // flag; the matching observer closes the dialog.
        mBinding!!.ivCollectIcon.setOnClickListener {
            YZProgressDialogWork.getInstance.showProgressDialog(mContext)
            if (mGoodsdetail.isFavorite){
                collectGoodsCancel()
            }else{
                collectGoods()
            }

        }
        // On success the flag flips to true so the next tap cancels, and a "RefreshInfo" event is
        // posted for any EventBus subscriber.
        mViewModel!!.goodDetailCollectResponseDto.observe(this@GoodsDetailActivity) { resp ->
            YZProgressDialogWork.getInstance.closeProgressDialog()
            if (resp.isSuccess) {
                mGoodsdetail.isFavorite = true
                mBinding!!.ivCollectIcon.setImageResource(R.mipmap.article_list_collect_on)
                val messageEvent = MessageEvent("RefreshInfo")
                EventBus.getDefault().post(messageEvent)
            }
        }
        // Mirror of the add observer: the flag becomes false and the icon switches to off.
        mViewModel!!.goodCollectDeleteResponseDto.observe(this@GoodsDetailActivity) { resp ->
            YZProgressDialogWork.getInstance.closeProgressDialog()
            if (resp.isSuccess) {
                mGoodsdetail.isFavorite = false
                mBinding!!.ivCollectIcon.setImageResource(R.mipmap.article_list_collect_off)
                val messageEvent = MessageEvent("RefreshInfo")
                EventBus.getDefault().post(messageEvent)
            }
        }

    }

    /**
     * Called from the spec popup to open the shopping cart screen.
     */
    override fun goToShoppingBag() {
        YZActivityUtil.skipActivity(mContext, ShoppingCartActivity::class.java)
    }

    /**
     * Same chat request as the customer service button, started from the spec popup.
     */
    override fun goToService() {
        val appId: String = WXPayEntryActivity.wxAPPID
        var api: IWXAPI = WXAPIFactory.createWXAPI(mContext, appId)
        if (api.wxAppSupportAPI >= 671090490) { //先判断手机微信是否支持客服会话
            val req: WXOpenCustomerServiceChat.Req = WXOpenCustomerServiceChat.Req()
            req.corpId = "YOUR_CORP_ID" // 企业ID
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID" // 客服URL
            api.sendReq(req)
        }
    }

    /**
     * Builds a fresh cart DTO for each call from the popup's chosen sku, goods id and quantity;
     * the result arrives in the cart observer.
     */
    override fun addShopping(skuId: String, goodsId: Int, number: Int) {
        val dto = GoodsAddShoppingCartDto()
        dto.skuId = skuId
        dto.goodsId = goodsId
        dto.number = number
        mViewModel!!.goodsAddShoppingCart(mContext, dto)
    }

    /**
     * An empty token sends the user to login instead; otherwise checkout receives the detail,
     * quantity, id and skuId, and this screen is finished.
     */
    override fun Buy(skuId: String, goodsId: Int, number: Int) {
        if ("" == UserCache.getToken()) {
            LoginUtil.doLogin(mContext)
        } else {
            val bundle = Bundle()
            // The cast requires the detail DTO to implement Serializable; it throws
            // ClassCastException otherwise.
            bundle.putSerializable("goods", mGoodsdetail as Serializable)
            bundle.putInt("number", number)
            bundle.putInt("id", mGoodsdetail.id)
            bundle.putString("skuId", skuId)
            YZActivityUtil.skipActivityAndFinish(mContext, GoodsDetailOrderConfirmActivity::class.java, bundle)
        }
    }

    /**
     * An empty sku name leaves the previous label in place.
     */
    override fun onChoice(skuName: String?) {
        if (skuName != "") {
            mBinding!!.goodChoiceContentTv.text = skuName
        }
    }

    /**
     * Sends a favorite request for this product's id; the progress dialog is opened by the icon
     * click.
     */
    fun collectGoods() {
        goods.clear()
        goods.add(mGoodsdetail.id.toString())
        if (goods.size > 0) {
            val dto = ShoppingCartCollectRequestDto()
            dto.ids = goods
            mViewModel?.goodCollect(mContext, dto)
        }
    }
    /**
     * Sends a removal request with this product's id as the only entry.
     */
    fun collectGoodsCancel() {
        YZProgressDialogWork.getInstance.showProgressDialog(mContext)
        goodsCancel.clear()
        goodsCancel.add(mGoodsdetail.id)
        val dto = GoodCollectDeleteRequestDto()
        dto.ids = goodsCancel
        mViewModel?.goodCollectDelete(mContext, dto)

    }
    /**
     * Last requested recommendation page; fetchList either resets it to 1 or advances it by one.
     */
    var mCurrentPage = 1
    /**
     * Requests 10 items per page: a refresh asks for page 1, and three load-mores after it ask for
     * pages 2, 3 and 4.
     */
    fun fetchList(isReFresh: Boolean) {
        val goodListResquestDto = GoodListResquestDto()
        goodListResquestDto.pageSize = 10
        if (isReFresh) {
            mCurrentPage = 1
            mBinding!!.swipeLayout.resetNoMoreData()//恢复没有更多数据的原始状态
        } else {
            mCurrentPage++
        }
        goodListResquestDto.pageNum = mCurrentPage
        // Recommendations are requested for the current product id.
        goodListResquestDto.goodsId = mId
        mViewModel?.goodDetailrecommendGoods(mContext, goodListResquestDto)

    }
}
