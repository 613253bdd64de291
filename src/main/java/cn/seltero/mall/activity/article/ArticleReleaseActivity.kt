/*
 * Lets the user compose an article with a title, a content text and up to nine images, keeps an
 * unfinished article as a local LitePal draft, and publishes it by uploading the images to Alibaba
 * OSS before calling the view model. initData builds the image grid, restores the draft and
 * appends an empty LocalMedia as the add-cell; initEvent requests the OSS token and wires every
 * listener. On submit, each image is uploaded asynchronously, and each success writes its remote
 * URL into the item's path. The last success calls doSubmitPicsForm, which builds the request from
 * those paths. The adapter's data list is shared by the draft code, the picker, drag reordering
 * and upload.
 */
package cn.seltero.mall.activity.article

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.View
import android.widget.CompoundButton

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import cn.draberex.BaseActivity
import cn.seltero.mall.R
import cn.seltero.mall.adapter.GridImageAdapter
import cn.seltero.mall.databinding.ActivityArticleReleaseBinding
import cn.seltero.mall.dto.HistoryArticleBean
import cn.seltero.mall.enums.RequestCodeEnum
import cn.seltero.mall.http.dto.request.ArticleSubmitRequestDto
import cn.seltero.mall.http.dto.response.AliOssTokenResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.utils.AliOssUtil
import cn.seltero.mall.utils.MyLengthFilter
import cn.seltero.mall.utils.ParcelUtils
import cn.seltero.mall.widget.FullyGridLayoutManager
import cn.ixtero.beans.BaseResp
import cn.ixtero.beans.Empty
import cn.beldelix.YZActivityUtil
import cn.beldelix.YZGlideUtil
import cn.beldelix.YZPermissionUtil
import cn.beldelix.YZStringUtil
import cn.zalrefen.YZCommonDialog
import cn.zalrefen.YZProgressDialogWork
import cn.zalrefen.YZTitleNormalBar

import cc.shinichi.library.ImagePreview

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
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
import org.litepal.LitePal

class ArticleReleaseActivity : BaseActivity<ActivityArticleReleaseBinding>() {


    /**
     * Supplied by Koin; initEvent and getAliOssToken observe its submitArticleResponseDto and
     * aliOssTokenData LiveData.
     */
    private val mViewModel by viewModel<AppViewModel>()
    /**
     * Filled in stages: initArticleType sets type, and doSubmitPicsForm sets title, content,
     * pictures, cover size and download just before sending.
     */
    var requestDto = ArticleSubmitRequestDto()
    /**
     * Stays null until the token LiveData delivers a successful response; submit refuses to upload
     * while it is null.
     */
    var mOssToken: AliOssTokenResponseDto? = null
    /**
     * Its data list holds the picked images, followed by at most one LocalMedia with null realPath
     * that acts as the add-cell.
     */
    var mImageAdapter: GridImageAdapter? = null
    /**
     * Caps the picker: with 3 images plus the add-cell (size 4) it allows 9 - 4 + 1 = 6 more.
     */
    var mMaxImage = 9
    var videoOk = false
    var captureOk = false
    /**
     * Collects uploaded URLs separated by commas, and its part count tells when the last upload
     * has finished; the submitted picture list is rebuilt from item paths instead.
     */
    var picUrlStr=""
    /**
     * Submit treats an empty value as image mode: it then needs at least one image besides the
     * add-cell and runs the upload loop.
     */
    var videoPath=""
    /**
     * 1 by default and 0 while the switch is checked; doSubmitPicsForm copies it into
     * requestDto.download.
     */
    var donwload=1


    override fun getViewBinding(savedInstanceState: Bundle?): ActivityArticleReleaseBinding =
        ActivityArticleReleaseBinding.inflate(layoutInflater)

