/*
 * Shows one article's detail screen and lets the user follow its author, like it, favorite it,
 * comment on it or reply to a comment, share it, delete it, shield its author or report it.
 * initData builds the comment list, whose header holds the image pager, the text and a horizontal
 * goods list, registers every response observer through initApiSuccess and then requests the
 * detail and the first comment page. The click handlers in initEvent and the popup and editor
 * callbacks at the end only start view-model requests. The matching observers then update
 * mDetailDto and the views and, for likes, favorites and comments, post an ArticleEvent carrying
 * the list position so another screen can sync its row. mDetailDto is the shared state that the
 * detail response replaces and later successes change locally, while mCommentTargetId is set by
 * the tap handlers and read by onContent to choose between a comment and a reply.
 */
package cn.seltero.mall.activity.article

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cc.shinichi.library.ImagePreview
import cn.draberex.BaseActivity
import cn.db.UserCache
import cn.seltero.mall.R
import cn.seltero.mall.activity.ReportDetailActivity
import cn.seltero.mall.activity.UserHomeActivity
import cn.seltero.mall.adapter.ArticleDetailCommentAdapter
import cn.seltero.mall.adapter.ArticleDetailGoodsAdapter
import cn.seltero.mall.adapter.ImageVpAdapter
import cn.seltero.mall.databinding.ActivityArticleDetailBinding
import cn.seltero.mall.databinding.EmptyLayoutBinding
import cn.seltero.mall.databinding.HeadArticleDetailBinding
import cn.seltero.mall.enums.RequestCodeEnum
import cn.seltero.mall.fragment.EditFragment
import cn.seltero.mall.http.dto.request.ArticleCommentListListRequestDto
import cn.seltero.mall.http.dto.request.ArticleCommentRequestDto
import cn.seltero.mall.http.dto.response.ArticleCommentListResponseDto
import cn.seltero.mall.http.dto.response.ArticleDetailResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.widget.ArticleDetailEditPop
import cn.seltero.mall.widget.SharePop
import cn.event.ArticleEvent
import cn.event.MessageEvent
import cn.beldelix.YZActivityUtil
import cn.beldelix.YZDateUtils
import cn.beldelix.YZGlideUtil
import cn.beldelix.YZScreenTool
import cn.zalrefen.YZCommonDialog
import cn.zalrefen.YZProgressDialogWork
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.luck.picture.lib.tools.ToastUtils
import com.to.aboomy.pager2banner.IndicatorView
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Passes itself as the callback to SharePop and to EditFragment, which answer through the
 * overridden methods at the end of the class.
 */
class ArticleDetailActivity : BaseActivity<ActivityArticleDetailBinding>(), SharePop.CallBack, EditFragment.CallBack {
    /**
     * Read from the intent with a default of 0 and sent with every detail, comment and
     * comment-list request.
     */
    var articleId: Int? = null
    var mAdapter: ArticleDetailCommentAdapter? = null
    private val mViewModel: AppViewModel by viewModel()
    /**
     * Starts as an empty DTO and is replaced by the detail response; after that, like, favorite
     * and comment counts are changed here locally rather than fetched again.
     */
    var mDetailDto= ArticleDetailResponseDto()
    /**
     * Inflated in getViewBinding and added as the comment adapter's header view, so the images,
     * text and goods scroll together with the comments.
     */
    var mHeadBinding: HeadArticleDetailBinding?=null
    val mImageAdapter = ImageVpAdapter()
    var mGoodsAdapter = ArticleDetailGoodsAdapter()
    var mEditPop: ArticleDetailEditPop? =null
    var editFragment:EditFragment?=null
    var sharePop:SharePop?=null
    var picWidth:Int?=null //图片原始宽度
    var picHeight:Int?=null //图片原始高度
    /**
     * Stays 0 unless the intent carries "position"; it is copied into each ArticleEvent so the
     * receiver can find the matching row.
     */
    var position = 0 //文章位置
    var mCommentTargetId = 0 //评论对象（可以是动态的评论，也可以是对评论回复）的ID，默认0则是对动态进行首层评论


