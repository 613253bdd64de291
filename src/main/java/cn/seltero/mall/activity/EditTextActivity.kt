/*
 * Lets the user edit either the nickname or the signature, chosen by the "editType" intent extra.
 * The field gets a MyLengthFilter built with 16 or 30, the same number shown as the counter's
 * maximum. Both setup and the text watcher branch on editType, so a value matching neither enum
 * entry leaves the filter, title, hint and counter unset, and submits a request with no field
 * filled. Submitting sends only the edited field through the view model, and the observed response
 * closes the screen on success.
 */
package cn.seltero.mall.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import cn.draberex.BaseActivity
import cn.seltero.mall.databinding.ActivityEditTextBinding
import cn.seltero.mall.enums.EditTypeEnum
import cn.seltero.mall.http.dto.request.UserInfoRequestDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.utils.MyLengthFilter
import cn.beldelix.YZActivityUtil
import cn.beldelix.YZStringUtil
import cn.zalrefen.YZProgressDialogWork
import com.luck.picture.lib.tools.ToastUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 修改昵称/签名
 */
class EditTextActivity : BaseActivity<ActivityEditTextBinding>() {

    /**
     * Resolved through Koin's viewModel delegate, so the instance is tied to this activity's
     * lifecycle.
     */
    private val mViewModel: AppViewModel by viewModel()

    var editType : Int? = null
    var currentText: String? = null

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityEditTextBinding =
        ActivityEditTextBinding.inflate(layoutInflater)

    /**
     * 初始化赋值
     */
    override fun initData() {
        // A missing extra yields 1; which branch that selects depends on EditTypeEnum's values.
        editType = intent.getIntExtra("editType", 1)
        currentText = intent.getStringExtra("currentText")

        when (editType) {
            EditTypeEnum.NICKNAME.value -> {
                //昵称
                mBinding!!.etContent.filters = arrayOf(MyLengthFilter(16, mContext))
                mBinding!!.bar.titleTv.text = "修改昵称"
                mBinding!!.etContent.hint = "请输入昵称"
                // The text is set after the filter is installed, so the prefilled value passes
                // through that filter before the counter reads its length.
                if (!YZStringUtil.isEmpty(currentText)) mBinding!!.etContent.setText(currentText)
                // The counter is filled here by hand; for example, a prefilled 5-character
                // nickname shows "5/16".
                mBinding!!.maxTv.text = "${mBinding!!.etContent.text.length}/16"

            }
            EditTypeEnum.SIGN.value -> {
                //签名
                mBinding!!.etContent.filters = arrayOf(MyLengthFilter(30, mContext))
                mBinding!!.bar.titleTv.text = "修改签名"
                mBinding!!.etContent.hint = "请输入签名"
                if (!YZStringUtil.isEmpty(currentText)) mBinding!!.etContent.setText(currentText)
                mBinding!!.maxTv.text = "${mBinding!!.etContent.text.length}/30"
            }
        }

        //修改用户信息返回结果
        mViewModel.userInfoUpdateResponseDto.observe(this) {
            // Every answer closes the progress dialog; only a successful one finishes the screen.
            // Otherwise the user stays on the edit page.
            YZProgressDialogWork.getInstance.closeProgressDialog()
            if (it.isSuccess) {
                ToastUtils.s(mContext, "修改信息成功")
                YZActivityUtil.finishActivity(this@EditTextActivity)
            }
        }
    }

    /**
     * 获取焦点，更新字数，提交
     */
    override fun initEvent() {
        mBinding!!.etContent.requestFocus()

        mBinding!!.bar.getmRightTextTv().setOnClickListener {
            //提交
            val text = mBinding!!.etContent.text.toString()
            // Empty input only shows a toast: no progress dialog is opened and no request is sent.
            if (YZStringUtil.isEmpty(text)) {
                ToastUtils.s(mContext, "请输入内容")
            } else {
                // A fresh request is built on each click, and only one of its fields is set.
                val requestDto: UserInfoRequestDto = UserInfoRequestDto()
                when (editType) {
                    EditTypeEnum.NICKNAME.value -> {
                        //昵称
                        requestDto.nickname = text
                    }
                    EditTypeEnum.SIGN.value -> {
                        //签名
                        requestDto.sign = text
                    }
                }
                // The dialog opened here is closed by the userInfoUpdateResponseDto observer.
                YZProgressDialogWork.getInstance.showProgressDialog(mContext)
                mViewModel.updateUserInfo(mContext, requestDto)
            }
        }


        mBinding!!.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Reads the field's current text rather than s, so typing a third character into a
            // nickname shows "3/16".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                when (editType) {
                    EditTypeEnum.NICKNAME.value -> {
                        //昵称
                        mBinding!!.maxTv.text = "${mBinding!!.etContent.text.length}/16"
                    }
                    EditTypeEnum.SIGN.value -> {
                        //签名
                        mBinding!!.maxTv.text = "${mBinding!!.etContent.text.length}/30"
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }
}
