/*
 * Shows one user's profile page, with the user id taken from the launching intent. initData builds
 * two UserWaterFlowFragment pages (type 0 and 1) inside a ViewPager tied to the tab strip, then
 * asks AppViewModel for the user info. initEvent registers observers that fill the header and
 * follow buttons from that info. Follow and unfollow taps call the view model, and each successful
 * result posts a RefreshInfo event and reloads the info, so the same observer redraws the header.
 * An app-bar listener switches between the compact and the large header, and SharePop callbacks
 * drive the shield request and its progress dialog.
 */
package cn.seltero.mall.activity

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.draberex.BaseActivity
import cn.db.UserCache
import cn.seltero.mall.R
import cn.seltero.mall.databinding.ActivityUserHomeBinding
import cn.seltero.mall.fragment.UserWaterFlowFragment
import cn.seltero.mall.http.dto.response.UserInfoResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.widget.SharePop
import cn.event.MessageEvent
import cn.beldelix.YZActivityUtil
import cn.beldelix.YZGlideUtil
import cn.zalrefen.YZProgressDialogWork
import com.google.android.material.appbar.AppBarLayout
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserHomeActivity : BaseActivity<ActivityUserHomeBinding>(), SharePop.CallBack {
    /**
     * Koin-provided view model whose LiveData fields (userInfoResponseDto, the two attention
     * responses and userShieldSaveResponseDto) are all observed in initEvent with this activity as
     * owner.
     */
    private val mViewModel by viewModel<AppViewModel>()
    override fun getViewBinding(savedInstanceState: Bundle?): ActivityUserHomeBinding {
        return ActivityUserHomeBinding.inflate(layoutInflater)
    }

    private val mFragments = ArrayList<Fragment>()
    /**
     * Index-aligned with mFragments: getPageTitle reads mTitles[position], so a page added to
     * mFragments needs a matching title here.
     */
    private val mTitles = arrayOf("发布", "点赞")
    private var viewPager: ViewPager? = null
    private var homeWaterFlowFragment1: UserWaterFlowFragment? = null
    private var homeWaterFlowFragment2: UserWaterFlowFragment? = null
    var userId: Int? = 0
    /**
     * Becomes true once a loaded profile's id equals UserCache.getUserId(). The collapse handler
     * reads it to decide whether to show the follow buttons. Until the first response arrives it
     * stays false.
     */
    var isCurrentUser: Boolean = false
    var sharePop: SharePop?=null
    /**
     * Latest successfully loaded profile. It stays null until the first successful response, which
     * is why the click handlers check it first.
     */
    var userInfo:UserInfoResponseDto?=null
    override fun initData() {
        // A missing extra yields 0, and that 0 is then passed to both fragments and to the
        // user-info request.
        userId = intent.getIntExtra("userId", 0)
        val tlTabs = mBinding!!.tlTabs
        //绑定
        viewPager = mBinding!!.vp2Content
        // The first argument is the page type, and its position matches mTitles (0 is the first
        // tab, 1 the second).
        homeWaterFlowFragment1 = UserWaterFlowFragment(0, userId!!)
        homeWaterFlowFragment2 = UserWaterFlowFragment(1, userId!!)
        mFragments.add(homeWaterFlowFragment1!!)
        mFragments.add(homeWaterFlowFragment2!!)
        // mBaseFragmentManager comes from BaseActivity; the Adapter constructor unwraps it with
        // !!.
        val adapter = Adapter(mBaseFragmentManager, mFragments)
        viewPager!!.adapter = adapter
        tlTabs.setViewPager(viewPager, mTitles)
        viewPager!!.currentItem = 0
        // The result is not returned here; it arrives through mViewModel.userInfoResponseDto,
        // which is observed in initEvent.
        mViewModel.getUserInfo(mContext, userId!!)
    }

    override fun initEvent() {
       // onStateChanged fires only when the state changes. IDLE matches neither branch, so views
       // keep whatever the last EXPANDED or COLLAPSED step set.
       mBinding!!.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
                if (state == State.COLLAPSED) {
                    mBinding!!.ivProfile.visibility = View.VISIBLE
                    mBinding!!.nickname.visibility = View.VISIBLE
                    // The follow buttons are shown on collapse only when the profile is not the
                    // current user's own.
                    if(!isCurrentUser){
                        mBinding!!.tvAttention.visibility = View.VISIBLE
                        mBinding!!.tvAttentionBig.visibility = View.VISIBLE
                    }
                    // INVISIBLE keeps the big avatar's layout space, so the header does not shift
                    // while collapsed.
                    mBinding!!.ivProfileBig.visibility = View.INVISIBLE
                } else if (state == State.EXPANDED) {
                    // On expand, the compact avatar, the nickname and the small follow button are
                    // hidden; tvAttentionBig keeps its visibility.
                    mBinding!!.ivProfile.visibility = View.GONE
                    mBinding!!.nickname.visibility = View.GONE
                    mBinding!!.tvAttention.visibility = View.GONE
                    mBinding!!.ivProfileBig.visibility = View.VISIBLE
                }
            }

        })

        // Runs on every successful load, including the reloads triggered after follow or unfollow
        // succeeds.
        mViewModel.userInfoResponseDto.observe(this) { resp ->
            if (resp.isSuccess()) {
                val userInfoResponseDto = resp.getData()
                userInfo = resp.getData()
                mBinding!!.nickname.setText(userInfoResponseDto?.nickname)
                mBinding!!.nicknameBig.setText(userInfoResponseDto?.nickname)
                // sex 0 sets the man icon and then hides the view, 1 shows the man icon, 2 shows
                // the woman icon. Any other value leaves the previous background.
                if (userInfoResponseDto?.sex==0){
                    mBinding!!.sexIv.background = mContext.resources.getDrawable(R.mipmap.sex_man_icon)
                    mBinding!!.sexIv.visibility = View.GONE
                }
                if (userInfoResponseDto?.sex==1){
                    mBinding!!.sexIv.background = mContext.resources.getDrawable(R.mipmap.sex_man_icon)
                }
                if (userInfoResponseDto?.sex==2){
                    mBinding!!.sexIv.background = mContext.resources.getDrawable(R.mipmap.sex_woman_icon)
                }
                mBinding!!.userAge.setText(userInfoResponseDto?.age.toString()+"岁")
                mBinding!!.userStatusContent.setText(userInfoResponseDto?.sign)
                mBinding!!.userArea.setText(userInfoResponseDto?.city)
                YZGlideUtil.loadCircleImage(mContext, userInfoResponseDto?.headImgUrl, mBinding!!.ivProfile)
                YZGlideUtil.loadCircleImage(mContext, userInfoResponseDto?.headImgUrl, mBinding!!.ivProfileBig)
                mBinding!!.tvNumAttention.setText(userInfoResponseDto?.attentionCount.toString())
                mBinding!!.tvNumFans.setText(userInfoResponseDto?.fansCount.toString())
                mBinding!!.tvNumLike.setText(userInfoResponseDto?.likesCount.toString())
                //设置关注状态
                var isAttention=userInfoResponseDto?.isAttention
                // Selected state is the inverse of following: an already-followed user gives
                // isSelected = false on both buttons.
                mBinding!!.tvAttention.isSelected=!isAttention!!
                mBinding!!.tvAttentionBig.isSelected=!isAttention
                Log.e("@@@","id"+UserCache.getUserId())
                // Compares the loaded id with the cached login id. A match marks the page as the
                // user's own and hides both follow buttons.
                if (userInfoResponseDto?.id==UserCache.getUserId()){
                    isCurrentUser = true
                    mBinding!!.tvAttention.visibility = View.GONE
                    mBinding!!.tvAttentionBig.visibility = View.GONE
                }


                // Label and text colour follow the loaded flag: followed shows the gray label,
                // otherwise the white label.
                if (isAttention==true){
                    mBinding!!.tvAttention.text = "已关注"
                    mBinding!!.tvAttention.setTextColor(ContextCompat.getColor(mContext, R.color.color_gray_text))
                    mBinding!!.tvAttentionBig.text = "已关注"
                    mBinding!!.tvAttentionBig.setTextColor(ContextCompat.getColor(mContext, R.color.color_gray_text))
                }else{
                    mBinding!!.tvAttention.text = "关注"
                    mBinding!!.tvAttention.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    mBinding!!.tvAttentionBig.text = "关注"
                    mBinding!!.tvAttentionBig.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                }

            }
        }
        //点击关注
        mBinding!!.tvAttention.setOnClickListener {
            // The choice uses the last loaded userInfo. While that is still null, the tap is
            // ignored.
            if (userInfo == null) return@setOnClickListener
            // false calls save (follow). true, or a null flag, calls cancel (unfollow).
            if (userInfo?.isAttention==false){
                mViewModel.userAttentionSave(mContext,userId!!.toLong())
            }else{
                mViewModel.userAttentionCancel(mContext,userId!!.toLong())
            }

        }

        //点击关注 type 0:关注 1:粉丝
        mBinding!!.llAttention.setOnClickListener {
            var bundle = Bundle()
            bundle.putInt("userId", userId!!)
            // type 0 opens the following list for this userId; the fans handler below passes type
            // 1.
            bundle.putInt("type",0)
            YZActivityUtil.skipActivity(mContext, UserListActivity::class.java,bundle)
        }
        //点击粉丝 type 0:关注 1:粉丝
        mBinding!!.llFans.setOnClickListener {
            var bundle = Bundle()
            bundle.putInt("userId", userId!!)
            bundle.putInt("type",1)
            YZActivityUtil.skipActivity(mContext, UserListActivity::class.java,bundle)
        }
        //点击关注
        mBinding!!.tvAttentionBig.setOnClickListener {
            if (userInfo == null) return@setOnClickListener
            if (userInfo?.isAttention==false){
                mViewModel.userAttentionSave(mContext,userId!!.toLong())
            }else{
                mViewModel.userAttentionCancel(mContext,userId!!.toLong())
            }
        }
        //监听
        mViewModel.userAttentionSaveResponse.observe(this) { resp ->
            if (resp.isSuccess()){
                // Other EventBus subscribers receive RefreshInfo. The reload that follows re-runs
                // the user-info observer, which redraws the follow label and counts.
                val messageEvent = MessageEvent("RefreshInfo");
                EventBus.getDefault().post(messageEvent)
                mViewModel?.getUserInfo(mContext, userId!!)
            }
        }
        //监听
        mViewModel.userAttentionCancelResponse.observe(this) { resp ->
            if (resp.isSuccess()){
                val messageEvent = MessageEvent("RefreshInfo");
                EventBus.getDefault().post(messageEvent)
                mViewModel.getUserInfo(mContext, userId!!)
            }
        }
        mBinding!!.backImg.setOnClickListener {
            YZActivityUtil.finish(mContext)
        }
        mBinding!!.ivSetting.setOnClickListener {
            if (userInfo == null) return@setOnClickListener
            // The popup gets this activity as its callback and a share path built from userId. The
            // three booleans are passed as given.
            sharePop = SharePop(
                mContext, userInfo!!.nickname,
                userInfo!!.sign, userInfo!!.headImgUrl, true, false, false,
                this, "/pages/user/index?id=" + userId
            )
            sharePop!!.show(mBinding!!.mainCl)
        }

        mViewModel.userShieldSaveResponseDto.observe(this){resp ->
            if (resp.isSuccess()){
                // Closes the dialog opened in onUserShield, but only when the shield response
                // reports success.
                YZProgressDialogWork.getInstance.closeProgressDialog()
            }

        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        item.itemId

        return super.onOptionsItemSelected(item)
    }

    /**
     * SharePop callback with an empty body.
     */
    override fun onDelete() {

    }

    override fun onUserShield() {
        YZProgressDialogWork.getInstance.showProgressDialog(mContext)
        // userInfo!! holds when the popup came from ivSetting, because that handler returns early
        // while userInfo is null.
        mViewModel.userShieldSave(mContext,userInfo!!.id.toInt())
    }

    override fun onUserReport() {

    }


    /**
     * Turns raw offsets into three states and calls onStateChanged only when the state differs
     * from mCurrentState. Example: with totalScrollRange 300, offset 0 gives EXPANDED, -300 or
     * lower gives COLLAPSED, and -150 gives IDLE. A second -150 produces no call.
     */
    abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
        enum class State {
            EXPANDED, COLLAPSED, IDLE
        }

        /**
         * Starts at IDLE, so the first offset of 0 reports EXPANDED.
         */
        private var mCurrentState = State.IDLE
        override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
            mCurrentState = if (i == 0) {
                if (mCurrentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED)
                }
                State.EXPANDED
            } else if (Math.abs(i) >= appBarLayout.totalScrollRange) {
                if (mCurrentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED)
                }
                State.COLLAPSED
            } else {
                if (mCurrentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE)
                }
                State.IDLE
            }
        }

        abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: State)
    }

    /**
     * Declared inner so getPageTitle can read the activity's mTitles.
     */
    inner class Adapter(fm: FragmentManager?, private val list: List<Fragment>) : FragmentPagerAdapter(fm!!) {

        override fun getItem(position: Int): Fragment {
            return list[position]
        }

        override fun getCount(): Int {
            return list.size
        }

        override fun getItemPosition(obj: Any): Int {
            // The page position is taken from the passed object's view tag, read as an Int.
            return (obj as View).tag as Int
        }

                override fun getPageTitle(position: Int): CharSequence {
                    return mTitles[position]
                }
    }
}
