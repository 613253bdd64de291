/*
 * Shows the signed-in user's shopping cart grouped by merchant and lets the user tick lines,
 * change quantity or spec, delete lines or move them to favourites, and then open order
 * confirmation with the ticked lines. Results from AppViewModel arrive as LiveData, and
 * initResponse registers the observers that rebuild the list, restore ticks from saved LitePal
 * rows and ask the server for a total. Update, delete and collect responses each trigger a fresh
 * shoppingcartList call, so the list is always rebuilt from the server. The shared goods and
 * goodIds lists carry the current selection between ticking, pricing, deletion and checkout. A
 * footer below the cart pages through recommended goods, and initEvent relies on the adapters that
 * initData creates.
 */
package cn.seltero.mall.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cn.draberex.BaseActivity
import cn.db.UserCache
import cn.seltero.mall.R
import cn.seltero.mall.adapter.MallListItemAdapter
import cn.seltero.mall.adapter.ShoppingCartItemAdapter
import cn.seltero.mall.databinding.ActivityShoppingcartBinding
import cn.seltero.mall.databinding.FooterRecommandGoodsBinding
import cn.seltero.mall.dto.ShoppingCartBean
import cn.seltero.mall.http.dto.request.GoodListResquestDto
import cn.seltero.mall.http.dto.request.ShoppingCartCollectRequestDto
import cn.seltero.mall.http.dto.request.ShoppingCartDeleteRequestDto
import cn.seltero.mall.http.dto.request.ShoppingCartOrderRequestDto
import cn.seltero.mall.http.dto.request.ShoppingCartPriceRequestDto
import cn.seltero.mall.http.dto.request.UpdateShoppingCartRequestDto
import cn.seltero.mall.http.dto.response.ShoppingCartResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.widget.ShopCartChoicePop
import cn.beldelix.YZActivityUtil
import cn.beldelix.YZGlideUtil
import cn.zalrefen.YZCommonDialog
import cn.zalrefen.YZProgressDialogWork

import com.luck.picture.lib.tools.ToastUtils

import java.io.Serializable

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal

/**
 * Also acts as ShopCartChoicePop.CallBack, so the spec popup reports its choice back through Buy.
 */
class ShoppingCartActivity : BaseActivity<ActivityShoppingcartBinding>(), ShopCartChoicePop.CallBack {

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityShoppingcartBinding {
        // The footer is inflated here, alongside the main binding, so it already exists when
        // initData wires its RecyclerView.
        footerBinding = FooterRecommandGoodsBinding.inflate(layoutInflater)
        return ActivityShoppingcartBinding.inflate(layoutInflater)
    }

    private val mViewModel: AppViewModel by viewModel()
    private var mShoppingCartItemAdapter: ShoppingCartItemAdapter? = null
    var isAllCheck: Boolean? = false
    var cartList: List<ShoppingCartResponseDto>? = null
    /**
     * Holds cart-line ids (good.id as strings); Price and checkAllState rebuild it, and delete,
     * collect and checkout send it.
     */
    var goods: MutableList<String> = mutableListOf()//选中的ID
    /**
     * Parallel to goods but holds goodsId values; saveshoppingCart only stores or requests
     * anything while this list is non-empty.
     */
    var goodIds: MutableList<String> = mutableListOf()//选中的商品ID
    var footerBinding: FooterRecommandGoodsBinding? = null

    //商品推荐
    var mCurrentPage: Int = 1
    var goodRecommandAdapter: MallListItemAdapter? = null

    var shopcartChoicePop: ShopCartChoicePop? = null

