/*
 * Shows the user's shopping cart as merchant groups of goods lines, with per-line and select-all
 * checking, a price total, an edit mode for bulk delete or collect, and a paged recommendation
 * grid in the list footer. Clicks, lifecycle callbacks and EventBus messages call AppViewModel,
 * and the results come back through the LiveData observers set up in initResponse, which redraw
 * the adapter and the total. The shared state is goods (cart line ids) and goodIds (goods ids);
 * checkAllState and Price rebuild them from the adapter's check flags. Submit, delete and collect
 * send goods, and saveshoppingCart stores goodIds as LitePal ShoppingCartBean rows for the user
 * and requests the price. initResponse relies on goodRecommandAdapter and footerBinding, which
 * initData creates before calling it.
 */
package cn.seltero.mall.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cn.draberex.BaseFragment
import cn.db.UserCache
import cn.seltero.mall.R
import cn.seltero.mall.activity.GoodsDetailActivity
import cn.seltero.mall.activity.OrderConfirmActivity
import cn.seltero.mall.adapter.MallListItemAdapter
import cn.seltero.mall.adapter.ShoppingCartItemAdapter
import cn.seltero.mall.databinding.EmptyLayoutBinding
import cn.seltero.mall.databinding.FooterRecommandGoodsBinding
import cn.seltero.mall.databinding.FragmentShopBagBinding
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
import cn.event.ArticleEvent
import cn.event.MessageEvent
import cn.beldelix.YZActivityUtil
import cn.beldelix.YZGlideUtil
import cn.zalrefen.YZProgressDialogWork

import com.luck.picture.lib.tools.ToastUtils
import com.lxj.xpopup.XPopup

import java.io.Serializable
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal

class ShopBagFragment : BaseFragment<FragmentShopBagBinding>(), ShopCartChoicePop.CallBack {
    val mViewModel: AppViewModel by viewModel()
    var goodRecommandAdapter: MallListItemAdapter? = null
    /**
     * Inflated in getViewBinding, so it exists before initData adds it as the cart list footer and
     * fills its recommendation grid.
     */
    var footerBinding: FooterRecommandGoodsBinding? = null

    /**
     * Page of recommended goods last requested; fetchList resets it to 1 on refresh and increments
     * it on load-more.
     */
    var mCurrentPage: Int = 1
    var mAdapter: ShoppingCartItemAdapter? = null
    var cartList: List<ShoppingCartResponseDto>? = null
    var shopcartChoicePop: ShopCartChoicePop? = null
    var templeGoods: MutableList<String>? = null
    /**
     * True while the bottom bar shows delete and collect instead of the total and submit;
     * clearStatus turns it back off.
     */
    var isEdit: Boolean? = false

