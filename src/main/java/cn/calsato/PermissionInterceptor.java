/*
 * Handles the outcome of a runtime permission request. Granted results pass straight to the
 * callback. Denied results also reach the callback and then get feedback for the user: a
 * permanently denied set opens a non-cancelable dialog that sends the user to the permission page
 * through YZPermissions, and any other denial shows a toast. getPermissionHint builds the dialog
 * message by mapping each permission string to a localized group label.
 */
package cn.calsato;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;

import cn.draberex.base_util.R;
import cn.beldelix.YZToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 自定义权限请求拦截器
 */
public final class PermissionInterceptor implements cn.calsato.IPermissionInterceptor {

    /**
     * Adds nothing to a grant: the list and the all flag reach the callback unchanged.
     */
    @Override
    public void grantedPermissions(Activity activity, OnPermissionCallback callback, List<String> permissions, boolean all) {
        callback.onGranted(permissions, all);
    }

    @Override
    public void deniedPermissions(Activity activity, OnPermissionCallback callback, List<String> permissions, boolean never) {
        // The callback is told before any dialog or toast appears, so it runs in both branches.
        callback.onDenied(permissions, never);
        // When never is true the user is led toward the permission page through a dialog;
        // otherwise only a toast is shown.
        if (never) {
            showPermissionDialog(activity, permissions);
        } else {
            // A denial of background location alone gets its own message; any other set, including
            // background location denied together with other permissions, gets the general one.
            if (permissions.size() == 1 && "android.permission.ACCESS_BACKGROUND_LOCATION".equals(permissions.get(0))) {
                YZToastUtil.showMessage(activity,activity.getString(R.string.common_permission_fail_4));
            } else {
                YZToastUtil.showMessage(activity,activity.getString(R.string.common_permission_fail_1));
            }
        }
    }