    var templeGoods: MutableList<String>? = null
    /**
     * Must run first: it creates both adapters and registers the observers that initEvent's
     * requests report to.
     */
    override fun initData() {
        mShoppingCartItemAdapter = ShoppingCartItemAdapter(onShoppingCartItemClickLisenter)
        mBinding!!.rvContent.adapter = mShoppingCartItemAdapter

        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        mBinding!!.rvContent.layoutManager = layoutManager

        goodRecommandAdapter = MallListItemAdapter()
        // Recommended goods are laid out in two staggered vertical columns.
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        footerBinding!!.tvGoodsRecommandRv.layoutManager = staggeredGridLayoutManager
        footerBinding!!.tvGoodsRecommandRv.adapter = goodRecommandAdapter
        // Pull-to-refresh is off for the footer, so only load-more paging reaches fetchList.
        footerBinding!!.swipeLayout.setEnableRefresh(false)

        fetchList(true)

        initResponse()
    }

    override fun initEvent() {

        // Requests the cart; the result lands in the listShoppingCart observer registered by
        // initResponse.
        mViewModel.shoppingcartList(mContext)

        mBinding!!.back.setOnClickListener {
            YZActivityUtil.finish(mContext)
        }
        mBinding!!.cbAll.setOnClickListener {//点击全选
            // isAllCheck is declared nullable but is only ever set to true or false, so the !!
            // here does not fail.
            if (!isAllCheck!!) {
                checkAllState(true)
                isAllCheck = true
                YZGlideUtil.loadAnyImage(mContext,
                    R.mipmap.addressbook_select,
                    mBinding!!.cbAll)
            } else {
                checkAllState(false)
                isAllCheck = false
                YZGlideUtil.loadAnyImage(mContext,
                    R.mipmap.addressbook_unselect,
                    mBinding!!.cbAll)
            }
        }
        mBinding!!.btnSubmit.setOnClickListener {//点击结算
            if (goods.size > 0) {
                val bundle = Bundle()
                // Groups the ticked lines by merchant (see calculateGoods) for
                // OrderConfirmActivity.
                val list = calculateGoods()

                val mGoodsList: ShoppingCartOrderRequestDto =
                    ShoppingCartOrderRequestDto()
                // The order request carries only the cart-line ids gathered in goods.
                mGoodsList.ids = goods
                bundle.putSerializable("goods", list as Serializable?)
                ShoppingCartPriceRequestDto()
                bundle.putSerializable("goodsList",
                    mGoodsList as Serializable?)
                YZActivityUtil.skipActivity(mContext,
                    OrderConfirmActivity::class.java,
                    bundle)
            } else {
                // Shown when no line is ticked, i.e. goods is empty.
                Toast.makeText(mContext, "暂无商品结算", Toast.LENGTH_SHORT).show()

            }

        }

    }

