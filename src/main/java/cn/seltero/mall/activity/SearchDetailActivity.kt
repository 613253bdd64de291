/*
 * Shows search results for a keyword taken from the launching intent, with one fragment per page
 * in a view pager. When isGood is 0 it builds three pages (articles, goods, users) and links them
 * to a tab strip. Otherwise it shows only the goods page, optionally scoped to a merchant, and
 * hides the tabs. Tapping the search box sends result code 1 back to the caller and closes the
 * screen.
 */
package cn.seltero.mall.activity

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import cn.draberex.BaseActivity
import cn.seltero.mall.databinding.ActivitySearchDetailBinding
import cn.seltero.mall.fragment.SearchArticleFragment
import cn.seltero.mall.fragment.SearchGoodFragment
import cn.seltero.mall.fragment.SearchUserFragment
import cn.beldelix.YZActivityUtil

class SearchDetailActivity : BaseActivity<ActivitySearchDetailBinding>() {
    private var viewPager: ViewPager? = null
    private var articleFragment: SearchArticleFragment? = null
    private var goodFragment: SearchGoodFragment? = null
    private var userFragment: SearchUserFragment? = null

    /**
     * Pages in display order; the adapter reads this list directly, so in three-page mode its
     * order must line up with mTitles.
     */
    private val mFragments: ArrayList<Fragment> = ArrayList()

    /**
     * Tab titles by page index, used only in the three-page layout.
     */
    private val mTitles = arrayOf("内容", "商品", "用户")
    var keyowrd: String = ""
    /**
     * 0 selects the three-tab layout; any other value selects the goods-only layout.
     */
    var isGood: Int = 0

    override fun initData() {
        keyowrd = (intent.getStringExtra("keyword") as String?).toString()
        isGood = intent.getIntExtra("isGood", 0)
        mBinding!!.etSearch.setText(keyowrd)
        if (isGood == 0) {
            val tlTabs = mBinding!!.tlTabs
            viewPager = mBinding!!.vp2Content
            articleFragment = SearchArticleFragment(keyowrd)
            goodFragment = SearchGoodFragment(keyowrd)
            userFragment = SearchUserFragment(keyowrd)
            mFragments.add(articleFragment!!)
            mFragments.add(goodFragment!!)
            mFragments.add(userFragment!!)

            val adapter = Adapter(mBaseFragmentManager, mFragments)
            viewPager!!.setAdapter(adapter)
            tlTabs.setViewPager(viewPager, mTitles)
            viewPager!!.setCurrentItem(0)
        } else {
            val tlTabs = mBinding!!.tlTabs
            viewPager = mBinding!!.vp2Content
            goodFragment = SearchGoodFragment(keyowrd)
            // merchantId is assigned on the fragment only when the intent carries that extra.
            if (intent.hasExtra("merchantId")) {
                goodFragment!!.merchantId = intent.getIntExtra("merchantId", 0)
            }
            mFragments.add(goodFragment!!)

            val adapter = Adapter(mBaseFragmentManager, mFragments)
            viewPager!!.setAdapter(adapter)
            viewPager!!.setCurrentItem(0)
            // Goods-only mode never links the tab strip to the pager, so the strip is hidden.
            tlTabs.visibility = View.GONE
        }
    }

    override fun initEvent() {
        mBinding!!.tvGoback.setOnClickListener(View.OnClickListener { YZActivityUtil.finish(mContext) })
        mBinding!!.etSearch.setOnClickListener(View.OnClickListener {
            // Result code 1 lets the caller tell a tap on the search box apart from the back
            // button, which finishes without setting a result.
            setResult(1)
            YZActivityUtil.finish(mContext)
        })
    }

    /**
     * Serves pages straight from the given list, so the pager shows the same fragment instances
     * the activity created.
     */
    inner class Adapter(fm: FragmentManager?, private val list: List<Fragment>) :
        FragmentPagerAdapter(fm!!) {
        /**
         * Indexes mTitles by page position; in three-page mode positions 0 to 2 map to the three
         * titles.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position]
        }

        public override fun getItem(position: Int): Fragment {
            return list[position]
        }

        override fun getCount(): Int {
            return list.size
        }

        override fun getItemPosition(obj: Any): Int {
            return (obj as View).tag as Int
        }
    }

    /**
     * Inflates the layout binding that initData and initEvent reach through mBinding.
     */
    override fun getViewBinding(savedInstanceState: Bundle?): ActivitySearchDetailBinding {
        return ActivitySearchDetailBinding.inflate(layoutInflater)
    }
}
