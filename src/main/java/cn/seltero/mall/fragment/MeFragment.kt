/*
 * Builds the "me" screen: a profile header above two panels, shop and community, of which one is
 * visible at a time, switched by the tvShop and tvCommunity labels. initData registers on the
 * default EventBus, sets the shop panel as the starting state and attaches LiveData observers that
 * copy the view model's profile, follow-count and favorite-count responses into the views.
 * onResume sends the requests whose results reach those observers. initEvent wires clicks to other
 * activities. The community panel pages two MeArticleFragment instances in a ViewPager through the
 * inner Adapter, with titles taken from mTitles by position.
 */
package cn.seltero.mall.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import cn.draberex.BaseFragment
import cn.db.UserCache
import cn.seltero.mall.R
import cn.seltero.mall.activity.GoodCollectActivity
import cn.seltero.mall.activity.OrderMainActivity
import cn.seltero.mall.activity.ShopCollectActivity
import cn.seltero.mall.activity.settings.AddressBookActivity
import cn.seltero.mall.activity.settings.SettingsActivity
import cn.seltero.mall.activity.settings.SizeBookActivity
import cn.seltero.mall.databinding.FragmentMeBinding
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.utils.LoginUtil
import cn.event.MessageEvent
import cn.beldelix.YZActivityUtil
import cn.beldelix.YZGlideUtil
import cn.beldelix.YZStringUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeFragment : BaseFragment<FragmentMeBinding>() {

    private val mViewModel: AppViewModel by viewModel()
    /**
     * Holds the pager pages in display order, so page 0 is homeListCommitFragment and page 1 is
     * homeWaterFavoriteFragment once initData has appended both.
     */
    private val mFragments = arrayListOf<Fragment>()
    /**
     * Indexed by the same position as mFragments in getPageTitle, so both must keep the same
     * length and order.
     */
    private val mTitles      = arrayOf("发布","收藏")
    /**
     * Each page fragment is created once per MeFragment, with arguments 0 and 1, and handed to the
     * adapter as that same instance.
     */
    private val homeListCommitFragment = MeArticleFragment(0)
    private val homeWaterFavoriteFragment = MeArticleFragment(1)
    /**
     * Nullable only until initData assigns it from the binding, and dereferenced with !!
     * afterwards.
     */
    private var viewPager: ViewPager ?= null

    /**
     * Inflates from layoutInflater alone; the container and saved state passed in are not used.
     */
    override fun getViewBinding(savedInstanceState: Bundle?, container: ViewGroup?): FragmentMeBinding {
        return FragmentMeBinding.inflate(layoutInflater)
    }

    override fun initData() {
        EventBus.getDefault().register(this);

        // Sets the same panel visibility as the tvShop click handler, but leaves the label text
        // colors as the layout defines them until a label is clicked.
        mBinding!!.tvShop.isSelected=true
        mBinding!!.moduleShop.content.visibility=View.VISIBLE
        mBinding!!.moduleCommunity.content.visibility=View.GONE

        // The default avatar stays until a successful profile response carries a non-blank
        // headImgUrl.
        YZGlideUtil.loadCircleImage(mContext,R.mipmap.default_profile,mBinding!!.ivProfile)

        // Observers are tied to this fragment's lifecycle, so values are delivered only while it
        // is active. Failed responses are skipped and the views keep their old content.
        mViewModel.loginUserInfoResponseDto.observe(this, Observer {resp ->
            if(resp.isSuccess()) {
                resp.data.run {
                    // Inside run, this is resp.data, so each !! throws if a successful response
                    // has null data. A blank avatar or sign keeps the previous one, while nickname
                    // and roleName are always overwritten.
                    if( YZStringUtil.isNotBlank(this!!.headImgUrl) ) {
                        YZGlideUtil.loadCircleImage(mContext,this!!.headImgUrl,mBinding!!.ivProfile)
                    }
                    mBinding!!.tvProfileName.text = this!!.nickname
                    mBinding!!.tvProfileTitle.text = this!!.roleName
                    if( YZStringUtil.isNotBlank(this!!.sign) ) {
                        mBinding!!.tvProfileSign.text = this!!.sign
                    }

                }
            }
        })

        // The community panel reuses the shop panel's view ids: attentionCount goes to
        // tvNumGoodsCollect, fansCount to tvNumShopCollect and likesCount to tvNumVisitHistory.
        mViewModel.attentionFansCountResponseDto.observe(this, Observer {resp ->
            if(resp.isSuccess()) {
                resp.data.run {
                  mBinding!!.moduleCommunity.tvNumGoodsCollect.text = this!!.attentionCount.toString()
                  mBinding!!.moduleCommunity.tvNumShopCollect.text = this!!.fansCount.toString()
                  mBinding!!.moduleCommunity.tvNumVisitHistory.text = this!!.likesCount.toString()
                }
            }
        })

        mViewModel.goodsFavoriteCountResponseDto.observe(this, Observer {resp ->
            if(resp.isSuccess()) {
                resp.data.run {
                  // Shop panel mapping: goodsFavoriteCount, then merchantUserCount, then
                  // goodsBrowseHistoryCount.
                  mBinding!!.moduleShop.tvNumGoodsCollect.text = this!!.goodsFavoriteCount.toString()
                  mBinding!!.moduleShop.tvNumShopCollect.text = this!!.merchantUserCount.toString()
                  mBinding!!.moduleShop.tvNumVisitHistory.text = this!!.goodsBrowseHistoryCount.toString()

                }
            }
        })

        val tl = mBinding!!.moduleCommunity.tlTabs
        viewPager = mBinding!!.moduleCommunity.vp2Content
        mFragments.add(homeListCommitFragment)
        mFragments.add(homeWaterFavoriteFragment)
        // The adapter gets childFragmentManager because the pages are nested inside this fragment,
        // and it keeps a reference to mFragments itself.
        viewPager!!.adapter = Adapter(childFragmentManager, mFragments)
        tl.setViewPager(viewPager, mTitles)
        // 设置默认选项卡
        viewPager!!.currentItem = 0
    }


    override fun initEvent() {
        // Does something only when no token is cached; with a token, clicking the avatar has no
        // effect.
        mBinding!!.ivProfile.setOnClickListener {
            if (YZStringUtil.isEmpty(UserCache.getToken())) {
                LoginUtil.doLogin(mContext)
            }
        }

        mBinding!!.ivSetting.setOnClickListener {
            YZActivityUtil.skipActivity(mContext,SettingsActivity::class.java)
        }

        // The two label handlers mirror each other: the chosen label is selected with white text
        // and its panel shown, while the other is deselected, black and GONE.
        mBinding!!.tvShop.setOnClickListener {
            mBinding!!.tvShop.isSelected=true
            mBinding!!.tvShop.setTextColor(Color.WHITE)
            mBinding!!.tvCommunity.isSelected=false
            mBinding!!.tvCommunity.setTextColor(Color.BLACK)
            mBinding!!.moduleShop.content.visibility=View.VISIBLE
            mBinding!!.moduleCommunity.content.visibility=View.GONE
        }

        mBinding!!.tvCommunity.setOnClickListener {
            mBinding!!.tvShop.isSelected=false
            mBinding!!.tvShop.setTextColor(Color.BLACK)
            mBinding!!.tvCommunity.isSelected=true
            mBinding!!.tvCommunity.setTextColor(Color.WHITE)
            mBinding!!.moduleShop.content.visibility=View.GONE
            mBinding!!.moduleCommunity.content.visibility=View.VISIBLE
        }

        // Each order row opens OrderMainActivity with a "status" int in the Bundle: -1 here, then
        // 0, 2 and 3 for the rows below.
        mBinding!!.moduleShop.allOrderTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val bundle = Bundle()
                bundle.putInt("status",-1)
                YZActivityUtil.skipActivity(mContext,OrderMainActivity::class.java,bundle)
            }
        })

        mBinding!!.moduleShop.sizeLl.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                YZActivityUtil.skipActivity(mContext,SizeBookActivity::class.java)
            }
        })

        mBinding!!.moduleShop.addressLl.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                YZActivityUtil.skipActivity(mContext,AddressBookActivity::class.java)
            }
        })

        mBinding!!.moduleShop.orderPayLl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val bundle = Bundle()
                bundle.putInt("status",0)
                YZActivityUtil.skipActivity(mContext,OrderMainActivity::class.java,bundle)
            }
        })
        mBinding!!.moduleShop.orderFahuoLl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val bundle = Bundle()
                bundle.putInt("status",2)
                YZActivityUtil.skipActivity(mContext,OrderMainActivity::class.java,bundle)
            }
        })
        mBinding!!.moduleShop.orderShouhuoLl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val bundle = Bundle()
                bundle.putInt("status",3)
                YZActivityUtil.skipActivity(mContext,OrderMainActivity::class.java,bundle)
            }
        })

        mBinding!!.moduleShop.orderChangeLl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
            }
        })

        mBinding!!.moduleShop.colectLl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                YZActivityUtil.skipActivity(mContext,GoodCollectActivity::class.java)
            }
        })

        mBinding!!.moduleShop.shopCollectLl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                YZActivityUtil.skipActivity(mContext,ShopCollectActivity::class.java)
            }
        })
    }

    /**
     * Runs on every return to the screen, so data is fetched again each time. Without a token, the
     * header is reset to the default avatar and the login prompt text, the title and sign are
     * cleared, and login is started. With a token, the profile is requested. Both count requests
     * are sent in either case, and their results arrive through the observers set up in initData.
     */
    override fun onResume() {
        super.onResume()
        if (YZStringUtil.isEmpty(UserCache.getToken())) {
            YZGlideUtil.loadCircleImage(mContext,R.mipmap.default_profile,mBinding!!.ivProfile)
            mBinding!!.tvProfileName.text = "请先登录"
            mBinding!!.tvProfileTitle.text = ""
            mBinding!!.tvProfileSign.text = ""
            LoginUtil.doLogin(mContext)
        }else{
            mViewModel.getLoginUserInfo(mContext)
        }
        mViewModel.attentionFansCount(mContext)
        mViewModel.goodsFavoriteCount(mContext)
    }

    /**
     * Because it is sticky, a MessageEvent posted before registration is still delivered when
     * initData registers. MAIN runs the handler on the main thread. Only "GotoLogin" triggers an
     * action; null events and other messages are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        event?.let {
            when(event!!.message){
                "GotoLogin"->{
                    LoginUtil.doLogin(mContext)
                }
            }
        }
    }

    /**
     * fm!! throws on a null manager. getItem returns the stored instances rather than creating new
     * ones, and getCount follows the list size, which is 2 here.
     */
    inner class Adapter(fm: FragmentManager?, private val list: List<Fragment>) : FragmentPagerAdapter(fm!!) {
        override fun getItem(position: Int): Fragment {
            return list[position]
        }

        override fun getCount(): Int {
            return list.size
        }

        override fun getItemPosition(`object`: Any): Int {
            return (`object` as View).tag as Int
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position]
        }
    }
}