    override fun initData() {
        // Four columns, vertical scrolling.
        val manager = FullyGridLayoutManager(
            mContext,
            4, RecyclerView.VERTICAL, false
        )
        mBinding!!.rvImgs.layoutManager = manager
        mBinding!!.etTitle.editText.background = null

        mImageAdapter = GridImageAdapter()
        mBinding!!.rvImgs.adapter = mImageAdapter
        // Attaching the touch helper enables long-press drag reordering in the grid.
        this.mItemHelper.attachToRecyclerView(mBinding!!.rvImgs)

        // Restores the single draft row; any exception is swallowed, so the screen still opens,
        // with whatever was restored before the failure.
        try {
            // findAll only tests whether a draft exists; findFirst then supplies the row that is
            // shown.
            val historyArticleBeans = LitePal.findAll(HistoryArticleBean::class.java)
            if (historyArticleBeans.size > 0) {
                val firstHistoryArticleBeans = LitePal.findFirst(HistoryArticleBean ::class.java)
                mBinding!!.etTitle.setText(firstHistoryArticleBeans.title)
                mBinding!!.etContent.setText(firstHistoryArticleBeans.content)
                // imgs holds each LocalMedia marshalled to a string, each prefixed by a comma, so
                // ",A,B" splits into "", "A", "B" and the empty head is skipped.
                var imgs = firstHistoryArticleBeans.imgs
                if (imgs.length > 0) {
                    var split = firstHistoryArticleBeans.imgs.split(",")
                    for (str in split) {
                        if (str.length > 0 && str != "") {
                            mImageAdapter!!.addData(ParcelUtils.unmarshall(str, LocalMedia.CREATOR))
                        }
                    }
                }
                mBinding!!.etTitle.setText(firstHistoryArticleBeans.title)
            }
        } catch (e: Exception) {
        }
        // Added after the restored images so the add-cell is always last, which the click, drag
        // and upload code rely on.
        mImageAdapter!!.addData(LocalMedia())
    }

