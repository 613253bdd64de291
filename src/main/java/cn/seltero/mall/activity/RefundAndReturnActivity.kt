/*
 * Drives the refund request screen for one order item: it shows the item passed in the intent,
 * lets the user pick a reason, edit the amount and quantity, write a description and attach up to
 * four photos, then sends a RefundRequestDto through AppViewModel. The photo grid is backed by
 * mImageAdapter's data list, where an empty LocalMedia with no realPath acts as the add tile and
 * is kept at the end. On submit, each photo goes to OSS with the token fetched in initEvent, and
 * the uploaded URLs build up in picUrlStr until the last upload triggers doSubmitPicsForm.
 * initEvent and its listeners dereference mImageAdapter, so initData has to have created it first.
 * A successful refund response sets result code 1 and closes the screen.
 */
package cn.seltero.mall.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import cn.draberex.BaseActivity
import cn.seltero.mall.adapter.OrderPayImgAdapter
import cn.seltero.mall.databinding.ActivityRefundAndReturnBinding
import cn.seltero.mall.http.dto.request.RefundRequestDto
import cn.seltero.mall.http.dto.response.AliOssTokenResponseDto
import cn.seltero.mall.http.dto.response.OrderDetailResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.utils.AliOssUtil
import cn.seltero.mall.utils.CashierInputFilter
import cn.seltero.mall.utils.MyLengthFilter
import cn.seltero.mall.widget.FullyGridLayoutManager
import cn.seltero.mall.widget.ReasonPop
import cn.seltero.mall.widget.TransInfoPop
import cn.ixtero.beans.BaseResp
import cn.beldelix.YZActivityUtil
import cn.beldelix.YZGlideUtil
import cn.beldelix.YZPermissionUtil
import cn.beldelix.YZScreenTool
import cn.beldelix.YZStringUtil
import cn.zalrefen.YZProgressDialogWork
import cc.shinichi.library.ImagePreview
import com.alibaba.fastjson.JSONObject
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.ToastUtils
import java.lang.ref.WeakReference
import org.koin.androidx.viewmodel.ext.android.viewModel

