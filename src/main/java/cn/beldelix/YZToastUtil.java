/*
 * Shows toasts that use a custom layout, and can be called from any thread. showMessage picks or
 * takes a duration, keeps the application context and passes the text to showInMainThread.
 * showInMainThread runs show directly on the main looper, or posts it there from other threads.
 * show reuses one shared Toast and replaces its view each time. toastLength maps the stored
 * duration onto Toast's two lengths, and the showAgain overloads build a fresh Toast on every call
 * with the caller's context but that same stored duration.
 */
package cn.beldelix;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.BaseSetting;
import cn.draberex.base_util.R;

/**
 * Toast通用样式
 *
 */
public class YZToastUtil {

    /**
     * Shared across all calls. The application context of the last context passed is retained,
     * and the duration set by showMessage is also used by showAgain.
     */
    private static Context mContext;
    private static int duration;
    private static Toast mToast;

    public static void showMessage(Context context, CharSequence msg) {
        mContext = context == null ? null : context.getApplicationContext();

        // Text that YZStringUtil.isNotEmpty(..., true) rejects returns before duration is set, so
        // the earlier duration stays in place for later showAgain calls. mContext has already been
        // updated by this point.
        if (msg == null || !YZStringUtil.isNotEmpty(msg.toString(), true)) {
            return;
        }
        // 选择合适的显示时间
        if (msg.length() > 25) {
            // The length thresholds give milliseconds: 30 characters give 5000, 22 give 3000, 18
            // give 2000 and 10 give 1000. toastLength then turns 5000 and 3000 into LENGTH_LONG,
            // and 2000 and 1000 into LENGTH_SHORT.
            duration = 5 * 1000;
        } else if (msg.length() > 20) {
            duration = 3 * 1000;
        } else if (msg.length() > 15) {
            duration = 2 * 1000;
        } else {
            duration = 1 * 1000;
        }

        showInMainThread(msg);
    }

    public static void showMessage(Context context, CharSequence msg, int customTime) {
        mContext = context == null ? null : context.getApplicationContext();
        // customTime may be a Toast length constant or a number of milliseconds, since toastLength
        // accepts both. Unlike the other overload, msg is not checked for blank text here.
        duration = customTime;

        showInMainThread(msg);
    }


    private static void showInMainThread(final CharSequence msg) {
        // A null context from the caller stops here. show's fallback to BaseSetting is therefore
        // reached only when show is called directly.
        if (mContext == null || msg.equals("")) {
            return;
        }

        Looper looper = Looper.myLooper();
        if (looper == Looper.getMainLooper()) {
            // If this is the looper thread, run the task immediately
            show(msg);
        } else {
            // If this is not the looper thread, then post the task to the looper
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> show(msg));
        }
    }

    public static void show(final CharSequence msg) {
        if (mContext == null) mContext = BaseSetting.getInstance().getContext();
        View layout = LayoutInflater.from(mContext).inflate(R.layout.mola_toast_view, null);
        TextView text = layout.findViewById(R.id.tip_text);
        text.setText(msg);

        // The Toast is created once, with the first context and a bottom offset of 300. Later
        // calls only swap its duration and view and show it again.
        if (mToast == null) {
            mToast = new Toast(mContext);
            mToast.setGravity(Gravity.BOTTOM, 0, 300);
        }
        mToast.setDuration(toastLength(duration));
        mToast.setView(layout);
        mToast.show();

    }

    private static int toastLength(int d) {
        // Values equal to LENGTH_SHORT (0) or LENGTH_LONG (1) pass through unchanged. Anything
        // else is read as milliseconds, so 3000 gives LENGTH_LONG and 2000 gives LENGTH_SHORT.
        if (d == Toast.LENGTH_SHORT || d == Toast.LENGTH_LONG) {
            return d;
        }
        return d > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
    }

    /**
     * Builds a new Toast with the given context instead of reusing the shared one, and runs on the
     * calling thread. It uses whatever duration the last showMessage call left.
     */
    public static void showAgain(Context mContext, final CharSequence msg) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.mola_toast_view, null);
        TextView text = layout.findViewById(R.id.tip_text);
        text.setText(msg);
        Toast toast= new Toast(mContext);
        toast.setGravity(Gravity.BOTTOM, 0, 300);
        toast.setDuration(toastLength(duration));
        toast.setView(layout);
        toast.show();

    }

    public static void showAgain(Context mContext, final CharSequence msg,int resId) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.mola_toast_view, null);
        TextView text = layout.findViewById(R.id.tip_text);
        ImageView waringImageView = (ImageView) layout.findViewById(R.id.iv_toast);
        text.setText(msg);
        // A resId of 0 hides the icon. Any other value is shown as the icon's background.
        if (resId!=0) {
            waringImageView.setVisibility(View.VISIBLE);
            waringImageView.setBackgroundResource(resId);
        }
        else
        {
            waringImageView.setVisibility(View.GONE);
        }
        Toast toast= new Toast(mContext);
        toast.setGravity(Gravity.BOTTOM, 0, 300);
        toast.setDuration(toastLength(duration));
        toast.setView(layout);
        toast.show();

    }


}
