/*
 * Checks whether permissions are held and treats all-files access differently by Android version;
 * isAndroid11 is the version test that both this check and YZPermissions use.
 */
package cn.calsato;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

public final class PermissionUtils {

    public static boolean isAndroid11() {
        // Android 11 is API level 30, Build.VERSION_CODES.R.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * All-files access is a setting from Android 11 on; before that it stands for reading and
     * writing external storage.
     */
    public static boolean isGrantedPermission(Context context, String permission) {
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (isAndroid11()) {
                return Environment.isExternalStorageManager();
            }
            // Both must be held, so holding read alone still gives false.
            return isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return isGranted(context, permission);
    }

    private static boolean isGranted(Context context, String permission) {
        // Any result other than PERMISSION_GRANTED counts as not held.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
