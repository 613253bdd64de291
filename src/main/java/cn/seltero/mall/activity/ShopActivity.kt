/*
 * Shows a merchant's shop page, with its header, a favorite toggle and one goods tab per
 * third-level category. initData reads the merchant id from the intent and requests both the shop
 * detail and the category list. LiveData observers registered in initEvent do all of the
 * rendering. A favorite click calls add or remove depending on the last loaded detail, and each
 * successful toggle posts "RefreshInfo" and reloads the detail so the icon follows the server. A
 * scroll listener switches the toolbar styling and the visible tab bar, and asks the current goods
 * fragment for its next page at the bottom.
 */
package cn.seltero.mall.activity

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import cn.draberex.BaseActivity
import cn.seltero.mall.R
import cn.seltero.mall.adapter.ShopmallItemAdapter
import cn.seltero.mall.databinding.ActivityShopNewBinding
import cn.seltero.mall.fragment.ShopGoodsFragment
import cn.seltero.mall.http.dto.request.MerchantFavoriteRequestDto
import cn.seltero.mall.http.dto.response.ShopDetailResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.utils.DensityUtil
import cn.event.MessageEvent
import cn.beldelix.YZActivityUtil
import cn.beldelix.YZGlideUtil
import cn.beldelix.YZScreenTool
import cn.zalrefen.YZProgressDialogWork
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShopActivity : BaseActivity<ActivityShopNewBinding>() {
    private val mViewModel: AppViewModel by viewModel()
    /**
     * Set from the "id" extra in initData, or 0 if the extra is absent, so later id!! calls assume
     * initData has already run.
     */
    var id: Int? = null
    /**
     * Holds the last successful detail; while it is null, a favorite click takes the add path.
     */
    var detailDto: ShopDetailResponseDto? = null
    /**
     * Filled in step with mTitles, so index i of one matches index i of the other, as the adapter
     * and the scroll listener both index by pager position.
     */
    private var mFragments: MutableList<Fragment> = mutableListOf()
    private val mTitles: MutableList<String> = mutableListOf()
    var mGoodsAdapter: ShopmallItemAdapter? = null


    override fun getViewBinding(savedInstanceState: Bundle?): ActivityShopNewBinding {
        return ActivityShopNewBinding.inflate(layoutInflater)
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        id = intent.getIntExtra("id", 0)
        mViewModel.merchantDetail(getMContext(), id!!)
        mViewModel.thirdCategoryList(getMContext(), id!!)
    }

    override fun initEvent() {
        mViewModel.merchantDetailResponseDto.observe(this) {
            // A failed response leaves the header exactly as it was.
            if (!it.isSuccess) return@observe
            detailDto = it.data

            YZGlideUtil.loadAnyImage(getMContext(), it.data?.backgroundImage, mBinding!!.shopBgImg)
            mBinding!!.shopNameTv.text = it.data?.merchantName
            val lp = mBinding!!.shopImg.layoutParams
            // Makes the logo a square a quarter of the screen width, so a 1080 px screen gives 270
            // x 270.
            lp.width = YZScreenTool.getScreenWidth(mBinding!!.root.context) / 4
            lp.height = lp.width
            mBinding!!.shopImg.layoutParams = lp
            YZGlideUtil.loadAnyImage(mBinding!!.root.context, it.data?.logoUrl, mBinding!!.shopImg)
            mBinding!!.shopGoodsNumTv.text = "${it.data?.goodsCount}款商品"
            mBinding!!.shopIntroducationTv.text = it.data?.brief
            // A null isFavorite is treated the same as not favorited.
            if (it.data?.isFavorite==true){
                mBinding!!.shopCollcetImg.background=getMContext().resources.getDrawable(R.mipmap.shop_collect_icon)
            }else{
                mBinding!!.shopCollcetImg.background=getMContext().resources.getDrawable(R.mipmap.shop_detail_collect_icon)
            }
        }

        mBinding!!.backImg.setOnClickListener {
            YZActivityUtil.finish(getMContext())
        }

        mBinding!!.shopCollcetImg.setOnClickListener {
            YZProgressDialogWork.getInstance.showProgressDialog(getMContext())
            // Chooses remove or add from the cached detail rather than from the icon, so the
            // choice depends on what the server last reported.
            if (detailDto?.isFavorite==true){
                mViewModel.removeMerchantFavorite(getMContext(),id!!)
            }else {
                val dto = MerchantFavoriteRequestDto()
                dto.merchantId = id!!
                mViewModel.addMerchantFavorite(getMContext(), dto)
            }
        }

        mViewModel.addMerchantFavoriteDto.observe(this){
            // The dialog is closed before the success check, so a failed request still dismisses
            // it.
            YZProgressDialogWork.getInstance.closeProgressDialog()
            if (!it.isSuccess)return@observe
            EventBus.getDefault().post(MessageEvent("RefreshInfo"))
            // Reloading the detail refreshes both detailDto and the favorite icon for the next
            // click.
            mViewModel.merchantDetail(getMContext(), id!!)

        }

        mViewModel.removeMerchantFavoriteDto.observe(this){
            YZProgressDialogWork.getInstance.closeProgressDialog()
            if (!it.isSuccess)return@observe
            EventBus.getDefault().post(MessageEvent("RefreshInfo"))
            mViewModel.merchantDetail(getMContext(), id!!)
        }

        mBinding!!.ivSetting.setOnClickListener {
            val bundle= Bundle()
            bundle.putInt("isGood",1)
            bundle.putInt("merchantId",id!!)
            YZActivityUtil.skipActivity(getMActivity() as Context,SearchActivity::class.java,bundle)
        }

        mViewModel.thirdCategoryListResponseDto.observe(this){
            if (!it.isSuccess)return@observe
            // Each fragment receives its own tab index, counting from 0 in category order.
            var i=0
            it.data!!.forEach { item ->
                mTitles.add(item.categoryName)
                mFragments.add(ShopGoodsFragment(item.id,mBinding!!.vp2Content,i))
                i++
            }
            // The adapter uses the activity's supportFragmentManager and the list that was just
            // built.
            val adapter = Adapter(supportFragmentManager, mFragments)
            mBinding!!.vp2Content.adapter = adapter
            mBinding!!.tlTabs.setViewPager(mBinding!!.vp2Content, mTitles.toTypedArray())
            mBinding!!.tlTabs1.setViewPager(mBinding!!.vp2Content, mTitles.toTypedArray())
            mBinding!!.vp2Content.setCurrentItem(0)
        }

        // Switches the toolbar and the sticky tab bar while scrolling; loads the next page at the bottom
        mBinding!!.coordinatorLl.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY>oldScrollY){
                mBinding!!.vToolbar.setBackgroundColor(getMContext().getColor(R.color.white))
                // Padding is applied only while it is 0 or less, so repeated downward scroll
                // events do not reapply it.
                if (mBinding!!.frameLl.paddingTop<=0) {
                    mBinding!!.frameLl.setPadding(0, DensityUtil.dp2px(getMContext(), 40f), 0, 0)
                    mBinding!!.topCl.setPadding(0,0,0,0)
                }
                Log.e("@@@","scrollY:${scrollY}y:${mBinding!!.vp2Content.y}")
                // Once the scroll offset passes the pager's y position, the pinned tab bar tlTabs1
                // replaces the inline tlTabs, and scrolling back above it swaps them again.
                if (scrollY>mBinding!!.vp2Content.y){
                    mBinding!!.tlTabs.visibility=View.GONE
                    mBinding!!.tlTabs1.visibility=View.VISIBLE
                }
            }

            if (scrollY<oldScrollY){
                if (scrollY<mBinding!!.vp2Content.y){
                    mBinding!!.tlTabs1.visibility=View.GONE
                    mBinding!!.tlTabs.visibility=View.VISIBLE
                }
            }
            // Back at the very top, this restores the transparent toolbar, zero frame padding and
            // 20dp top padding on topCl.
            if (scrollY==0){
                mBinding!!.frameLl.setPadding(0,DensityUtil.dp2px(getMContext(),0f),0,0)
                mBinding!!.vToolbar.setBackgroundColor(getMContext().getColor(R.color.color_transparent))
                mBinding!!.topCl.setPadding(0,DensityUtil.dp2px(getMContext(),20f),0,0)
            }
            // The bottom is reached when scrollY equals content height minus viewport height, for
            // example 2400 - 1600 = 800.
            if (scrollY==mBinding!!.coordinatorLl.getChildAt(0).measuredHeight-v.measuredHeight){
                // getOrNull returns null when no fragment exists at the current index, and in that
                // case no page is fetched.
                val rvGoods= mFragments.getOrNull(mBinding!!.vp2Content.currentItem)
                (rvGoods as? ShopGoodsFragment)?.fetchList(false)
            }
        }
    }

    inner class Adapter(fm: FragmentManager?, private val list: List<Fragment>) : FragmentPagerAdapter(
        fm!!
    ) {

        override fun getItem(position: Int): Fragment = list[position]

        override fun getCount(): Int = list.size

        override fun getItemPosition(obj: Any): Int {
            // Reads a position from the fragment view's tag; if there is no view or the tag is not
            // an Int, the page keeps its place.
            return (obj as Fragment).view?.tag as? Int ?: POSITION_UNCHANGED
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position]
        }
    }


    /**
     * Delivered on the main thread, and because it is sticky it also receives the last sticky
     * MessageEvent that was posted before registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: MessageEvent?) {
        when (event?.message) {
            "REFRESHCOMPLETE" -> {
            }
            "LOADCOMPELETE" -> {
            }
        }
    }
}