    /**
     * Built with setCancelable(false) and only a positive button, so the dialog closes only
     * through that button.
     */
    protected void showPermissionDialog(Activity activity, List<String> permissions) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.common_permission_alert)
                .setCancelable(false)
                .setMessage(getPermissionHint(activity, permissions))
                .setPositiveButton(R.string.common_permission_goto, (dialog, which) -> {
                    // The dialog is closed before the permission page is opened for the same
                    // permission list.
                    dialog.dismiss();
                    cn.calsato.YZPermissions.startPermissionActivity(activity, permissions);
                }).show();
    }

    /**
     * 根据权限组名获取提示字符串
     */
    protected String getPermissionHint(Context context, List<String> permissions) {
        // Null and empty lists fall back to the generic fail_2 text, the same text returned when
        // no permission matches a known group.
        if (permissions == null || permissions.isEmpty()) {
            return context.getString(R.string.common_permission_fail_2);
        }
        // Holds one label per group in first-seen order; each case checks contains before adding,
        // so several permissions of one group yield a single label. For [CAMERA, RECORD_AUDIO,
        // CAMERA] the list ends as the camera label, then the microphone label.
        List<String> hintList = new ArrayList<>();
        for (String permission : permissions) {
            // A switch over strings throws NullPointerException on a null element, so every entry
            // must be non-null.
            switch (permission) {
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR":
                    String calendar = context.getString(R.string.common_permission_calendar);
                    if (!hintList.contains(calendar)) {
                        hintList.add(calendar);
                    }
                    break;
                case "android.permission.CAMERA":
                    String camera = context.getString(R.string.common_permission_camera);
                    if (!hintList.contains(camera)) {
                        hintList.add(camera);
                    }
                    break;
                case "android.permission.READ_CONTACTS":
                case "android.permission.WRITE_CONTACTS":
                case "android.permission.GET_ACCOUNTS":
                    String contacts = context.getString(R.string.common_permission_contacts);
                    if (!hintList.contains(contacts)) {
                        hintList.add(contacts);
                    }
                    break;
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                    String location;
                    // The label depends on the whole list, not just this entry: with fine or
                    // coarse location present, every location entry maps to the plain location
                    // label, so [FINE, BACKGROUND] gives one location label; BACKGROUND alone
                    // gives the background label.
                    if (permissions.contains("android.permission.ACCESS_FINE_LOCATION") ||
                            permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                        // 不需要申请后台定位权限
                        location = context.getString(R.string.common_permission_location);
                    } else {
                        location = context.getString(R.string.common_permission_location_background);
                    }
                    if (!hintList.contains(location)) {
                        hintList.add(location);
                    }
                    break;
                case "android.permission.RECORD_AUDIO":
                    String microphone = context.getString(R.string.common_permission_microphone);
                    if (!hintList.contains(microphone)) {
                        hintList.add(microphone);
                    }
                    break;
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.CALL_PHONE":
                case "android.permission.USE_SIP":
                case "android.permission.PROCESS_OUTGOING_CALLS":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                case "android.permission.READ_PHONE_NUMBERS":
                case "android.permission.ANSWER_PHONE_CALLS":
                    String phone = context.getString(R.string.common_permission_phone);
                    if (!hintList.contains(phone)) {
                        hintList.add(phone);
                    }
                    break;
                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                    String callLog;
                    // From Android 10 (Q) call-log permissions get their own label; on older
                    // versions they use the phone label and so merge with any phone permissions
                    // through the duplicate check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        callLog = context.getString(R.string.common_permission_call_log);
                    } else {
                        callLog = context.getString(R.string.common_permission_phone);
                    }
                    if (!hintList.contains(callLog)) {
                        hintList.add(callLog);
                    }
                    break;
                case "android.permission.BODY_SENSORS":
                    String sensors = context.getString(R.string.common_permission_sensors);
                    if (!hintList.contains(sensors)) {
                        hintList.add(sensors);
                    }
                    break;
                case "android.permission.ACTIVITY_RECOGNITION":
                    String activityRecognition = context.getString(R.string.common_permission_activity_recognition);
                    if (!hintList.contains(activityRecognition)) {
                        hintList.add(activityRecognition);
                    }
                    break;
                case "android.permission.SEND_SMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.RECEIVE_MMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                case "android.permission.READ_SMS":
                    String sms = context.getString(R.string.common_permission_sms);
                    if (!hintList.contains(sms)) {
                        hintList.add(sms);
                    }
                    break;
                case "android.permission.WRITE_SETTINGS":
                    String setting = context.getString(R.string.common_permission_setting);
                    if (!hintList.contains(setting)) {
                        hintList.add(setting);
                    }
                    break;
                case "android.permission.REQUEST_INSTALL_PACKAGES":
                    String install = context.getString(R.string.common_permission_install);
                    if (!hintList.contains(install)) {
                        hintList.add(install);
                    }
                    break;
                case "android.permission.NOTIFICATION_SERVICE":
                    String notification = context.getString(R.string.common_permission_notification);
                    if (!hintList.contains(notification)) {
                        hintList.add(notification);
                    }
                    break;
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    String storage = context.getString(R.string.common_permission_storage);
                    if (!hintList.contains(storage)) {
                        hintList.add(storage);
                    }
                    break;
                case "android.permission.SYSTEM_ALERT_WINDOW":
                    String window = context.getString(R.string.common_permission_window);
                    if (!hintList.contains(window)) {
                        hintList.add(window);
                    }
                    break;
                // Permissions outside these groups add no label and are skipped silently.
                default:
            }
        }
        if (!hintList.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (String text : hintList) {
                // The first label goes in bare and each later one follows the ideographic comma,
                // so labels a and b become a、b.
                if (builder.length() == 0) {
                    builder.append(text);
                } else {
                    builder.append("、").append(text);
                }
            }
            // The joined text plus a trailing space fills the format argument of fail_3.
            return context.getString(R.string.common_permission_fail_3, builder + " ");
        } else {
            // Reached when every permission fell into the default case.
            return context.getString(R.string.common_permission_fail_2);
        }
    }
}