    /**
     * The header is inflated here as well, so mHeadBinding already exists when initData
     * dereferences it with !!.
     */
    override fun getViewBinding(savedInstanceState: Bundle?): ActivityArticleDetailBinding {
        mHeadBinding= HeadArticleDetailBinding.inflate(layoutInflater)
        return ActivityArticleDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setSystemColor(R.color.white)
        // A missing extra gives 0, and the requests below are still sent with that id.
        articleId = intent.getIntExtra("articleId", 0)

        if(intent.hasExtra("position")){
            position= intent.getIntExtra("position",0)
        }
        // In this class the popup is only dismissed and cleared after a successful comment.
        mEditPop= ArticleDetailEditPop(mActivity,mViewModel)

        // The fragment hands the typed text back through onContent.
        editFragment= EditFragment(mContext,this)

        //帖子评论布局

        mAdapter = ArticleDetailCommentAdapter()
        (mBinding as ActivityArticleDetailBinding).rvChat.run {
            this.layoutManager = LinearLayoutManager(mContext)
            this.adapter=mAdapter
        }
        val emptyLayout=EmptyLayoutBinding.inflate(layoutInflater)
        emptyLayout.ivImg.setImageResource(R.mipmap.no_comment)
        emptyLayout.tvTitle.text="暂无评论"
        mAdapter!!.addHeaderView(mHeadBinding!!.root)
        mAdapter!!.setRequest(mViewModel)
        // Unselected dots are dark gray and the selected dot is white.
        mHeadBinding!!.vpImages.setIndicator(IndicatorView(mContext).setIndicatorColor(Color.DKGRAY).setIndicatorSelectorColor(Color.WHITE)).setAdapter(mImageAdapter)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mHeadBinding!!.rvGoods.layoutManager=linearLayoutManager
        mHeadBinding!!.rvGoods.adapter=mGoodsAdapter
        // This is evaluated once, while the adapter has not yet received comments. Each comment
        // list response updates viewChat again.
        mHeadBinding!!.viewChat.visibility = if (mAdapter!!.data.size == 0) View.GONE else View.VISIBLE
        // Observers follow this activity's lifecycle and handle both the two loads below and every
        // later request started by clicks.
        initApiSuccess()
        //加载数据
        mViewModel!!.articleDetail(mContext,articleId!!)
        // Loads only the first page of comments; see getCommentList.
        getCommentList()
    }

