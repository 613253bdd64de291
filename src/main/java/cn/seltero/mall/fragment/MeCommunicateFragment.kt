/*
 * Shows a profile community tab with two MeArticleFragment pages (arguments 0 and 1) in a
 * ViewPager under titled tabs, plus three counters filled from AppViewModel.attentionFansCount.
 * initData builds the pager and requests the counts. initEvent observes the response and wires two
 * rows that open UserListActivity with the current user id and a type of 0 or 1. A sticky EventBus
 * "RefreshInfo" message requests the counts again.
 */
package cn.seltero.mall.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.draberex.BaseFragment
import cn.db.UserCache
import cn.seltero.mall.activity.UserListActivity
import cn.seltero.mall.databinding.MeTabCommunityBinding
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.event.MessageEvent
import cn.beldelix.YZActivityUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @Desc 个人中心-->社区
 */
class MeCommunicateFragment : BaseFragment<MeTabCommunityBinding>() {
    private var viewPager: ViewPager? = null

    /**
     * Filled in initData in the same order as mTitles, so index 0 is the "发布" page and index 1 is
     * "收藏".
     */
    private val mFragments: MutableList<Fragment> = ArrayList()
    private val mTitles = arrayOf("发布", "收藏")
    private val mViewModel by viewModel<AppViewModel>()

    //发布 & 收藏
    private val homeListCommitFragment = MeArticleFragment(0)
    private val homeWaterFavoriteFragment = MeArticleFragment(1)

    override fun getViewBinding(
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): MeTabCommunityBinding {
        return MeTabCommunityBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Because the subscriber is sticky, EventBus delivers the most recent sticky MessageEvent
        // as soon as this registers.
        EventBus.getDefault().register(this)
        val tlTabs = mBinding!!.tlTabs
        viewPager = mBinding!!.vp2Content
        mFragments.add(homeListCommitFragment)
        mFragments.add(homeWaterFavoriteFragment)
        val adapter = Adapter(childFragmentManager, mFragments)
        viewPager!!.adapter = adapter

        // Tab labels come from mTitles by position, so they line up with the order of mFragments.
        tlTabs.setViewPager(viewPager, mTitles)

        //设置显示第一页
        viewPager!!.currentItem = 0

        // The counts arrive through attentionFansCountResponseDto, which is observed in initEvent.
        mViewModel.attentionFansCount(mContext)
    }

    override fun onResume() {
        super.onResume()

    }

    override fun initEvent() {
        mViewModel.attentionFansCountResponseDto.observe(this) {
            // Only a successful response updates the counters; on failure the previously shown
            // numbers stay. attentionCount goes to tvNumGoodsCollect, fansCount to
            // tvNumShopCollect and likesCount to tvNumVisitHistory.
            if (it.isSuccess) {
                mBinding!!.tvNumGoodsCollect.text = it.data!!.attentionCount.toString()
                mBinding!!.tvNumShopCollect.text = it.data!!.fansCount.toString()
                mBinding!!.tvNumVisitHistory.text = it.data!!.likesCount.toString()

            }
        }

        mBinding!!.attentionLl.setOnClickListener {
            val bundle = Bundle()
            // The cached user id is converted with toInt. Type 0 marks the attention row; the fans
            // row below sends 1 instead.
            bundle.putInt("userId", UserCache.getUserId().toInt())
            bundle.putInt("type", 0)
            YZActivityUtil.skipActivity(
                mContext,
                UserListActivity::class.java,
                bundle
            )
        }
        mBinding!!.fansLl.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("userId", UserCache.getUserId().toInt())
            bundle.putInt("type", 1)
            YZActivityUtil.skipActivity(
                mContext,
                UserListActivity::class.java,
                bundle
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: MessageEvent?) {
        // A null event is ignored, and any message other than "RefreshInfo" falls through the when
        // with no effect.
        if (event == null) {
            return
        }
        when (event.message) {
            "RefreshInfo" -> {
                mViewModel.attentionFansCount(mContext)
            }
        }
    }

    /**
     * An inner class, so getPageTitle can read the outer mTitles. getItem returns the held
     * instances rather than creating new fragments.
     */
    inner class Adapter(fm: FragmentManager?, private val list: List<Fragment>) :
        FragmentPagerAdapter(fm!!) {
        override fun getItem(position: Int): Fragment {
            return list[position]
        }

        override fun getCount(): Int {
            return list.size
        }

        override fun getItemPosition(obj: Any): Int {
            return (obj as View).tag as Int
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position]
        }
    }

}
