/*
 * Builds the mall home screen from four AppViewModel requests: new arrivals, hot goods,
 * first-level categories and banners. initEvent sends them for the first load, and pull-to-refresh
 * sends the same four again with page 1 and size 4. The LiveData observers registered in
 * initApiResponse push each successful response into the views: new goods and recommended goods go
 * to their adapters, banners to the carousel and the sub banner, and categories to a tab strip
 * with one pager page each. The observers dereference both goods adapters with !!, so initNewGoods
 * and initRecommendGoods must have run before a response is delivered.
 */
package cn.seltero.mall.fragment

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import cn.draberex.BaseFragment
import cn.seltero.mall.activity.CategoryDetailActivity
import cn.seltero.mall.activity.FashionDetailActivity
import cn.seltero.mall.activity.GoodsDetailActivity
import cn.seltero.mall.activity.GoodsNewListActivity
import cn.seltero.mall.activity.RecommandGoodListActivity
import cn.seltero.mall.activity.SearchActivity
import cn.seltero.mall.activity.WebViewActivity
import cn.seltero.mall.activity.article.ArticleDetailActivity
import cn.seltero.mall.adapter.ImageVpAdapter
import cn.seltero.mall.adapter.MallListItemAdapter
import cn.seltero.mall.adapter.MallRecommendItemAdapter
import cn.seltero.mall.databinding.FragmentMallBinding
import cn.seltero.mall.http.dto.BaseListRequestDto
import cn.seltero.mall.http.dto.request.GoodListResquestDto
import cn.seltero.mall.http.dto.response.BannerListResponseDto
import cn.seltero.mall.http.dto.response.GoodsFirstCategoryResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.utils.DensityUtil
import cn.seltero.mall.utils.ScanActivity
import cn.beldelix.YZActivityUtil
import cn.beldelix.YZGlideUtil
import cn.beldelix.YZPermissionUtil
import cn.beldelix.YZScreenTool
import com.to.aboomy.pager2banner.IndicatorView
import org.koin.androidx.viewmodel.ext.android.viewModel

class MallFragment : BaseFragment<FragmentMallBinding>() {

    var mAdapter: MallListItemAdapter? = null
    //首页商城最新商品列表
    private var mNewGoodsAdapter: MallListItemAdapter? = null
    /**
     * Feeds the horizontal recommendation row with the rows of the hot-goods response.
     */
    private var mRecommendGoodsAdapter: MallRecommendItemAdapter? = null

    private val mViewModel: AppViewModel by viewModel()
    /**
     * Banner carousel adapter; it receives only the picture paths of location 1 banners, in list
     * order.
     */
    val mImageAdapter = ImageVpAdapter()
    /**
     * Kept in step with mTitles: entry i is the page for the category whose name is mTitles[i].
     * Both lists are rebuilt together in initGoodsCategory.
     */
    private var mFragments: MutableList<Fragment> = ArrayList()
    private val mTitles: MutableList<String> = ArrayList()


    /**
     * Banners whose location is 1 drive the top carousel and its headline texts. Banners whose
     * location is 2 feed the single sub banner, and only their first entry is shown.
     */
    var location1List : MutableList<BannerListResponseDto.RowsDTO> = mutableListOf()
    var location2List : MutableList<BannerListResponseDto.RowsDTO> = mutableListOf()


    override fun getViewBinding(
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): FragmentMallBinding {
        // Inflated without the container, so the binding's root has no parent until the fragment
        // attaches it.
        return  FragmentMallBinding.inflate(layoutInflater)
    }

    override fun initData() {

        initApiResponse()
        //初始化最新商品
        initNewGoods()
        //初始化推荐商品
        initRecommendGoods()

       getMBinding()!!.tvNewMore.setOnClickListener {
           YZActivityUtil.skipActivity(getMContext(), GoodsNewListActivity::class.java)
       }

        getMBinding()!!.tvRecommendMore.setOnClickListener {
            YZActivityUtil.skipActivity(getMContext(), RecommandGoodListActivity::class.java)
        }

        // 指示器配置类
        val indicatorView: IndicatorView = IndicatorView(getMContext())
        // Unselected dots are dark gray and the selected dot is white.
        indicatorView.setIndicatorColor(Color.DKGRAY).setIndicatorSelectorColor(Color.WHITE)
         // setIndicator returns the banner view, which lets the adapter be set in the same chain.
         getMBinding()!!.vpImages.setIndicator(indicatorView).setAdapter(mImageAdapter)

        // The camera screen opens only after two permission requests succeed in order, read/write
        // first and then camera. It is started through the host activity with request code 1.
        getMBinding()!!.scanIv.setOnClickListener {
            YZPermissionUtil.readwriteRxpermission(mActivity, true) { //读写权限
                YZPermissionUtil.photoAndCamraRxpermission(
                    mActivity
                ) {
                    //摄像头权限
                    YZActivityUtil.skipActivityForResult(
                        activity as Activity?,
                        ScanActivity::class.java,
                        1
                    )
                }
            }
        }

        getMBinding()!!.mallCategoryIv.setOnClickListener {
            YZActivityUtil.skipActivity(getMContext(), CategoryDetailActivity::class.java)
        }

        // Repeats the four initEvent requests. The spinner stops only when the new-arrival
        // observer fires, whether that call succeeds or not.
        getMBinding()!!.swipeLayout.setOnRefreshListener {
            val dto = GoodListResquestDto()
            dto.pageNum = 1
            dto.pageSize = 4

            mViewModel.newArrival(getMContext(),dto)
            mViewModel.goodsHot(getMContext(),dto)

            mViewModel.goodsFirstCategory(getMContext())

            val bannerDto = BaseListRequestDto()
            mViewModel.bannerList(getMContext(),bannerDto)
        }

        getMBinding()!!.etSearch.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("isGood", 1)
            YZActivityUtil.skipActivity(mActivity, SearchActivity::class.java, bundle)
        }