    override fun initEvent() {
        (mBinding as ActivityArticleDetailBinding).tvAttention.setOnClickListener {
            if (mDetailDto!=null) {
                // The choice uses the flag from the last detail or follow response; the observers
                // call switchAttention to show the new state.
                if (mDetailDto.isAttention == false) {
                    mViewModel.userAttentionSave(mContext,mDetailDto.userId)
                } else {
                    mViewModel.userAttentionCancel(mContext,mDetailDto.userId)
                }
            }
        }

        (mBinding as ActivityArticleDetailBinding).ivLikeIcon.setOnClickListener {
            if (mDetailDto!= null ) {
                // The observer reads isLikes again on success to decide whether the count goes
                // down or up.
                if (mDetailDto.isLikes==false) {
                    //点赞
                    mViewModel.articleLike(mContext,mDetailDto.id,true)
                } else {
                    //取消点赞
                    mViewModel.articleLike(mContext,mDetailDto.id,false)
                }
            }
        }
        (mBinding as ActivityArticleDetailBinding).ivCollectIcon.setOnClickListener {
            if (mDetailDto!= null ) {
                // Works like the like toggle; the count is adjusted in the favorite observer.
                if (mDetailDto.isFavorite==false) {
                    //收藏
                    mViewModel.articleCollect(mContext,mDetailDto.id,true)
                } else {
                    //取消收藏
                    mViewModel.articleCollect(mContext,mDetailDto.id,false)
                }
            }
        }
        (mBinding as ActivityArticleDetailBinding).ivBack.setOnClickListener {
            YZActivityUtil.finish(mContext)
        }
        (mBinding as ActivityArticleDetailBinding).etComment.setOnClickListener {
            // Resetting to 0 makes onContent send a top-level comment, even if the previous send
            // was a reply.
            mCommentTargetId=0
            editFragment!!.title="发表评论"
            editFragment!!.show(supportFragmentManager, "editFragment")
        }
        // Tapping a comment turns the next send into a reply: the row's id becomes the parentId in
        // onContent and the editor shows "@nickname".
        mAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Assumes each row in the comment adapter is a RowsDTO.
                mCommentTargetId= (adapter.data[position] as ArticleCommentListResponseDto.RowsDTO).id
                editFragment!!.title= "@"+(adapter.data[position] as ArticleCommentListResponseDto.RowsDTO).nickname
                editFragment!!.show(supportFragmentManager, "editFragment")

            }

        })
        // Opens a full-screen preview of all article images starting at the tapped one; the
        // download button shows only when download equals 1.
        mImageAdapter.setOnItemClickListener(object:OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                (mBinding as ActivityArticleDetailBinding).etComment.clearFocus()
                // With several images the start index is (position % size) - 1, or the last index
                // when the remainder is 0. For example, with 3 images, position 1 gives index 0
                // and position 3 gives index 2. A single image always opens at index 0.
                if (adapter.data.size>1){
                    if (position%adapter.data.size!=0){
                        ImagePreview.getInstance()
                            .setContext(this@ArticleDetailActivity)
                            .setIndex(position%adapter.data.size-1)
                            .setImageList(adapter.data as MutableList<String>)
                            .setShowDownButton(mDetailDto.download==1)
                            .start()
                    }else{
                        ImagePreview.getInstance()
                            .setContext(this@ArticleDetailActivity)
                            .setIndex(adapter.data.size-1)
                            .setImageList(adapter.data as MutableList<String>)
                            .setShowDownButton(mDetailDto.download==1)
                            .start()
                    }
                }else{
                    ImagePreview.getInstance()
                        .setContext(this@ArticleDetailActivity)
                        .setIndex(0)
                        .setImageList(adapter.data as MutableList<String>)
                        .setShowDownButton(mDetailDto.download==1)
                        .start()
                }
            }

        })

        (mBinding as ActivityArticleDetailBinding).tvMore.setOnClickListener {
            // The share image is the first of the comma-separated pictures.
            sharePop = SharePop(mContext,mDetailDto.title,mDetailDto?.content,mDetailDto!!.pictures.split(",")[0],true,true,mDetailDto.isSelf,this@ArticleDetailActivity,
                "/pages/article/index?id=${mDetailDto.id}")
            // The popup is anchored to the root layout; shielding, reporting and deleting come
            // back to this activity through its callbacks.
            sharePop!!.show((mBinding as ActivityArticleDetailBinding).clMain)
        }
        (mBinding as ActivityArticleDetailBinding).ivAuthorPortrait.setOnClickListener {
            // The avatar and the nickname both open the author's home page with userId converted
            // by toInt().
            val bundle= Bundle()
            bundle.putInt("userId",mDetailDto.userId.toInt())
            YZActivityUtil.skipActivity(mContext,UserHomeActivity::class.java,bundle)
        }
        (mBinding as ActivityArticleDetailBinding).tvAuthorNickname.setOnClickListener {
            val bundle= Bundle()
            bundle.putInt("userId",mDetailDto.userId.toInt())
            YZActivityUtil.skipActivity(mContext,UserHomeActivity::class.java,bundle)
        }
        (mBinding as ActivityArticleDetailBinding).ivCommentIcon.setOnClickListener {
            // Resets the target and the editor title to the article, like the comment field does.
            mCommentTargetId=0
            editFragment!!.title="发表评论"
            editFragment!!.show(supportFragmentManager, "editFragment")
        }
    }



    /**
     * Records the flag and updates the follow button. isSelected is set to the inverse of
     * attention. The button is hidden for the reader's own article and otherwise reads "已关注" in
     * gray or "关注" in white.
     */
    private fun switchAttention(attention:Boolean) {
        mDetailDto.isAttention=attention
        (mBinding as ActivityArticleDetailBinding).tvAttention.isSelected = !attention
        // isSelf is set by the detail observer when the author id matches the cached user id.
        if (mDetailDto!!.isSelf) {
            (mBinding as ActivityArticleDetailBinding).tvAttention.visibility = View.GONE
        } else {
            (mBinding as ActivityArticleDetailBinding).tvAttention.visibility = View.VISIBLE
            if (attention) {
                (mBinding as ActivityArticleDetailBinding).tvAttention.text = "已关注"
                (mBinding as ActivityArticleDetailBinding).tvAttention.setTextColor(ContextCompat.getColor(mContext,R.color.color_gray_text))

            } else {
                (mBinding as ActivityArticleDetailBinding).tvAttention.text = "关注"
                (mBinding as ActivityArticleDetailBinding).tvAttention.setTextColor(ContextCompat.getColor(mContext,R.color.white))
            }
        }
    }
    /**
     * Only sets the flag, the icon and the label. Callers must change likesCount first, because
     * the label shows whatever count is stored.
     */
    private fun switchLike(like:Boolean) {
        mDetailDto!!.isLikes = like
        if (like) {
            (mBinding as ActivityArticleDetailBinding).ivLikeIcon.setImageResource(R.mipmap.article_list_zan_on)
        } else {
            (mBinding as ActivityArticleDetailBinding).ivLikeIcon.setImageResource(R.mipmap.article_detail_like)
        }
        (mBinding as ActivityArticleDetailBinding).tvLikeNum.text = mDetailDto.likesCount.toString()
    }
    /**
     * Same contract as switchLike, for the favorite flag, the favorite icon and favoriteCount.
     */
    private fun switchCollect(collect:Boolean) {
        mDetailDto!!.isFavorite = collect
        if (collect) {
            (mBinding as ActivityArticleDetailBinding).ivCollectIcon.setImageResource(R.mipmap.article_list_collect_on)
        } else {
            (mBinding as ActivityArticleDetailBinding).ivCollectIcon.setImageResource(R.mipmap.article_list_collect_off)
        }
        (mBinding as ActivityArticleDetailBinding).tvCollectNum.text = mDetailDto.favoriteCount.toString()
    }
    private fun initApiSuccess() {

        //关注
        mViewModel.userAttentionSaveResponse.observe(this) { resp ->
            if (resp.isSuccess()) {
                ToastUtils.s(mContext,"关注成功")
                switchAttention(true)
                val mMessageEvent = MessageEvent("RefreshInfo")
                EventBus.getDefault().post(mMessageEvent)

            }
        }

        // isLikes still holds the state from before the request, so it decides the direction. For
        // example, with 5 likes and isLikes false, the count becomes 6 and switchLike(true) shows
        // the filled icon.
        mViewModel.articleLikeResponseDto.observe(this) {resp->
            if (resp.isSuccess()) {
                if(mDetailDto.isLikes){
                    mDetailDto.likesCount-=1
                }else{
                    mDetailDto.likesCount+=1
                }
                switchLike(!mDetailDto.isLikes)
                // Carries a snapshot of every counter and flag, not only the one that changed,
                // together with the list position.
                val mArticleEvent= ArticleEvent("REFRESH_ARTICAL")
                mArticleEvent.position = position
                mArticleEvent.likeCount = mDetailDto.likesCount
                mArticleEvent.commentCount = mDetailDto.commentCount
                mArticleEvent.isLike = mDetailDto.isLikes
                mArticleEvent.isFavorite = mDetailDto.isFavorite
                mArticleEvent.favoriteCount = mDetailDto.favoriteCount
                EventBus.getDefault().post(mArticleEvent)
            }
        }
        // Adjusts favoriteCount the same way as the like observer. The event below is posted after
        // every response, so on failure it carries the unchanged values.
        mViewModel.articleCollectResponseDto.observe(this) {resp->
            if (resp.isSuccess()) {
                if(mDetailDto.isFavorite){
                    mDetailDto.favoriteCount-=1
                }else{
                    mDetailDto.favoriteCount+=1
                }
                switchCollect(!mDetailDto.isFavorite)
            }
            val mArticleEvent= ArticleEvent("REFRESH_ARTICAL")
            mArticleEvent.position = position
            mArticleEvent.likeCount = mDetailDto.likesCount
            mArticleEvent.commentCount = mDetailDto.commentCount
            mArticleEvent.isLike = mDetailDto.isLikes
            mArticleEvent.isFavorite = mDetailDto.isFavorite
            mArticleEvent.favoriteCount = mDetailDto.favoriteCount
            EventBus.getDefault().post(mArticleEvent)
        }

        // Mirrors the follow observer but turns the button back to "关注".
        mViewModel.userAttentionCancelResponse.observe(this) { resp ->
            if (resp.isSuccess()) {
                val mMessageEvent = MessageEvent("RefreshInfo")
                EventBus.getDefault().post(mMessageEvent)
                //取消关注
                ToastUtils.s(mContext, "取消关注成功")
                switchAttention(false)
            }
        }
        // On success it clears and closes both the edit popup and the editor, adds 1 to the local
        // commentCount, posts the event and reloads the first comment page. On failure it also
        // clears and closes the editor, so the typed text is discarded.
        mViewModel!!.articleCommentResponseDto.observe(this) { resp->
            if (resp.isSuccess()) {
                ToastUtils.s(mContext, "评论成功")
                mEditPop!!.dismiss()
                mEditPop!!.getBinding().etCommentContent.setText("")
                editFragment!!.etCommentContent.setText("")
                editFragment!!.dismiss()
                mDetailDto.commentCount+=1
                (mBinding as ActivityArticleDetailBinding).tvCommentNum.text=mDetailDto.commentCount.toString()
                val mArticleEvent= ArticleEvent("REFRESH_ARTICAL")
                mArticleEvent.position = position
                mArticleEvent.likeCount = mDetailDto.likesCount
                mArticleEvent.commentCount = mDetailDto.commentCount
                mArticleEvent.isLike = mDetailDto.isLikes
                mArticleEvent.isFavorite = mDetailDto.isFavorite
                mArticleEvent.favoriteCount = mDetailDto.favoriteCount
                EventBus.getDefault().post(mArticleEvent)
                getCommentList()
            } else {
                ToastUtils.s(mContext, "评论失败，请重试")
                editFragment!!.etCommentContent.setText("")
                editFragment!!.dismiss()
            }
        }
        // Replaces the adapter rows with the response rows. With no rows it adds one empty-state
        // footer, and hasFooterLayout prevents a second one. With rows it removes any footers and
        // shows the header's viewChat.
        mViewModel!!.articleCommentListResponseDto.observe(this) { resp->
            if (resp.isSuccess()) {
                mAdapter!!.setList(resp.data?.rows)
                mHeadBinding!!.viewChat.visibility = if (mAdapter!!.data.size == 0) View.GONE else View.VISIBLE
                if (mAdapter!!.data.size > 0) {
                    //删除footerView
                    if (mAdapter!!.hasFooterLayout()){
                        mAdapter!!.removeAllFooterView()
                    }

                } else {
                    //添加footerView
                    if (!mAdapter!!.hasFooterLayout()){
                        val emptyLayout=EmptyLayoutBinding.inflate(layoutInflater)
                        emptyLayout.ivImg.setImageResource(R.mipmap.no_comment)
                        emptyLayout.tvTitle.text="暂无评论"
                        mAdapter!!.addFooterView(emptyLayout.root)
                    }

                }
            }
        }
        //详情
        mViewModel.articleDetailResponseDto.observe(this) { resp ->
            if (resp.isSuccess()) {
                val data = resp.data
                if (data != null) {
                    picHeight=data.coverImgHeight
                    picWidth=data.coverImgWidth
                    var params=  mHeadBinding!!.vpImages.layoutParams
                    // The pager keeps the cover's aspect ratio at full screen width, using height
                    // = screenWidth × coverImgHeight / coverImgWidth. For example, a 1080-pixel
                    // screen with an 800×600 cover gives 1080 × 0.75 = 810.
                    params.height = (YZScreenTool.getScreenWidth(mContext) * (picHeight!!.toDouble() / picWidth!!)).toInt()
                    mHeadBinding!!.vpImages.layoutParams= params
                    mDetailDto = data
                    // For the reader's own article, isAttention is forced to false and isSelf to
                    // true, so switchAttention hides the follow button.
                    if (mDetailDto.userId.equals(UserCache.getUserId())) {
                        //本人文章不允许关注
                        mDetailDto.isAttention = false
                        mDetailDto.isSelf=true
                    }

                }
                YZGlideUtil.loadCircleImage(mContext,data!!.headImgUrl,(mBinding as ActivityArticleDetailBinding).ivAuthorPortrait)
                switchAttention(data!!.isAttention)
                switchLike(data!!.isLikes)
                switchCollect(data!!.isFavorite)
                (mBinding as ActivityArticleDetailBinding).tvAuthorNickname.text=data.nickname
                mHeadBinding!!.tvDetailTitle.text=data.title
                mHeadBinding!!.tvDetailContent.text=data.content
                // Shows the milliseconds elapsed since createTime, formatted by
                // YZDateUtils.getDistanceTime.
                mHeadBinding!!.tvDetailTime.text=  (YZDateUtils.getDistanceTime((System.currentTimeMillis()-data.createTime!!)))//发表时间
                mHeadBinding!!.tvDetailType.text=if(data.type==null) "未知" else if(data.type!!.toInt()==0) "原创" else if(data.type!!.toInt()==1) "转载"  else "未知"//动态类型{0->原创 1->转载}
                // Each comma-separated entry of pictures becomes one pager page and one preview
                // image.
                var imglist=data.pictures.split(",")
                mImageAdapter!!.setList(imglist)
                // Appends the goods to the horizontal list in the header.
                mGoodsAdapter.addData(data.goodsVOList)
                (mBinding as ActivityArticleDetailBinding).tvCommentNum.text=data.commentCount.toString()
            }
        }
        // After a delete it returns the result code ARTICLE_DELETE with the extra result=ok and
        // closes the screen.
        mViewModel.articleDeleteResponseDto.observe(this) {resp ->
            if (resp.isSuccess()) {
                ToastUtils.s(mContext,"删除成功")
                intent.putExtra("result", "ok")
                setResult(RequestCodeEnum.ARTICLE_DELETE.value, intent)
                YZActivityUtil.finish(mContext)
            }
        }
        mViewModel.userShieldSaveResponseDto.observe(this) {
            // Closes the progress dialog opened in onUserShield, whatever the answer.
            YZProgressDialogWork.getInstance.closeProgressDialog()
        }
    }

    /**
     * Always asks for page 1 with 10 rows; no later pages are requested here.
     */
    private fun getCommentList() {
        val dto= ArticleCommentListListRequestDto()
        dto.articleId= articleId
        dto.pageSize=10
        dto.pageNum=1
        mViewModel!!.articleCommentList(mContext,dto)
    }

    /**
     * Opens a progress dialog that the userShieldSave observer closes whatever the answer.
     */
    override fun onUserShield() {
        YZProgressDialogWork.getInstance.showProgressDialog(mContext)
        mViewModel!!.userShieldSave(mContext,mDetailDto.userId.toInt())
    }

    /**
     * Opens the report screen with the author's userId and the article id.
     */
    override fun onUserReport() {
        val bundle= Bundle()
        bundle.putInt("userId",mDetailDto.userId.toInt())
        bundle.putInt("id",mDetailDto.id)
        YZActivityUtil.skipActivity(mContext,ReportDetailActivity::class.java,bundle)
    }

    /**
     * Only the right-hand "删除" button sends the delete request; its result is handled by the
     * articleDelete observer.
     */
    override fun onDelete() {
        var mCommonDialog= YZCommonDialog(this@ArticleDetailActivity)
        mCommonDialog.setContent("是否确认删除该文章")
        mCommonDialog.setLeftBtnText("我再想想")
        mCommonDialog.setRightBtnText("删除")
        mCommonDialog.setRightListener{
            mViewModel.articleDelete(mContext,mDetailDto.id)
        }
        mCommonDialog.show()
    }

    /**
     * parentId is set only for a nonzero target, so a top-level comment leaves it unset. The
     * target is not cleared after sending, and the comment field and comment icon reset it to 0.
     */
    override fun onContent(content: String?) {
        val dto= ArticleCommentRequestDto()
        dto.articleId=articleId
        dto.content=content
        if(mCommentTargetId!=0){
            dto.parentId=mCommentTargetId
        }
        mViewModel.sendArticleComment(mContext,dto)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
