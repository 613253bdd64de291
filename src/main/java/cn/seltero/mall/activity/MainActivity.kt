/*
 * Hosts four tab fragments and switches between them from the bottom navigation by hiding the
 * current fragment and showing the chosen one. On start, when a token is cached, it sends device
 * and app details through AppViewModel. It also opens the target screen described by any
 * "pushObject" extra. It registers with EventBus in initData and unregisters in onDestroy. In
 * between, sticky MessageEvents can switch tabs, update push tags or start login.
 */
package cn.seltero.mall.activity

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.view.get
import androidx.fragment.app.Fragment
import cn.draberex.BaseActivity
import cn.db.UserCache
import cn.seltero.mall.R
import cn.seltero.mall.databinding.ActivityMainBinding
import cn.seltero.mall.fragment.HomeFragment
import cn.seltero.mall.fragment.MallNewFragment
import cn.seltero.mall.fragment.MeNewFragment
import cn.seltero.mall.fragment.ShopBagFragment
import cn.seltero.mall.http.dto.request.UploadUserInfoDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.seltero.mall.utils.DeviceUtil
import cn.seltero.mall.utils.LoginUtil
import cn.seltero.mall.utils.ModulesMessageImpl
import cn.seltero.mall.utils.SkipActivityUtil
import cn.event.MessageEvent
import cn.beldelix.ModulesMessageUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.Locale

class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * Index into mFragments of the fragment now shown. setFragmentPosition hides this one before
     * showing the next.
     */
    private var lastIndex = 0

    private var mFragments: MutableList<Fragment> = ArrayList()
    private val mViewModel by viewModel<AppViewModel>()

    override fun getViewBinding(savedInstanceState: Bundle?) = ActivityMainBinding.inflate(layoutInflater)

    override fun initData() {
        EventBus.getDefault().register(this)
        val intent = intent
        intent.extras
        ModulesMessageUtils.getInstance().setMoudlesMessageCallback(ModulesMessageImpl())
        // The order matters: indexes 0–3 match menu_one to menu_four in initEvent.
        mFragments = ArrayList()
        mFragments.add(HomeFragment())
        mFragments.add(MallNewFragment())
        mFragments.add(ShopBagFragment())
        mFragments.add(MeNewFragment())
        mBinding!!.bottomNavigationView.selectedItemId
        // lastIndex is still 0 here, so Home is hidden and then added and shown in the same
        // transaction.
        setFragmentPosition(0)
        // A null tint list keeps the menu icons in their own drawable colours.
        mBinding!!.bottomNavigationView.itemIconTintList = null
        // Device info is sent only for a logged-in user, meaning the cached token is not empty.
        if ("" != UserCache.getToken()) {
            val dto = UploadUserInfoDto()
            // Brand and model are joined with no separator between them.
            dto.deviceName = Build.BRAND + Build.MODEL
            dto.deviceVersion = Build.VERSION.RELEASE
            dto.carrierName = DeviceUtil.getNetworkOperatorName(mContext)
            dto.id = UserCache.getUserId()
            dto.phoneName = DeviceUtil.getDeviceName()
            dto.softwareVersion =
                mContext.packageManager.getPackageInfo("cn.seltero.mall",
                    PackageManager.GET_CONFIGURATIONS).versionName
            val locale = Locale.getDefault()
            dto.lang = locale.language
            mViewModel.uploadUserInfo(mContext, dto)
        }
        if (intent.hasExtra("pushObject")){
            Log.e("@@@","Main:"+intent.getStringExtra("pushObject"))
            // The payload must be JSON with an n_extras object holding "param" and a numeric
            // "type" string. A missing key throws JSONException, and a non-integer type throws
            // NumberFormatException.
            val jsonObject = JSONObject(intent.getStringExtra("pushObject")).getJSONObject("n_extras")
            SkipActivityUtil().skipActivity(mContext,jsonObject.getString("param"),jsonObject.getString("type").toInt())
        }
    }

    override fun initEvent() {
        mBinding!!.bottomNavigationView.setOnNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_one -> {
                    setFragmentPosition(0)
                    setSystemColor(R.color.white)
                }
                R.id.menu_two -> {
                    setFragmentPosition(1)
                    setSystemColor(R.color.white)
                }
                R.id.menu_three -> {
                    setFragmentPosition(2)
                    setSystemColor(R.color.white)

                    // Posted each time the third tab is picked, so any subscriber can reload the
                    // cart.
                    val event = MessageEvent("REFRESH_SHOPPINGCART")
                    EventBus.getDefault().post(event)
                }
                R.id.menu_four -> {
                    setFragmentPosition(3)
                    setSystemColor(R.color.black)
                }
            }
            // Returning true marks the tapped item as selected.
            true
        }
        mBinding!!.bottomNavigationView[0].performClick()
    }

    /**
     * For example, with lastIndex 0 and position 2: Home is hidden, lastIndex becomes 2,
     * ShopBagFragment is added to ll_frameLayout if it is not attached yet, then it is shown and
     * the transaction is committed.
     */
    private fun setFragmentPosition(position: Int) {
        val ft = supportFragmentManager.beginTransaction()
        val fragment = mFragments[position]
        val currentFragment = mFragments[lastIndex]
        lastIndex = position
        ft.hide(currentFragment)
        if (!fragment.isAdded) {
            supportFragmentManager.beginTransaction().remove(fragment).commit()
            ft.add(R.id.ll_frameLayout, fragment)
        }
        ft.show(fragment)
        // Allows the switch even after state is saved (for example, when triggered by an event)
        // instead of throwing.
        ft.commitAllowingStateLoss()
    }

    /**
     * Because the subscription is sticky, the last sticky MessageEvent is delivered right away on
     * register. Delivery happens on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: MessageEvent?) {
        event?.message?.let {
            when (it) {
                "LOGIN_SUCCESS" -> {
                    // LOGIN_SUCCESS and PUSH_REGISTER both pass event.detail to updatePushTag.
                    mViewModel.updatePushTag(mContext, event.detail)
                }

                "LOGIN_OUT_SUCCESS" -> {
                    // Setting selectedItemId fires the navigation listener, which then switches
                    // the fragment and the system colour.
                    mBinding!!.bottomNavigationView.selectedItemId = R.id.menu_one
                }
                "PUSH_REGISTER" -> {
                    mViewModel.updatePushTag(mContext, event.detail)
                }
                "GotoShopping" -> {
                    mBinding!!.bottomNavigationView.selectedItemId = R.id.menu_two
                }
                "GotoShoppingBag" -> {
                    // Starts login through LoginUtil without changing the tab.
                    LoginUtil.doLogin(mContext)
                }

            }
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy()
    }
}
