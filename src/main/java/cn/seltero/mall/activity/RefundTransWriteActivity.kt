/*
 * Collects return-shipping details for an after-sale order (tracking number typed or scanned, a
 * carrier picked on another screen, a phone number, an optional description and up to four
 * images), uploads the images to Ali OSS and posts the form through AppViewModel. initData shows
 * the product from intent extras and seeds the image grid with an empty LocalMedia at index 0 that
 * acts as the add tile. initEvent wires the clicks, starts the OSS token request and observes the
 * post result. submit starts one asynchronous upload per real image, and the last successful
 * callback calls doSubmitPicsForm. The fields picUrlStr, mOssToken, trackName and trackCode and
 * the adapter's placeholder convention are shared across these steps.
 */
package cn.seltero.mall.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import cn.draberex.BaseActivity
import cn.seltero.mall.adapter.OrderPayImgAdapter
import cn.seltero.mall.databinding.ActivityRefundTransWriteBinding
import cn.seltero.mall.http.dto.request.PostGoodsRequestDto
import cn.seltero.mall.http.dto.response.AliOssTokenResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.utils.AliOssUtil
import cn.seltero.mall.utils.MyLengthFilter
import cn.seltero.mall.utils.ScanActivity
import cn.seltero.mall.widget.FullyGridLayoutManager
import cn.beldelix.YZActivityUtil
import cn.beldelix.YZGlideUtil
import cn.beldelix.YZPermissionUtil
import cn.beldelix.YZScreenTool
import cn.beldelix.YZStringUtil
import cn.zalrefen.YZProgressDialogWork

import cc.shinichi.library.ImagePreview

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.ToastUtils

import java.lang.ref.WeakReference

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 退款退货页面
 */
