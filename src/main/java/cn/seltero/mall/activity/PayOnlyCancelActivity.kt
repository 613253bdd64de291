/*
 * Builds a refund request for one order item and submits it. The item arrives as the "good" intent
 * extra, and the screen collects a reason, a receipt status, an amount in cents, an optional
 * description and up to four pictures. initData fills the views from the item and prepares the
 * picture grid, whose adapter list always ends in an empty LocalMedia while fewer than four
 * pictures are chosen; that entry acts as the "add" tile. initEvent requests an OSS token and
 * wires the popups and the submit button. Submitting uploads every chosen picture at once, the
 * last upload callback to finish calls doSubmitPicsForm, and the refund observer finishes the
 * screen on success.
 */
package cn.seltero.mall.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import cn.draberex.BaseActivity
import cn.seltero.mall.adapter.OrderPayImgAdapter
import cn.seltero.mall.databinding.ActivityOnlyPayCancelBinding
import cn.seltero.mall.http.dto.request.RefundRequestDto
import cn.seltero.mall.http.dto.response.AliOssTokenResponseDto
import cn.seltero.mall.http.dto.response.OrderDetailResponseDto.OrderDTO.VoListDTO
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.utils.AliOssUtil
import cn.seltero.mall.utils.CashierInputFilter
import cn.seltero.mall.utils.MyLengthFilter
import cn.seltero.mall.widget.FullyGridLayoutManager
import cn.seltero.mall.widget.ReasonPop
import cn.seltero.mall.widget.TransStatusPop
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.ToastUtils
import java.lang.ref.WeakReference
import java.util.Collections
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Covers deprecated calls used below, such as the one-argument getSerializableExtra,
 * onActivityResult and ViewHolder.adapterPosition.
 */
