/*
 * Shows a two-column grid of report reasons, lets the user pick one and write a description, then
 * submits a report. The reason list and the save result both come back through AppViewModel live
 * data observed in initEvent. The adapter is built in initData with header and footer views, so
 * initEvent needs initData to have run first. The user id and the id of the reported item are read
 * from the intent extras and sent in the save request.
 */
package cn.seltero.mall.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cn.draberex.BaseActivity
import cn.seltero.mall.adapter.ReasonItemAdapter
import cn.seltero.mall.databinding.ActivityReportDetailBinding
import cn.seltero.mall.databinding.ReportFooterBinding
import cn.seltero.mall.databinding.ReportHeaderBinding
import cn.seltero.mall.http.dto.request.RepostSaveRequestDto
import cn.seltero.mall.http.dto.response.ReasonListResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.utils.MyLengthFilter
import cn.ixtero.beans.BaseResp
import cn.beldelix.YZActivityUtil
import cn.zalrefen.YZProgressDialogWork

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

class ReportDetailActivity : BaseActivity<ActivityReportDetailBinding>() {
    var reasonAdapter: ReasonItemAdapter? = null
    var headBinding: ReportHeaderBinding? = null
    var footerBinding: ReportFooterBinding? = null
    /**
     * Holds the selected reason id; 0 means no reason is selected, which blocks saving.
     */
    var violateId: Int = 0
    private val mViewModel: AppViewModel by viewModel()
    // Its own getter name, so it does not override the framework's Context.getUserId().
    @get:JvmName("getReportUserId")
    var userId = 0
    var id = 0

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityReportDetailBinding {

        // headBinding and footerBinding are dereferenced with !! in initData and initEvent, so
        // they must be inflated here before those run.
        headBinding = ReportHeaderBinding.inflate(
            layoutInflater
        )
        footerBinding = ReportFooterBinding.inflate(
            layoutInflater
        )
        return ActivityReportDetailBinding.inflate(
            layoutInflater
        )
    }

    override fun initData() {
        userId = intent.getIntExtra("userId", 0)
        id = intent.getIntExtra("id", 0)
        // The result arrives through reportReasonListResponseDto, observed in initEvent, which
        // fills the adapter.
        mViewModel.reportReasonList(
            mContext,
            1,
            100
        )
        reasonAdapter = ReasonItemAdapter()
        mBinding!!.rvReason.layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        mBinding!!.rvReason.adapter = reasonAdapter
        // The header and footer scroll with the reasons; the footer holds the description field
        // and the character counter.
        reasonAdapter!!.addHeaderView(headBinding!!.root)
        reasonAdapter!!.addFooterView(footerBinding!!.root)
    }

    override fun initEvent() {
        mViewModel.reportReasonListResponseDto.observe(this) { resp: BaseResp<ReasonListResponseDto> ->
            if (resp.isSuccess) {
                reasonAdapter!!.setList(resp.data!!.rows)
            }

        }
        // Single selection: checking a reason unchecks all others, tapping it again clears it
        reasonAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if(!reasonAdapter!!.getItem(position)!!.isCheck){
                violateId = reasonAdapter!!.getItem(position)!!.id!!
                reasonAdapter!!.getItem(position)!!.isCheck =true
                for (entity in reasonAdapter!!.data) {
                    // Example: ids 3 and 5 with 5 checked; tapping 3 sets violateId to 3, checks 3
                    // and unchecks 5. Items with a null id are always unchecked.
                    if (entity.id == null || entity.id!= violateId) {
                        if(entity.isCheck){
                            entity.isCheck =false
                        }
                    }
                }
            }else {
                violateId = 0
                reasonAdapter!!.getItem(position)!!.isCheck =false

            }

            // A tap can change two items at once, so the whole list is redrawn.
            reasonAdapter!!.notifyDataSetChanged()
        }
        mBinding!!.btnSave.setOnClickListener { v: View? ->
                if(violateId!=0&&footerBinding!!.etTitle.text!=null &&(!footerBinding!!.etTitle.text.toString().trim().equals(""))) {
                YZProgressDialogWork.getInstance.showProgressDialog(mContext)
                val entity = RepostSaveRequestDto()
                entity.userId = userId
                // The reported item's id from the intent goes in violateId; the chosen reason goes
                // in violateReasonId.
                entity.violateId = id
                entity.violateReasonId = violateId
                entity.content = footerBinding!!.etTitle.text.toString().trim()
                mViewModel.reportSave(mContext, entity)
            }
        }

        mViewModel.reportSaveResponseDto.observe(this
        ) { resp: BaseResp<JSONObject> ->
            YZProgressDialogWork.getInstance.closeProgressDialog()
            if (resp.isSuccess) {
                YZActivityUtil.finish(mContext)
            }
        }
        footerBinding!!.etTitle.filters = arrayOf<InputFilter>(
            MyLengthFilter(
                200,
                mContext
            )
        )
        footerBinding!!.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Shows the current length against 200, for example "12/200"; it reads the field's
                // text rather than s.
                footerBinding!!.maxTv.text=footerBinding!!.etTitle.text.length.toString()+"/200"
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

}
