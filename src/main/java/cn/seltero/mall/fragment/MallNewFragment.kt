/*
 * Builds the mall home screen: a picture carousel, two groups of navigation entries, and one tab
 * per first-level category, each tab backed by a GoodsGridFragment inside the vp2Content pager.
 * initData sends the banner, category and navigation requests and sets up views; initEvent
 * attaches the LiveData observers that fill those views when the responses arrive, plus the click
 * and scroll handlers. initEvent relies on initData having run first, because it dereferences
 * navigationAdapter1 with !!. Refresh and load-more are started here or in the tab fragments, and
 * they are ended when MessageEvent strings arrive through EventBus. mFragments and mTitles grow
 * together, so index i of each describes the same category tab.
 */
package cn.seltero.mall.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import cn.draberex.BaseFragment
import cn.seltero.mall.activity.CategoryDetailActivity
import cn.seltero.mall.activity.SearchActivity
import cn.seltero.mall.activity.WebViewActivity
import cn.seltero.mall.adapter.ImageVpAdapter
import cn.seltero.mall.adapter.MallListItemAdapter
import cn.seltero.mall.adapter.MallTopNavigationAdapter
import cn.seltero.mall.databinding.FragmentMallNewBinding
import cn.seltero.mall.http.dto.BaseListRequestDto
import cn.seltero.mall.http.dto.request.NavigationRequestDto
import cn.seltero.mall.http.dto.response.BannerListResponseDto
import cn.seltero.mall.http.dto.response.NavigationResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.utils.DensityUtil
import cn.seltero.mall.utils.ScanActivity
import cn.seltero.mall.utils.SkipActivityUtil
import cn.event.MessageEvent
import cn.beldelix.YZActivityUtil
import cn.beldelix.YZPermissionUtil
import cn.beldelix.YZScreenTool
import com.to.aboomy.pager2banner.IndicatorView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class MallNewFragment : BaseFragment<FragmentMallNewBinding>() {
    /**
     * Resolved lazily through Koin on first access; all three requests and all three response
     * LiveData go through this one instance.
     */
    private val mViewModel: AppViewModel by viewModel()

    /**
     * Holds only picture strings, so clicks are mapped back to their rows through location1List,
     * whose order matches the list given to this adapter.
     */
    val mImageAdapter: ImageVpAdapter = ImageVpAdapter()
    /**
     * Rows from the latest successful banner response whose location is 1, kept in response order;
     * element i supplies the picture shown at adapter slot i.
     */
    var location1List: MutableList<BannerListResponseDto.RowsDTO> = mutableListOf()

    /**
     * One GoodsGridFragment per category, in response order; the scroll and refresh handlers cast
     * entries by the pager's currentItem.
     */
    private var mFragments: MutableList<Fragment> = mutableListOf()
    private val mTitles: MutableList<String> = mutableListOf()

    override fun getViewBinding(
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): FragmentMallNewBinding {
        // Inflated without the container argument, so the root gets no parent layout params at
        // this point.
        return FragmentMallNewBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The subscriber is sticky, so any sticky MessageEvent already posted is delivered to
        // onMessageEvent right after this call.
        EventBus.getDefault().register(this)
        // The answer is handled by the bannerListResponseDto observer in initEvent, which keeps
        // only location-1 rows.
        mViewModel.bannerList(getMContext(), BaseListRequestDto())

        mBinding!!.vpImages.setIndicator(
            IndicatorView(getMContext())
                .setIndicatorRatio(2f)
                .setIndicatorRadius(2f)
                .setIndicatorColor(Color.WHITE)
                .setIndicatorSelectorColor(Color.parseColor("#5555FF"))
        ).setAdapter(mImageAdapter)

        // The answer is handled by the listCatrgoryResponseDto observer, which builds the tabs and
        // the pager pages.
        mViewModel.listFirstCategory(getMContext())

        // This adapter is filled only with line-1 navigation entries, laid out in four columns.
        navigationAdapter1 = MallTopNavigationAdapter(1)
        mBinding!!.centerRv1.layoutManager = StaggeredGridLayoutManager(4, GridLayoutManager.VERTICAL)
        mBinding!!.centerRv1.adapter = navigationAdapter1

        val dto = NavigationRequestDto()
        dto.pageNum = 1
        // Only one page of at most 100 entries is requested; any entries beyond that never reach
        // the line split in the navigation observer.
        dto.pageSize = 100
        mViewModel.navigationPage(getMContext(), dto)

        // The carousel takes the screen width minus 24dp and keeps a 351:110 aspect. For example,
        // a 1080px screen at density 3 loses 72px, giving width 1008 and height 1008*110/351 = 315
        // after integer division. The multiplication comes first, so the division does not
        // truncate the ratio to zero.
        val width1: Int = YZScreenTool.getScreenWidth(context) - DensityUtil.dp2px(getMContext(), 24f)
        val height1: Int = width1 * 110 / 351
        val relativeParams = LinearLayout.LayoutParams(width1, height1)
        relativeParams.gravity = Gravity.CENTER_HORIZONTAL //设置在水平方向上居中
        mBinding!!.vpImages.layoutParams = relativeParams
    }

    /**
     * Stays null until initData assigns it; initEvent and the navigation observer use it with !!.
     */
    var navigationAdapter1: MallTopNavigationAdapter? = null
    /**
     * Despite its name, bannerList holds line-2 navigation entries for caculeBanner, and
     * bannerList1 holds line-1 entries for the top grid.
     */
    var bannerList: MutableList<NavigationResponseDto.RowsDTO> = mutableListOf()
    var bannerList1: MutableList<NavigationResponseDto.RowsDTO> = mutableListOf()

    override fun initEvent() {
        mBinding!!.scanIv.setOnClickListener {
            // The storage permission request has to succeed before the camera permission is asked;
            // only after both does the scanner start, with request code 1.
            YZPermissionUtil.readwriteRxpermission(getMActivity(), true) {
                YZPermissionUtil.photoAndCamraRxpermission(getMActivity()) {
                    YZActivityUtil.skipActivityForResult(
                        activity,
                        ScanActivity::class.java,
                        1
                    )
                }
            }
        }
        mBinding!!.mallCategoryIv.setOnClickListener {
            YZActivityUtil.skipActivity(getMContext(), CategoryDetailActivity::class.java)
        }

        // A failed response leaves the carousel as it was. On success the list is emptied first,
        // because removeAll of itself clears it, so a repeated response replaces the rows instead
        // of appending. Rows whose location is null or not 1 are dropped.
        mViewModel.bannerListResponseDto.observe(this, {
            if (it.isSuccess) {
                location1List.removeAll(location1List)
                for (dto in it.data!!.rows) {
                    if (dto.location != null && dto.location == 1) {
                        location1List.add(dto)
                    }
                }
                var imgs: MutableList<String> = mutableListOf()
                for (dto in location1List) {
                    imgs.add(dto.picture)
                }
                mImageAdapter.setList(imgs)
            }
        })

        mBinding!!.vpImages.setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

            }
        })

        // Adapter positions are one ahead of location1List, and floorMod wraps the shift. With 3
        // rows, position 1 maps to row 0, and position 0 gives floorMod(-1, 3) = 2, the last row.
        mImageAdapter.setOnItemClickListener { adapter, view, position ->
            var rowsDTO = location1List.get(Math.floorMod(position - 1, location1List.size))
            // The row's param and type decide where SkipActivityUtil navigates.
            SkipActivityUtil().skipActivity(getMContext(), rowsDTO.param, rowsDTO.type)
        }

        navigationAdapter1!!.setOnItemClickListener { adapter, view, position ->
            var dto = navigationAdapter1!!.getItem(position)
            // Each top navigation entry opens its path in a web view.
            WebViewActivity.showActivity(getMContext(), dto.path)
        }

        // For a failed response or an empty list, no adapter is set and the tab strip stays
        // unbound. Otherwise each category adds a title and a GoodsGridFragment that receives the
        // category id, the shared pager and its own index.
        mViewModel.listCatrgoryResponseDto.observe(this, {
            if (it.isSuccess) {
                it.data!!.let { list ->
                    var index = 0
                    if (list.isNotEmpty()) {
                        it.data!!.forEach { item ->
                            mTitles.add(item.categoryName)
                            mFragments.add(
                                GoodsGridFragment(
                                    item.id,
                                    mBinding!!.vp2Content,
                                    index
                                )
                            )
                            index++
                        }

                        // The adapter is attached before the tab strip binds, so the pager already
                        // has its pages when setViewPager receives the titles array.
                        mBinding!!.vp2Content.setAdapter(
                            Adapter(childFragmentManager, mFragments)
                        )
                        mBinding!!.tlTabs.setViewPager(
                            mBinding!!.vp2Content,
                            mTitles.toTypedArray()
                        )
                        mBinding!!.vp2Content.currentItem = 0
                    }
                }
            }
        })

        // The tabs appear only while scrolling down at or below 110dp (330px at density 3) and are
        // hidden only at scrollY 0, so in between they keep their last state.
        mBinding!!.mallNewNs.setOnScrollChangeListener { view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if ((scrollY > oldScrollY) && scrollY >= DensityUtil.dp2px(getMContext(), 110f)) {
                mBinding!!.tlTabs.visibility = View.VISIBLE
            }
            if (scrollY == 0) {
                mBinding!!.tlTabs.visibility = View.GONE
            }
            // Equality means the content's bottom edge meets the viewport's bottom edge. The
            // visible tab is then asked for its next page with fetchList(false), and the
            // LOADCOMPELETE event later ends the load-more.
            if (mFragments.isNotEmpty() && scrollY == mBinding!!.mallNewNs.getChildAt(0).measuredHeight - view.measuredHeight) {
                (mFragments.get(mBinding!!.vp2Content.currentItem) as GoodsGridFragment).fetchList(
                    false
                )
            }
        }

        mViewModel.navigationPageResponseDto.observe(this, {
            if (it.isSuccess) {
                if (it.data!!.rows.isNotEmpty()) {
                    bannerList1.removeAll(bannerList1)
                    bannerList.removeAll(bannerList)
                    for (dto in it.data!!.rows) {
                        if (dto.line != null) {
                            if (dto.line == 1) {
                                bannerList1.add(dto)
                            } else if (dto.line == 2) {
                                bannerList.add(dto)
                            }
                        }
                    }
                    navigationAdapter1!!.setList(bannerList1)
                    caculeBanner()
                }
            }
        })

        // Pull-to-refresh reloads the banners and the current tab only; navigation entries and
        // categories are not requested again. With no tabs the refresh ends at once; otherwise it
        // ends when REFRESHCOMPLETE arrives.
        mBinding!!.swipeLayout.setOnRefreshListener {
            val dto = BaseListRequestDto()
            mViewModel.bannerList(getMContext(), dto)
            if (mFragments.isEmpty()) {
                mBinding!!.swipeLayout.finishRefresh()
            } else {
                (mFragments.get(mBinding!!.vp2Content.currentItem) as GoodsGridFragment).fetchList(
                    true
                )
            }
        }

        mBinding!!.etSearch.setOnClickListener {
            var bundle = Bundle()
            // The search screen receives isGood = 1 in its bundle.
            bundle.putInt("isGood", 1)
            YZActivityUtil.skipActivity(
                getMActivity(),
                SearchActivity::class.java,
                bundle
            )
        }

        mBinding!!.vp2Content.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The pager is told which page was selected so it can resize for that page through
                // resetHeight.
                mBinding!!.vp2Content.resetHeight(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * Lays out line-2 entries in rows of three, each row a RecyclerView added to mallBannerLl,
     * followed by one shorter row for any remainder. For example, 7 entries give bannerCount 2 and
     * remainCount 1: rows [0,3) and [3,6), then a one-column row [6,7). All rows share one
     * LayoutParams object.
     */
    fun caculeBanner() {
        if (bannerList.isNotEmpty()) {
            val relativeParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val bannerCount = bannerList.size / 3
            if (bannerCount > 0) {
                val remainCount = bannerList.size % 3
                // The range is inclusive, so i runs from 1 to bannerCount and row i covers indices
                // (i-1)*3 up to i*3 exclusive.
                for (i in 1..bannerCount) {
                    var startIndex = (i - 1) * 3
                    var endIndex = i * 3
                    var navigationAdapter = MallTopNavigationAdapter(3)
                    navigationAdapter.setList(bannerList.subList(startIndex, endIndex))

                    var recyclerView = RecyclerView(getMContext())
                    recyclerView.layoutParams = relativeParams;
                    recyclerView.layoutManager =
                        StaggeredGridLayoutManager(3, GridLayoutManager.VERTICAL)
                    recyclerView.adapter = navigationAdapter
                    mBinding!!.mallBannerLl.addView(recyclerView)
                    navigationAdapter.setOnItemClickListener { adapter, view, position ->
                        var dto = navigationAdapter.getItem(position)
                        WebViewActivity.showActivity(getMContext(), dto.path)
                    }

                    // The remainder row is added only after the last full row, so it always sits
                    // at the bottom.
                    if (i == bannerCount) {
                        when (remainCount) {
                            1 -> {
                                startIndex = bannerList.size - 1
                                endIndex = bannerList.size
                                var navigationAdapter1 = MallTopNavigationAdapter(1)
                                navigationAdapter1.setList(bannerList.subList(startIndex, endIndex))

                                var recyclerView1 = RecyclerView(getMContext())
                                recyclerView1.layoutParams = relativeParams;
                                recyclerView1.layoutManager =
                                    StaggeredGridLayoutManager(1, GridLayoutManager.VERTICAL)
                                recyclerView1.adapter = navigationAdapter1
                                mBinding!!.mallBannerLl.addView(recyclerView1)
                                navigationAdapter1.setOnItemClickListener { adapter, view, position ->
                                    var dto = navigationAdapter1.getItem(position)
                                    WebViewActivity.showActivity(getMContext(), dto.path)
                                }
                            }
                            // Two leftover entries, for example 5 entries, take indices 3 and 4 in
                            // a two-column row.
                            2 -> {
                                startIndex = bannerList.size - 2
                                endIndex = bannerList.size
                                var navigationAdapter1 = MallTopNavigationAdapter(2)
                                navigationAdapter1.setList(bannerList.subList(startIndex, endIndex))

                                var recyclerView1 = RecyclerView(getMContext())
                                recyclerView1.layoutParams = relativeParams;
                                recyclerView1.layoutManager =
                                    StaggeredGridLayoutManager(2, GridLayoutManager.VERTICAL)
                                recyclerView1.adapter = navigationAdapter1
                                mBinding!!.mallBannerLl.addView(recyclerView1)
                                navigationAdapter1.setOnItemClickListener { adapter, view, position ->
                                    var dto = navigationAdapter1.getItem(position)
                                    WebViewActivity.showActivity(getMContext(), dto.path)
                                }
                            }
                        }
                    }
                }
            } else {
                // Reached only when there are 1 or 2 entries; the whole list becomes a single row
                // with that many columns.
                val remainCount = bannerList.size % 3
                when (remainCount) {
                    1 -> {
                        var navigationAdapter1 = MallTopNavigationAdapter(1)
                        navigationAdapter1.setList(bannerList)

                        var recyclerView1 = RecyclerView(getMContext())
                        recyclerView1.layoutParams = relativeParams;
                        recyclerView1.layoutManager =
                            StaggeredGridLayoutManager(1, GridLayoutManager.VERTICAL)
                        recyclerView1.adapter = navigationAdapter1
                        mBinding!!.mallBannerLl.addView(recyclerView1)
                        navigationAdapter1.setOnItemClickListener { adapter, view, position ->
                            var dto = navigationAdapter1.getItem(position)
                            WebViewActivity.showActivity(getMContext(), dto.path)
                        }
                    }
                    2 -> {
                        var navigationAdapter1 = MallTopNavigationAdapter(2)
                        navigationAdapter1.setList(bannerList)

                        var recyclerView1 = RecyclerView(getMContext())
                        recyclerView1.layoutParams = relativeParams;
                        recyclerView1.layoutManager =
                            StaggeredGridLayoutManager(2, GridLayoutManager.VERTICAL)
                        recyclerView1.adapter = navigationAdapter1
                        mBinding!!.mallBannerLl.addView(recyclerView1)
                        navigationAdapter1.setOnItemClickListener { adapter, view, position ->
                            var dto = navigationAdapter1.getItem(position)
                            WebViewActivity.showActivity(getMContext(), dto.path)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Serves the category fragments by index from the list it was given; fm!! throws when no
     * manager is passed.
     */
    inner class Adapter(fm: FragmentManager?, private val list: List<Fragment>) :
        FragmentPagerAdapter(fm!!) {

        override fun getItem(position: Int): Fragment {
            return list[position]
        }

        override fun getCount(): Int {
            return list.size
        }

        /**
         * A fragment whose view carries an Int tag reports that tag as its new position on
         * notifyDataSetChanged; any other fragment reports POSITION_UNCHANGED.
         */
        override fun getItemPosition(`object`: Any): Int {
            val tag = (`object` as Fragment).view?.tag as? Int ?: POSITION_UNCHANGED
            return tag
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Titles come from the outer mTitles, which is filled in step with the fragment list,
            // so the same index names the same category.
            return mTitles[position]
        }
    }

    var mCurrentPage = 1

    var mAdapter: MallListItemAdapter? = null
    var mCategory: Int? = null


    /**
     * Runs on the main thread, so it can finish the refresh views directly. A null event is
     * ignored, and so is any message other than the two exact strings matched below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: MessageEvent?) {
        event?.let {
            when (event.message) {
                "REFRESHCOMPLETE" -> {
                    // Ends the pull-to-refresh that the refresh handler left running when it
                    // delegated to a tab.
                    mBinding!!.swipeLayout.finishRefresh()
                }
                "LOADCOMPELETE" -> {
                    // Ends the load-more started by the bottom-of-scroll handler.
                    mBinding!!.swipeLayout.finishLoadMore()
                }
            }
        }
    }
}