    /**
     * 接口数据填充
     */
    fun initResponse() {
        mViewModel.listshoppingCartResponseDto.observe(this, Observer { resp ->

            if (resp.isSuccess()) {
                // Unpublished goods are moved into a trailing group with merchantId -2 before
                // anything else reads cartList.
                cartList = caculeInvalidationData(resp.data!!)
                // Old header and footer views are removed first so that repeated reloads do not
                // stack extra footers.
                mShoppingCartItemAdapter!!.removeAllFooterView()
                mShoppingCartItemAdapter!!.removeAllHeaderView()
                // Reads this user's saved ShoppingCartBean rows; each goodid that matches a good's
                // goodsId ticks that good again.
                val goodList: List<ShoppingCartBean> =
                    LitePal.where("userId = ?",
                        UserCache.getUserId().toLong()
                            .toString()).find(ShoppingCartBean::class.java)
                if (goodList != null && goodList.isNotEmpty()) {
                    var isAllCheckNumber = 0
                    for (item: ShoppingCartResponseDto in cartList!!) {
                        var i = 0
                        for (good in item.goodsList) {
                            for (bean in goodList) {
                                val id = bean.goodid!!
                                // The isNotEmpty check keeps blank goodid values away from toInt,
                                // which would throw on them.
                                if (id.isNotEmpty() && good.goodsId == id.toInt()) {
                                    good.isCheck = true
                                }
                            }
                            if (good.isCheck!!) {
                                i++
                            }
                        }
                        // A merchant group counts as ticked only when every good in it is ticked.
                        // Example: 3 goods with 2 matches gives i = 2, so the group stays
                        // unticked. An empty goodsList gives 0 == 0, so it counts as ticked.
                        if (i == item.goodsList.size) {
                            item.isCheck = true
                            isAllCheckNumber++
                        }


                    }
                    // The select-all icon turns on only when every group is ticked and there is at
                    // least one group.
                    if (isAllCheckNumber == cartList!!.size) {
                        if (isAllCheckNumber != 0) {
                            YZGlideUtil.loadAnyImage(mContext,
                                R.mipmap.addressbook_select,
                                mBinding!!.cbAll)
                            isAllCheck = true
                        }
                    }
                }


                if (cartList!!.isNotEmpty()) {
                    mShoppingCartItemAdapter!!.addFooterView(footerBinding!!.root)
                    mShoppingCartItemAdapter!!.setList(cartList)
                    // Price recomputes goods and goodIds from the restored tick flags and requests
                    // the total.
                    Price()
                } else {
                    mShoppingCartItemAdapter!!.addFooterView(footerBinding!!.root)
                    val shoppingCartResponseDto = ShoppingCartResponseDto()
                    val mList: MutableList<ShoppingCartResponseDto> = mutableListOf()
                    // With no groups at all, the adapter gets a single entry with merchantId -1
                    // instead of an empty list, and the recommendation footer is still attached.
                    shoppingCartResponseDto.merchantId = -1
                    mList.add(shoppingCartResponseDto)
                    mShoppingCartItemAdapter!!.setList(mList)
                }


            }
        })
        mViewModel.shoppingCartPriceResponseDto.observe(this, Observer { resp ->
            if (resp.isSuccess()) {
                YZProgressDialogWork.getInstance.closeProgressDialog()
                // The server total is divided by 100 before display. Example: totalPrice 2500 with
                // goodsNumber 2 shows "¥25.0（2件）".
                val price: Double = (resp.data!!.totalPrice / 100f).toDouble()
                mBinding!!.tvTotalStr.text = "¥" + price + "（" + resp.data!!.goodsNumber.toInt() + "件）"
            }
        })
        mViewModel.shoppingCartDeleteResponseDto.observe(this, Observer { resp ->
            if (resp.isSuccess()) {
                // A successful delete reloads the cart, which runs the list observer again.
                mViewModel.shoppingcartList(mContext)
            }
        })

        //收藏的商品
        mViewModel.goodCollectFromCartResponseDto.observe(this, Observer { resp ->
            YZProgressDialogWork.getInstance.closeProgressDialog()
            if (resp.isSuccess()) {
                ToastUtils.s(mContext, "已移入收藏")
                // The moved lines have left the cart.
                mViewModel.shoppingcartList(mContext)
                // After the move, all ticks, the select-all icon and the total are reset.
                checkAllState(false)
                isAllCheck = false
                YZGlideUtil.loadAnyImage(mContext,
                    R.mipmap.addressbook_unselect,
                    mBinding!!.cbAll)
                clearStatus()
            }
        })
        //购物车数量修改
        mViewModel.updateShoppingCartResponseDto
            .observe(this, Observer { resp ->
                if (resp.isSuccess()) {
                    YZProgressDialogWork.getInstance.closeProgressDialog()
                    // Reloads the cart so quantities and prices come from the server, then zeroes
                    // the select-all state and total.
                    mViewModel.shoppingcartList(mContext)
                    clearStatus()
                }
            })
        mViewModel.goodDetailRecommandGoodListResponseDto.observe(this, Observer { resp ->
            if (resp.isSuccess()) {  //商品列表
                // Page 1 replaces the footer list; any later page is appended.
                if (resp.data != null && resp.data!!.current == 1) {  //当前页的页码数
                    goodRecommandAdapter!!.setList(resp.data?.rows)
                    footerBinding!!.swipeLayout.finishRefresh()//完成刷新
                } else {
                    resp.data?.let {
                        it.rows?.let { it1 ->
                            goodRecommandAdapter!!.addData(it1)
                        }
                    }
                }
                // Paging stops when the current page equals the page count. When data is null both
                // sides are null, so this also ends paging.
                if (resp.data?.current == resp.data?.pages) {   //当前页和总页数或者当前页码数和总页数
                    footerBinding!!.swipeLayout.finishLoadMoreWithNoMoreData()
                } else {
                    footerBinding!!.swipeLayout.finishLoadMore()
                }
            }
        })
        goodRecommandAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // Opens the detail page of the tapped recommendation, passing its id under "id".
            bundle.putInt("id", goodRecommandAdapter!!.data[position]!!.id)
            YZActivityUtil.skipActivity(mContext, GoodsDetailActivity::class.java, bundle)
        }
        footerBinding!!.swipeLayout.setOnLoadMoreListener {
            footerBinding!!.swipeLayout.setEnableAutoLoadMore(true) //是否启用列表惯性滑动到底部时自动加载更多

            // Each load-more asks for the next page via fetchList(false).
            fetchList(false)
        }
    }


    /**
     * Receives the per-line events raised inside ShoppingCartItemAdapter.
     */
    val onShoppingCartItemClickLisenter =
        object : ShoppingCartItemAdapter.OnShoppingCartItemClickLisenter {

            override fun onItemLongClick(
                v: View?,
                parentPosition: Int,
                childPosition: Int,
            ) {
                if (v != null) {
                    // A long press opens the delete/collect menu for the line at parentPosition
                    // (group) and childPosition (good).
                    myPopupMenu(v, parentPosition, childPosition)
                }
            }


            override fun onCallBack() {
            }


            override fun onChangeType(goodsList: ShoppingCartResponseDto.GoodsList) {
                // Opens the spec chooser for one line, anchored to contentCl. The chosen sku comes
                // back through Buy.
                shopcartChoicePop = ShopCartChoicePop(mContext,
                    mViewModel,
                    goodsList,
                    this@ShoppingCartActivity)
                shopcartChoicePop!!.show(mBinding!!.contentCl)
            }

            override fun onNumberChange(goodsList: ShoppingCartResponseDto.GoodsList?, num: Int) {
                // Shows a progress dialog that the update observer closes on success, then sends
                // the new quantity for this line's skuId and line id.
                YZProgressDialogWork.getInstance.showProgressDialog(mContext)
                val updateShoppingCartRequestDto = UpdateShoppingCartRequestDto()
                updateShoppingCartRequestDto.number = num
                updateShoppingCartRequestDto.skuId = goodsList!!.skuId
                updateShoppingCartRequestDto.id = goodsList.id
                mViewModel.updateShoppingCart(mContext, updateShoppingCartRequestDto)
            }

            // Each good's cart-line id is added to the shared goods list and sent for deletion.
            // Saved ShoppingCartBean rows with a matching goodid are then removed. A successful
            // delete reloads the cart.
            override fun onDeleteAll(it: ShoppingCartResponseDto?) {
                // Asks for confirmation before removing the invalid-goods group.
                val dialog = YZCommonDialog(mContext)
                dialog.setContent("确定删除全部失效商品吗？")
                dialog.setRightListener { _ ->
                    dialog.dismiss()
                    for (good in it?.goodsList!!) {
                        goods.add(good.id.toString())
                    }
                    val shoppingCartDeleteRequestDto = ShoppingCartDeleteRequestDto()
                    shoppingCartDeleteRequestDto.ids = goods
                    mViewModel.shoppingcartDelete(mContext, shoppingCartDeleteRequestDto)
                    for (item in goods) {
                        val list: List<ShoppingCartBean> = LitePal.where("userId = ?",
                            UserCache.getUserId()
                                .toLong().toString())
                            .find(ShoppingCartBean::class.java)
                        if (list != null) {
                            for (bean in list) {
                                val id = bean.goodid!!
                                if (id == item) {
                                    bean.delete()
                                }
                            }
                        }
                    }
                }
                // Cancelling only closes the dialog; nothing is sent.
                dialog.setLeftListener { dialog.dismiss() }
                dialog.show()
            }

            override fun onDataChecked(position: Int, shoppingCartResponseDto: ShoppingCartResponseDto) {
                // RecyclerView throws if notified while it computes layout, so the row is
                // refreshed only when the list is idle and not in layout.
                if (mBinding!!.rvContent.scrollState == RecyclerView.SCROLL_STATE_IDLE && !mBinding!!.rvContent.isComputingLayout) {
                    mShoppingCartItemAdapter!!.notifyItemChanged(position)
                }
                // Runs even when the refresh was skipped, so the selection and total always follow
                // the new tick state.
                Price()
            }


        }

    /**
     * 长按删除和收藏
     */
    private fun myPopupMenu(v: View, parentPosition: Int, childPosition: Int) {
        //创建弹出式菜单对象
        val popup = PopupMenu(this, v) //第二个参数是绑定的那个view


        //获取菜单填充器
        val inflater = popup.menuInflater
        //填充菜单
        inflater.inflate(R.menu.shopping_menu, popup.menu)
        //绑定菜单项的点击事件
        popup.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.delete -> {
                    deleteGoods(parentPosition, childPosition)
                }
                R.id.collect -> {
                    collectGoods(parentPosition, childPosition)
                }
            }
            // Returning true marks the menu click as handled.
            true
        })
        popup.show()

    }

    /**
     * 全选中和全不选中
     */
    fun checkAllState(isCheck: Boolean) {
        // Starts from an empty goods list and refills it only when ticking everything.
        goods.removeAll(goods)
        var isAll = 0
        // Iterates the adapter's data, which includes the -2 invalid group and the -1 placeholder,
        // so those are ticked too.
        for (item: ShoppingCartResponseDto in mShoppingCartItemAdapter!!.data) {
            item.isCheck = isCheck
            if (isCheck) {
                // isAll counts the goods ticked. Example: groups of 2 and 3 goods give isAll = 5,
                // so the total is requested; with no goods the total shows ¥0.00.
                isAll += item.goodsList.size
                for (good in item.goodsList) {
                    goods.add(good.id.toString())
                    goodIds.add(good.goodsId.toString())
                    good.isCheck = true
                }

            } else {
                for (good in item.goodsList) {
                    good.isCheck = false
                }
            }
        }
        // Same guard as in onDataChecked against notifying during layout or scrolling.
        if (mBinding!!.rvContent.scrollState == RecyclerView.SCROLL_STATE_IDLE && !mBinding!!.rvContent.isComputingLayout) {
            mShoppingCartItemAdapter!!.notifyDataSetChanged()
        }

        if (isAll > 0) {
            PriceAll(goods)
        } else {
            mBinding!!.tvTotalStr.text = "¥0.00(0件)"
        }


    }

    /**
     * 计算总价
     */
    fun PriceAll(goods: MutableList<String>) {
        // Only delegates to saveshoppingCart.
        saveshoppingCart(goods)
    }

    /**
     * 判断计算总价
     */
    fun Price() {//计算总价
        // Both selection lists are rebuilt from the tick flags on the adapter's data.
        goods.removeAll(goods)
        goodIds.removeAll(goodIds)
        var isAllCheckCount = 0//判断是否商品全选中
        for (item: ShoppingCartResponseDto in mShoppingCartItemAdapter!!.data) {
            if (item.isCheck) {
                isAllCheckCount++
            }
            for (good in item.goodsList) {
                if (good.isCheck!!) {
                    goods.add(good.id.toString())
                    goodIds.add(good.goodsId.toString())
                }
            }
        }
        // The select-all icon reflects whether every group is ticked. In both branches
        // saveshoppingCart stores the selection and requests the price.
        if (isAllCheckCount == mShoppingCartItemAdapter!!.data.size && mShoppingCartItemAdapter!!.data.size > 0) {
            YZGlideUtil.loadAnyImage(mContext,
                R.mipmap.addressbook_select,
                mBinding!!.cbAll)
            isAllCheck = true
            saveshoppingCart(goods)
        } else {
            YZGlideUtil.loadAnyImage(mContext,
                R.mipmap.addressbook_unselect,
                mBinding!!.cbAll)
            isAllCheck = false

            saveshoppingCart(goods)
        }
    }

    /**
     * 计算需要结算的商品和店铺
     */
    fun calculateGoods(): MutableList<ShoppingCartResponseDto> {
        // Builds the checkout list: fully ticked groups go in as they are, and partly ticked
        // groups become new entries that copy only merchantId, merchantName and the ticked goods.
        val list: MutableList<ShoppingCartResponseDto> = mutableListOf()
        for (item in mShoppingCartItemAdapter!!.data) {
            if (item.isCheck) {
                list.add(item)
            } else {
                val arrayList: MutableList<ShoppingCartResponseDto.GoodsList> = mutableListOf()
                for (good in item.goodsList) {
                    if (good.isCheck!!) {
                        arrayList.add(good)
                    }
                }
                // Groups with nothing ticked are left out. Example: a group with goods A (ticked)
                // and B (unticked) becomes a copy that holds only A.
                if (arrayList.size > 0) {
                    val mShop = ShoppingCartResponseDto()
                    mShop.merchantId = item.merchantId
                    mShop.merchantName = item.merchantName
                    mShop.goodsList = arrayList
                    list.add(mShop)
                }
            }

        }
        return list
    }

    /**
     * 选中的收藏
     */
    fun collectGoods(parentPosition: Int, childPosition: Int) {
        // Appends the long-pressed line's id to goods, which may already hold ticked ids, so the
        // collect request carries all of them.
        goods.add(mShoppingCartItemAdapter!!.data[parentPosition].goodsList[childPosition].id.toString())
        if (goods.size > 0) {
            val goodCollectRequestDto = ShoppingCartCollectRequestDto()
            goodCollectRequestDto.ids = goods
            mViewModel.goodCollectFromCart(mContext, goodCollectRequestDto)
        }
    }

    /**
     * 选中的删除
     */
    fun deleteGoods(parentPosition: Int, childPosition: Int) {
        // As with collecting, the long-pressed id is added to the current selection and the whole
        // goods list is sent for deletion.
        goods.add(mShoppingCartItemAdapter!!.data[parentPosition].goodsList[childPosition].id.toString())
        if (goods.size > 0) {
            val shoppingCartDeleteRequestDto = ShoppingCartDeleteRequestDto()
            shoppingCartDeleteRequestDto.ids = goods
            mViewModel.shoppingcartDelete(mContext, shoppingCartDeleteRequestDto)
        }
    }

    /**
     * Called by ShopCartChoicePop after a spec is chosen; it sends the same update request as a
     * quantity change, and the update observer reloads the cart.
     */
    override fun Buy(skuId: String, goodsId: Int, number: Int) {
        YZProgressDialogWork.getInstance.showProgressDialog(mContext)
        val updateShoppingCartRequestDto = UpdateShoppingCartRequestDto()
        updateShoppingCartRequestDto.number = number
        updateShoppingCartRequestDto.skuId = skuId
        updateShoppingCartRequestDto.id = goodsId
        mViewModel.updateShoppingCart(mContext, updateShoppingCartRequestDto)
    }

    /**
     * 缓存选中的购物车数据到本地和接口请求价格
     */
    fun saveshoppingCart(goods: MutableList<String>) {

        // While goodIds is non-empty, each entry leads to one LitePal write (update the row found,
        // otherwise insert a new one), and then the server is asked to price goods.
        if (goodIds.isNotEmpty()) {
            for (item in goodIds) {
                val goodList: List<ShoppingCartBean> = LitePal.where("id = ?",
                    UserCache.getUserId().toLong().toString())
                    .find(ShoppingCartBean::class.java)
                if (!goodList.isNullOrEmpty() && goodList.size > 0) {
                    goodList[0].userId = UserCache.getUserId()
                    goodList[0].goodid = ""
                    goodList[0].saveOrUpdate()

                } else {
                    val goodShop = ShoppingCartBean()
                    goodShop.userId = UserCache.getUserId()
                    goodShop.goodid = ""
                    goodShop.save()

                }
            }
            val shoppingCartPriceRequestDto = ShoppingCartPriceRequestDto()

            shoppingCartPriceRequestDto.ids = goods
            // The answer arrives in the shoppingCartPriceResponseDto observer, which fills
            // tvTotalStr.
            mViewModel.shoppingcartPrice(mContext, shoppingCartPriceRequestDto)
        } else {
            // With nothing selected, every saved ShoppingCartBean row is removed, not only this
            // user's, and the total is set to zero.
            LitePal.deleteAll(ShoppingCartBean::class.java)
            mBinding!!.tvTotalStr.text = "¥0.00(0件)"
        }

    }

    /**
     * 清除全选状态和合计
     */
    fun clearStatus() {
        // Resets select-all and the total and makes sure the total and submit button are visible.
        isAllCheck = false
        YZGlideUtil.loadAnyImage(mContext,
            R.mipmap.addressbook_unselect,
            mBinding!!.cbAll)
        mBinding!!.tvTotalStr.visibility = View.VISIBLE
        mBinding!!.btnSubmit.visibility = View.VISIBLE
        mBinding!!.tvTotalStr.text = "¥0.00(0件)"

    }

    fun fetchList(isRefresh: Boolean) {
        val mViewModelGoods = GoodListResquestDto()
        // Pages hold 10 recommended goods each.
        mViewModelGoods.pageSize = 10
        if (isRefresh) {
            // A refresh restarts at page 1 and clears the footer's no-more-data state. Otherwise
            // the page grows by one, e.g. after page 2 the next request asks for page 3.
            mCurrentPage = 1
            footerBinding!!.swipeLayout.resetNoMoreData()//恢复上拉状态
        } else {
            mCurrentPage++
        }
        mViewModelGoods.pageNum = mCurrentPage
        mViewModel.goodDetailrecommendGoods(mContext, mViewModelGoods)
    }

    /**
     * 清洗商品
     */
    fun caculeInvalidationData(data: List<ShoppingCartResponseDto>): List<ShoppingCartResponseDto> {
        // Splits goods by publishStatus: those with status 1 stay with their merchant, and all
        // others are gathered into one extra group.
        val invalidationShop = ShoppingCartResponseDto()
        val goodsList = mutableListOf<ShoppingCartResponseDto.GoodsList>()
        val list: MutableList<ShoppingCartResponseDto> = mutableListOf()
        data.let {
            for (item: ShoppingCartResponseDto in it) {
                val mGoodsList: MutableList<ShoppingCartResponseDto.GoodsList> = mutableListOf()
                for (good in item.goodsList) {
                    if (good.publishStatus != 1) {
                        goodsList.add(good)
                    } else {
                        mGoodsList.add(good)
                    }
                }
                // Changes the incoming items in place; a merchant whose goods are all unpublished
                // stays in the list with an empty goodsList.
                item.goodsList = mGoodsList
                list.add(item)
            }
        }
        // Example: merchant A with statuses [1, 0] and merchant B with [0] gives A with one good,
        // B empty, and an extra group with merchantId -2 and 2 goods added last.
        if (goodsList.isNotEmpty()) {
            invalidationShop.merchantId = -2
            invalidationShop.merchantName = "失效商品"
            invalidationShop.goodsList = goodsList
            list.add(invalidationShop)
        }
        return list
    }
}