    override fun getViewBinding(savedInstanceState: Bundle?, container: ViewGroup?): FragmentShopBagBinding {
        footerBinding = FooterRecommandGoodsBinding.inflate(layoutInflater)
        return FragmentShopBagBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Registration here lets the sticky MessageEvent subscriber receive events.
        EventBus.getDefault().register(this)
        // The cart adapter holds ShoppingCartResponseDto groups, and each group carries its own
        // goodsList of lines with isCheck flags.
        mAdapter = ShoppingCartItemAdapter(ShoppingCartItemClickListener(this))
        mBinding!!.rvContent.layoutManager = LinearLayoutManager(mContext)
        mBinding!!.rvContent.adapter = mAdapter
        // The empty view replaces the list when the adapter has no groups, for example after the
        // observer clears the data on an empty response.
        val emptyLayoutBinding = EmptyLayoutBinding.inflate(layoutInflater)
        emptyLayoutBinding.ivImg.setImageResource(R.mipmap.empty_shopbag)
        emptyLayoutBinding.tvTitle.text = "您的购物袋中暂无商品"
        mAdapter!!.setEmptyView(emptyLayoutBinding.root)
        mAdapter!!.addFooterView(footerBinding!!.root)
        goodRecommandAdapter = MallListItemAdapter();
        // Recommendations use two vertical staggered columns inside the footer, separate from the
        // cart's linear list.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        footerBinding!!.tvGoodsRecommandRv.layoutManager = layoutManager
        footerBinding!!.tvGoodsRecommandRv.adapter =goodRecommandAdapter
        // Only load-more is allowed in the footer; the first page comes from fetchList(true)
        // below.
        footerBinding!!.swipeLayout.setEnableRefresh(false)
        fetchList(true)
        initResponse()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the cart every time the fragment resumes, so quantity or stock changes made on
        // other screens appear.
        mViewModel.shoppingcartList(mContext)
    }
    override fun initEvent() {
        mBinding!!.cbAll.setOnClickListener {
            // isAllCheck is a nullable Boolean, so it must stay non-null, which every assignment
            // in this class ensures; each branch applies the new state to all groups before
            // swapping the icon.
            if (isAllCheck!!){
                checkAllState(false)
                isAllCheck =false
                YZGlideUtil.loadAnyImage(mContext, R.mipmap.addressbook_unselect, mBinding!!.cbAll)
            }else{
                checkAllState(true)
                isAllCheck =true
                YZGlideUtil.loadAnyImage(mContext, R.mipmap.addressbook_select, mBinding!!.cbAll)
            }
        }
        mBinding!!.btnSubmit.setOnClickListener {
            if (goods.size>0){
                val data = Bundle()
                // calculateGoods regroups only the checked lines by merchant for display, while
                // requestDto carries the raw cart line ids in goods.
                val b = calculateGoods()
                val requestDto = ShoppingCartOrderRequestDto()
                requestDto.ids=goods
                data.putSerializable("goods", b as Serializable)
                ShoppingCartPriceRequestDto()
                data.putSerializable("goodsList", requestDto as Serializable)
                YZActivityUtil.skipActivity(mContext, OrderConfirmActivity::class.java, data)
            }else{
                Toast.makeText(mContext, "暂无商品结算", Toast.LENGTH_SHORT).show()
            }
        }

        mBinding!!.editTv.setOnClickListener {
            // Edit mode hides the total, its label and submit, and shows delete and collect; the
            // else branch restores the normal bar, the same way clearStatus does.
            if (!isEdit!!){
                mBinding!!.editTv.text="完成"
                isEdit =true
                mBinding!!.transTv.visibility=View.GONE
                mBinding!!.totalTv.visibility=View.GONE
                mBinding!!.tvTotalStr.visibility=View.GONE
                mBinding!!.btnSubmit.visibility=View.GONE
                mBinding!!.deleteBtn.visibility=View.VISIBLE
                mBinding!!.collectBtn.visibility=View.VISIBLE

            }else{
                mBinding!!.editTv.text="编辑"
                isEdit =false
                mBinding!!.transTv.visibility=View.VISIBLE
                mBinding!!.totalTv.visibility=View.VISIBLE
                mBinding!!.tvTotalStr.visibility=View.VISIBLE
                mBinding!!.btnSubmit.visibility=View.VISIBLE
                mBinding!!.deleteBtn.visibility=View.GONE
                mBinding!!.collectBtn.visibility=View.GONE
            }
        }
        mBinding!!.collectBtn.setOnClickListener {
            if (goods.size>0){
                // The request is built inside the confirm callback, so it uses whatever goods
                // holds when the user presses confirm.
                XPopup.Builder(requireContext()).isDestroyOnDismiss(true)
                    .asConfirm("", "确定要将勾选商品移入收藏？",
                        "取消","确定",
                        {
                            val requestDto = ShoppingCartCollectRequestDto()
                            requestDto.ids = goods
                            mViewModel.goodCollectFromCart(mContext, requestDto)
                        },
                        null,
                        false)
                    .show()
            }else{
                Toast.makeText(mContext, "暂无商品收藏", Toast.LENGTH_SHORT).show()
            }

        }
        mBinding!!.deleteBtn.setOnClickListener {
            if (goods.size>0){
                // Sends the whole current selection for deletion; the delete observer then resets
                // selection and reloads the list.
                XPopup.Builder(requireContext()).isDestroyOnDismiss(true)
                    .asConfirm("提示", "您确认要删除所选商品吗？",
                        "取消","确定",
                        {
                            val requestDto = ShoppingCartDeleteRequestDto()
                            requestDto.ids = goods
                            mViewModel.shoppingcartDelete(mContext, requestDto)
                        },
                        null,
                        false)
                    .show()
            }else{
                Toast.makeText(mContext, "暂无商品删除", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun initResponse() {
        // Each list response resets the selection, regroups the lines with caculeInvalidationData
        // and empties goods and goodIds, so no stale ids survive a reload.
        mViewModel.listshoppingCartResponseDto.observe(this){
            if (it.isSuccess){
                val list=it.data
                // Reads the first locally stored ShoppingCartBean of the current user, which
                // saveshoppingCart writes.
                val s = LitePal.where("userId = ?", UserCache.getUserId().toString()).findFirst(ShoppingCartBean::class.java)
                if (s!=null){
                    val ids = s.goodid
                    goodIds.add(ids)
                }
                // Both branches first uncheck everything with checkAllState(false); only a
                // non-empty list is regrouped and set, otherwise the adapter data is cleared so
                // the empty view shows.
                if (list!=null&&list.size>0){
                    checkAllState(false)
                    mAdapter?.clearGoods(goods)
                    mAdapter?.clearGoodIds(goodIds)
                    mAdapter?.setList(caculeInvalidationData(list))
                    goods.removeAll(goods)
                    goodIds.removeAll(goodIds)
                }else{
                    checkAllState(false)
                    mAdapter?.clearGoods(goods)
                    mAdapter?.clearGoodIds(goodIds)
                    mAdapter?.data?.clear()
                    goods.removeAll(goods)
                    goodIds.removeAll(goodIds)
                }

            }
        }

        mViewModel.shoppingCartPriceResponseDto.observe(this){
            if (it.isSuccess){
                // The total is divided by 100 as a float: a totalPrice of 12345 shows as 123.45,
                // followed by goodsNumber as a whole count in brackets.
                val amount = it.data!!.totalPrice/100.0f
                mBinding!!.tvTotalStr.text="¥$amount（${it.data!!.goodsNumber.toInt()}件）"
            }
        }
        mViewModel.shoppingCartDeleteResponseDto.observe(this) {
            if (it.isSuccess){
                // After a delete, selection and the select-all icon are reset before the list is
                // reloaded, and clearStatus leaves edit mode.
                checkAllState(false)
                isAllCheck =false
                YZGlideUtil.loadAnyImage(mContext, R.mipmap.addressbook_unselect, mBinding!!.cbAll)
                mViewModel.shoppingcartList(mContext)
                clearStatus()
            }
        }
        mViewModel.goodCollectFromCartResponseDto.observe(this) {
            if (it.isSuccess){
                ToastUtils.s(mContext,"已移入收藏")
                // The moved lines have left the cart.
                mViewModel.shoppingcartList(mContext)
                checkAllState(false)
                isAllCheck =false
                YZGlideUtil.loadAnyImage(mContext, R.mipmap.addressbook_unselect, mBinding!!.cbAll)
                clearStatus()
                EventBus.getDefault().post(MessageEvent("RefreshInfo"))
            }
        }
        mViewModel.updateShoppingCartResponseDto.observe(this) {
            if (it.isSuccess){
                // Closes the dialog a quantity change opens (ShoppingCartItemClickListener).
                YZProgressDialogWork.getInstance.closeProgressDialog()
                mViewModel.shoppingcartList(mContext)
                clearStatus()
            }
        }
        mViewModel.goodDetailRecommandGoodListResponseDto.observe(this){
            if (it!!.isSuccess){
                // Page 1 replaces the grid and ends the refresh animation; later pages are
                // appended only when rows are present.
                if(it.data!=null && it.data!!.current==1){
                    goodRecommandAdapter!!.setList(it.data?.rows)
                    footerBinding!!.swipeLayout.finishRefresh()
                }else{
                    if(it.data!= null && it.data?.rows != null){
                        goodRecommandAdapter!!.addData(it.data?.rows!!)
                    }
                }

                // When the returned page equals the page count, further load-more is blocked: with
                // pages 3, receiving page 3 shows no-more-data, while page 2 just ends loading.
                if(it.data?.current== it.data?.pages){
                    footerBinding!!.swipeLayout.finishLoadMoreWithNoMoreData()
                }else{
                    footerBinding!!.swipeLayout.finishLoadMore()
                }
            }
        }
        mViewModel.shoppingCartDeleteResponseDto.observe(this) {
        }

        // Opens the goods detail screen with the tapped recommendation's id under the key "id".
        goodRecommandAdapter!!.setOnItemClickListener { adapter, view, position ->
            val data = Bundle()
            data.putInt("id", goodRecommandAdapter!!.data[position]!!.id!!)
            YZActivityUtil.skipActivity(mContext, GoodsDetailActivity::class.java, data)
        }
        // Each load-more asks fetchList for the next page; the observer above ends the loading
        // state.
        footerBinding!!.swipeLayout.setOnLoadMoreListener {
            footerBinding!!.swipeLayout.setEnableAutoLoadMore(true)
            fetchList(false)
        }
    }

    /**
     * Builds a two-item menu from R.menu.shopping_menu for one cart line; each choice asks for
     * confirmation before deleteGoods or collectGoods runs with the same group and line positions.
     */
    fun myPopupMenu(v: View, parentPosition: Int, childPosition: Int) {
        val popup = PopupMenu(mContext, v)
        popup.menuInflater.inflate(R.menu.shopping_menu, popup.menu)
        popup.setOnMenuItemClickListener { item1 ->
            when (item1.itemId) {
                R.id.delete -> {
                    XPopup.Builder(requireContext()).isDestroyOnDismiss(true)
                        .asConfirm("提示", "您确认要删除所选商品吗？",
                            "取消","确定",
                            {
                                deleteGoods(parentPosition,childPosition)
                            },
                            null,
                            false)
                        .show()
                }

                R.id.collect -> {
                    XPopup.Builder(requireContext()).isDestroyOnDismiss(true)
                        .asConfirm("", "确定要将勾选商品移入收藏？",
                            "取消","确定",
                            {
                                collectGoods(parentPosition,childPosition)
                            }, null, false)
                        .show()
                }
            }
            // Returning true marks every menu click as handled.
            true
        }
        popup.show()
    }

    /**
     * Anonymous object holding the per-line callbacks: collect one line, open the operations list,
     * and react to checkbox changes.
     */
    val onShoppingCartItemClickLisenter = object {
        fun onCollectionItemClick(groupPosition: Int, childPosition: Int) {
            XPopup.Builder(requireContext()).isDestroyOnDismiss(true)
                .asConfirm("", "确定要将勾选商品移入收藏？",
                    "取消","确定",
                    {
                        collectGoods(groupPosition,childPosition)
                    },
                    null,
                    false)
                .show()
        }

        // Attaches a list of ShoppingCartItemAdapter.operations to the tapped view; the chosen
        // index picks the action: 0 opens the delete or collect menu, 1 opens the spec picker, 2
        // checks the count for the line's sku, 3 re-requests the price.
        fun onCallItemClick(view: View?, groupPosition: Int, childPosition: Int, item: ShoppingCartPriceRequestDto.DTO?) {
            XPopup.Builder(requireContext()).isDestroyOnDismiss(true).hasShadowBg(false)
                .atView(view).asAttachList(ShoppingCartItemAdapter.operations, null) { position, text ->
                    when (position) {
                        0 -> {
                            myPopupMenu(view!!, groupPosition, childPosition)
                        }
                        1 -> {
                            // The picker gets the view model, the tapped goods line and this
                            // fragment as its CallBack, so its result comes back through Buy.
                            shopcartChoicePop=ShopCartChoicePop(requireContext(),mViewModel,mAdapter!!.getItem(groupPosition)!!.goodsList[childPosition],this@ShopBagFragment)
                            shopcartChoicePop!!.show(mBinding!!.shopcartCl)
                        }
                        2 -> {
                            // count stays 0 unless this line's id is among the selected goods; it
                            // then becomes the value of the line's matching sku from checkNum.
                            var count=0
                            for (i in goods){
                                if (i==item!!.id.toString()){
                                    count=checkNum(item.skuId.toString(),mAdapter!!.getItem(groupPosition)!!.goodsList[childPosition].sku.sku)
                                }
                            }

                            // The price is re-requested only when that count is above 1; a count
                            // of 0 or 1, including an unselected line, shows a toast instead.
                            if (count>1){
                                val requestDto = ShoppingCartPriceRequestDto()
                                requestDto.ids = goods
                                mViewModel.shoppingcartPrice(mContext, requestDto)
                            }else{
                                Toast.makeText(mContext, "商品数量至少为1", Toast.LENGTH_SHORT).show()
                            }
                        }
                        // Re-prices the current selection without changing it.
                        3 -> {
                            val requestDto = ShoppingCartPriceRequestDto()
                            requestDto.ids = goods
                            mViewModel.shoppingcartPrice(mContext, requestDto)
                        }
                    }
                }

        }

        // childPosition -1 means the group checkbox was tapped; any other value is a single line
        // inside group groupPosition.
        fun onSelectChanged(groupPosition: Int, childPosition: Int, checkBox: CheckBox?) {
            var isCheck:Boolean=checkBox!!.isChecked;
            // Stores the new line state on the adapter data, then collects the checked lines of
            // the same group to see whether the whole group is now checked.
            if (childPosition != -1) {
                mAdapter!!.data[groupPosition].goodsList[childPosition].isCheck=isCheck
                mAdapter!!.notifyDataSetChanged()
                //设置title选中状态
                var list:MutableList<ShoppingCartResponseDto.GoodsList> = ArrayList()
                for (j in 0 until mAdapter!!.getItem(groupPosition)!!.goodsList.size){
                    if (mAdapter!!.getItem(groupPosition)!!.goodsList[j].isCheck){
                        list.add(mAdapter!!.getItem(groupPosition)!!.goodsList[j])
                    }
                }
                // Returns early unless every line in the tapped group is checked, leaving the
                // group flag and the total as they were.
                var i = 0
                while (i < mAdapter!!.data.size) {
                    if (groupPosition == i && list.size!=mAdapter!!.getItem(i)!!.goodsList.size) {
                        return
                    }
                    i++
                }
                //更新parent选中状态
                var i2 = 0
                // Only the tapped group is marked checked; Price then rebuilds goods from all
                // check flags and refreshes the total.
                while (i2 < mAdapter!!.data.size) {
                    if (groupPosition == i2) {
                        mAdapter!!.data[i2].isCheck = true
                    }
                    i2++
                }
                mAdapter!!.notifyDataSetChanged()
                Price()
            } else {
                // Copies the group's current isCheck flag to each of its lines, so the lines
                // follow the group state set before this call.
                var i3 = 0
                while (i3 < mAdapter!!.data.size) {
                    for (j in 0 until mAdapter!!.getItem(i3)!!.goodsList.size) {
                        if (groupPosition == i3) {
                            if (mAdapter!!.getItem(i3)!!.isCheck) {
                                mAdapter!!.getItem(i3)!!.isCheck=true
                                mAdapter!!.getItem(i3)!!.goodsList[j].isCheck=true
                            } else {
                                mAdapter!!.getItem(i3)!!.isCheck =false
                                mAdapter!!.getItem(i3)!!.goodsList[j].isCheck=false
                            }
                        }
                    }
                    i3++
                }
                mAdapter!!.notifyDataSetChanged()
                Price()
            }
        }

    }

    /**
     * Requests one page of 10 recommended goods; a refresh also clears the footer's no-more-data
     * state so load-more works again.
     */
    fun fetchList(isRefresh:Boolean) {
        val param: GoodListResquestDto = GoodListResquestDto()
        param.pageSize = 10
        if (isRefresh) {
            mCurrentPage = 1
            footerBinding!!.swipeLayout.resetNoMoreData()
        } else {
            ++mCurrentPage
        }
        param.pageNum = mCurrentPage
        mViewModel.goodDetailrecommendGoods(mContext, param)
    }

    /**
     * Cart line ids (the line's id) of the selected lines; submit, delete, collect and price
     * requests send this list.
     */
    var goods: MutableList<String> =ArrayList()
    /**
     * Goods ids (goodsId) of the same selected lines, kept in step with goods and stored locally
     * by saveshoppingCart.
     */
    var goodIds: MutableList<String> =ArrayList()
    /**
     * Mirrors the select-all icon state; Price sets it from the group flags and the toggles set it
     * directly.
     */
    var isAllCheck:Boolean?=false
    /**
     * Sets every group and line to isCheckAll and rebuilds goods and goodIds; only a true argument
     * adds ids, so false always leaves both lists empty.
     */
    fun checkAllState(isCheckAll: Boolean) {
        goods.removeAll(goods)
        goodIds.removeAll(goodIds)
        var size=0
        mAdapter!!.data.forEach {
            it.isCheck=isCheckAll
            if (isCheckAll){
                // size counts every line of every group, but only lines with a value above zero
                // outside the invalid group (merchantId -2) are selected and added.
                if (it.goodsList.isNotEmpty()){
                    size+=it.goodsList.size
                    it.goodsList.forEach { it1 ->
                        if (it1.value>0 && it.merchantId!=-2){
                            goods.add(it1.id.toString())
                            goodIds.add(it1.goodsId.toString())
                            it1.isCheck=true
                        }
                    }
                }
            }else{
                // Unchecking clears every line flag, including lines in the invalid group.
                if (it.goodsList != null && it.goodsList.isNotEmpty()) {
                    for (i in it.goodsList.listIterator()) {
                        i.isCheck=false
                    }
                }
            }
        }
        // Skips notifyDataSetChanged while the RecyclerView is laying out or scrolling, because
        // RecyclerView throws if notified during layout.
        if (!mBinding!!.rvContent.isComputingLayout && mBinding!!.rvContent.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            mAdapter!!.notifyDataSetChanged()
        }
        // With size above zero the selection is priced; otherwise the total text is reset to zero
        // directly.
        if (size>0){
            PriceAll(goods)
        }else{
            mBinding!!.tvTotalStr.text="¥0.00(0件)"
        }
    }

    /**
     * Pricing the whole selection goes through the same storage and request path as a single
     * change.
     */
    fun PriceAll(goods:MutableList<String>) {
        saveshoppingCart(goods)
    }

    /**
     * Rebuilds goods and goodIds from the current check flags and sets the select-all icon: all
     * regular groups checked means select-all.
     */
    fun Price() {
        goods.removeAll(goods)
        goodIds.removeAll(goodIds)
        // size starts at the group count and loses one for the invalid group, so that group never
        // blocks select-all: 3 groups with one invalid and both others checked give count 2 equal
        // to size 2.
        var size=mAdapter!!.data.size
        var count=0
        mAdapter!!.data.forEach {
            if (it.merchantId!=-2){
                if(it.isCheck){
                    count+=1
                }
                for (i in it.goodsList){
                    if (i.isCheck&&i.value>0){
                        goods.add(i.id.toString())
                        goodIds.add(i.goodsId.toString())
                    }
                }
            }else{
                size-=1
            }
        }
        // size must also be above zero, so a cart holding only invalid goods never shows
        // select-all.
        if (count==size&&size>0){
            YZGlideUtil.loadAnyImage(mContext, R.mipmap.addressbook_select, mBinding!!.cbAll)
            isAllCheck=true
        }else{
            YZGlideUtil.loadAnyImage(mContext, R.mipmap.addressbook_unselect, mBinding!!.cbAll)
            isAllCheck=false
        }
        saveshoppingCart(goods)
    }

    /**
     * Appends this line's id to goods and sends the whole list, so the request carries every
     * already-selected id plus this one.
     */
    fun deleteGoods(parentPosition:Int,childPosition:Int){
        goods.add(mAdapter!!.data[parentPosition]!!.goodsList[childPosition].id.toString())
        if (goods.size>0){
            val requestDto = ShoppingCartDeleteRequestDto()
            requestDto.ids = goods
            mViewModel.shoppingcartDelete(mContext,requestDto)
        }
    }

    /**
     * Produces the grouped selection passed to order confirmation: a group with every line checked
     * is reused as is, otherwise a new group gets the merchant id, name and only its checked
     * lines.
     */
    fun calculateGoods(): MutableList<ShoppingCartResponseDto> {
        var newList=mutableListOf<ShoppingCartResponseDto>()
        mAdapter!!.data.forEach {
            // A group flagged checked with one unchecked line falls to the else branch and is
            // copied with its checked lines only.
            if (it.isCheck && it.goodsList.all { it1 -> it1.isCheck }){
                newList.add(it)
            }else{
                // Groups with no checked lines add nothing, so the result can be empty.
                val dto=ShoppingCartResponseDto()
                val list=
                    it.goodsList.filter { it1 ->it1.isCheck }.toMutableList()
                if (list.size>0){
                    dto.merchantId=it.merchantId
                    dto.merchantName=it.merchantName
                    dto.goodsList=list
                    newList.add(dto)
                }
            }
        }
        return newList
    }
    /**
     * Same pattern as deleteGoods: this line's id joins the current selection and the full list is
     * sent to collect.
     */
    fun collectGoods(parentPosition:Int,childPosition:Int){
        goods.add(mAdapter!!.data[parentPosition]!!.goodsList[childPosition].id.toString())
        if (goods.size>0){
            val requestDto = ShoppingCartCollectRequestDto()
            requestDto.ids = goods
            mViewModel.goodCollectFromCart(mContext,requestDto)
        }
    }

    /**
     * Resets the select-all state and icon and, when in edit mode, restores the normal bottom bar;
     * the repeated isEdit assignment changes nothing.
     */
    fun clearStatus(){
        isAllCheck=false
        YZGlideUtil.loadAnyImage(mContext, R.mipmap.addressbook_unselect, mBinding!!.cbAll)
        if (isEdit!!){
            mBinding!!.editTv.text="编辑"
            isEdit =false
            mBinding!!.transTv.visibility=View.VISIBLE
            mBinding!!.totalTv.visibility=View.VISIBLE
            mBinding!!.tvTotalStr.visibility=View.VISIBLE
            mBinding!!.btnSubmit.visibility=View.VISIBLE
            mBinding!!.deleteBtn.visibility=View.GONE
            mBinding!!.collectBtn.visibility=View.GONE
            isEdit =false
        }
    }

    /**
     * ShopCartChoicePop callback: sends the chosen sku and number for the cart record whose id is
     * goodsId; the update observer then reloads the list.
     */
    override fun Buy(skuId:String,goodsId:Int, number:Int) {
        val UpdateobjectDto = UpdateShoppingCartRequestDto()
        UpdateobjectDto.number=number
        UpdateobjectDto.skuId=skuId
        UpdateobjectDto.id=goodsId
        mViewModel.updateShoppingCart(mContext,UpdateobjectDto)
    }

    /**
     * Stores each selected goods id once per user in LitePal, then asks the server to price the
     * selected cart line ids; with no goods ids it deletes the user's rows and shows a zero total.
     */
    fun saveshoppingCart(goods:MutableList<String>) {
        if (goodIds.isNotEmpty()){
            for (it in goodIds){
                // Reloads the user's rows on each pass, so an id saved earlier in this loop is
                // seen and a duplicate in goodIds is not saved twice.
                var goodDatas = LitePal.where("userId = ?",  UserCache.getUserId().toLong().toString()).find(
                    ShoppingCartBean::class.java)
                if (goodDatas.isEmpty()||goodDatas.size<=0){
                    val s = ShoppingCartBean()
                    s.userId=UserCache.getUserId()
                    s.goodid=it
                    s.save()
                }else{
                    // a counts rows holding a different goodid; a equal to the row count means
                    // this id is not stored yet, so a new row is saved.
                    var a=0
                    goodDatas.forEach { item ->
                        if (item.goodid!=it){
                            a+=1
                        }
                    }
                    if (a==goodDatas.size){
                        val s = ShoppingCartBean()
                        s.userId=UserCache.getUserId()
                        s.goodid=it
                        s.save()
                    }
                }
            }

            // The price request uses the goods argument (cart line ids), not goodIds.
            val requestDto = ShoppingCartPriceRequestDto()
            requestDto.ids = goods
            mViewModel.shoppingcartPrice(mContext,requestDto)
        }else{
            // With no goods ids selected, the current user's ShoppingCartBean rows are removed
            // and the total resets to zero without a server call.
            LitePal.deleteAll(ShoppingCartBean::class.java, "userId = ?", UserCache.getUserId().toLong().toString())
            mBinding!!.tvTotalStr.text="¥0.00(0件)"
        }

    }

    /**
     * Moves every line whose publishStatus is not 1 out of its merchant group into one extra group
     * with merchantId -2, appended last; groups keep their order even when left with no lines.
     */
    fun caculeInvalidationData(data:List<ShoppingCartResponseDto>):MutableList<ShoppingCartResponseDto> {
        var newList:MutableList<ShoppingCartResponseDto>  =  mutableListOf()
        val goods = ShoppingCartResponseDto()
        var invalidGoods:MutableList<ShoppingCartResponseDto.GoodsList>  =  ArrayList()
        data.forEach {
            var validGoods:MutableList<ShoppingCartResponseDto.GoodsList> =  ArrayList()
            it.goodsList.forEach { g ->
                if (g.publishStatus!=1){
                    invalidGoods.add(g)
                }else{
                    validGoods.add(g)
                }
            }
            it.goodsList=validGoods
            newList.add(it)
        }
        // The extra group is added only when at least one line was moved, so a cart with only
        // published lines has no merchantId -2 group.
        if (invalidGoods.isNotEmpty()){
            goods.merchantId=-2
            goods.merchantName="失效商品"
            goods.goodsList=invalidGoods
            newList.add(goods)
        }
        return newList;
    }

    /**
     * Returns the parsed value of the sku detail whose attr contains skuIds; if several match, the
     * last one wins, and no match returns 0.
     */
    fun checkNum(skuIds:String,skus: List<ShoppingCartResponseDto.GoodsList.SkuDTO.SkuDetail>): Int {
        var num=0
        for (s in skus){
            // A substring test, so an id that appears inside a longer attr string also matches.
            if(s.attr.contains(skuIds)){
                num=Integer.valueOf(s.value)
            }
        }
        return num
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }
    /**
     * The event is sticky, so the last MessageEvent posted is also delivered when this fragment
     * registers in initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    fun onMessageEvent(event: MessageEvent?) {
        // EventBus can deliver a null event to this parameter type, so it is ignored.
        if(event==null)
            return
        // Only REFRESH_SHOPPINGCART is handled: it clears selection first, then reloads the cart;
        // other messages do nothing.
        when(event.message){
            "REFRESH_SHOPPINGCART"->{
                checkAllState(false)
                mViewModel.shoppingcartList(mContext)
            }else->{
            }
        }
    }
    /**
     * Reloads the cart when a hidden fragment is shown again, because onResume is not called for
     * hide and show switches.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            mViewModel.shoppingcartList(mContext)
        }
    }
}
