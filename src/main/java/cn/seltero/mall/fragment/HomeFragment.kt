/*
 * Home screen with three tabs (follow list, recommended waterfall, fashion list) in a ViewPager
 * linked to a sliding tab strip, opening on the middle tab. The same three fragment instances are
 * created with this fragment and passed in tab order to a FragmentPagerAdapter, which takes its
 * titles from mTitles. The search icon opens search. The release icon first obtains storage
 * permission, then photo and camera permission, and only then launches article release for a
 * result. An "ok" result while the middle tab is shown reloads the waterfall from page 1.
 */
package cn.seltero.mall.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import cn.draberex.BaseFragment
import cn.seltero.mall.activity.SearchActivity
import cn.seltero.mall.activity.article.ArticleReleaseActivity
import cn.seltero.mall.databinding.FragmentHomeBinding
import cn.seltero.mall.enums.RequestCodeEnum
import cn.beldelix.YZActivityUtil
import cn.beldelix.YZPermissionUtil

import com.flyco.tablayout.SlidingScaleTabLayout

/**
 * 首页
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(){

    private var viewPager: ViewPager? = null
    /**
     * List order fixes the tab positions: index 0 to 2 pair with the entries of mTitles at the
     * same index.
     */
    private val mFragments = ArrayList<Fragment>()
    private val mTitles = arrayOf("关注", "推荐", "潮流圈")

    private val homeListFlowFragment = HomeListFlowFragment()
    /**
     * Kept as a field so onActivityResult can call fetchList on this same instance.
     */
    private val homeWaterFlowFragment = HomeWaterFlowFragment(2)
    private val homeFashionFragment = HomeFashionFragment()
    override fun getViewBinding(savedInstanceState: Bundle?, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    override fun initData() {
        val tlTabs: SlidingScaleTabLayout = mBinding!!.tlTabs
        viewPager = mBinding!!.vp2Content

        mFragments.add(homeListFlowFragment)
        mFragments.add(homeWaterFlowFragment)
        mFragments.add(homeFashionFragment)

        val adapter = Adapter(
            childFragmentManager,
            mFragments
        )
        viewPager!!.adapter = adapter //vp搭配adapter

        tlTabs.setViewPager(viewPager, mTitles)
        // Starts on index 1, the second title and the waterfall fragment.
        viewPager!!.currentItem = 1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only article-release results are handled. The waterfall reloads only when the result
        // extra is "ok" and index 1 is showing, so returning while on another tab changes nothing.
        if(requestCode==RequestCodeEnum.ARTICLE_RELEASE.value){
            data?.let {
                val isCallAction=it.getStringExtra("result")
                if(isCallAction=="ok"&&(viewPager!!.currentItem == 1)){
                    homeWaterFlowFragment.fetchList(true)
                }
            }
        }
    }

    /**
     * fm!! throws if the fragment manager passed in is null.
     */
    inner class Adapter(fm:FragmentManager? ,private val list:List<Fragment>) :FragmentPagerAdapter(fm!!) {
        override fun getItem(position: Int): Fragment {
            return list[position]
        }

        override fun getCount(): Int {
            return list.size
        }

        override fun getItemPosition(`object`: Any): Int {
            return (`object` as View).tag as Int
        }

        /**
         * Titles are looked up by position, so mTitles and the fragment list must stay the same
         * length.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position]
        }
    }

    override fun initEvent() {
        mBinding!!.ivSearch.setOnClickListener {
            YZActivityUtil.skipActivity(mActivity,SearchActivity::class.java)
        }

        mBinding!!.ivRelease.setOnClickListener {
            // The launch sits inside both permission callbacks, so it runs only after both
            // requests reach their callbacks. It uses the ARTICLE_RELEASE code that
            // onActivityResult checks.
            YZPermissionUtil.readwriteRxpermission(mActivity,true){
                YZPermissionUtil.photoAndCamraRxpermission(mActivity){
                    YZActivityUtil.skipActivityForResult(mFragment,ArticleReleaseActivity::class.java,RequestCodeEnum.ARTICLE_RELEASE.value)
                }
            }
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {//右上角菜单栏
        // Removes every menu item, so this screen shows no top-right menu.
        menu.clear();
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {//右上角菜单栏的点击事件
        when(item.itemId) {
        }
        return super.onOptionsItemSelected(item)
    }
}