class RefundTransWriteActivity :
    BaseActivity<ActivityRefundTransWriteBinding>() {

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityRefundTransWriteBinding {
        return ActivityRefundTransWriteBinding.inflate(layoutInflater)
    }

    /**
     * Replaced by a new instance on every doSubmitPicsForm call, so no values carry over between
     * attempts.
     */
    var writeTransRequestDto: PostGoodsRequestDto? = null
    var activity: Activity = this
    /**
     * Read from the "id" extra in initData, with 0 when the extra is absent, and sent as the DTO
     * id.
     */
    var id: Int? = 0
    /**
     * Used both for the picker's selection limit and for dropping the add tile once the grid holds
     * this many images.
     */
    var mMaxImage = 4//最大图片数为4
    /**
     * Stays null until aliOssTokenData delivers a successful response; while it is null, submit
     * refuses to upload images.
     */
    private var mOssToken: AliOssTokenResponseDto? = null
    private val mViewModel: AppViewModel by viewModel()
    /**
     * Comma-separated URLs of uploaded images, built up by the upload callbacks and cleared at the
     * start of each image submit.
     */
    var picUrlStr = ""
    var videoPath = ""
    var mImageAdapter: OrderPayImgAdapter? = null
    /**
     * Set only by the carrier picker result; the initial "" is what the submit check treats as "no
     * carrier chosen".
     */
    var trackCode: String? = ""
    var trackName: String? = ""
    var trackNo: String? = ""
    /**
     * Request code 1 is the scanner and 2 is the carrier picker, both answering with result code
     * 1; image picks are handled under RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == 1) {
            // data!! and the extra assume the scanner always returns an intent on result code 1.
            trackNo = data!!.getStringExtra("code")
            mBinding!!.etTransNo.setText(trackNo)
        }
        if (requestCode == 2 && resultCode == 1) {
            // The carrier name is shown on screen, while both the name and the code are sent with
            // the form.
            val trackCodeT = data!!.getStringExtra("trackCode")
            val trackNameT = data!!.getStringExtra("trackName")

            mBinding!!.transCompanyContentTv.text = trackNameT
            trackName = trackNameT
            trackCode = trackCodeT

        }
        //图片选择结果回调
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    for (index in selectList.indices) {
                        // Picks are appended after the existing entries, leaving the add tile at
                        // index 0.
                        mImageAdapter!!.addData(selectList[index])
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun initData() {


        id = intent.getIntExtra("id", 0)
        // Makes the product image a square a quarter of the screen wide, e.g. 1080 px wide gives
        // 270 × 270.
        val layoutParams = mBinding!!.goodsImg.layoutParams
        layoutParams.width = YZScreenTool.getScreenWidth(mContext) / 4
        layoutParams.height = layoutParams.width
        mBinding!!.goodsName.text = intent.getStringExtra("name")
        mBinding!!.goodsImg.layoutParams = layoutParams
        mBinding!!.goodsPrice.text = intent.getStringExtra("price")
        YZGlideUtil.loadAnyImage(
            mContext,
            intent.getStringExtra("img"),
            mBinding!!.goodsImg,
        )
        // MyLengthFilter is given 25 for the tracking number, 11 for the phone and 200 for the
        // description.
        mBinding!!.etTransNo.filters =
            arrayOf<InputFilter>(MyLengthFilter(25, mContext))

        mBinding!!.etTransPhone.filters =
            arrayOf<InputFilter>(MyLengthFilter(11, mContext))

        mBinding!!.etTitle.filters =
            arrayOf<InputFilter>(MyLengthFilter(200, mContext))


        mBinding!!.goodsNum.text = intent.getStringExtra("number")
        // The !! throws if the caller omits the "type" extra.
        mBinding!!.goodsType.text = intent.getStringExtra("type")!!

        /**添加图片Adapter */
        val manager = FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false)
        mBinding!!.rvImgs.layoutManager = manager
        mImageAdapter = OrderPayImgAdapter()
        mBinding!!.rvImgs.adapter = mImageAdapter
        // This empty entry has a null realPath, which is how the click handlers and submit
        // recognize the add tile.
        mImageAdapter!!.addData(LocalMedia())
    }

    override fun initEvent() {
        //扫码获取物流单号
        mBinding!!.transNoContentTv.setOnClickListener {

            // The read/write permission is requested first, then camera and photo; the scanner
            // opens only after both succeed, under request code 1.
            YZPermissionUtil.readwriteRxpermission(mActivity, true, object : YZPermissionUtil.IPermissionSuccess {
                override fun onPermission() {
                    YZPermissionUtil.photoAndCamraRxpermission(mActivity, object : YZPermissionUtil.IPermissionSuccess {
                        override fun onPermission() {
                            YZActivityUtil.skipActivityForResult(
                                activity,
                                ScanActivity::class.java, 1
                            )
                        }
                    })
                }
            })
        }
        //获取物流公司
        mBinding!!.transCompanyContentTv.setOnClickListener {
            YZActivityUtil.skipActivityForResult(
                activity,
                TransCompanyActivity::class.java,
                2
            )
        }
        // Requested as soon as events are wired so the token is usually ready before the user
        // submits.
        getAliOssToken()
        initImageAdapter()
        //提交
        mBinding!!.tvSubmit.setOnClickListener {
            // The checks run in this order and the first failure shows a toast and stops; the
            // description and images are optional.
            if (mBinding!!.etTransNo.text.toString() == "") {
                Toast.makeText(mContext, "请输入物流单号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (trackName == "") {
                Toast.makeText(mContext, "请选择物流公司", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (mBinding!!.etTransPhone.text.toString() == "") {
                Toast.makeText(mContext, "请填写联系电话", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            submit()
        }
        // Only a successful response closes the dialog, returns result 1 to the caller and
        // finishes the screen.
        mViewModel.postGoodsResponseDto.observe(this, Observer {
            if (it.isSuccess()) {
                YZProgressDialogWork.getInstance.closeProgressDialog()
                setResult(1)
                YZActivityUtil.finish(mContext)
            }
        })
    }

    fun submit() {
        YZProgressDialogWork.getInstance.showProgressDialog(mContext, "退款中...", false)


        // The adapter holds more than one entry only when at least one real image is present,
        // because the add tile alone gives size 1.
        if (mImageAdapter!!.data.size > 1) {
            //获取上传对象   多文件上传
            if (mOssToken == null) {
                // With no token, the dialog is closed and a new token is requested, and the user
                // has to tap submit again.
                YZProgressDialogWork.getInstance.closeProgressDialog()
                ToastUtils.s(mContext, "上传失败，请重试")
                mViewModel.aliOssToken(mContext)
                return
            }
            val ossClient = AliOssUtil.getClient(mOssToken!!, mContext, this)
            if (!YZStringUtil.isEmpty(videoPath)) {
                //视频上传
            } else {
                // Cleared so a retry after a failed upload does not append to URLs from the
                // earlier attempt.
                picUrlStr = ""
                // Counts only real images, e.g. add tile plus 3 images gives 4 − 1 = 3, and four
                // images with the tile dropped stay 4.
                var length = mImageAdapter!!.data.size
                if (mImageAdapter!!.data.get(0).realPath == null) {
                    length -= 1
                }
                // The add tile is skipped, and each real image gets its own upload whose callbacks
                // may finish in any order.
                for (i in mImageAdapter!!.data) {
                    //文件上传
                    if (i.realPath != null) {
                        val uploadFilePath = i.realPath
                        val uploadFileName = i.fileName  //获取文件名
                        val uploadNewFileName =
                            AliOssUtil.getFileUploadName(uploadFileName)
                        // The upload uses the token's bucket, a new object name from AliOssUtil
                        // and the local file path.
                        var put = PutObjectRequest(
                            mOssToken!!.ossBucket,
                            uploadNewFileName,
                            uploadFilePath
                        )
                        ossClient.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                            override fun onSuccess(
                                request: PutObjectRequest?,
                                result: PutObjectResult?
                            ) {
                                Log.d("PutObject", "UploadSuccess")
                                val uploadedFileUrl =
                                    AliOssUtil.getFileUrl(
                                        mOssToken!!,
                                        uploadNewFileName
                                    )  //获取上传图片的url
                                // Counts finished uploads by their separators: "" splits into 1
                                // part, "a," into 2 and "a,b," into 3. With length 3, the first
                                // two successes append a trailing comma. The third appends without
                                // one, giving "a,b,c", and submits. So the form is sent once,
                                // after the last success, and the URLs follow completion order,
                                // not list order.
                                // The callbacks run on several upload threads, so one at a time counts and appends.
                                synchronized(this@RefundTransWriteActivity) {
                                if (picUrlStr.split(",").size != length) {
                                    picUrlStr += uploadedFileUrl + ","
                                } else {
                                    picUrlStr += uploadedFileUrl
                                    doSubmitPicsForm()
                                }
                                }
                            }

                            override fun onFailure(
                                request: PutObjectRequest?,
                                clientExcepion: ClientException?,
                                serviceException: ServiceException?
                            ) {
                                // A failed upload stops the count from reaching length, so this
                                // attempt never posts the form, and the next submit reuploads
                                // every image.
                                YZProgressDialogWork.getInstance.closeProgressDialog()
                                ToastUtils.s(mContext, "上传失败，请重试")
                                // Ali OSS请求异常
                                clientExcepion?.printStackTrace()
                                // Service-side errors carry the OSS error code, request id and
                                // host id, which are logged for tracing.
                                if (serviceException != null) {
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
        } else {
            // With no images, the form is posted at once with whatever picUrlStr holds.
            doSubmitPicsForm()
        }
    }

    /**初始化图片Adapter */
    private fun initImageAdapter() {
        // Tapping the add tile opens the picker, and tapping any other tile previews the images.
        mImageAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (position == 0 && mImageAdapter!!.data.get(position).realPath == null) {
                YZPermissionUtil.photoAndCamraRxpermission(
                    mActivity,
                    object : YZPermissionUtil.IPermissionSuccess {
                        override fun onPermission() {
                            // The pick limit is the remaining room, e.g. add tile plus one image
                            // gives 4 − 2 + 1 = 3 more.
                            PictureSelector.create(mActivity)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(mMaxImage - mImageAdapter!!.data.size + 1)// 最大图片选择数量
                                .maxVideoSelectNum(1) // 视频最大选择数量
                                .imageEngine(YZGlideUtil.createGlideEngine()) // 外部传入图片加载引擎
                                .imageSpanCount(4) // 每行显示个数
                                .selectionMode(PictureConfig.MULTIPLE)//多选
                                .isCamera(true)// 是否显示拍照按钮
                                .isEnableCrop(false)// 是否裁剪
                                .isCompress(false)// 是否压缩
                                .minimumCompressSize(800)// 小于800kb的图片不压缩
                                .compressQuality(80) // 压缩质量
                                //自定义结果回调监听类
                                .forResult(MyResultCallback(mImageAdapter))
                        }
                    })


            } else {
                // Collects only real images so the add tile never appears in the preview.
                var imgLists: MutableList<String> = ArrayList()
                for (item in mImageAdapter!!.data) {
                    if (item.realPath != null) {
                        imgLists.add(item.realPath)
                    }
                }
                // When the first entry is a real image the placeholder is gone, so positions
                // match imgLists directly. Otherwise position 1 is the first image and is shifted
                // down by one.
                ImagePreview
                    .getInstance()
                    .setContext(this)
                    .setIndex(if (mImageAdapter!!.data.get(0).realPath != null) position else position - 1)
                    .setImageList(imgLists)
                    .setShowDownButton(false)
                    .start()
            }


        }
        //将图片从数据源中移除
        mImageAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            mImageAdapter!!.removeAt(position)
            //第一项不是添加按钮时，在首位补回添加按钮
            if (mImageAdapter!!.data.get(0).path != null) {
                // Removing a tile from a full grid leaves an image at index 0 (non-null path), so
                // an empty entry is put back in front to restore the add tile, e.g. 4 images
                // become add tile plus 3.
                mImageAdapter!!.addData(0, LocalMedia())
            }
        }
    }

    /**初始化OssToken */
    private fun getAliOssToken() {
        //监听阿里Oss Token实体返回
        mViewModel.aliOssTokenData.observe(this, Observer {
            // A failed response leaves any earlier token in place.
            if (it.isSuccess()) {
                mOssToken = it.data
            }
        })
        //请求阿里OssToken
        mViewModel.aliOssToken(mContext)
    }

    /**
     * Reached either straight from submit or from the last successful upload callback; the answer
     * arrives through the postGoodsResponseDto observer.
     */
    fun doSubmitPicsForm() {
        writeTransRequestDto = PostGoodsRequestDto()
        writeTransRequestDto!!.id = id
        // Pictures and description are set only when non-empty, otherwise the DTO keeps its own
        // defaults.
        if (picUrlStr != "") {
            writeTransRequestDto!!.afterSalePictures = picUrlStr
        }
        // The description is trimmed before both the emptiness check and sending.
        if (mBinding!!.etTitle.text.toString().trim().toString() != "") {
            writeTransRequestDto!!.afterSaleDesc = mBinding!!.etTitle.text.toString().trim()
        }
        writeTransRequestDto!!.trackNum = mBinding!!.etTransNo.text.toString()
        writeTransRequestDto!!.trackName = trackName
        writeTransRequestDto!!.trackCode = trackCode
        writeTransRequestDto!!.afterSaleMobile= mBinding!!.etTransPhone.text.toString()
        mViewModel.postGoods(mContext, writeTransRequestDto!!)
    }


    /**
     * Appends the picked images to the adapter, held through a WeakReference so the picker's
     * callback does not keep it alive.
     */
    inner class MyResultCallback(adapter: OrderPayImgAdapter?) : OnResultCallbackListener<LocalMedia> {
        private val mAdapterWeakReference: WeakReference<OrderPayImgAdapter>
        override fun onResult(result: List<LocalMedia>) {
            if (mAdapterWeakReference.get() != null) {
                // E.g. add tile plus one image with three picked gives size 5, and dropping index
                // 0 below leaves 4 images.
                mAdapterWeakReference.get()!!.addData(result)
            }
            // Past this screen's limit, the entry at index 0, the add placeholder, is dropped so
            // no add tile shows once full.
            if (mAdapterWeakReference.get()!!.data.size > mMaxImage) {
                mAdapterWeakReference.get()!!.remove(0)
            }
            // Only the first picked item's real path and MIME type are logged.
            Log.d(
                "chooseCallback-realPath",
                result[0]!!.realPath
            )
            Log.d(
                "chooseCallback-mimeType",
                result[0]!!.mimeType
            )
        }

        /**
         * Cancelling the picker only logs and leaves the grid unchanged.
         */
        override fun onCancel() {
            Log.v("MyResultCallback", "PictureSelector Cancel")
        }

        init {
            mAdapterWeakReference = WeakReference(adapter)
        }
    }
}
