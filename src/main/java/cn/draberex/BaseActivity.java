package cn.draberex;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;

import cn.beldelix.YZActivityUtil;
import cn.beldelix.YZKeyboardUtil;
import cn.draberex.base_util.R;

/**
 * Base of every screen: it builds the view from getViewBinding, then runs initData and initEvent.
 * The fields are public and also have getters, as screens and helpers use both.
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity implements IBaseView {

    public Context mContext;
    public Activity mActivity;
    public FragmentManager mBaseFragmentManager;
    public T mBinding;

    protected abstract T getViewBinding(@Nullable Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        YZActivityUtil.addActivity(this);
        mBinding = getViewBinding(savedInstanceState);
        if (mBinding != null) {
            setContentView(mBinding.getRoot());
        }
        mBaseFragmentManager = getSupportFragmentManager();
        initData();
        initEvent();
        setSystemColor(R.color.color_transparent);
    }

    /**
     * Screens subscribe to EventBus in initData; the subscription ends with the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        YZActivityUtil.removeActivity(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * A touch outside the focused text field closes the keyboard.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (YZKeyboardUtil.isShouldHideInput(v, ev)) {
                YZKeyboardUtil.hideInputMethod(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Lays the screen out under a status bar of the given colour, with dark status icons.
     */
    public void setSystemColor(@ColorRes int color) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(mContext, color));
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public Context getMContext() {
        return mContext;
    }

    public Activity getMActivity() {
        return mActivity;
    }

    public T getMBinding() {
        return mBinding;
    }
}
