/*
 * Lets the user edit an existing refund or return request for one order item and resubmit it.
 * initData fills the form from the RefundDetailResponseDto passed in the intent, and initEvent
 * wires the reason picker, the amount watcher, the image grid and the submit button. On submit,
 * newly picked images are uploaded to Alibaba OSS with the token fetched at start-up. Their URLs,
 * plus the stored paths of earlier pictures, are joined into picUrlStr, and doSubmitPicsForm then
 * sends a RefundChangeRequestDto through AppViewModel, whose response closes the screen.
 * initImageAdapter dereferences mImageAdapter, which initData creates, so initData has to run
 * before initEvent.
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
import cn.seltero.mall.http.dto.request.RefundChangeRequestDto
import cn.seltero.mall.http.dto.request.RefundRequestDto
import cn.seltero.mall.http.dto.response.AliOssTokenResponseDto
import cn.seltero.mall.http.dto.response.RefundDetailResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.utils.AliOssUtil
import cn.seltero.mall.utils.CashierInputFilter
import cn.seltero.mall.utils.MyLengthFilter
import cn.seltero.mall.widget.FullyGridLayoutManager
import cn.seltero.mall.widget.ReasonPop
import cn.seltero.mall.widget.TransInfoPop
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
import java.util.Collections
import org.koin.androidx.viewmodel.ext.android.viewModel

class RefundAndReturnChangeActivity : BaseActivity<ActivityRefundAndReturnBinding>(),
    ReasonPop.CallBack {

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityRefundAndReturnBinding {
        return ActivityRefundAndReturnBinding.inflate(layoutInflater)
    }

    /**
     * Koin supplies the shared AppViewModel, which carries the OSS token request and the refund
     * change request together with their LiveData results.
     */
    private val mViewModel: AppViewModel by viewModel()
    var requestDto = RefundRequestDto()
    var good: RefundDetailResponseDto? = null
    var refundRequestDto: RefundChangeRequestDto? = null
    /**
     * Cap on grid images; it sets how many more the gallery lets the user pick.
     */
    var mMaxImage: Int = 4
    var captureOk: Boolean = false
    var videoOk: Boolean = false
    var picUrlStr: String = ""
    var videoPath: String = ""
    var reason: String? = ""
    /**
     * Sent as isReceived in doSubmitPicsForm; it starts at 1.
     */
    var transStatus: Int? = 1
    var reasonPop: ReasonPop? = null
    var transpop: TransInfoPop? = null
    /**
     * Refund amount in fen (hundredths of a yuan), not yuan. It is seeded from itemAmount and then
     * kept in step with priceEd.
     */
    var refundAmount: Int? = 0


    override fun initData() {
        // Precondition: the intent must carry a serializable RefundDetailResponseDto under "good";
        // the cast fails otherwise.
        good = intent.getSerializableExtra("good") as RefundDetailResponseDto
        // The grid uses four columns, which matches the four-image limit in mMaxImage.
        mBinding!!.rvImgs.layoutManager = FullyGridLayoutManager(mContext, 4, 1, false)
        mBinding!!.etTitle.filters = arrayOf<InputFilter>(MyLengthFilter(200, mContext))
        mBinding!!.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the live character count against the 200 limit enforced by MyLengthFilter,
                // e.g. "37/200".
                mBinding!!.maxTv.setText(mBinding!!.etTitle.text.length.toString() + "/" + 200)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // The adapter is created here rather than at declaration, so anything that touches
        // mImageAdapter must run after initData.
        mImageAdapter = OrderPayImgAdapter()
        mBinding!!.rvImgs.adapter = mImageAdapter
        mImageAdapter!!.setList(currentMedia)
        mBinding!!.goodsName.text = this.good!!.itemDetail.orderTitle
        // Prices arrive in fen and are divided by 100 for display. For example, itemPrice 1999
        // shows as ¥19.99.
        mBinding!!.goodsPrice.text = "¥" + this.good!!.itemDetail.itemPrice.toInt() / 100f
        mBinding!!.goodsType.text =
            getSkuName(this.good!!.refundDetail.skuId, this.good!!.itemDetail.sku)
        mBinding!!.goodsNum.text = "x" + this.good!!.itemDetail.number
        // The field is prefilled with the full item amount, so refundAmount matches the text until
        // the user edits it.
        mBinding!!.orderChangeAndPayContentTv.text = "不可修改，最多¥" + this.good!!.itemDetail.itemAmount.toInt() / 100f
        mBinding!!.priceEd.setText("" + this.good!!.itemDetail.itemAmount.toInt() / 100f)
        refundAmount = this.good!!.itemDetail.itemAmount
        val layoutParams = mBinding!!.goodsImg.getLayoutParams()
        // Makes the product thumbnail square, at a quarter of the screen width.
        layoutParams.width = (YZScreenTool.getScreenWidth(mContext) / 4)
        layoutParams.height = layoutParams.width
        mBinding!!.goodsImg.layoutParams = layoutParams
        // Only the first of the comma-separated picture URLs is shown as the thumbnail.
        YZGlideUtil.loadAnyImage(mContext, good!!.itemDetail.pictures.split(",").get(0), mBinding!!.goodsImg)
        // The item amount in yuan, as a Double, is the value handed to CashierInputFilter for the
        // refund price field.
        mBinding!!.priceEd.filters = arrayOf<InputFilter>(CashierInputFilter((this.good!!.itemDetail.itemAmount.toInt() / 100f).toDouble()))
        // The quantity selector starts at the bought number, and that number is also its upper
        // limit.
        mBinding!!.numberButton.setBuyMax(this.good!!.itemDetail.number)
        mBinding!!.numberButton.setCurrentNumber(this.good!!.itemDetail.number)
        mBinding!!.moreReasonTv.setText(this.good!!.refundDetail.refundReason)
        // Seeds reason from the earlier request. The submit check then only blocks when that is
        // also empty and nothing was picked.
        reason = this.good!!.refundDetail.refundReason

        mBinding!!.etTitle.setText(this.good!!.refundDetail.refundDesc)

        // Each non-empty entry of the stored comma list becomes a LocalMedia that has only its
        // path set. At submit time such entries skip uploading and reuse that path.
        if (this.good!!.refundDetail.refundPictures != "") {
            for (s in good!!.refundDetail.refundPictures.split(",")) {
                if (s.length > 0) {
                    val img = LocalMedia()
                    img.setPath(s)
                    currentMedia.add(img)
                }
            }
            mImageAdapter!!.setList(currentMedia)
        }

        // Appends an empty LocalMedia as the trailing add-tile. Click handling and the picker
        // callback both expect it to sit last in the list.
        mImageAdapter!!.addData(LocalMedia())
        // Attaches drag-to-reorder to the image grid.
        mItemHelper.attachToRecyclerView(mBinding!!.rvImgs)
    }

    override fun initEvent() {
        // Starts fetching the OSS token early so it is usually ready by the time the user submits.
        getAliOssToken()
        initImageAdapter()

        mBinding!!.moreReasonTv.setOnClickListener {
            reasonPop = ReasonPop(
                mContext,
                this@RefundAndReturnChangeActivity
            )
            reasonPop?.show(mBinding!!.payCancelCl)
        }

        mBinding!!.tvSubmit.setOnClickListener {

            // A reason is required. It comes from the earlier request or from the ReasonPop
            // callback in onItemClick.
            if(reason == ""){
                Toast.makeText(mContext,"请选择退款原因",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The progress dialog stays open until the refund response observer, an upload failure
            // or the missing-token branch closes it.
            YZProgressDialogWork.getInstance.showProgressDialog(
                mContext,
                isCancelLogin = false
            )
            // A size of 1 means only the add-tile is present, so there is nothing to upload and
            // the form is sent directly.
            if (mImageAdapter!!.data.size > 1) {
                // mOssToken is filled asynchronously by getAliOssToken. Until it has arrived the
                // dialog is closed and the token is requested again.
                if (mOssToken == null) {
                    YZProgressDialogWork.getInstance.closeProgressDialog()
                    ToastUtils.s(mContext, "上传失败，请重试")
                    mViewModel.aliOssToken(mContext)
                    return@setOnClickListener
                }
                val client = AliOssUtil.getClient(mOssToken!!, mContext, this)
                // The image upload runs only while videoPath is empty.
                if (YZStringUtil.isEmpty(this.videoPath)) {
                    // Cleared on every submit so URLs from an earlier attempt are not counted
                    // toward mImageSize.
                    picUrlStr = ""
                    // Number of entries expected in picUrlStr; a placeholder without a file is not counted
                    val mImageSize = mImageAdapter!!.data.count { it.realPath != null || it.path != null }
                    for (media in mImageAdapter!!.data) {
                        // A non-null realPath marks a locally picked file, which must be uploaded
                        // first; its URL arrives later in the callback.
                        if (media.realPath != null) {
                            val realPath = media.realPath
                            val fileName = media.fileName
                            // The object key comes from the file name via AliOssUtil; the same key
                            // is used to build the public URL after upload.
                            val fileUploadName = AliOssUtil.getFileUploadName(fileName)
                            val put = PutObjectRequest(
                                mOssToken!!.ossBucket,
                                fileUploadName,
                                realPath
                            )
                            client.asyncPutObject(put,
                                object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                                    override fun onSuccess(
                                        request: PutObjectRequest?,
                                        result: PutObjectResult?
                                    ) {
                                        Log.d("PutObject", "UploadSuccess")
                                        val uploadFile =
                                            AliOssUtil.getFileUrl(mOssToken!!, fileUploadName)

                                        // Uploads finish in any order, so completion is detected
                                        // by counting entries. With mImageSize 3, "" splits to 1
                                        // entry and gets "a,"; "a," splits to 2 and gets "b,";
                                        // "a,b," splits to 3, so the third URL is added without a
                                        // comma and the form is submitted. URLs land in callback
                                        // order, not grid order.
                                        // The callbacks run on several upload threads, so one at a time counts and appends.
                                        synchronized(this@RefundAndReturnChangeActivity) {
                                        if (picUrlStr.split(",").size != mImageSize) {
                                            picUrlStr = picUrlStr + uploadFile + ","
                                        } else {
                                            picUrlStr = picUrlStr + uploadFile
                                            doSubmitPicsForm()
                                        }
                                        }

                                    }

                                    override fun onFailure(
                                        request: PutObjectRequest?,
                                        clientExcepion: ClientException?,
                                        serviceException: ServiceException?
                                    ) {
                                        // A failed upload closes the dialog without submitting.
                                        // URLs already appended stay in picUrlStr until the next
                                        // submit clears it.
                                        YZProgressDialogWork.getInstance.closeProgressDialog()
                                        ToastUtils.s(mContext, "上传失败，请重试")
                                        // 请求异常
                                        clientExcepion?.printStackTrace()
                                        // 服务异常
                                        if (serviceException != null) {
                                            Log.e("ErrorCode", serviceException.errorCode)
                                            Log.e("RequestId", serviceException.requestId)
                                            Log.e("HostId", serviceException.hostId)
                                            Log.e("RawMessage", serviceException.rawMessage)
                                        }
                                    }
                                })
                        } else {
                            // An entry with only a path is an earlier refund picture. Its path
                            // joins the list at once, using the same counting rule as the upload
                            // callback. With a single such image, mImageSize is 1, "" already
                            // splits to 1 entry, and the form is submitted immediately.
                            if (media.path != null) {
                                val path = media.path
                                synchronized(this@RefundAndReturnChangeActivity) {
                                if (picUrlStr.split(",").size != mImageSize) {
                                    picUrlStr = picUrlStr + path + ","
                                } else {
                                    picUrlStr = picUrlStr + path
                                    doSubmitPicsForm()
                                }
                                }
                            }
                        }
                    }
                }
            } else {
                doSubmitPicsForm()
            }
        }

        mBinding!!.priceEd.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Converts the yuan text into fen. For example, "12.34" gives Math.round(1233.99…)
                // = 1234. Text that does not parse, such as "" or ".", gives 0.
                val amount = s.toString().toDoubleOrNull()
                refundAmount = if (amount == null) 0 else Math.round(amount * 100).toInt()
            }

        })

        // Handles the refund change response. The dialog closes in every case, and only success
        // sets result code 1 and finishes the screen. On failure the user stays on the form.
        mViewModel.refundChangeResponseDto.observe(this, Observer { resp ->
            YZProgressDialogWork.getInstance.closeProgressDialog()
            if (resp.isSuccess) {
                setResult(1)
                YZActivityUtil.finish(mContext)
            }
        })

        mBinding!!.payCancelReturnGoodTipTv.setOnClickListener {
            transpop = TransInfoPop(mContext)
            transpop?.show(mBinding!!.payCancelCl)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Adds gallery results delivered through onActivityResult to currentMedia and
                // rebinds the grid with that list.
                188 -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    for (media in selectList!!) {
                        currentMedia.add(media)
                    }
                    mImageAdapter!!.setList(currentMedia)
                }
            }
        }
    }

    /**
     * Holds the grid items: picked or stored images followed, when present, by the empty add-tile.
     */
    var mImageAdapter: OrderPayImgAdapter? = null

    private fun initImageAdapter() {

        mImageAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // A tap on the last tile opens the picker only when that tile has no realPath,
                // which is the add-tile case. Any other tap opens the preview.
                if (position == mImageAdapter!!.data.size - 1
                    && (mImageAdapter!!.data.get(position) as LocalMedia).realPath == null
                ) {
                    YZPermissionUtil.photoAndCamraRxpermission(
                        mActivity,
                        object : YZPermissionUtil.IPermissionSuccess {
                            override fun onPermission() {
                                // The selection limit counts the add-tile. For example, two images
                                // plus the tile give size 3, so 4 - 3 + 1 = 2 more may be picked.
                                PictureSelector.create(mActivity)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(mMaxImage - mImageAdapter!!.data.size + 1)
                                    .maxVideoSelectNum(1)
                                    .imageEngine(YZGlideUtil.createGlideEngine())
                                    .imageSpanCount(4)
                                    .selectionMode(PictureConfig.MULTIPLE)
                                    .isCamera(true)
                                    .isEnableCrop(false)
                                    .isCompress(false)
                                    .minimumCompressSize(800)
                                    .compressQuality(80)
                                    .forResult(MyResultCallback(mImageAdapter))
                            }
                        })
                    return
                }
                // The preview list takes realPath or path and skips the add-tile. Since the tile
                // is last, the tapped position still indexes the right image.
                val imageList = ArrayList<String>()
                for (media in mImageAdapter!!.data) {
                    if (media.realPath != null) {
                        val path = media.realPath
                        imageList.add(path)
                    } else if (media.path != null) {
                        imageList.add(media.path)
                    }
                }
                val residue = mMaxImage - mImageAdapter!!.data.size
                ImagePreview.getInstance().setContext(this@RefundAndReturnChangeActivity)
                    .setIndex(position).setImageList(imageList).setShowDownButton(false).start()
            }
        })

        mImageAdapter!!.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Removes the tapped image. If the new last item has a path, no add-tile is left,
                // so a fresh one is appended.
                mImageAdapter!!.removeAt(position)
                if ((mImageAdapter!!.data.get(mImageAdapter!!.data.size - 1) as LocalMedia).path != null) {
                    mImageAdapter!!.addData(LocalMedia())
                }
                mImageAdapter!!.notifyDataSetChanged()
            }
        })
    }

    private var mOssToken: AliOssTokenResponseDto? = null
    /**
     * The observer is registered before the request so the result lands in mOssToken. A failed
     * response leaves it null, and submit then asks again.
     */
    private fun getAliOssToken() {
        mViewModel.aliOssTokenData.observe(
            this,
            Observer { resp ->
                if (resp.isSuccess) {
                    mOssToken = resp.data
                }
            })

        mViewModel.aliOssToken(mContext)
    }

    /**
     * Builds the change request from the current form state and sends it. It runs once all images
     * are accounted for, or directly when there are none.
     */
    fun doSubmitPicsForm() {
        refundRequestDto = RefundChangeRequestDto()
        refundRequestDto!!.isReceived = transStatus
        refundRequestDto!!.reason = reason
        refundRequestDto!!.id = good!!.refundDetail.id
        // refundAmount is already in fen, taken from the price watcher or the initial itemAmount.
        refundRequestDto!!.refundAmount = refundAmount
        refundRequestDto!!.refundGoodsNumber =  mBinding!!.numberButton.number
        if (picUrlStr != "") {
            refundRequestDto!!.pictures = picUrlStr
        } else {
            refundRequestDto!!.pictures = ""
        }

        // desc is set only when the trimmed description is non-empty; otherwise it keeps the value
        // RefundChangeRequestDto starts with.
        if (mBinding!!.etTitle.text.toString().trim() != ""){
            refundRequestDto!!.desc = mBinding!!.etTitle.text.toString().trim()
        }

        mViewModel.refundChange(mContext, refundRequestDto!!)
    }

    /**
     * Drag-and-drop for the image grid. It allows four directions on a GridLayoutManager and only
     * vertical moves otherwise. Swipe flags are 0, so onSwiped never has work to do.
     */
    var mItemHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            return if (recyclerView.layoutManager is GridLayoutManager) {
                makeMovementFlags(
                    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                    0
                )
            } else {
                makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
            }
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Positions are read before any swap. The list is then shifted one step at a time so
            // the items in between keep their order.
            val fromPosition = viewHolder.adapterPosition
            val toPosition = target.adapterPosition
            // The item at position 0 cannot be dragged; onMove returns false for it.
            if (fromPosition != 0) {
                if (fromPosition < toPosition) {
                    // Moving right shifts each item down by one. For example, from 1 to 3 swaps
                    // (1,2) then (2,3), so the item ends at index 3 and the others slide left.
                    for (i in fromPosition until toPosition) {
                        Collections.swap(mImageAdapter!!.data, i, i + 1)
                    }
                } else {
                    // Moving left is the mirror case. For example, from 3 to 1 swaps (3,2) then
                    // (2,1).
                    for (i in fromPosition downTo toPosition + 1) {
                        Collections.swap(mImageAdapter!!.data, i, i - 1)
                    }
                }
                mImageAdapter!!.notifyItemMoved(fromPosition, toPosition)
                return true
            }
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        override fun isItemViewSwipeEnabled(): Boolean {
            return true
        }

        override fun isLongPressDragEnabled(): Boolean {
            return true
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            // Greys the tile while it is being dragged; clearView resets it to transparent when
            // the drag ends.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder!!.itemView.setBackgroundColor(Color.LTGRAY)
            }
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            viewHolder.itemView.setBackgroundColor(0)
        }
    })

    /**
     * Backing list for images loaded in initData or returned to onActivityResult. Each setList
     * call rebinds the grid to it.
     */
    val currentMedia: MutableList<LocalMedia> = mutableListOf()
    /**
     * Receives PictureSelector results through a WeakReference, so the pending selection does not
     * hold the adapter strongly. It appends the picked items and then rebuilds the trailing
     * add-tile.
     */
    class MyResultCallback(adapter: OrderPayImgAdapter?) :
        OnResultCallbackListener<LocalMedia> {
        private val mAdapterWeakReference: WeakReference<OrderPayImgAdapter> =
            WeakReference<OrderPayImgAdapter>(adapter)

        override fun onResult(result: MutableList<LocalMedia>) {
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get()!!.addData(result)
            }
            Log.d("chooseCallback-realPath", result[0].realPath)
            Log.d("chooseCallback-mimeType", result[0].mimeType)
            var media: LocalMedia? = null
            // Finds the last entry whose path is null or empty, which is the old add-tile, so it
            // can be removed from the middle of the list. For example, [img, tile, a, b] becomes
            // [img, a, b].
            for (m in mAdapterWeakReference.get()!!.data) {
                val path: String? = m.path
                if (path == null || path.isEmpty()) media = m
            }
            mAdapterWeakReference.get()!!.data.remove(media)
            // A new add-tile goes at the end only while fewer than four entries remain. For
            // example, [img, a, b] has size 3 and gets a tile.
            if (mAdapterWeakReference.get()!!.data.size < 4) {
                mAdapterWeakReference.get()!!.data.add(LocalMedia())
            }
            mAdapterWeakReference.get()!!.notifyDataSetChanged()
        }

        override fun onCancel() {
            Log.v("MyResultCallback", "PictureSelector Cancel")
        }
    }

    /**
     * Builds a readable SKU label by matching each comma-separated id in skuId against every
     * attribute value in every group. Each match appends "group:value ". For example, "3,7" could
     * give "Color:Red Size:L ", with a trailing space, in skuId order.
     */
    private fun getSkuName(skuId: String, dto: RefundDetailResponseDto.ItemDetailDTO.SkuDTO): String {
        val arryID = skuId.split(",").toTypedArray()
        var name = ""
        for (idString in arryID) {
            for (i in 0 until dto.attrList.size) {
                val skuAttrDTO = dto.attrList[i]
                for (j in 0 until skuAttrDTO.attrs.size) {
                    if (idString == skuAttrDTO.attrs[j].id) {
                        name += dto.attrList[i].name + ":" + skuAttrDTO.attrs[j].name + " "
                    }
                }
            }
        }
        return name
    }

    /**
     * ReasonPop callback: stores the picked reason for the submit check and the request, and shows
     * it in the reason field.
     */
    override fun onItemClick(reason: String) {
        this.reason = reason
        mBinding!!.moreReasonTv.setText(reason)
    }
}
