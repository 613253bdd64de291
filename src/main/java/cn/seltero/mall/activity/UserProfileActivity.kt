/*
 * Shows and edits the logged-in user's profile as a six-row list: avatar, nickname, sex, birth
 * date, signature and city. initData builds the rows with placeholder text. Each successful
 * loginUserInfoResponseDto result then overwrites them, and that result is reloaded on every
 * onResume and after every successful update. Row taps go to UserProfileItemClickListener, which
 * opens input dialogs or wheel pickers; their callbacks send a UserInfoRequestDto with one field
 * set and patch the matching row at once. Changing the avatar needs an OSS token first; the
 * picked, cropped image is uploaded to OSS in onActivityResult and its URL is saved as headImgUrl.
 */
package cn.seltero.mall.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.draberex.BaseActivity
import cn.seltero.mall.R
import cn.seltero.mall.adapter.GridImageAdapter
import cn.seltero.mall.adapter.UserInfoListViewAdapter
import cn.seltero.mall.databinding.ActivityUserProfileBinding
import cn.seltero.mall.dto.CommonListItemDto
import cn.seltero.mall.http.dto.request.UserInfoRequestDto
import cn.seltero.mall.http.dto.response.AliOssTokenResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.utils.AliOssUtil
import cn.beldelix.YZActivityUtil
import cn.beldelix.YZGlideUtil
import cn.beldelix.YZPermissionUtil
import cn.beldelix.YZStringUtil
import cn.zalrefen.YZInputDialog
import cn.zalrefen.YZProgressDialogWork

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ToastUtils

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 用户信息
 */
class UserProfileActivity : BaseActivity<ActivityUserProfileBinding>() {

    val mViewModel: AppViewModel by viewModel()
    /**
     * Placeholder for the nickname row until a real nickname arrives; the click listener compares
     * the row text against it to decide whether the edit dialog opens empty.
     */
    val nicknameDefault = "请完善昵称"
    /**
     * Placeholder for the signature row; the click listener compares against it the same way it
     * does for nicknameDefault.
     */
    val signDefault = "未填写"
    /**
     * initData fixes the row order, and every handler addresses rows by index 0 to 5: the
     * observer's when branches, the click listener and the three picker classes. Inserting or
     * reordering rows means changing all of them together.
     */
    var mAdapter = UserInfoListViewAdapter()
    /**
     * Null until the first successful aliOssTokenData result; handleWithProfile treats null as
     * "fetch a token before opening the gallery", and onActivityResult dereferences it with !!.
     */
    private var mOssToken: AliOssTokenResponseDto? = null
    /**
     * Set when an avatar tap found no token, so the token observer opens the picker once a token
     * arrives; it is cleared before opening so later token results do not open it again.
     */
    private var mPickerPending = false
    private val mImageAdapter = GridImageAdapter()

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityUserProfileBinding {
        return ActivityUserProfileBinding.inflate(layoutInflater)
    }

    override fun initData() {

        mImageAdapter.addData(LocalMedia())

        mBinding!!.rvSettings.adapter = mAdapter
        mBinding!!.rvSettings.layoutManager = LinearLayoutManager(this)
        // The avatar row starts with the bundled default image and is marked as the first item of
        // its section.
        mAdapter.addData(CommonListItemDto().title("头像")
            .subImageViewUrl(R.mipmap.default_profile)
            .isSectionFirst(true))

        mAdapter.addData(
            CommonListItemDto().title("昵称").subTitle(nicknameDefault),
        )
        mAdapter.addData(CommonListItemDto().title("性别").subTitle("未选择"))
        mAdapter.addData(CommonListItemDto().title("出生日期").subTitle("未选择"))
        mAdapter.addData(CommonListItemDto().title("个人签名").subTitle(signDefault))
        mAdapter.addData(CommonListItemDto().title("选择城市").subTitle("未选择"))

        setSystemColor(R.color.white)
        initTimePicker()
        // Each successful fetch walks the six rows and replaces a row's value only when the
        // matching server field is present, so a blank or missing field leaves the placeholder, or
        // a value patched locally, on screen.
        mViewModel.loginUserInfoResponseDto.observe(this) {
            if (it.isSuccess) {
                it.data!!.run {
                    mAdapter.data.forEachIndexed { index, dto ->
                        when (index) {
                            0 -> {
                                if (YZStringUtil.isNotBlank(this.headImgUrl))
                                mAdapter.setData(index,
                                    dto.subImageViewUrl(this.headImgUrl!!),
                                )
                            }

                            1 -> {
                                if (YZStringUtil.isNotBlank(this.nickname))
                                mAdapter.setData(index, dto.subTitle(this.nickname!!))
                            }

                            2 -> {
                                // A null or 0 sex leaves "未选择"; 1 shows 男 and any other positive
                                // value shows 女, e.g. sex 2 gives 女.
                                if ((this.sex ?: 0) > 0)
                                mAdapter.setData(index, dto.subTitle(if (this.sex == 1) "男" else "女"))
                            }

                            3 -> {
                                if (YZStringUtil.isNotBlank(this.birthday))
                                mAdapter.setData(index, dto.subTitle(this.birthday!!))
                            }

                            4 -> {
                                if (YZStringUtil.isNotBlank(this.sign))
                                mAdapter.setData(index, dto.subTitle(this.sign!!))
                            }

                            5 -> {
                                if (YZStringUtil.isNotBlank(this.city))
                                mAdapter.setData(index, dto.subTitle(this.city!!))
                            }
                        }
                    }

                }
            }
        }

        // Any successful update triggers a fresh fetch, so the rows end up showing what the server
        // stored, not only the local patch.
        mViewModel.userInfoUpdateResponseDto.observe(this) {
            if (it.isSuccess) {
                mViewModel.getLoginUserInfo(mContext)
            }
        }

        // Fetches the token up front without opening the picker, so the first avatar tap usually
        // finds mOssToken already set.
        getAliOssToken(false)

    }