    override fun initEvent() {
        // Registers the token observer and fires the request, so a token is normally present
        // before the user can submit.
        getAliOssToken()
        initImageAdapter()
        initArticleType()
        mBinding!!.llTopics.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                ToastUtils.s(mContext, "即将开放")
            }

        })
        mBinding!!.llGoods.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                ToastUtils.s(mContext, "即将开放")
            }

        })

        // Checked maps to 0 and unchecked to 1.
        mBinding!!.switchTap.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked==true){
                    donwload=0
                }else{
                    donwload=1
                }
            }

        })

        // On success, puts result=ok into the activity's launching intent, returns it with the
        // ARTICLE_RELEASE value as the result code and finishes; on failure it only closes the
        // progress dialog so the user can submit again.
        mViewModel!!.submitArticleResponseDto.observe(this, object : Observer<BaseResp<Empty>> {
            override fun onChanged(responseDto: BaseResp<Empty>) {
                if (responseDto.isSuccess()){
                    YZProgressDialogWork.getInstance.closeProgressDialog()
                    ToastUtils.s(mContext, "发布成功")
                    intent.putExtra("result","ok")
                    setResult(RequestCodeEnum.ARTICLE_RELEASE.value,intent);
                    YZActivityUtil.finish(mContext)
                }else{
                    YZProgressDialogWork.getInstance.closeProgressDialog()
                }
            }

        })

        // Finishes at once when title and content are blank after trimming and the grid holds only
        // the add-cell (size at most 1); otherwise it asks whether to save a draft.
        mBinding!!.topBar.setLeftBarClickListener(object : YZTitleNormalBar.LeftBarClickListener {
            override fun onLeftBarClick() {
                val article_title = mBinding!!.etTitle.text.toString()
                val article_content = mBinding!!.etContent.text.toString()
                if (article_title.trim().toString()==""&&article_content.trim().toString()==""&&mImageAdapter!!.data.size<=1){
                    YZActivityUtil.finish(mContext)
                }else{
                    val dialog = YZCommonDialog(mContext)
                    dialog.setContent("是否保存至草稿箱？")
                    // Saving keeps a single draft: the first existing row is overwritten, or else
                    // a new row is created.
                    dialog.setRightListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            dialog.dismiss()
                            val historyArticleBeans = LitePal.findAll(HistoryArticleBean::class.java)
                            if (historyArticleBeans.size > 0) {
                                var firstHistoryArticleBeans = LitePal.findFirst(HistoryArticleBean ::class.java)
                                firstHistoryArticleBeans.title=mBinding!!.etTitle.text.toString().trim().toString()
                                firstHistoryArticleBeans.content=mBinding!!.etContent.text.toString().trim().toString()
                                var imgsStr = ""
                                // imgs is always written, empty when no image is present. Items
                                // without realPath (the add-cell) are left out of the saved
                                // string.
                                if (mImageAdapter!!.data.size>1){
                                    for(media in mImageAdapter!!.data){
                                        if (media.realPath!=null){
                                            // The leading comma on every entry yields ",A,B",
                                            // which initData splits and filters.
                                            imgsStr=imgsStr+","+ParcelUtils.object2String(media)
                                        }
                                    }
                                }
                                firstHistoryArticleBeans.imgs=imgsStr
                                firstHistoryArticleBeans.saveOrUpdate()
                                YZActivityUtil.finish(mContext)
                            }else{
                                // For a new row, imgs is assigned only when images exist;
                                // otherwise it keeps the bean's default.
                                var mHistoryArticleBean : HistoryArticleBean= HistoryArticleBean()
                                mHistoryArticleBean.title=mBinding!!.etTitle.text.toString().trim().toString()
                                mHistoryArticleBean.content=mBinding!!.etContent.text.toString().trim().toString()
                                var imgsStr = ""
                                if (mImageAdapter!!.data.size>1){
                                    for(media in mImageAdapter!!.data){
                                        if (media.realPath!=null){
                                            imgsStr=imgsStr+","+ParcelUtils.object2String(media)
                                        }
                                    }
                                    mHistoryArticleBean.imgs=imgsStr
                                }
                                mHistoryArticleBean.save()
                                YZActivityUtil.finish(mContext)
                            }
                        }

                    })
                    // Discarding deletes every draft row before finishing, so the next visit
                    // starts empty.
                    dialog.setLeftListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            val historyArticleBeans = LitePal.findAll(HistoryArticleBean::class.java)
                            if (historyArticleBeans.size > 0) {
                                LitePal.deleteAll(HistoryArticleBean::class.java)
                            }

                            dialog.dismiss()
                            YZActivityUtil.finish(mContext)

                        }

                    })
                    dialog.show()
                }
            }

        })

        // 发布
        mBinding!!.tvSubmit.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Blocks publishing when title or content is empty, or when only the add-cell is
                // present and no video is set.
                if (YZStringUtil.isEmpty(mBinding!!.etTitle.text.toString()) || YZStringUtil.isEmpty(
                        mBinding!!.etContent.text.toString()
                    ) || (mImageAdapter!!.data.size == 1 && YZStringUtil.isEmpty(
                        videoPath
                    ))
                ) {
                    ToastUtils.s(mContext, "请完善内容后发布")
                    return
                }
                // Without a token it requests a new one, which the observer stores on arrival, and
                // the user has to tap again.
                if (mOssToken == null) {
                    mViewModel!!.aliOssToken(mContext)
                    ToastUtils.s(mContext, "上传失败，请重试")
                    return
                }
                // The dialog stays open until the submit response arrives or an upload fails.
                YZProgressDialogWork.getInstance.showProgressDialog(mContext, "保存中...", false)

                // One client built from the current token serves every upload of this tap.
                val client: OSS = AliOssUtil.getClient(mOssToken!!, mContext,this@ArticleReleaseActivity)
                if (YZStringUtil.isEmpty(videoPath)) {
                    picUrlStr = ""
                    // Counts the items to upload by assuming only the last item can be the
                    // add-cell: 3 images plus the add-cell give 3, and 9 images with no add-cell
                    // give 9.
                    var totalUploadNum :Int= mImageAdapter!!.data.size
                    if (mImageAdapter!!.data
                            .get(mImageAdapter!!.data.size - 1).realPath == null
                    ) totalUploadNum -= 1
                    // i follows the adapter position, counting skipped items too, and is copied
                    // into index so each callback writes back to its own item.
                    var i = 0
                    for(media in mImageAdapter!!.data){
                        if (media.realPath!=null){
                            val index = i
                            val uploadFilePath = media.realPath
                            // The object name in the bucket comes from the media's file name; the
                            // public URL is later derived from the token and this name.
                            val uploadFileName = AliOssUtil.getFileUploadName(media.fileName)
                            val put = PutObjectRequest(
                                mOssToken!!.ossBucket,
                                uploadFileName,
                                uploadFilePath
                            )
                            // Returns immediately; onSuccess and onFailure arrive later on upload
                            // threads, in any order.
                            client.asyncPutObject(
                                put,
                                object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
                                    override fun onSuccess(
                                        request: PutObjectRequest?,
                                        result: PutObjectResult?
                                    ) {
                                        Log.d("PutObject", "UploadSuccess")
                                        // The URL is stored in the item's path before the counting
                                        // step, so once the count completes every uploaded item
                                        // already carries its remote URL for doSubmitPicsForm.
                                        var fileUrl =
                                            AliOssUtil.getFileUrl(mOssToken!!, uploadFileName)
                                        // 文件上传后的url
                                        mImageAdapter!!.data.get(index).path = fileUrl
                                        // Upload callbacks can finish in any order, so completion
                                        // is detected by counting the URLs collected so far.
                                        // Before each append, the split size equals the number
                                        // already stored plus one, and the request is sent on the
                                        // callback that brings it to totalUploadNum. For 3
                                        // uploads: "" splits to 1 part and becomes "u1,"; "u1,"
                                        // splits to 2 and becomes "u1,u2,"; "u1,u2," splits to 3,
                                        // so "u3" is appended without a comma and doSubmitPicsForm
                                        // runs. With a single upload, the first success submits at
                                        // once.
                                        // The callbacks run on several upload threads, so one at a time counts and appends.
                                        synchronized(this@ArticleReleaseActivity) {
                                        if (picUrlStr.split(",").size != totalUploadNum) {
                                            picUrlStr = picUrlStr + fileUrl + ","
                                        } else {
                                            picUrlStr = picUrlStr + fileUrl
                                            // Runs exactly once per fully successful batch, inside
                                            // the lock, right after the last URL is appended.
                                            doSubmitPicsForm()
                                        }
                                        }
                                    }

                                    // 请求异常
                                    override fun onFailure(
                                        request: PutObjectRequest?,
                                        clientExcepion: ClientException?,
                                        serviceException: ServiceException?
                                    ) {
                                        // After any failure the successes can reach at most
                                        // totalUploadNum - 1, so no submit follows; a new tap
                                        // clears picUrlStr and uploads every image again.
                                        YZProgressDialogWork.getInstance.closeProgressDialog()
                                        ToastUtils.s(mContext, "上传失败，请重试")
                                        clientExcepion?.printStackTrace()
                                        if (serviceException != null) {
                                            Log.e(
                                                "ErrorCode",
                                                serviceException.errorCode
                                            )
                                            Log.e(
                                                "RequestId",
                                                serviceException.requestId
                                            )
                                            Log.e("HostId", serviceException.hostId)
                                            Log.e(
                                                "RawMessage",
                                                serviceException.rawMessage
                                            )
                                        }
                                    }
                                })
                        }
                        i++
                    }
                }
            }

        })

        // Content input passes through MyLengthFilter with a limit of 1000.
        mBinding!!.etContent.setFilters(
            arrayOf<InputFilter>(
                MyLengthFilter(
                    1000, mContext
                )
            )
        )
        mBinding!!.etTitle.setMaxEms("21")
    }

    protected fun doSubmitPicsForm() {
        // Title and content are sent as typed, untrimmed, unlike the trimmed draft copy.
        requestDto!!.title=mBinding!!.etTitle.text.toString()
        requestDto!!.content=mBinding!!.etContent.text.toString()

        var picsStr=""
        var media: LocalMedia? = null
        for (temp in mImageAdapter!!.data) {
            if (temp.path != null && temp.path != "") {
                // Comma between paths only, with or without the placeholder (9 images have none),
                // e.g. [a, b, c, placeholder] gives "a,b,c".
                picsStr = if (picsStr == "") temp.path else picsStr + "," + temp.path
            }
        }
        // Items without a path, such as the add-cell, are skipped, so pictures lists only uploaded
        // URLs.
        requestDto!!.pictures=picsStr

        // The cover size comes from the first item, or from the second when the first has no
        // realPath.
        if (mImageAdapter!!.data.get(0).realPath == null) {
            media = mImageAdapter!!.data.get(1)
        } else {
            media = mImageAdapter!!.data.get(0)
        }
        requestDto!!.coverImgHeight = media!!.height
        requestDto!!.coverImgWidth = media!!.width

        requestDto!!.download=donwload
        // The outcome arrives through the submitArticleResponseDto observer registered in
        // initEvent.
        mViewModel!!.submitArticle(mContext, requestDto)
    }


    /**
     * Created along with the activity; initData attaches it to the image grid.
     */
    var mItemHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            val manager = recyclerView.layoutManager
            var dragFlag = 0
            // Grid managers allow dragging in four directions and others only vertically; swipe
            // directions are 0, so no swipe ever dismisses an item.
            if (manager is GridLayoutManager) {
                dragFlag = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or
                        ItemTouchHelper.DOWN or ItemTouchHelper.UP
            } else {
                dragFlag = ItemTouchHelper.UP or ItemTouchHelper.DOWN
            }
            return makeMovementFlags(dragFlag, 0)
        }

        override fun isLongPressDragEnabled(): Boolean {
            return true
        }

        override fun isItemViewSwipeEnabled(): Boolean {
            return true
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val fromPosition = viewHolder.adapterPosition //拖动的position
            val toPosition = target.adapterPosition //目标position

            // 首项不参与拖动
            if (fromPosition == 0) return false
            // The add-cell stays last: it is not dragged and nothing is dropped onto it.
            val lastPosition = mImageAdapter!!.data.size - 1
            if ((fromPosition == lastPosition || toPosition == lastPosition) &&
                mImageAdapter!!.data.get(lastPosition).realPath == null
            ) return false

            // Adjacent swaps shift the items in between by one place: moving 1 to 3 in [a,b,c,d]
            // swaps (1,2) and then (2,3), giving [a,c,d,b].
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(
                        mImageAdapter!!.data,
                        i,
                        i + 1
                    )
                }
            } else {
                // Moving 3 to 1 in [a,b,c,d] swaps (3,2) and then (2,1), giving [a,d,b,c].
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(
                        mImageAdapter!!.data,
                        i,
                        i - 1
                    )
                }
            }
            // Only the moved item is notified, because the swaps already left the data in its
            // final order.
            mImageAdapter!!.notifyItemMoved(fromPosition, toPosition)
            return true
        }


        // Left empty because the movement flags give no swipe directions.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            // Highlights the held item while a drag is active; clearView restores a transparent
            // background.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder!!.itemView.setBackgroundColor(Color.LTGRAY) //改变Item背景色
            }
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            viewHolder.itemView.setBackgroundColor(0) //还原Item背景色
        }
    })

    // 图片选择回调
    class MyResultCallback(adapter: GridImageAdapter?) :
        OnResultCallbackListener<LocalMedia> {
        // A weak reference, so a pending picker result does not keep the adapter reachable.
        private val mAdapterWeakReference: WeakReference<GridImageAdapter>
        // Appends the picks after the old add-cell, removes the last item whose path is null or
        // empty, and re-adds an add-cell while fewer than 9 items remain: [a,+] plus b,c becomes
        // [a,+,b,c], then [a,b,c], then [a,b,c,+].
        override fun onResult(result: List<LocalMedia>) {
            if (mAdapterWeakReference!!.get() != null) {
                mAdapterWeakReference.get()!!.addData(result)
            }
            Log.d("chooseCallback-realPath", result[0].realPath)
            Log.d("chooseCallback-mimeType", result[0].mimeType)
            var media: LocalMedia? = null
            for (ls in mAdapterWeakReference!!.get()!!.data) {
                if (ls.path == null || ls.path.isEmpty()) {
                    media = ls
                }
            }
            mAdapterWeakReference!!.get()!!.data.remove(media)
            // With 8 images the picker allows one more, so [8 images,+] plus x ends with 9 images
            // and no add-cell.
            if (mAdapterWeakReference!!.get()!!.data.size < 9) {
                mAdapterWeakReference!!.get()!!.data.add(LocalMedia())
            }
            mAdapterWeakReference!!.get()!!.notifyDataSetChanged()
        }

        override fun onCancel() {
            Log.v("MyResultCallback", "PictureSelector Cancel")
        }

        init {
            mAdapterWeakReference = WeakReference<GridImageAdapter>(adapter)
        }
    }


    /**
     * The observer is registered before the request, so the answer is not missed; a failed
     * response leaves mOssToken unchanged.
     */
    private fun getAliOssToken() {
        //oss token
        mViewModel!!.aliOssTokenData.observe(this, object : Observer<BaseResp<AliOssTokenResponseDto>> {
            override fun onChanged(responseDto: BaseResp<AliOssTokenResponseDto>) {
                if (responseDto.isSuccess()) {
                    mOssToken = responseDto.getData()
                }
            }

        })
        mViewModel!!.aliOssToken(mContext)
    }


    /**
     * Handles gallery results delivered by request code, appending each item after the current
     * items without moving the add-cell.
     */
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    for(result in selectList){
                        mImageAdapter!!.addData(result)
                    }
                }
            }
        }
    }




    /**
     * 初始化文档类型选择
     * */
    private fun initArticleType(){
        // Each icon selects itself, deselects the other and sets requestDto.type to 0 for
        // ivArticleTypeSelf or 1 for ivArticleTypeCopy; until one is tapped, type keeps the DTO's
        // default.
        mBinding!!.ivArticleTypeSelf.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                mBinding!!.ivArticleTypeSelf.setImageResource(R.mipmap.article_select_on)
                mBinding!!.ivArticleTypeCopy.setImageResource(R.mipmap.article_select_off)
                requestDto.type=0
            }

        })
        mBinding!!.ivArticleTypeCopy.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                mBinding!!.ivArticleTypeCopy.setImageResource(R.mipmap.article_select_on)
                mBinding!!.ivArticleTypeSelf.setImageResource(R.mipmap.article_select_off)
                requestDto.type=1
            }

        })
    }

    /**
     * 初始图片
     * */
    private fun initImageAdapter(){
        // Tapping the last item opens the picker when that item is the add-cell; any other tap
        // previews the images.
        mImageAdapter!!.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            if (position == mImageAdapter!!.data.size - 1 && mImageAdapter!!.data
                    .get(position).realPath == null
            ) {
                YZPermissionUtil.photoAndCamraRxpermission(mActivity, object : YZPermissionUtil.IPermissionSuccess{
                    override fun onPermission() {
                        // Runs only after the photo and camera permissions are granted, and it
                        // limits the selection to the slots left below mMaxImage.
                        PictureSelector.create(mActivity)
                            .openGallery(PictureMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .maxSelectNum(mMaxImage - mImageAdapter!!.data.size + 1).maxVideoSelectNum(1) // 视频最大选择数量
                            .imageEngine(YZGlideUtil.createGlideEngine()) // 外部传入图片加载引擎，必传项
                            .imageSpanCount(4) // 每行显示个数 int
                            .selectionMode(PictureConfig.MULTIPLE) //PictureConfig.MULTIPLE 多选  or PictureConfig.SINGLE 单选
                            .isCamera(true) // 是否开启点击相机图标 true or false
                            .isEnableCrop(false) //是否开启图片裁剪功能 true or false
                            .isCompress(false) // 是否压缩 true or false
                            .minimumCompressSize(800) // 小于多少kb的图片不压缩
                            .compressQuality(80) // 图片压缩后输出质量
                            .forResult(
                                MyResultCallback(
                                    mImageAdapter
                                )
                            )
                    }
                })
            } else {
                // 预览图片
                val images = ArrayList<String>()
                // Previews only real images; since the add-cell is last, each real item's position
                // is also its index in this list.
                for (media in mImageAdapter!!.data) {
                    if (media.realPath != null) {
                        images.add(media.realPath)
                    }
                }
                ImagePreview.getInstance().setContext(this).setIndex(position).setImageList(images)
                    .setShowDownButton(false).start()
            }
        })

        // After a removal, a last item with a non-null path means no add-cell is present, as when
        // one of 9 images is deleted, so a new one is appended.
        mImageAdapter!!.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
            mImageAdapter!!.removeAt(position)
            if (mImageAdapter!!.data
                    .get(mImageAdapter!!.data.size - 1).path != null
            ) {
                mImageAdapter!!.addData(LocalMedia())
            }
            mImageAdapter!!.notifyDataSetChanged()
        })
    }
}
