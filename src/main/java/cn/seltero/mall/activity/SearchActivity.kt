/*
 * Drives a search screen. On start it loads saved search words from the LitePal store into a
 * flow-laid history list, and asks the view model for hot keys; as text is typed it also asks for
 * suggestion keys. It picks the goods or the article calls by whether isGood equals 1. Answers
 * come back through LiveData observers set up in initEvent, which fill the hot grid and show or
 * hide the suggestion list. Each way of picking a word saves it through insertHistory and opens
 * SearchDetailActivity for a result with request code 1.
 */
package cn.seltero.mall.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.draberex.BaseActivity
import cn.seltero.mall.adapter.SearchHistoryGridViewAdapter
import cn.seltero.mall.adapter.SearchHotItemAdapter
import cn.seltero.mall.adapter.SearchHotKeysAdapter
import cn.seltero.mall.databinding.ActivitySearchBinding
import cn.seltero.mall.dto.HistoryWordBean
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.widget.FlowLayoutManager
import cn.beldelix.YZActivityUtil


import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal

class SearchActivity : BaseActivity<ActivitySearchBinding>(), SearchHotKeysAdapter.OnItemListener {

    private val history = ArrayList<String>()
    private val hot = ArrayList<String>()
    var adapter: SearchHistoryGridViewAdapter? = null
    var hotAdapter: SearchHotItemAdapter? = null
    private val mViewModel: AppViewModel by viewModel()
    var textAdapter: SearchHotKeysAdapter? = null
    /**
     * The value 1 selects the goods requests and observers' data source; any other value,
     * including the default 0, selects the article requests.
     */
    var isGood = 0
    var activity: Activity = this
    /**
     * -1 means no merchant, and merchantId is only put into the outgoing extras when it differs
     * from -1. When the extra is present it is read with a default of 0, not -1.
     */
    var merchantId = -1
    override fun getViewBinding(savedInstanceState: Bundle?): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    override fun initData() {
        isGood = intent.getIntExtra("isGood", 0)
        if (intent.hasExtra("merchantId")) {
            merchantId = intent.getIntExtra("merchantId", 0)
        }
        //历史搜索词
        val historyList = LitePal.findAll(HistoryWordBean::class.java)
        // History is read only once, here. Words saved later by insertHistory do not show in this
        // list until initData runs again.
        historyList.forEach {
            history.add(it.name)
        }
        adapter = SearchHistoryGridViewAdapter()
        mBinding!!.rvHistory.adapter = adapter
        adapter!!.setList(history)
        mBinding!!.rvHistory.layoutManager = FlowLayoutManager()

//        热门搜索
        hotAdapter = SearchHotItemAdapter()
        val manager = GridLayoutManager(mContext, 2)
        mBinding!!.rvHot.layoutManager = manager
        mBinding!!.rvHot.adapter = hotAdapter
        // The hot request goes out here, but its observers are attached in initEvent. LiveData
        // hands its latest value to an observer that is attached later, so an answer that arrives
        // in between still reaches the grid.
        if (isGood != 1) {
            mViewModel.listArticleHotSearchKeys(mContext)
        } else {
            mViewModel.listGoodHotSearchKeys(mContext)
        }
        textAdapter = SearchHotKeysAdapter(this)
        val manager2 = LinearLayoutManager(mContext)
        manager2.orientation = LinearLayoutManager.VERTICAL
        mBinding!!.rvSearchHint.layoutManager = manager2
        mBinding!!.rvSearchHint.adapter = textAdapter
    }


