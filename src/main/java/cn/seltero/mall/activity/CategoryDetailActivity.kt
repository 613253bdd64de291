/*
 * Shows a two-column category browser: first-level categories on one list and the category tree of
 * the selected one on the other. initData attaches both adapters and requests the first-level
 * list. The observers set up in initEvent fill the parent list, mark its first entry checked and
 * request that entry's tree, which then fills the child list. Clicks reach onItemClick through the
 * adapter, which moves the check mark and reloads the tree for the clicked id.
 */
package cn.seltero.mall.activity

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.draberex.BaseActivity
import cn.seltero.mall.adapter.CategoryChildItemAdapter
import cn.seltero.mall.adapter.CategoryParentItemAdapter
import cn.seltero.mall.databinding.ActivityCateforyDetailBinding
import cn.seltero.mall.http.dto.response.CategoryParentResponseDto
import cn.seltero.mall.http.dto.response.ListCategoryTreeResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.ixtero.beans.BaseResp
import cn.beldelix.YZActivityUtil

import org.koin.androidx.viewmodel.ext.android.viewModel

class CategoryDetailActivity : BaseActivity<ActivityCateforyDetailBinding>(), CategoryParentItemAdapter.OnItemListener  {
    /**
     * The Koin-supplied ViewModel holds both LiveData streams observed in initEvent.
     */
    private val mViewModel by viewModel<AppViewModel>()

    var mAdapter:CategoryParentItemAdapter?=null

    var childAdapter: CategoryChildItemAdapter?=null

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityCateforyDetailBinding = ActivityCateforyDetailBinding.inflate(layoutInflater)

    override fun initData() {

        // This activity is passed as the OnItemListener, so parent-row clicks arrive in
        // onItemClick.
        mAdapter = CategoryParentItemAdapter(this)

        val mgr = LinearLayoutManager(mContext)
        mgr.orientation = LinearLayoutManager.VERTICAL
        mBinding!!.catrgoryParentRv.layoutManager = mgr
        mBinding!!.catrgoryParentRv.adapter = mAdapter
        // The reply is delivered through listCatrgoryResponseDto, which is observed in initEvent.
        mViewModel.listFirstCategory(mContext)

        childAdapter = CategoryChildItemAdapter()

        val mgr2 = LinearLayoutManager(mContext)
        mgr2.orientation = LinearLayoutManager.VERTICAL
        mBinding!!.catrgoryChildRv.layoutManager = mgr2
        mBinding!!.catrgoryChildRv.adapter = childAdapter


    }

    override fun initEvent() {

        mViewModel.listCatrgoryResponseDto.observe(this,  object : Observer<BaseResp<List<CategoryParentResponseDto>>> {

            override fun onChanged(resp: BaseResp<List<CategoryParentResponseDto>>) {
                if (resp.isSuccess()) {
                    mAdapter!!.setList(resp.data)
                    // On an empty list nothing is checked, no tree is requested, and the child
                    // list keeps whatever it showed before.
                    if (resp.data!!.isNotEmpty()) {
                        (mAdapter!!.getItem(0) as CategoryParentResponseDto).isCheck = true
                        // Selects the first category by default, so its children appear without a
                        // click.
                        mViewModel.listCategoryTree(mContext,  resp.data!![0].id)
                    }

                }
            }
        })



        mViewModel.listCategoryTreeResponseDto.observe(this,  object : Observer<BaseResp<List<ListCategoryTreeResponseDto>>> {

            override fun onChanged(resp: BaseResp<List<ListCategoryTreeResponseDto>>) {
                if (resp.isSuccess()) {
                    // Replaces the child rows wholesale; a failed response leaves the previous
                    // rows in place.
                    childAdapter!!.setList(resp.data)


                }
            }
        })

       mBinding!!.backIv.setOnClickListener {  YZActivityUtil.finish(mContext) }

        mBinding!!.etSearch.setOnClickListener {
            var bundle = Bundle()
            bundle.putInt("isGood", 1)
            YZActivityUtil.skipActivity(mActivity, SearchActivity::class.java,bundle)
        }
    }

    override fun onItemClick(id: Int, position: Int) {
        // Keeps a single selection. For example, a click at position 2 of four rows sets isCheck
        // to false, false, true, false.
        mAdapter!!.data.forEachIndexed { index, it ->
            it.isCheck = position == index

        }
        // A full refresh redraws both the row that lost its check and the row that gained it.
        mAdapter!!.notifyDataSetChanged()
        mViewModel.listCategoryTree(mContext,  id)
    }
}
