/*
 * Keeps a static list of activities and starts or finishes screens through it. The list holds only
 * activities handed to addActivity, each once, and loses them through removeActivity or the finish
 * methods. Finishing by context or by class looks the activity up and calls finish only on
 * activities not already finishing. The start helpers build an explicit intent with an optional
 * bundle, and the result variants deliver the answer to the activity or fragment that asked.
 */
package cn.beldelix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities, and the one way the screens start and close each other.
 */
public class YZActivityUtil {

    private static final List<Activity> activityStack = new ArrayList<>();

    public static void addActivity(Activity activity) {
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * Drops a destroyed activity from the stack without finishing it again.
     */
    public static void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes the activity behind the context; a context with no activity behind it is ignored.
     */
    public static void finish(Context context) {
        // Walks the wrapper chain, so a context that wraps an activity still finishes it.
        Activity activity = findActivity(context);
        if (activity != null) {
            finishActivity(activity);
        }
    }

    public static void finishActivity(Activity activity) {
        activityStack.remove(activity);
        // An activity that is already finishing is not finished again; it leaves the list either
        // way.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Finishes every open activity of the given class.
     */
    public static void finishActivity(Class<?> cls) {
        // Iterates over a copy because finishActivity removes from the list while the loop runs.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public static void finishAllActivity() {
        // The list is emptied before finishing, so later removeActivity calls find nothing to
        // remove.
        List<Activity> activities = new ArrayList<>(activityStack);
        activityStack.clear();
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public static void skipActivity(Context context, Class<?> cls) {
        skipActivity(context, cls, null);
    }

    public static void skipActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Outside an activity a new task is needed to start one.
        if (findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void skipActivityAndFinish(Context context, Class<?> cls) {
        skipActivityAndFinish(context, cls, null);
    }

    public static void skipActivityAndFinish(Context context, Class<?> cls, Bundle bundle) {
        // Starts the new screen first, then finishes the activity behind the context; a
        // non-activity context starts it in a new task and finishes nothing.
        skipActivity(context, cls, bundle);
        finish(context);
    }

    public static void skipActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        skipActivityForResult(activity, cls, null, requestCode);
    }

    public static void skipActivityForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Started through the fragment, so the result comes back to the fragment's onActivityResult.
     */
    public static void skipActivityForResult(Fragment fragment, Class<?> cls, int requestCode) {
        skipActivityForResult(fragment, cls, null, requestCode);
    }

    public static void skipActivityForResult(Fragment fragment, Class<?> cls, Bundle bundle, int requestCode) {
        // requireContext throws if the fragment is not attached.
        Intent intent = new Intent(fragment.requireContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        fragment.startActivityForResult(intent, requestCode);
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity turns up; a chain that ends in a context
        // that is not a wrapper gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
