/*
 * Builds the profile screen: a header with avatar, name, title and sign, a two-page pager of shop
 * and community child fragments, and buttons for settings, messages and scanning. initData
 * registers with EventBus, shows the default avatar, observes the view model's login user info,
 * wires the two tab labels and creates the pager. initEvent dereferences viewPager, which only
 * initData assigns, so it must run after initData. Each onResume either resets the header and
 * starts login when no token is cached, or asks the view model to reload user info, which the
 * observer then writes into the header. Tab labels and pager stay in step both ways, and a sticky
 * "GotoLogin" message also starts login.
 */
package cn.seltero.mall.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import cn.draberex.BaseFragment
import cn.db.UserCache
import cn.seltero.mall.R
import cn.seltero.mall.activity.MessageActivity
import cn.seltero.mall.activity.settings.SettingsActivity
import cn.seltero.mall.databinding.FragmentMeNewBinding
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.utils.LoginUtil
import cn.seltero.mall.utils.ScanActivity
import cn.event.MessageEvent
import cn.beldelix.YZActivityUtil
import cn.beldelix.YZGlideUtil
import cn.beldelix.YZPermissionUtil
import cn.beldelix.YZStringUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeNewFragment : BaseFragment<FragmentMeNewBinding>() {
    /**
     * Shared source of header data: getLoginUserInfo in onResume requests it and
     * loginUserInfoResponseDto delivers it to the observer in initData.
     */
    private val mViewModel by viewModel<AppViewModel>()
    private var viewPager: ViewPager?=null
    /**
     * Pager order is fixed by the adds in initData: index 0 is the shop page and index 1 the
     * community page, matching mTitles and the two tab labels.
     */
    private val mFragments = ArrayList<Fragment?>()
    private val mTitles = arrayOf("商城", "社区")
    private val meShopFragment: MeShopFragment = MeShopFragment()
    private val meCommunicateFragment: MeCommunicateFragment = MeCommunicateFragment()
    override fun getViewBinding(savedInstanceState: Bundle?,container: ViewGroup?): FragmentMeNewBinding {

        return FragmentMeNewBinding.inflate(layoutInflater)
    }

    override fun initData() {


        // Because the subscriber is sticky, registering here also delivers the most recent sticky
        // MessageEvent already posted, not just later ones.
        EventBus.getDefault().register(this)

        YZGlideUtil.loadCircleImage(
            mContext,
            R.mipmap.default_profile,
            mBinding!!.ivProfile
        )
        // Starts on the shop label to match page 0, which is set at the end of this method.
        mBinding!!.tvShop.isSelected = true

        // On a failed response nothing changes, so the header keeps whatever onResume or an
        // earlier success left there.
        mViewModel.loginUserInfoResponseDto.observe(this, Observer {
            if (it.isSuccess) {
                val data = it.data!!
               UserCache.setPhone(data.mobile)

                // Avatar and sign are replaced only when non-blank, so a blank value keeps the
                // previous image or text; name and title are always overwritten.
                if (YZStringUtil.isNotBlank(data?.headImgUrl)) {
                    YZGlideUtil.loadCircleImage(
                        mContext,
                        data.headImgUrl,
                        mBinding!!.ivProfile
                    )
                }
                mBinding!!.tvProfileName.text = data.nickname
                mBinding!!.tvProfileTitle.text = data.roleName

                if (YZStringUtil.isNotBlank(data?.sign)) {
                    mBinding!!.tvProfileSign.text = data.sign
                }
            }
        })

        mBinding!!.tvShop.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mBinding!!.tvShop.isSelected = true
                mBinding!!.tvShop.setTextColor(Color.WHITE)
                mBinding!!.tvCommunity.isSelected = false
                mBinding!!.tvCommunity.setTextColor(Color.BLACK)
                // Changing the page also triggers onPageSelected in initEvent, which applies the
                // same label styling again.
                viewPager!!.currentItem = 0
            }
        })
        mBinding!!.tvCommunity.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mBinding!!.tvShop.isSelected = false
                mBinding!!.tvShop.setTextColor(Color.BLACK)
                mBinding!!.tvCommunity.isSelected = true
                mBinding!!.tvCommunity.setTextColor(Color.WHITE)
                viewPager!!.currentItem = 1
            }
        })
        // Assigned only here; the listeners above read viewPager when clicked, by which time it is
        // set.
        viewPager = mBinding!!.vpMe
        mFragments.add(meShopFragment)
        mFragments.add(meCommunicateFragment)
        // The cast is needed because mFragments is declared with nullable entries; both entries
        // added above are non-null.
        val adapter: Adapter =
            Adapter(childFragmentManager, mFragments as List<Fragment>)
        viewPager!!.adapter = adapter
        viewPager!!.setCurrentItem(0)
    }

    override fun initEvent() {
        mBinding!!.ivProfile.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (YZStringUtil.isEmpty(UserCache.getToken())) {
                    LoginUtil.doLogin(mContext)
                }
            }
        })
 mBinding!!.ivSetting.setOnClickListener(object : View.OnClickListener{
    override fun onClick(v: View?) {
        YZActivityUtil.skipActivity(mContext, SettingsActivity::class.java)
    }

 })
        mBinding!!.msgIv.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                YZActivityUtil.skipActivity(mContext, MessageActivity::class.java)
            }

        })
       // Keeps the labels in step when the user swipes: position 0 styles the shop label as
       // selected, and any other position styles the community label as selected.
       viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    mBinding!!.tvShop.isSelected = true
                    mBinding!!.tvShop.setTextColor(Color.WHITE)
                    mBinding!!.tvCommunity.isSelected = false
                    mBinding!!.tvCommunity.setTextColor(Color.BLACK)
                } else {
                    mBinding!!.tvShop.isSelected = false
                    mBinding!!.tvShop.setTextColor(Color.BLACK)
                    mBinding!!.tvCommunity.isSelected = true
                    mBinding!!.tvCommunity.setTextColor(Color.WHITE)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

      // Scanning needs storage access first, then photo and camera access
      mBinding!!.scanImg.setOnClickListener{
          YZPermissionUtil.readwriteRxpermission(
              mActivity,
              true,
              object : YZPermissionUtil.IPermissionSuccess {
                  override fun onPermission() {
                      YZPermissionUtil.photoAndCamraRxpermission(mActivity,
                          object : YZPermissionUtil.IPermissionSuccess {
                              override fun onPermission() {
                                  // Runs only after both permission callbacks report success,
                                  // passing the host activity and request code 1.
                                  YZActivityUtil.skipActivityForResult(
                                      activity,
                                      ScanActivity::class.java,
                                      1
                                  )
                              }
                          })
                  }
              })


      }
    }
    override fun onResume() {
        super.onResume()
        // An empty token counts as logged out, so on every resume without a token the header shows
        // placeholders and login is started again.
        if (YZStringUtil.isEmpty(UserCache.getToken())){
            YZGlideUtil.loadCircleImage(
                mContext,
                R.mipmap.default_profile,
                mBinding!!.ivProfile
            )
            mBinding!!.tvProfileName.text = "请先登录"
            mBinding!!.tvProfileTitle.text = ""
            mBinding!!.tvProfileSign.text = ""
            LoginUtil.doLogin(mContext)
        }else{
            // The reply arrives through loginUserInfoResponseDto and is written into the header by
            // the observer in initData.
            mViewModel.getLoginUserInfo(mContext)
        }
    }
    /**
     * Serves the fixed fragment list by position, so the count is the list size, two here, and
     * page titles come from mTitles at the same index.
     */
    inner class Adapter(fm: FragmentManager?, private val list: List<Fragment>) :
        FragmentPagerAdapter(fm!!) {
        override fun getItem(position: Int): Fragment {
            return list[position]
        }

        override fun getCount(): Int {
            return list.size
        }

        override fun getItemPosition(`object`: Any): Int {
            return (`object` as View).tag as Int
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position]
        }
    }


    /**
     * Delivered on the main thread; only the "GotoLogin" message acts, while a null event or any
     * other message is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
       when(event?.message){
           "GotoLogin"->{
               LoginUtil.doLogin(mContext)
           }

       }



    }
}
