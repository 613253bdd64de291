/*
 * Wraps runtime permission requests for the camera, location and external storage behind one
 * success callback, and adds two direct checks built on ActivityCompat. The three request methods
 * hand the permissions to YZPermissions and branch on its allGranted result. On a full grant they
 * call the supplied IPermissionSuccess. On a denial, the camera and location methods show a
 * YZCommonDialog whose right button may re-enter the same method, while the storage method does
 * nothing. checkPermissionFirst and checkPermission go through ActivityCompat alone, so request
 * results reach the activity's own permission result handling. No state is kept between calls.
 */
package cn.beldelix;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import cn.calsato.PermissionUtils;
import cn.calsato.YZPermissions;
import cn.zalrefen.YZCommonDialog;
import cn.zalrefen.YZPermissionDialog;

import java.util.ArrayList;
import java.util.List;

public class YZPermissionUtil {


    /**
     * Called only when the requested permissions end up granted. None of the methods here calls it
     * on a denial, so callers get no failure signal.
     */
    public interface IPermissionSuccess {
        void onPermission();
    }


    /**
     * 相机，相册权限请求
     *
     * @param activity
     */
    public static void photoAndCamraRxpermission(final Activity activity, IPermissionSuccess iPermissionSuccess) {

        Log.i("PermissionUtil1", activity.getLocalClassName());

        YZPermissions.with(activity)
                .permission(Manifest.permission.CAMERA)
                .request((permissions, allGranted) -> {

                    if (!allGranted) {

                        YZCommonDialog dialog = new YZCommonDialog(activity);
                        dialog.setContent("\"万物由我\"需要获取您的相机相册权限，以保证图片上传功能的正常使用。");
                        dialog.setLeftBtnText("取消");
                        dialog.setRightBtnText("允许");
                        dialog.setRightListener(v -> {

                            dialog.dismiss();

                            // shouldShowRequestPermissionRationale returns false once the user has
                            // asked not to be prompted again. In that case tapping the right
                            // button only closes the dialog, and the success callback is never
                            // reached.
                            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)
                            ) {
                                    photoAndCamraRxpermission(activity, iPermissionSuccess);
                            }
                        });
                        dialog.show();

                    } else {
                        iPermissionSuccess.onPermission();
                    }
                });
    }

    /**
     * 定位权限请求
     *
     * @param activity
     */
    public static void locationRxpermission(final Activity activity, IPermissionSuccess iPermissionSuccess) {

        Log.i("PermissionUtil1", activity.getLocalClassName());

        // Both location permissions go into one request, so allGranted is true only when coarse
        // and fine are both granted. Granting coarse alone still takes the dialog branch.
        YZPermissions.with(activity)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request((permissions, allGranted) -> {

                    if (!allGranted) {

                        YZCommonDialog dialog = new YZCommonDialog(activity);
                        dialog.setContent("\"万物由我\"需要获取位置权限，以保证相机相册功能的正常使用。");
                        dialog.setLeftBtnText("取消");
                        dialog.setRightBtnText("允许");
                        dialog.setRightListener(v -> {

                            dialog.dismiss();

                            boolean fine = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION
                            );

                            boolean coarse = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION
                            );

                            // The request is repeated when at least one rationale check is true.
                            // Each repeat re-enters this method, so another denial shows the
                            // dialog again.
                            if (coarse || fine) {
                                locationRxpermission(activity, iPermissionSuccess);
                            }
                        });
                        dialog.show();

                    } else {
                        iPermissionSuccess.onPermission();
                    }
                });
    }

    /**
     * 读写权限请求
     */
    public static void readwriteRxpermission(final Activity activity, boolean needshowdialog, IPermissionSuccess iPermissionSuccess) {
        Log.i("PermissionUtil2", activity.getLocalClassName());

        // When PermissionUtils.isAndroid11() holds, the current grant is checked first. An app
        // that already holds the permission reaches the callback without any request or dialog.
        if (PermissionUtils.isAndroid11()) {
            if (!PermissionUtils.isGrantedPermission(activity,
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                // With needshowdialog false and the permission missing, nothing is requested and
                // the callback never runs.
                if (needshowdialog) {
                    YZPermissionDialog permissionDialog = new YZPermissionDialog(activity);
                    permissionDialog.setContent("文件存储权限：需要获取存储权限，以保证应用的正常使用");
                    permissionDialog.setRightListener(v -> {
                        permissionDialog.dismiss();
                        // The request starts only after the user taps the dialog's right button. A
                        // denial here ends quietly, with no callback.
                        YZPermissions.with(activity)
                                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                .request((permissions, allGranted) -> {
                                    if (allGranted) {
                                        iPermissionSuccess.onPermission();
                                    }
                                });
                    });
                    permissionDialog.show();
                }
            } else {
                iPermissionSuccess.onPermission();
            }
        } else {
            // Otherwise the same permission is requested at once, with no dialog, whatever
            // needshowdialog says.
            YZPermissions.with(activity)
                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    .request((permissions, allGranted) -> {
                        if (allGranted) {
                            iPermissionSuccess.onPermission();
                        }
                    });
        }
    }





    /**
     * 权限动态请求
     * activity: 请求的Activity
     * requestCode: 请求权限的标识
     * permissions： 请求的权限列表，数组类型的String
     */
    public static boolean checkPermissionFirst(Context activity, int requestCode, String[] permissions) {
        // Collects only the permissions not yet granted, so the system prompt lists just those.
        // For example, {CAMERA, RECORD_AUDIO} with CAMERA already granted requests only
        // RECORD_AUDIO.
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                list.add(permission);
            }
        }
        if (!list.isEmpty()) {
            // The cast needs an Activity whenever anything is missing, or it throws
            // ClassCastException. The outcome arrives later in that activity's
            // onRequestPermissionsResult under requestCode, and false tells the caller to wait for
            // it.
            ActivityCompat.requestPermissions((Activity) activity, list.toArray(new String[list.size()]), requestCode);
            return false;
        }

        // True means every listed permission is already granted, which includes an empty array,
        // and no request was made.
        return true;
    }

    /**
     * 权限判断
     *
     * 返回值
     * PackageManager.PERMISSION_GRANTED  : 授权过了
     * PackageManager.PERMISSION_DENIED   : 拒绝过了
     */
    public static int checkPermission(Context context, String permission) {
        return ActivityCompat.checkSelfPermission(context, permission);
    }

}
