package cn.calsato;

import android.app.Activity;

import java.util.List;

/**
 * Stands between a permission request's result and its callback.
 */
public interface IPermissionInterceptor {

    void grantedPermissions(Activity activity, OnPermissionCallback callback, List<String> permissions, boolean all);

    void deniedPermissions(Activity activity, OnPermissionCallback callback, List<String> permissions, boolean never);
}