        YZScreenTool.getScreenHeight(getMContext())
        DensityUtil.dp2px(getMContext(), 88f)

    }

    /**
     * First load, with page 1 and page size 4 for both goods lists. Banners are requested with a
     * default BaseListRequestDto.
     */
    override fun initEvent() {
        val dto = GoodListResquestDto()
        dto.pageNum = 1
        dto.pageSize = 4
        mViewModel.newArrival(getMContext(),dto)
        mViewModel.goodsHot(getMContext(),dto)

        mViewModel.goodsFirstCategory(getMContext())

        val bannerDto = BaseListRequestDto()
        mViewModel.bannerList(getMContext(),bannerDto)

    }

    private fun initApiResponse() {
        // On a failed response the spinner still finishes, but the list keeps whatever it showed
        // before.
        mViewModel.newArrivalResponseDto.observe(this, Observer { it ->
            // The refresh spinner is closed by any new-arrival response; the other three requests
            // do not close it.
            getMBinding()!!.swipeLayout.finishRefresh()
            if (it.isSuccess()){
                mNewGoodsAdapter!!.setList(it.data!!.rows)
            }
        })

        mViewModel.goodsHotResponseDto.observe(this, Observer {
            if (it.isSuccess()){
                mRecommendGoodsAdapter!!.setList(it.data!!.rows)
            }
        })

        // A successful category response rebuilds the tabs and pages. An empty list is ignored in
        // initGoodsCategory.
        mViewModel.goodsFirstCategoryResponseDto.observe(this, Observer {
            if (it.isSuccess()){
                initGoodsCategory(it.data!!)
            }
        })
        mViewModel.bannerListResponseDto.observe(this, Observer {
            if (it.isSuccess()){
                // drop banners of an earlier load before refilling
                location1List.clear()
                location2List.clear()
               // Every row is tested against both locations, and rows with any other location are
               // dropped. For example, locations [1, 2, 1, 3] give location1List two rows and
               // location2List one row.
               it.data!!.rows.forEach{
                   when (it.location) {
                       1 -> {
                           location1List.add(it)
                       }
                   }
                   when (it.location) {
                       2 -> {
                           location2List.add(it)
                       }
                   }
               }

                // The paths are built in location1List order, so carousel page i shows banner i.
                // The page listener and click handler rely on this.
                val listPath : MutableList<String> = mutableListOf()
                location1List.forEach {
                    listPath.add(it.picture)
                }
                mImageAdapter.setList(listPath)
                // Before any page change fires, the headline shows the first location 1 banner.
                if (location1List.isNotEmpty()){
                    getMBinding()!!.headMallTv.text = location1List.get(0).title
                    getMBinding()!!.headMallContentTv.text = location1List.get(0).subTitle
                }
                if (location2List.isNotEmpty() && location2List.size > 0 ){
                    YZGlideUtil.loadAnyImage(getMContext(),location2List.get(0).picture,getMBinding()!!.ivSubBanner)
                    getMBinding()!!.subBannerTv.text = location2List.get(0).title
                }
            }
        })



        // When the carousel settles on a page, the headline and subtitle are set from the banner
        // at that same position in location1List.
        getMBinding()!!.vpImages.setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                getMBinding()!!.headMallTv.text = location1List.get(position).title
                getMBinding()!!.headMallContentTv.text = location1List.get(position).subTitle
            }
        })

        // The position is reduced modulo the list size. With 3 banners, position 4 maps to index
        // 1. For types 1, 2 and 5, param must be a decimal integer string, or Integer.valueOf
        // throws NumberFormatException. Type 3 passes param as-is to the web view, and type 4 does
        // nothing.
        mImageAdapter.setOnItemClickListener { _, _, position: Int ->
            val bannerInfo = location1List.get(position % location1List.size)
            // banner type: 1 goods, 2 article, 3 web page, 5 fashion detail
            when (bannerInfo.type) {
                1 -> {
                    val bundle = Bundle()
                    val goodsId: Int = Integer.valueOf(bannerInfo.param)
                    bundle.putInt("id", goodsId)
                    YZActivityUtil.skipActivity(getMContext(),GoodsDetailActivity::class.java,bundle)
                }
                2 -> {
                    val bundle = Bundle()
                    val articleId: Int = Integer.valueOf(bannerInfo.param)
                    bundle.putInt("articleId", articleId)
                    YZActivityUtil.skipActivity(getMContext(),ArticleDetailActivity::class.java,bundle)
                }
                3 -> {
                    WebViewActivity.showActivity(getMContext(),bannerInfo.param)
                }
                4 -> {

                }
                5 -> {
                    val bundle = Bundle()
                    val articleId: Int = Integer.valueOf(bannerInfo.param)
                    // The fashion detail screen reads the id under the key "id", the same key the
                    // goods detail uses.
                    bundle.putInt("id", articleId)
                    YZActivityUtil.skipActivity(getMContext(),FashionDetailActivity::class.java,bundle)
                }
            }
        }
    }

    //商城最新商品视图
    private fun initNewGoods(){
        mNewGoodsAdapter = MallListItemAdapter()
        getMBinding()!!.rvNewGoods.adapter = mNewGoodsAdapter

        // Two columns, so the 4 rows requested per page fill two grid rows.
        val gridLayoutManager = GridLayoutManager(getMContext(),2)
        getMBinding()!!.rvNewGoods.layoutManager = gridLayoutManager

        mNewGoodsAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // The id is read from the adapter's current data, so a click always resolves against
            // the latest setList from a refresh.
            bundle.putInt("id",mNewGoodsAdapter!!.data.get(position).id)
            YZActivityUtil.skipActivity(getMContext() , GoodsDetailActivity::class.java,bundle)
        }
    }


    //商城商品推荐视图
    private fun initRecommendGoods(){
        mRecommendGoodsAdapter = MallRecommendItemAdapter()
        getMBinding()!!.rvRecommend.adapter = mRecommendGoodsAdapter
        val linearLayoutManager = LinearLayoutManager(getMContext())
        // Horizontal orientation turns the recommendations into a sideways-scrolling strip.
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        getMBinding()!!.rvRecommend.layoutManager = linearLayoutManager

        mRecommendGoodsAdapter!!.setOnItemClickListener { adapter, _, position ->
            val bundle = Bundle()
            // As with new goods, the clicked item's id is passed under "id" to the goods detail
            // screen.
            bundle.putInt("id",mRecommendGoodsAdapter!!.data.get(position).id)
            YZActivityUtil.skipActivity(getMContext() , GoodsDetailActivity::class.java,bundle)
        }
    }


    /**
     * 商品品类视图
     */
    private fun initGoodsCategory(items : List<GoodsFirstCategoryResponseDto>){
        // For an empty category list, this function leaves the previous tabs and pages untouched.
        val tablayout = getMBinding()!!.tlTabs
        val viewPager2 = getMBinding()!!.vp2Content

        if (items.isNotEmpty()){
            // drop tabs of an earlier load before refilling
            mTitles.clear()
            mFragments.clear()

           // Each page gets its category id, the content pager and its own index. The title is
           // added at the same index so tabs and pages line up.
           for ((index, category) in items.withIndex()) {
               mTitles.add(category.categoryName)
               mFragments.add(GoodsGridFragment(category.id ,getMBinding()!!.vp2Content, index))
            }
            // A fresh Adapter is created on every successful load, backed by childFragmentManager
            // so the pages belong to this fragment.
            viewPager2.adapter = Adapter(childFragmentManager, mFragments)
            // The titles are handed over as an array in the same order as mFragments.
            tablayout.setViewPager(viewPager2, mTitles.toTypedArray())
            viewPager2.currentItem = 0
        }
    }

    /**
     * Serves a fixed list of fragments and takes page titles from the outer mTitles, so the two
     * lists must stay the same length.
     */
    inner class Adapter(fm: FragmentManager?, private val list: List<Fragment>) :
        FragmentPagerAdapter(fm!!) {
        override fun getItem(position: Int): Fragment {
            return list[position]
        }

        override fun getItemId(position: Int): Long {
            // The identity hash of the instance serves as the id. A rebuilt fragment at the same
            // position therefore gets a new id, so the manager does not reuse the page cached
            // under the old id.
            return System.identityHashCode(list[position]).toLong()
        }

        override fun getCount(): Int {
            return list.size
        }

        override fun getItemPosition(obj: Any): Int {
            // Returns the Int stored as the fragment view's tag. If the view is missing or its tag
            // is not an Int, it returns POSITION_UNCHANGED, which keeps the page where it is.
            return (obj as Fragment).view?.tag as? Int ?: POSITION_UNCHANGED
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Reads the outer mTitles rather than list, relying on initGoodsCategory filling both
            // in the same order.
            return mTitles[position]
        }
    }
}
