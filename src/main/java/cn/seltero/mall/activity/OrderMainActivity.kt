/*
 * Shows orders in four tabs, each an OrderFragment given a status value of -1, 0, 2 or 3. The tabs
 * are paged by a ViewPager bound to a sliding tab layout. Each fragment gets its status and this
 * activity before it is added to the adapter. The status extra in the launching intent chooses
 * which tab is selected first.
 */
package cn.seltero.mall.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.draberex.BaseActivity
import cn.seltero.mall.databinding.ActivityOrderMainBinding
import cn.seltero.mall.fragment.OrderFragment

class OrderMainActivity : BaseActivity<ActivityOrderMainBinding>() {

    private var viewPager: ViewPager? = null

    private val mFragments = ArrayList<Fragment>()
    /**
     * Tab titles, in the same order as mFragments; used by both the tab layout and getPageTitle.
     */
    private val mTitles = arrayOf("全部", "待付款", "待发货", "待收货")
    private val orderFragment1 = OrderFragment()
    private val orderFragment2 = OrderFragment()
    private val orderFragment3 = OrderFragment()
    private val orderFragment4 = OrderFragment()

    /**
     * Status taken from the intent, or -1 when the extra is absent, which selects the first tab.
     */
    var status = -1

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityOrderMainBinding {
        return ActivityOrderMainBinding.inflate(layoutInflater)
    }

    override fun initData() {
        status = intent.getIntExtra("status", -1)

        val slidingTabLayout = mBinding!!.tlTabs
        viewPager = mBinding!!.vp2Content

        // These status values are the same ones the when block below maps to tab indices, so the
        // two must stay in step.
        orderFragment1.status =  -1
        orderFragment1.activity = (this@OrderMainActivity)
        orderFragment2.status = 0
        orderFragment2.activity = (this@OrderMainActivity)
        orderFragment3.status = 2
        orderFragment3.activity = (this@OrderMainActivity)
        orderFragment4.status = 3
        orderFragment4.activity = (this@OrderMainActivity)

        // 添加到集合
        mFragments.add(orderFragment1)
        mFragments.add(orderFragment2)
        mFragments.add(orderFragment3)
        mFragments.add(orderFragment4)
        val adapter: Adapter = Adapter(
            mBaseFragmentManager,
            mFragments
        )
        viewPager!!.adapter = adapter

        slidingTabLayout.setViewPager(viewPager, mTitles)

        //设置其中一页
        when(status){

            -1->
                viewPager!!.currentItem = 0

            // Each status maps to its tab index: 0 opens page 1, 2 opens page 2 and 3 opens page
            // 3. Any other value, such as 1, leaves the pager on whatever page it is already on.
            0->
                viewPager!!.currentItem = 1
            2->
                viewPager!!.currentItem = 2
            3->
                viewPager!!.currentItem = 3
        }

    }

    override fun initEvent() {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Serves the fragments from the given list: position i returns list[i], and the count is the
     * list size.
     */
    inner class Adapter(
        fm: FragmentManager?,
        private val list: List<Fragment>
    ) :
        FragmentPagerAdapter(fm!!) {

        override fun getItem(i: Int): Fragment {
            return list[i]
        }

        override fun getCount(): Int {
            return list.size
        }

        /**
         * Takes the position from the object's tag. The object must be a View whose tag is an Int,
         * or the cast throws.
         */
        override fun getItemPosition(`object`: Any): Int {
            val view = `object` as View
            return view.tag as Int
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position]
        }

    }
}