    /**
     * Registers the token observer only on the first call, so repeated calls do not stack
     * observers; the token request itself is sent on every call. Passing true marks the picker as
     * pending so a successful result opens it.
     */
    private fun getAliOssToken(startPicker: Boolean) {
        if (startPicker) {
            mPickerPending = true
        }
        if (!mViewModel.aliOssTokenData.hasObservers()) {
            mViewModel.aliOssTokenData.observe(this) {
                // A failed result leaves mOssToken as it was and mPickerPending still set, so a
                // later successful result still opens the picker.
                if (it.isSuccess) {
                    mOssToken = it.data
                    if (mPickerPending) {
                        mPickerPending = false
                        handleWithProfile()
                    }
                }

            }
        }
        mViewModel.aliOssToken(mContext)
    }

    /**
     * Entry point for the avatar row. Without a token it requests one and returns, and the picker
     * opens later from the token observer. With a token it asks for photo and camera permission,
     * then opens a single-image gallery with camera, 1:1 circular crop and compression, whose
     * result comes back to onActivityResult under request code 188.
     */
    fun handleWithProfile() {
        if(mOssToken == null) {
            getAliOssToken(true)
        }else{
            YZPermissionUtil.photoAndCamraRxpermission(mActivity, object :
                YZPermissionUtil.IPermissionSuccess {
                override fun onPermission() {
                    PictureSelector.create(mActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(YZGlideUtil.createGlideEngine() as ImageEngine)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(true)
                        .rotateEnabled(false)
                        .isEnableCrop(true)
                        .circleDimmedLayer(true)
                        .setCircleStrokeWidth(3)
                        .withAspectRatio(1, 1)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        //设置图片压缩
                        .isCompress(true)
                        //压缩大小
                        .minimumCompressSize(300)
                        .compressQuality(50)
                        .forResult(188)
                }
            })
        }
    }

    /**
     * Handles only request 188 with RESULT_OK; a cancelled pick or any other request does nothing
     * here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                // The progress dialog stays up until one of the OSS upload callbacks closes it.
                YZProgressDialogWork.getInstance.showProgressDialog(mContext)
                val selectList = PictureSelector.obtainMultipleResult(data)
                // Single selection mode means only index 0 is read; the upload uses the compressed
                // path enabled by isCompress(true), while the file name only feeds the object key.
                val path = selectList[0].compressPath
                val fileName = selectList[0].fileName

                // The same uploadFileName is used both as the object key here and to build the
                // stored URL in onSuccess, so the two must stay in step.
                val uploadFileName = AliOssUtil.getFileUploadName(fileName)

                // The gallery opens only after mOssToken is set, which the !! here and in
                // onSuccess depends on; the client and the bucket both come from that token.
                val oss = AliOssUtil.getClient(mOssToken!!, mContext, this)
                //向OSS创建一个文件对象
                val bucket = mOssToken!!.ossBucket
                val put = PutObjectRequest(bucket, uploadFileName, path)
                // Progress is only logged; the UI shows the indeterminate progress dialog instead.
                put.progressCallback = OSSProgressCallback<PutObjectRequest> { _, currentSize, totalSize ->
                    Log.d("PutObject", "currentSize: $currentSize totalSize: $totalSize")
                }
                oss.asyncPutObject(put, object :
                    OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                        Log.d("PutObject", "UploadSuccess")
                        YZProgressDialogWork.getInstance.closeProgressDialog()
                        // The request sets only headImgUrl, built from the token and the uploaded
                        // key.
                        val dto = UserInfoRequestDto()
                        dto.headImgUrl = AliOssUtil.getFileUrl(mOssToken!!, uploadFileName)
                        // The row's image URL is also written straight onto item 0; the successful
                        // update then triggers a refetch that redraws row 0 from the server.
                        mViewModel.updateUserInfo(mContext, dto)
                        (mAdapter.getItem(0) as CommonListItemDto).subImageViewUrl = dto.headImgUrl
                    }

                    override fun onFailure(
                        requestt: PutObjectRequest?,
                        clientExcepion: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        // Failure closes the dialog and toasts; the OSS log details appear only
                        // when the service returned an error response.
                        YZProgressDialogWork.getInstance.closeProgressDialog()
                        ToastUtils.s(mContext, "上传失败，请重试")
                        // 请求异常
                        clientExcepion?.printStackTrace()
                        if (serviceException != null) {
                            // 服务异常
                            Log.e("ErrorCode", serviceException.errorCode)
                            Log.e("RequestId", serviceException.requestId)
                            Log.e("HostId", serviceException.hostId)
                            Log.e("RawMessage", serviceException.rawMessage)
                        }
                    }
                })
            }
        }
    }

    override fun initEvent() {
        mBinding!!.ivBack.setOnClickListener { YZActivityUtil.finish(mContext) }

        // Row taps are dispatched by position through UserProfileItemClickListener, which holds
        // this activity to reach its view model and adapter.
        mAdapter.setOnItemClickListener(UserProfileItemClickListener(this))
    }

    private fun initTimePicker() {
    }

    /**
     * Reloads the profile whenever the screen comes to the front, including the first show after
     * initData and returns from the gallery or crop screens.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getLoginUserInfo(mContext)
    }

}

/**
 * Maps a tapped position to its editor; positions must match the row order built in initData, and
 * positions outside 0 to 5 do nothing.
 */
internal class UserProfileItemClickListener(val activity: UserProfileActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (position) {
            0 -> {
                activity.handleWithProfile()
            }
            1 -> {
                val item = adapter.getItem(position) as CommonListItemDto
                // When the row still shows the placeholder, the dialog opens empty rather than
                // prefilled with placeholder text; both branches save the same way.
                if(item.subTitle != activity.nicknameDefault){
                    YZInputDialog(context = activity,
                        text = item.subTitle,
                        onPositive = { _: DialogInterface, oldText: String ->
                            activity.mViewModel.updateUserInfo(activity.mContext, UserInfoRequestDto().apply {
                                // oldText is the text the user confirmed; only nickname is set.
                                // The row and toast update at once, without waiting for the
                                // server's answer.
                                nickname = oldText
                            })
                            activity.mAdapter.setData(position, item.subTitle(oldText))
                            ToastUtils.s(activity.mContext, "修改昵称成功")
                        }
                    ).show()
                }else{
                    YZInputDialog(
                        context = activity,
                        text = "",
                        onPositive = { _: DialogInterface, oldText: String ->
                            activity.mViewModel.updateUserInfo(activity.mContext, UserInfoRequestDto().apply {
                                nickname = oldText
                            })
                            activity.mAdapter.setData(position, item.subTitle(oldText))
                            ToastUtils.s(activity.mContext, "修改昵称成功")
                        }
                    ).show()
                }
            } //昵称
            2 -> { /**性别*/
                // Option 0 is 男 and option 1 is 女; UserProfileSexPicker turns that position into
                // the server sex code.
                val picker = OptionPicker(activity)
                picker.setData("男", "女")
                picker.setOnOptionPickedListener(UserProfileSexPicker(this))
                picker.show()
            }
            3 -> { /**出生日期*/
                // The picked date is saved and shown by UserProfileBirthdayPicker.
                val picker = DatePicker(activity)
                picker.setOnDatePickedListener(UserProfileBirthdayPicker(this))
                picker.show()
            }
            4 -> {/**个人签名*/
                val item = adapter.getItem(position) as CommonListItemDto
                // Same pattern as the nickname row: placeholder text means the dialog opens empty,
                // and either branch sends only sign and patches row 4.
                if(item.subTitle != activity.signDefault){

                    YZInputDialog(context = activity,
                        text = item.subTitle,
                        onPositive = { _: DialogInterface, oldText: String ->
                            activity.mViewModel.updateUserInfo(activity.mContext, UserInfoRequestDto().apply {
                                sign = oldText
                            })
                            activity.mAdapter.setData(position, item.subTitle(oldText))
                            ToastUtils.s(activity.mContext, "修改个人簽名成功")
                        }
                    ).show()
                }else{
                    YZInputDialog(
                        context = activity,
                        text = "",
                        onPositive = { _: DialogInterface, oldText: String ->
                            activity.mViewModel.updateUserInfo(activity.mContext, UserInfoRequestDto().apply {
                                sign = oldText
                            })
                            activity.mAdapter.setData(position, item.subTitle(oldText))
                            ToastUtils.s(activity.mContext, "修改个人簽名成功")
                        }
                    ).show()
                }
            }
            5 -> { /**选择城市*/
                // The picked address is saved and shown by UserProfileCityPicker.
                val picker = AddressPicker(activity)
                picker.setOnAddressPickedListener(UserProfileCityPicker(this))
                picker.show()
            }
        }
    }

}
