/*
 * Collects a feedback question and a contact value, submits them through the view model, and
 * reacts to the result. A save click opens a progress dialog and sends the request, and the
 * LiveData observer registered in initEvent closes that dialog when a response arrives. A text
 * watcher keeps the character counter under the question field in step with its length.
 */
package cn.seltero.mall.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.Toast
import cn.draberex.BaseActivity
import cn.db.UserCache
import cn.seltero.mall.databinding.ActivityQuestionDetailBinding
import cn.seltero.mall.http.dto.request.FeedBackRequestDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.utils.MyLengthFilter
import cn.zalrefen.YZProgressDialogWork
import org.koin.androidx.viewmodel.ext.android.viewModel

class QuestionDetailActivity: BaseActivity<ActivityQuestionDetailBinding>()
{
    private val mViewModel:AppViewModel by viewModel()
    override fun getViewBinding(savedInstanceState: Bundle?): ActivityQuestionDetailBinding
    {
        return ActivityQuestionDetailBinding.inflate(layoutInflater)
    }

    override fun initEvent()
    {
        mBinding!!.btnSave.setOnClickListener {
            // Both fields must be non-blank after trimming, or the click does nothing and shows no
            // message; the untrimmed text is what gets sent.
            if( mBinding!!.etTitle.text.toString().trim()!="" && mBinding!!.etTransPhone.text.toString().trim()!="" )
            {
                YZProgressDialogWork.getInstance.showProgressDialog(mContext)

                val dto = FeedBackRequestDto()
                dto.content = mBinding!!.etTitle.text.toString()
                dto.contact = mBinding!!.etTransPhone.text.toString()
                dto.userId = UserCache.getUserId().toInt()
                mViewModel.feedBack(mContext,dto)
            }
        }

        mViewModel.feedBackResponseDto.observe(this){
            // The dialog closes on every response, but only a successful one clears the form and
            // shows the toast.
            YZProgressDialogWork.getInstance.closeProgressDialog()
            if( it.isSuccess() )
            {
                // Clearing the question field fires the text watcher, so the counter returns to
                // 0/200.
                mBinding!!.etTitle.setText(Editable.Factory.getInstance().newEditable(""))
                mBinding!!.etTransPhone.setText(Editable.Factory.getInstance().newEditable(""))
                Toast.makeText(mContext,"问题反馈成功，客服人员将在48小时之内与您尽快联系", Toast.LENGTH_SHORT).show()
            }
        }

        // Limit the question text to 200 characters and show the running count
        mBinding!!.etTitle.setFilters(arrayOf<InputFilter>(MyLengthFilter(200, mContext)))
        mBinding!!.maxTv.text = "0/200"
        mBinding!!.etTitle.addTextChangedListener(object : TextWatcher
        {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int)
            {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
            {
                mBinding!!.maxTv.text = mBinding!!.etTitle.text.length.toString() + "/200"
            }

            override fun afterTextChanged(s: Editable)
            {
            }
        })

        // The contact field gets a 30-character cap and, unlike the question field, no counter.
        mBinding!!.etTransPhone.setFilters(arrayOf<InputFilter>(MyLengthFilter(30, mContext)))

    }

    override fun initData()
    {

    }
}