class RefundAndReturnActivity : BaseActivity<ActivityRefundAndReturnBinding>(),
    ReasonPop.CallBack {
    /**
     * Inflates the layout binding that mBinding exposes to the rest of the class.
     */
    override fun getViewBinding(savedInstanceState: Bundle?): ActivityRefundAndReturnBinding {
        return ActivityRefundAndReturnBinding.inflate(layoutInflater)
    }

    private val mViewModel by viewModel<AppViewModel>()
    /**
     * The order line being refunded, read from the intent in initData and needed by every later
     * display and submit step.
     */
    var good: OrderDetailResponseDto.OrderDTO.VoListDTO? = null
    var reasonPop: ReasonPop? = null
    var transpop: TransInfoPop? = null
    var requestDto: RefundRequestDto = RefundRequestDto()

    override fun initData() {
        // The intent must carry a "good" extra; if it is missing, the cast to a non-null type
        // throws before anything is shown.
        good = intent.getSerializableExtra("good") as OrderDetailResponseDto.OrderDTO.VoListDTO
        mBinding!!.rvImgs.layoutManager = FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false)
        //设置最大填写长度
        mBinding!!.etTitle.filters = arrayOf<InputFilter>(MyLengthFilter(200, mContext))
        mBinding!!.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current description length against the cap, e.g. "12/200" after twelve
                // characters.
                mBinding!!.maxTv.text = mBinding!!.etTitle.text.length.toString() + "/200"
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        mImageAdapter = OrderPayImgAdapter()
        mBinding!!.rvImgs.adapter = mImageAdapter
        // Seeds the grid with the empty add tile; its null realPath is how every handler below
        // tells it apart from a real photo.
        mImageAdapter!!.addData(LocalMedia())

        mBinding!!.goodsName.text = good!!.orderTitle
        // Prices are held in cents, so an itemPrice of 1999 is shown as "¥19.99".
        mBinding!!.goodsPrice.text = "¥" + good!!.itemPrice / 100.0f
        mBinding!!.goodsType.text = getSkuName(good!!.skuId, good!!.sku!!)
        mBinding!!.goodsNum.text = "x" + good!!.number
        mBinding!!.orderChangeAndPayContentTv.text =
            "不可修改，最多¥" + good!!.itemAmount / 100.0f
        //退款金额
        mBinding!!.priceEd.setText("" + good!!.itemAmount / 100.0f)
        // The price watcher that keeps refundAmount in step with priceEd is only attached in
        // initEvent, so the starting amount, in cents, is set directly here.
        refundAmount = good!!.itemAmount
        val layoutParams = mBinding!!.goodsImg.layoutParams
        // Makes the product thumbnail a square a quarter of the screen width wide.
        layoutParams.width = YZScreenTool.getScreenWidth(mContext) / 4
        layoutParams.height = layoutParams.width
        mBinding!!.goodsImg.layoutParams = layoutParams
        YZGlideUtil.loadAnyImage(
            mContext,
            good!!.pictures.split(",".toRegex()).toTypedArray()[0],
            mBinding!!.goodsImg
        )
        // Gives the amount field's input filter the item total in yuan, e.g. 19.99 for an
        // itemAmount of 1999.
        mBinding!!.priceEd.filters =
            arrayOf<InputFilter>(CashierInputFilter(good!!.itemAmount / 100.0))
        // The quantity picker starts at, and is capped by, the number of units in the order line.
        mBinding!!.numberButton.setBuyMax(good!!.number)
        mBinding!!.numberButton.currentNumber = good!!.number
        mItemHelper.attachToRecyclerView(mBinding!!.rvImgs)


    }

    override fun initEvent() {
        // Registers the token observer and starts the token request up front, so a token is
        // usually ready by the time the user submits.
        getAliOssToken()
        initImageAdapter()
        mBinding!!.moreReasonTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A new popup is built on each tap; the choice comes back through onItemClick.
                reasonPop = ReasonPop(mContext, this@RefundAndReturnActivity)
                reasonPop!!.show(mBinding!!.payCancelCl)

            }
        })

        mBinding!!.tvSubmit.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // A reason is required; the form is not sent while it is still the empty starting
                // value.
                if (reason.equals("")) {
                    Toast.makeText(mContext, "请选择退款原因", Toast.LENGTH_SHORT).show()
                    return
                }

                //确认退款 提交表单
                YZProgressDialogWork.getInstance.showProgressDialog(mContext, "退款中...", false)
                // More than one entry means at least one real photo: the add tile alone gives a
                // size of 1, which takes the no-picture branch.
                if (mImageAdapter!!.data.size > 1) {
                    //有图片，需要上传图片
                    if (mOssToken == null) {
                        YZProgressDialogWork.getInstance.closeProgressDialog()
                        ToastUtils.s(mContext, "上传失败，请重试")
                        mViewModel.aliOssToken(mContext)
                        return
                    }
                    // One client serves every upload started by this submit.
                    val client = AliOssUtil.getClient(mOssToken!!, mContext, this@RefundAndReturnActivity)
                    if (YZStringUtil.isEmpty(videoPath)) {

                        //无视频，图片上传
                        picUrlStr = ""

                        // 末尾的添加按钮不计入上传数量
                        val picSize =
                            if (mImageAdapter!!.data[mImageAdapter!!.data.size - 1].realPath == null) {
                                mImageAdapter!!.data.size - 1
                            } else {
                                mImageAdapter!!.data.size
                            }
                        for (media in mImageAdapter!!.data) {

                            if (media!!.realPath == null) {
                                continue
                            }


                            val filePath = media.realPath
                            val uploadFileName: String = AliOssUtil.getFileUploadName(media.fileName)
                            val put = PutObjectRequest(mOssToken!!.ossBucket, uploadFileName, filePath)
                            // Uploads are started together and finish in any order, so the URLs in
                            // picUrlStr follow completion order rather than grid order.
                            client.asyncPutObject(put,
                                object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
                                    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                                        Log.d("PutObject", "UploadSuccess")
                                        val fileUrl: String? =
                                            AliOssUtil.getFileUrl(mOssToken!!, uploadFileName)

                                        // Counts finished uploads through the separators, since
                                        // each success before the last appends "url,". Splitting
                                        // "" gives 1 part and "a,b," gives 3, so parts equal
                                        // uploads done plus one. With picSize 3, the third success
                                        // sees 3 parts, appends its URL without a comma and
                                        // submits the form.
                                        // The callbacks run on several upload threads, so one at a time counts and appends.
                                        synchronized(this@RefundAndReturnActivity) {
                                        if (picUrlStr.split(",").size != picSize) {
                                            picUrlStr = "$picUrlStr$fileUrl,"
                                        } else {
                                            picUrlStr = "$picUrlStr$fileUrl"
                                            doSubmitPicsForm()
                                        }
                                        }
                                    }

                                    override fun onFailure(
                                        request: PutObjectRequest?,
                                        clientExcepion: ClientException?,
                                        serviceException: ServiceException?
                                    ) {
                                        // A failure only closes the dialog and shows a message;
                                        // other uploads already started keep running.
                                        YZProgressDialogWork.getInstance.closeProgressDialog()
                                        ToastUtils.s(mContext, "上传失败，请重试")
                                        // 请求客户端异常
                                        clientExcepion?.printStackTrace()
                                        // 服务端异常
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
                } else {
                    //无图片，无视频
                    doSubmitPicsForm()
                }
            }
        })

        mBinding!!.priceEd.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                val maxPrice = try {
                    // Converts the typed yuan amount to cents, e.g. "12.5" becomes 1250; empty or
                    // unparseable text gives 0.
                    Math.round(s.toString().toDouble() * 100).toInt()
                } catch (e: NumberFormatException) {
                    0
                }
                refundAmount = maxPrice
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // On a successful refund the dialog closes, result code 1 is returned to the caller and
        // the screen finishes; a response that is not successful is not handled here.
        mViewModel.refundResponseDto.observe(this, object :Observer<BaseResp<JSONObject>?>{
            override fun onChanged(t: BaseResp<JSONObject>?) {
                if (t!!.isSuccess){
                    YZProgressDialogWork.getInstance.closeProgressDialog()
                    this@RefundAndReturnActivity.setResult(1)
                    YZActivityUtil.finish(mContext)
                }
            }

        })

        mBinding!!.payCancelReturnGoodTipTv.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // Opens the return-shipping information popup, anchored to the same container as
                // the reason popup.
                transpop = TransInfoPop(mContext)
                transpop!!.show(mBinding!!.payCancelCl)
            }

        })

    }

    /**
     * Rebuilt from scratch in doSubmitPicsForm on each submit.
     */
    var refundRequestDto: RefundRequestDto? = null
    /**
     * The most photos the grid accepts; the picker limit is worked out from it.
     */
    var mMaxImage = 4
    var mImageAdapter: OrderPayImgAdapter? = null
    /**
     * Comma-separated URLs of uploaded photos, filled by the upload callbacks and sent as the
     * request's pictures.
     */
    var picUrlStr = ""
    /**
     * Only read by the submit check, where photo upload goes ahead only while it is empty.
     */
    var videoPath = ""
    var videoOk = false
    var captureOk = false
    var reason: String? = ""
    /**
     * Sent as the request's isReceived value; it starts at 1 and nothing in this class changes it.
     */
    var transStatus: Int? = 1
    /**
     * Refund amount in cents, seeded in initData and then updated by the price watcher.
     */
    var refundAmount: Int? = 0
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Items returned through the activity-result path are appended to the end of the list,
        // after whatever entries it already holds.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            for (media in selectList) {
                mImageAdapter!!.addData(media)
            }
        }
    }


    /**
     * prepare the image adapter
     */
    private fun initImageAdapter() {
        mImageAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                // Only a tap on the trailing add tile opens the picker; a tap on any other item
                // opens the preview.
                if (i == mImageAdapter!!.data.size -
                    1 && mImageAdapter!!.data[i]!!.realPath == null
                ) {
                    YZPermissionUtil.photoAndCamraRxpermission(mActivity,
                        object : YZPermissionUtil.IPermissionSuccess {
                            override fun onPermission() {
                                PictureSelector.create(mActivity)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(mMaxImage - mImageAdapter!!.data.size + 1)
                                    .maxVideoSelectNum(1) // 设置最大视频选择数量 int
                                    .imageEngine(YZGlideUtil.createGlideEngine()) // 外部传入图片加载引擎
                                    .imageSpanCount(4) // 每行显示个数 int
                                    .selectionMode(PictureConfig.MULTIPLE) // 多选
                                    .isCamera(true) // 是否显示拍照按钮 true or false
                                    .isEnableCrop(false) // 是否开启剪切 true or false
                                    .isCompress(false) // 是否压缩 true or false
                                    .minimumCompressSize(800) // 设置图片压缩最小值 int
                                    .compressQuality(80) // 图片压缩后输出质量
                                    .forResult(MyResultCallback(mImageAdapter)) //结果回调
                            }
                        })
                } else {
                    // 预览图片
                    val selectList: MutableList<String> = ArrayList()
                    // The add tile is skipped; because it is last, the tapped index i still points
                    // at the same photo in the preview list.
                    for (media in mImageAdapter!!.data) {
                        if (media?.realPath == null) {
                            continue
                        }
                        selectList.add(media.realPath)
                    }
                    ImagePreview.getInstance()
                        .setContext(this@RefundAndReturnActivity)
                        .setIndex(i)
                        .setImageList(selectList)
                        .setShowDownButton(false)
                        .start()
                }
            }
        })

        mImageAdapter!!.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                // Removes the photo whose delete view was tapped; the check below puts the add
                // tile back when it had been left out.
                mImageAdapter!!.removeAt(i)
                // A path on the last item means the grid was full and had no add tile.
                if (mImageAdapter!!.data[mImageAdapter!!.data.size - 1]?.path != null) {
                    mImageAdapter!!.addData(LocalMedia())
                }
                mImageAdapter!!.notifyDataSetChanged()
            }
        })
    }

    @JvmField
    var mOssToken: AliOssTokenResponseDto? = null
    private fun getAliOssToken() {
        // Keeps the token only when the response succeeds; the retry in the submit handler reuses
        // this same observer.
        mViewModel.aliOssTokenData.observe(this,
            object : Observer<BaseResp<AliOssTokenResponseDto>> {
                override fun onChanged(it: BaseResp<AliOssTokenResponseDto>) {
                    if (it.isSuccess) {
                        mOssToken = it.data
                    }
                }
            })
        mViewModel.aliOssToken(mContext)
    }

    /**
     * 提交图片信息完成，进行表单提交
     */
    fun doSubmitPicsForm() {

        // Builds a new request on every submit. refundType is always 2, and the goods number comes
        // from the quantity picker. Pictures and description are only set when they are not empty.
        refundRequestDto = RefundRequestDto()
        refundRequestDto!!.isReceived = transStatus
        refundRequestDto!!.reason = reason
        refundRequestDto!!.orderItemId = good!!.id
        refundRequestDto!!.refundType = 2
        refundRequestDto!!.refundAmount = refundAmount
        refundRequestDto!!.refundGoodsNumber = mBinding!!.numberButton.number
        if (picUrlStr != "") {
            refundRequestDto!!.pictures = picUrlStr
        }
        if (mBinding!!.etTitle.text.toString().trim() != "") {
            refundRequestDto!!.desc = mBinding!!.etTitle.text.toString().trim()
        }
        mViewModel.refund(mContext,refundRequestDto!!)
    }

    /**
     * skuId is a comma-separated list of attribute ids, and each one is matched against every
     * attribute of every group. For ids "3,7", where group Color has id 3 "Red" and group Size has
     * id 7 "L", the result is "Color:Red Size:L ", in skuId order, with a trailing space; ids that
     * match nothing add nothing.
     */
    private fun getSkuName(skuId: String, sku: OrderDetailResponseDto.OrderDTO.VoListDTO.SkuDTO): String {
        val ids = skuId.split(",".toRegex()).toTypedArray()
        var result = ""
        for (i in ids.indices) {
            for (j in sku.attrList.indices) {
                for (k in sku.attrList[j].attrs.indices) {
                    if (ids[i] == sku.attrList[j].attrs[k].id) {
                        result += (sku.attrList[j].name + ":" + sku.attrList[j].attrs[k].name
                                + " ")
                    }
                }
            }
        }
        return result
    }

    /**
     * Callback from ReasonPop: stores the chosen reason for the submit check and shows it on the
     * reason row.
     */
    override fun onItemClick(reason: String?) {
        this.reason = reason
        mBinding!!.moreReasonTv.text = reason
    }

    /**
     * Lets the user reorder photos by long-press drag; no swipe directions are returned, so items
     * are only dragged.
     */
    var mItemHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            val dragFlags: Int
            // A GridLayoutManager allows dragging in all four directions; other layouts allow only
            // vertical moves.
            if (recyclerView.layoutManager is GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                        ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            } else {
                dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
            }
            return makeMovementFlags(dragFlags, 0)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val fromPosition = viewHolder.adapterPosition //得到拖动ViewHolder的position
            // The item at position 0 is never dragged.
            if (fromPosition == 0) {
                return false
            }
            val toPosition = target.adapterPosition //得到目标ViewHolder的position
            // The add-button placeholder stays last, so it is neither dragged nor passed over.
            if (mImageAdapter!!.data[fromPosition]?.realPath == null ||
                mImageAdapter!!.data[toPosition]?.realPath == null
            ) {
                return false
            }
            // Swaps one neighbour at a time so the items in between shift by one. Moving from 1 to
            // 3 swaps (1,2) then (2,3): the dragged photo ends at 3 and the old 2 and 3 move to 1
            // and 2.
            if (fromPosition < toPosition) {
                //分别把中间所有的item的位置重新交换
                for (i in fromPosition until toPosition) {
                    java.util.Collections.swap(mImageAdapter!!.data, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    java.util.Collections.swap(mImageAdapter!!.data, i, i - 1)
                }
            }
            mImageAdapter!!.notifyItemMoved(fromPosition, toPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        /**
         * 重写拖拽可用
         */
        override fun isLongPressDragEnabled(): Boolean {
            return true
        }

        /**
         * 重写滑动可用
         */
        override fun isItemViewSwipeEnabled(): Boolean {
            return true
        }

        // Greys the item while it is being dragged; clearView puts the background back when it is
        // released.
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder!!.itemView.setBackgroundColor(Color.LTGRAY) //改变颜色
            }
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            viewHolder.itemView.setBackgroundColor(0) //返回正常背景
        }
    })


    /**
     * Receives the picker's result and holds the adapter only through a weak reference, so the
     * pending callback does not keep the adapter reachable.
     */
    class MyResultCallback(adapter: OrderPayImgAdapter?) :
        OnResultCallbackListener<LocalMedia> {
        private val mAdapterWeakReference: WeakReference<OrderPayImgAdapter>

        override fun onResult(result: List<LocalMedia>) {
            if (mAdapterWeakReference.get() != null) {
                // New photos are appended after the add tile and are moved into place below.
                mAdapterWeakReference.get()!!.addData(result)
            }
            Log.d("chooseCallback-realPath", result[0].realPath)
            Log.d("chooseCallback-mimeType", result[0].mimeType)

            //去除Adapter中添加按钮（避免添加在中间）
            var addBtN: LocalMedia? = null
            // Keeps the last entry whose path is null or empty; that one is taken to be the add
            // tile and removed.
            for (media in mAdapterWeakReference.get()!!.data) {
                if (media.path == null || media.path.isEmpty()) {
                    addBtN = media
                }
            }
            mAdapterWeakReference.get()!!.data.remove(addBtN)

            //未满4个时，在末尾重新加上添加按钮
            if (mAdapterWeakReference.get()!!.data.size < 4) {
                mAdapterWeakReference.get()!!.data.add(LocalMedia())
            }
            mAdapterWeakReference.get()!!.notifyDataSetChanged()
        }

        override fun onCancel() {
            Log.v("MyResultCallback", "PictureSelector Cancel")
        }

        init {
            mAdapterWeakReference = WeakReference(adapter)
        }
    }
}