@Suppress("DEPRECATION")
class PayOnlyCancelActivity : BaseActivity<ActivityOnlyPayCancelBinding>(),
    ReasonPop.CallBack, TransStatusPop.CallBack {
    /**
     * A new popup is created on each tap of its label, so these hold only the most recent
     * instance.
     */
    var reasonPop: ReasonPop? = null
    var transpop: TransStatusPop? = null
    /**
     * Rebuilt from scratch on every call to doSubmitPicsForm, so nothing carries over between
     * submit attempts.
     */
    var refundRequestDto: RefundRequestDto? = null

    /**
     * Set in initData from the intent, and every later `good!!` relies on that extra having been
     * present.
     */
    var good: VoListDTO? = null
    var mImageAdapter: OrderPayImgAdapter? = null
    var videoOk = false
    var captureOk = false


    private val mViewModel: AppViewModel by viewModel()

    var requestDto = RefundRequestDto()

    /**
     * Largest number of pictures the picker may add, counted together with pictures already in the
     * grid.
     */
    var mMaxImage = 4

    /**
     * Stays null until a token response succeeds; a submit with pictures cannot go ahead while it
     * is null.
     */
    private var mOssToken: AliOssTokenResponseDto? = null
    /**
     * Comma-joined URLs of uploaded pictures. It is reset before each upload round, and
     * doSubmitPicsForm sends it only when it is not empty.
     */
    var picUrlStr = ""

    /**
     * Pictures are uploaded only while this is empty.
     */
    var videoPath = ""

    /**
     * Submit treats the empty string as "no reason chosen yet"; the reason popup callback replaces
     * it.
     */
    var reason: String? = ""
    /**
     * -1 means no receipt status chosen. After a choice, 0 means not received and any other value
     * means received.
     */
    var transStatus: Int? = -1
    /**
     * Refund amount in cents. It starts at the item's full amount and is kept in step with the
     * price field by its text watcher.
     */
    var refundAmount: Int? = 0
    override fun getViewBinding(savedInstanceState: Bundle?): ActivityOnlyPayCancelBinding {
        return ActivityOnlyPayCancelBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The cast throws if the extra is missing or is not a VoListDTO, so the screen needs this
        // extra to open.
        good =
            intent.getSerializableExtra("good") as VoListDTO

        // Four pictures per row, which matches the four-picture limit.
        val manager = FullyGridLayoutManager(
            mContext, 4, GridLayoutManager.VERTICAL, false
        )
        mBinding!!.rvImgs.layoutManager = manager
        mBinding!!.etTitle.setFilters(arrayOf<InputFilter>(MyLengthFilter(200, mContext)))
        mBinding!!.etTitle.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length against the 200-character cap set by the filter above,
                // for example "37/200".
                mBinding!!.maxTv.setText(mBinding!!.etTitle.length().toString() + "/" + 200)
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        mImageAdapter = OrderPayImgAdapter()
        mBinding!!.rvImgs.setAdapter(mImageAdapter)
        // Seeds the grid with the empty entry that serves as the add tile; a null realPath is how
        // the other methods recognise it.
        mImageAdapter!!.addData(LocalMedia())

        mBinding!!.goodsName.text = good!!.orderTitle
        // Prices are stored in cents and shown in yuan, for example 1999 gives "¥19.99".
        mBinding!!.goodsPrice.text = "¥" + good!!.itemPrice.toInt()/100f
        mBinding!!.goodsType.text = getSkuName(good!!.skuId, good!!.sku)
        mBinding!!.goodsNum.text = "x${good!!.number}"
        // The full item amount is both the stated cap and the prefilled value, for example 5000
        // gives "50.0" in the field.
        mBinding!!.orderChangeAndPayContentTv.text = "不可修改，最多¥${good!!.itemAmount.toInt()/100f}"
        mBinding!!.priceEd.setText("${good!!.itemAmount.toInt()/100f}")
        refundAmount = good!!.itemAmount
        val layoutParams: ViewGroup.LayoutParams =
            mBinding!!.goodsImg.layoutParams
        // Makes the thumbnail a square one quarter of the screen width.
        layoutParams.width =
            YZScreenTool.getScreenWidth(mContext) / 4
        layoutParams.height = layoutParams.width

        mBinding!!.goodsImg.layoutParams = layoutParams
        YZGlideUtil.loadAnyImage(
            mContext,
            good!!.pictures.split(",".toRegex()).toTypedArray()[0],
            mBinding!!.goodsImg
        )
        // The input filter receives the cap in yuan, for example 5000 cents becomes 50.0, so the
        // field cannot exceed the item amount.
        mBinding!!.priceEd.filters = arrayOf<InputFilter>(
            CashierInputFilter((good!!.itemAmount /100f).toDouble())
        )
        // Enables long-press drag reordering of the picture grid through the callback defined in
        // mItemHelper.
        mItemHelper.attachToRecyclerView(mBinding!!.rvImgs)
    }

    override fun initEvent() {
        // Registers the token observer and sends the first token request, so a token is usually
        // ready before the user taps submit.
        getAliOssToken()
        initImageAdapter()
        mBinding!!.moreReasonTv.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                reasonPop = ReasonPop(mContext,this@PayOnlyCancelActivity)
                reasonPop!!.show(mBinding!!.payCancelCl)
            }
        })
        mBinding!!.moreTransStatusTv.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                transpop = TransStatusPop(mContext,this@PayOnlyCancelActivity)
                transpop!!.show(mBinding!!.payCancelCl)
            }
        })
        mBinding!!.tvSubmit.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // Checks run in order, reason first and then receipt status, and each failure
                // shows its own toast without opening the progress dialog.
                if (reason == ""){
                    Toast.makeText(mContext,"请选择退款原因",Toast.LENGTH_SHORT).show()
                }else {
                    if (transStatus != -1){
                        YZProgressDialogWork.getInstance.showProgressDialog(
                            mContext,
                            "退款中...",
                            false
                        )
                        // A size above 1 means at least one real picture, since a list holding
                        // only the add tile has size 1.
                        if (mImageAdapter!!.data.size > 1) {
                            // Without a token the upload cannot start, so the dialog closes, a
                            // fresh token is requested and the user has to tap submit again.
                            if (mOssToken == null) {
                                YZProgressDialogWork.getInstance.closeProgressDialog()
                                ToastUtils.s(mContext, "上传失败，请重试")
                                mViewModel.aliOssToken(mContext)
                                return
                            }
                            // One client, built from the current token, serves every upload in
                            // this round.
                            val client =
                                AliOssUtil.getClient(
                                    mOssToken!!,
                                    mContext,
                                    this@PayOnlyCancelActivity
                                )
                            if (YZStringUtil.isEmpty(videoPath)) {
                                picUrlStr = ""
                                // 只上传有本地文件的图片
                                val totalUploadNum = mImageAdapter!!.data.count { it.realPath != null }
                                // Each upload starts immediately without waiting for the previous
                                // one, so they run in parallel and completion is detected by
                                // counting in the success callback.
                                for (item in mImageAdapter!!.data) {
                                    if (item.realPath != null) {
                                        val filePath = item.realPath

                                        // The object key comes from AliOssUtil based on the local
                                        // file name and is also used to build the public URL.
                                        val fileUploadName =
                                            AliOssUtil
                                                .getFileUploadName(item.fileName)
                                        val put = PutObjectRequest(
                                            mOssToken!!.ossBucket,
                                            fileUploadName, filePath
                                        )

                                        val fileUploadName1 = fileUploadName
                                        client.asyncPutObject(put, object :
                                            OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                                            override fun onSuccess(
                                                request: PutObjectRequest?,
                                                result: PutObjectResult?
                                            ) {
                                                Log.d("PutObject", "UploadSuccess")
                                                // The URL is derived from the token and the same key
                                                // the upload used.
                                                val fileUrl =
                                                    AliOssUtil.getFileUrl(
                                                        mOssToken!!,
                                                        fileUploadName1
                                                    )
                                                // Completion check: picUrlStr starts empty, whose
                                                // split gives one part, and each earlier success
                                                // appends "url,", which adds one more part. With
                                                // totalUploadNum = 2, the first success sees 1 part
                                                // and appends "u1,". The second sees 2 parts ("u1",
                                                // ""), appends "u2" and submits. URLs therefore join
                                                // in the order the uploads finish, not in list
                                                // order.
                                                // The callbacks run on several upload threads, so one at a time counts and appends.
                                                synchronized(this@PayOnlyCancelActivity) {
                                                if (picUrlStr.split(",").size != totalUploadNum) {
                                                    picUrlStr += "$fileUrl,"
                                                } else {
                                                    picUrlStr += fileUrl
                                                    doSubmitPicsForm()
                                                }
                                                }


                                            }

                                            // A failed upload closes the dialog and reports the
                                            // error, but the other uploads keep running. Their
                                            // URLs can then never reach totalUploadNum, so no
                                            // request is sent; for example, with two uploads and
                                            // one failure, the survivor sees 1 part against 2 and
                                            // only appends. A new submit resets picUrlStr.
                                            override fun onFailure(
                                                request: PutObjectRequest?,
                                                clientExcepion: ClientException?,
                                                serviceException: ServiceException?
                                            ) {
                                                // 请求异常
                                                YZProgressDialogWork.getInstance.closeProgressDialog()
                                                ToastUtils.s(mContext, "上传失败，请重试")
                                                // 本地异常如网络异常等
                                                clientExcepion?.printStackTrace()
                                                // 服务异常
                                                if (serviceException != null) {
                                                    // Service-side failures log the OSS error code and
                                                    // request identifiers.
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
                            // With no pictures the request goes out at once, with whatever
                            // picUrlStr holds.
                            doSubmitPicsForm()
                        }
                    }else{
                        // Reached when a reason is set but no receipt status has been chosen.
                        Toast.makeText(mContext,"请选择收货状态",Toast.LENGTH_SHORT).show()
                    }
                }

            }

        })
        mBinding!!.priceEd.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Converts the yuan text to cents. For example "12.34" gives 1234. Rounding keeps
                // values like 0.29, whose product is 28.999…, at 29 instead of 28, and empty or
                // unparsable text gives 0.
                refundAmount = Math.round((s.toString().toDoubleOrNull() ?: 0.0) * 100).toInt()
            }

        })
        // A successful response closes the dialog, sets result code 1 for the caller and
        // finishes the screen; any other response only closes the dialog.
        mViewModel.refundResponseDto.observe(this, object :Observer<BaseResp<JSONObject>>{
            override fun onChanged(resp: BaseResp<JSONObject>) {
                YZProgressDialogWork.getInstance.closeProgressDialog()
                if (resp.isSuccess){
                    setResult(1)
                    YZActivityUtil.finish(mContext)
                }
            }

        })
    }

    /**
     * Handles picker results sent back with request code 188 by appending each item to the grid;
     * the gallery opened from the grid reports through MyResultCallback instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                188 ->                     // 图片、视频、音频选择结果回调
                    for (temp in PictureSelector.obtainMultipleResult(data)) {
                        mImageAdapter!!.addData(temp)
                    }
                else -> {
                }
            }
        }
    }

    /**
     * Wires taps on the grid: a tap on the add tile opens the picker, a tap on a picture previews
     * it, and the child-view listener deletes a picture.
     */
    private fun initImageAdapter() {
        mImageAdapter!!
            .setOnItemClickListener(OnItemClickListener { adapter, view, i ->
                if (i == mImageAdapter!!.data.size - 1) {
                    val media =
                        mImageAdapter!!.data[i]
                    if (media.realPath == null) {
                        YZPermissionUtil
                            .photoAndCamraRxpermission(
                                mActivity,
                                object :
                                    YZPermissionUtil.IPermissionSuccess {
                                    override fun onPermission() {
                                        PictureSelector.create(mActivity).openGallery(
                                            PictureMimeType.ofImage()
                                        )
                                            .maxSelectNum(mMaxImage - mImageAdapter!!.data.size +1)
                                            .maxVideoSelectNum(1)
                                            .imageEngine(
                                                YZGlideUtil
                                                    .createGlideEngine()
                                            )
                                            .imageSpanCount(4)
                                            .selectionMode(
                                                PictureConfig.MULTIPLE
                                            ) // 多选 or 单选
                                            .isCamera(true) // 是否显示拍照按钮
                                            .isEnableCrop(false)
                                            .isCompress(false) // 是否压缩
                                            .minimumCompressSize(800)
                                            .compressQuality(80)
                                            .forResult(
                                                MyResultCallback(
                                                    mImageAdapter
                                                )
                                            )
                                    }
                                }
                            )
                        return@OnItemClickListener
                    }
                }
                // 进行预览
                val list: ArrayList<String> =
                    ArrayList()
                // Collects only real pictures. Because the add tile sits last, index i of a
                // picture is also its index in this list.
                for (m in mImageAdapter!!.data) {
                    if (m.realPath != null) {
                        list.add(m.realPath)
                    }

                }
                ImagePreview.getInstance()
                    .setContext(this@PayOnlyCancelActivity)
                    .setIndex(i)
                    .setImageList(list)
                    .setShowDownButton(false)
                    .start()
            })
        mImageAdapter!!
            .setOnItemChildClickListener(OnItemChildClickListener { _, _, i ->
                mImageAdapter!!.removeAt(i)
                if (mImageAdapter!!.data[mImageAdapter!!.data.size - 1].path != null) { // 最后一项不是空项，则添加一张空项
                    mImageAdapter!!.addData(LocalMedia())
                }
                // 更新数据
                mImageAdapter!!.notifyDataSetChanged()
            })
    }

    /**
     * Holds the adapter through a weak reference, so a pending picker callback does not keep the
     * adapter alive.
     */
    private class MyResultCallback(adapter: OrderPayImgAdapter?) :
        OnResultCallbackListener<LocalMedia> {
        private val mAdapterWeakReference: WeakReference<OrderPayImgAdapter?>
        override fun onResult(result: MutableList<LocalMedia>) {
            var img:LocalMedia? = null
            // New picks are appended after the old add tile, which is then removed and re-added at
            // the end if room remains. For example, [tile] plus a and b becomes [tile,a,b], then
            // [a,b], then [a,b,tile].
            mAdapterWeakReference.get()?.addData(result)
            // Logs details of the first picked item, so this expects a non-empty result.
            Log.d("chooseCallback-realPath", result[0].realPath)
            Log.d("chooseCallback-mimeType", result[0].mimeType)
            // Finds the last entry with an empty path, which is the old add tile.
            for (media in mAdapterWeakReference.get()!!.data){
                if (media.path.isNullOrEmpty()){
                    img = media
                }
            }
            mAdapterWeakReference.get()!!.data.remove(img)
            // A new add tile is appended only while fewer than four pictures are present; at four
            // the grid holds no tile.
            if (mAdapterWeakReference.get()!!.data.size < 4){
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

    /**
     * The observer keeps the latest successful token and ignores failed responses. The request is
     * sent right after the observer is registered so the response has a listener.
     */
    private fun getAliOssToken() {
        mViewModel.aliOssTokenData.observe(this, object :Observer<BaseResp<AliOssTokenResponseDto>>{
            override fun onChanged(resp: BaseResp<AliOssTokenResponseDto>) {
                if (resp.isSuccess){
                    mOssToken = resp.data
                }
            }
        })
        mViewModel.aliOssToken(mContext)
    }

    /**
     * Stores the chosen reason and shows it on the label; submit reads the stored value.
     */
    override fun onItemClick(reason: String?) {
        this.reason = reason
        mBinding!!.moreReasonTv.text = reason
    }

    /**
     * Records the status used as isReceived and labels it: 0 shows "not received" and any other
     * value shows "received".
     */
    override fun onItemClick(status: Int) {
        transStatus = status
        if (transStatus != 0){
            mBinding!!.moreTransStatusTv.text = "已收到货"
        }else{
            mBinding!!.moreTransStatusTv.text = "未收到货"
        }
    }

    /**
     * Builds the refund request from the current fields and sends it through the view model, with
     * refundType fixed at 1. Pictures and the trimmed description are set only when they are not
     * empty. The result arrives through the refundResponseDto observer.
     */
    fun doSubmitPicsForm() {
        refundRequestDto = RefundRequestDto()
        refundRequestDto?.isReceived = transStatus
        refundRequestDto?.reason = reason
        refundRequestDto?.orderItemId = good!!.id
        refundRequestDto?.refundType = 1
        refundRequestDto?.refundAmount = refundAmount
        if (picUrlStr != ""){
            refundRequestDto?.pictures = picUrlStr
        }
        if (mBinding!!.etTitle.text.toString().trim() != ""){
            refundRequestDto?.desc = mBinding!!.etTitle.text.toString().trim()
        }
        mViewModel.refund(mContext,refundRequestDto!!)
    }

    /**
     * Reorders pictures by long-press drag; the move rules below keep the add tile in place.
     */
    var mItemHelper: ItemTouchHelper = ItemTouchHelper(
        object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // A grid allows dragging in all four directions and other layouts only vertically.
                // Swipe flags are 0 in both cases, so no swipe direction is ever active.
                val dragFlags: Int
                val swipeFlags: Int
                val manager = recyclerView.layoutManager
                if (manager is GridLayoutManager) {
                    dragFlags =
                        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                    swipeFlags = 0
                } else {
                    dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                    swipeFlags = 0
                }
                return makeMovementFlags(dragFlags, swipeFlags)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Refuses a move when it starts at position 0, or when either end is the add tile
                // (null realPath), so the tile stays last.
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition
                // 第一项不可拖动
                if (fromPosition == 0 || mImageAdapter!!.data[fromPosition].realPath == null
                    || mImageAdapter!!.data[toPosition].realPath == null) {
                    return false
                }
                // Shifts the item one step at a time. For example, moving from 1 to 3 swaps (1,2)
                // and then (2,3), so the dragged item lands at 3 and the items in between move up
                // by one.
                if (fromPosition < toPosition) {
                    for (i in fromPosition until toPosition) {
                        Collections.swap(mImageAdapter!!.data, i, i + 1)
                    }
                } else {
                    for (i in fromPosition downTo toPosition + 1) {
                        Collections.swap(
                            mImageAdapter!!.data,
                            i,
                            i - 1
                        )
                    }
                }
                // Tells the RecyclerView about the move so it animates the change without a full
                // rebind.
                mImageAdapter!!.notifyItemMoved(fromPosition, toPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
            override fun isLongPressDragEnabled(): Boolean {
                return true
            }

            override fun isItemViewSwipeEnabled(): Boolean {
                return true
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                // Greys the item while it is being dragged; clearView sets the background back to
                // transparent (0) when the drag ends.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder!!.itemView.setBackgroundColor(Color.LTGRAY)
                }
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView
                    .setBackgroundColor(0)
            }
        })

    /**
     * Turns the comma-separated skuId into text. Each id is matched against every attribute in
     * every group, and each match appends "group:attribute " with a trailing space, in skuId
     * order. For example, ids "3,7" matching Colour/Red and Size/L give "Colour:Red Size:L ". Ids
     * with no match add nothing.
     */
    private fun getSkuName(
        skuId: String, sku :VoListDTO.SkuDTO
    ): String {
        var skuName = ""
        val split: Array<String> = skuId.split(",".toRegex()).toTypedArray()
        for (k in split.indices) {
            for (i in 0 until sku?.attrList!!.size) {
                for (j in 0 until sku.attrList[i]?.attrs!!.size) {
                    if (split[k] == sku.attrList[i]?.attrs!![j]!!.id) {
                        skuName = (skuName + sku.attrList[i]?.name + ":"
                                + sku.attrList[i]!!.attrs?.get(j)?.name + " ")

                    }
                }
            }
        }
        return skuName
    }
}