    override fun initEvent() {
        mBinding!!.tvGoback.setOnClickListener {
            YZActivityUtil.finish(mContext)
        }

        // Fires on any editor action and takes the field's whole text as the keyword, with no
        // trimming. Returning true consumes the action.
        mBinding!!.etSearch.setOnEditorActionListener { textView, i, keyEvent ->
            val extras = Bundle()
            extras.putString("keyword", textView.text.toString())
            insertHistory(textView.text.toString())
            extras.putInt("isGood", isGood)
            if (merchantId != -1) {
                extras.putInt("merchantId", merchantId)
            }
            YZActivityUtil.skipActivityForResult(activity,
                SearchDetailActivity::class.java, extras, 1
            )
            return@setOnEditorActionListener true
        }

        mBinding!!.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit sends a request with the full current text, so typing "ab" sends one
            // request for "a" and then one for "ab".
            override fun afterTextChanged(s: Editable?) {

                if (isGood != 1) {
                    mViewModel.listArticleThinkingSearchKeys(mContext, s.toString())
                } else {
                    mViewModel.listGoodsThinkingSearchKeys(mContext, s.toString())
                }
            }

        })
        mViewModel.articleHotSearchKeysResponseDto.observe(
            this
        ) {
            // Items are appended to hot, which is never cleared, so each emission adds to the list
            // already shown. A failed answer adds nothing.
            if (it.isSuccess && it.data!!.isNotEmpty()) {
                it.data!!.forEach { item ->
                    hot.add(item)
                }
            }
            hotAdapter!!.setList(hot)
        }
        mViewModel.goodHotSearchKeysResponseDto.observe(
            this
        ) {
            // Works like the article observer: it appends to the same hot list and then resets the
            // grid with it.
            if (it.isSuccess && it.data!!.isNotEmpty()) {
                it.data!!.forEach { item ->
                    hot.add(item)
                }
            }
            hotAdapter!!.setList(hot)
        }
        // setText here also fires the text watcher above, so a suggestion request goes out before
        // SearchDetailActivity opens. The hot item listener below does the same.
        adapter!!.setOnItemClickListener { baseQuickAdapter, view, position ->
            mBinding!!.etSearch.setText(baseQuickAdapter.data[position].toString())
            val extras = Bundle()
            extras.putString("keyword", baseQuickAdapter.data[position].toString())
            insertHistory(baseQuickAdapter.data[position].toString())
            extras.putInt("isGood", isGood)
            if (merchantId != -1) {
                extras.putInt("merchantId", merchantId)
            }
            YZActivityUtil.skipActivityForResult(activity,
                SearchDetailActivity::class.java, extras, 1
            )
        }
        hotAdapter!!.setOnItemClickListener { baseQuickAdapter, view, position ->
            mBinding!!.etSearch.setText(baseQuickAdapter.data[position].toString())
            val extras = Bundle()
            extras.putString("keyword", baseQuickAdapter.data[position].toString())
            insertHistory(baseQuickAdapter.data[position].toString())
            extras.putInt("isGood", isGood)
            if (merchantId != -1) {
                extras.putInt("merchantId", merchantId)
            }
            YZActivityUtil.skipActivityForResult(activity,
                SearchDetailActivity::class.java, extras, 1
            )

        }
        mViewModel.listGoodsThinkingSearchKeysResponseDto.observe(this){
            // A failed answer leaves the suggestion list and its visibility as they were. Only a
            // successful empty answer hides the list.
            if (it.isSuccess) {
                if (it.data!!.isNotEmpty()) {
                    mBinding!!.rvSearchHint.visibility = View.VISIBLE
                    textAdapter!!.setList(it.data)
                } else {
                    mBinding!!.rvSearchHint.visibility = View.GONE
                }
            }
        }
        mViewModel.listArticleThinkingSearchKeysResponseDto.observe(this){
            if (it.isSuccess) {
                if (it.data!!.isNotEmpty()) {
                    mBinding!!.rvSearchHint.visibility = View.VISIBLE
                    textAdapter!!.setList(it.data)
                } else {
                    mBinding!!.rvSearchHint.visibility = View.GONE
                }
            }
        }
        // Clearing the field goes through the text watcher like any other edit, so it also sends a
        // suggestion request.
        mBinding!!.clearIv.setOnClickListener {
            mBinding!!.etSearch.setText("")
        }
    }

    // 最多保存20条，满了则覆盖第一条
    fun insertHistory(content: String) {
        val findAll = LitePal.findAll(HistoryWordBean::class.java)
        // For example, with 20 rows stored, a new word overwrites the name of whatever row
        // findFirst returns, and the duplicate check below is not run. With 19 rows, a word
        // already stored is skipped; otherwise it is saved as the 20th row.
        if (findAll.size >= 20) {
            val partTallCops = LitePal.findFirst(
                HistoryWordBean::class.java
            )
            partTallCops.name = content
            partTallCops.save()
        } else {
            val findAll1 = LitePal.where("name = ?", content)
                .find(HistoryWordBean::class.java)
            if (findAll1.size <= 0) {
                val mHistoryWordBean = HistoryWordBean()
                mHistoryWordBean.name = content
                mHistoryWordBean.save()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must be 1. Request code 1 is the one used by all four launch paths in this
        // class.
        if (requestCode == 1 && resultCode == 1) {
            mBinding!!.etSearch.requestFocus()
            mBinding!!.etSearch.setSelection(mBinding!!.etSearch.length())
            // The body runs 300 ms later on the main thread.
            mBinding!!.etSearch.postDelayed({
                // Showing the keyboard in a posted callback, rather than right away, lets the
                // field take focus first after the activity returns.
                val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(mBinding!!.etSearch, InputMethodManager.SHOW_FORCED)
            }, 300)
        }
    }

    /**
     * Suggestion rows call back here because this activity was given to SearchHotKeysAdapter as
     * its listener. It follows the same steps as the other pick paths: fill the field, save the
     * word, then open SearchDetailActivity with the same extras.
     */
    override fun onItemClick(text: String?) {
        mBinding!!.etSearch.setText(text)
        val extras = Bundle()
        extras.putString("keyword", text)
        insertHistory(text!!)
        extras.putInt("isGood", isGood)
        if (merchantId != -1) {
            extras.putInt("merchantId", merchantId)
        }
        YZActivityUtil.skipActivityForResult(activity,
            SearchDetailActivity::class.java, extras, 1
        )
    }

}
