/*
 * Collects permission names and, when any is missing, runs the request in a view-less
 * PermissionFragment added to the activity. The fragment asks for all-files access in settings
 * first when needed, then for the runtime permissions, then re-checks each one and reports to an
 * IPermissionInterceptor. request copies the list, so later permission calls do not reach a
 * request already running. The fragment's callback, permissions and interceptor are set only by
 * request, so a fragment the system re-creates has none and removes itself.
 */
package cn.calsato;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission requests: YZPermissions.with(activity).permission(..).request(callback).
 * The result goes through PermissionInterceptor, which tells the callback and explains refusals.
 * Requests run in a view-less fragment, so the activity must be a FragmentActivity.
 */
public final class YZPermissions {

    private static final String MANAGE_STORAGE = Manifest.permission.MANAGE_EXTERNAL_STORAGE;

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private YZPermissions(Activity activity) {
        this.activity = activity;
    }

    public static YZPermissions with(Activity activity) {
        return new YZPermissions(activity);
    }

    public YZPermissions permission(String permission) {
        // Duplicates are dropped, and the order of first addition is kept.
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        IPermissionInterceptor interceptor = new PermissionInterceptor();
        boolean allGranted = true;
        for (String permission : permissions) {
            // &= checks every permission without stopping at the first missing one; an empty list
            // stays true and reports an empty grant.
            allGranted &= PermissionUtils.isGrantedPermission(activity, permission);
        }
        if (allGranted) {
            interceptor.grantedPermissions(activity, callback, new ArrayList<>(permissions), true);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        // The fields are set before the commit, so they are in place when the fragment's onCreate
        // runs.
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        fragment.interceptor = interceptor;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, PermissionFragment.class.getName()).commitAllowingStateLoss();
    }

    /**
     * Opens the system page where the user can grant what was refused for good.
     */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        Intent intent;
        // Only a lone all-files request on Android 11+ opens the all-files page; anything else
        // opens the app's details page, and both carry this app's package Uri.
        if (PermissionUtils.isAndroid11() && permissions != null
                && permissions.size() == 1 && MANAGE_STORAGE.equals(permissions.get(0))) {
            intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        }
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * Asks for all-files access first (a settings page from Android 11 on), then for the runtime
     * permissions, then hands the outcome on and removes itself.
     */
    public static final class PermissionFragment extends Fragment {

        List<String> permissions;
        OnPermissionCallback callback;
        IPermissionInterceptor interceptor;
        /**
         * onResume runs again when the system dialog or settings page closes, and this flag keeps
         * the request from starting twice.
         */
        private boolean requested;

        /**
         * The launchers are registered as fields, during construction, because registration must
         * happen before the fragment is created. The returned map is ignored because every
         * permission is re-checked instead.
         */
        private final ActivityResultLauncher<String[]> runtimeLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> dispatchResult());

        /**
         * Whatever the settings page returns, the runtime request follows, and dispatchResult
         * checks all-files access itself.
         */
        private final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> requestRuntime());

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Re-created by the system after the app was killed: nobody waits for this answer.
            if (callback == null) {
                remove();
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            if (callback == null || requested) {
                return;
            }
            requested = true;
            Activity activity = requireActivity();
            // The settings page is opened only on Android 11+ and only when all-files access is
            // asked for and not yet held; otherwise the runtime step starts at once.
            if (PermissionUtils.isAndroid11() && permissions.contains(MANAGE_STORAGE)
                    && !PermissionUtils.isGrantedPermission(activity, MANAGE_STORAGE)) {
                settingsLauncher.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.fromParts("package", activity.getPackageName(), null)));
            } else {
                requestRuntime();
            }
        }

        private void requestRuntime() {
            // All-files access is left out on Android 11+, where it is not a runtime permission,
            // and before that it is asked for as read and write external storage.
            List<String> runtime = new ArrayList<>();
            for (String permission : permissions) {
                if (!MANAGE_STORAGE.equals(permission)) {
                    runtime.add(permission);
                } else if (!PermissionUtils.isAndroid11()) {
                    runtime.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    runtime.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
            if (runtime.isEmpty()) {
                // Nothing is left to ask at runtime, as when only all-files access is requested on
                // Android 11+, so the result is reported straight away.
                dispatchResult();
            } else {
                runtimeLauncher.launch(runtime.toArray(new String[0]));
            }
        }

        private void dispatchResult() {
            Activity activity = requireActivity();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (String permission : permissions) {
                if (PermissionUtils.isGrantedPermission(activity, permission)) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                    // A single denial that is for good makes never true for the whole denied list.
                    never |= isDeniedForGood(activity, permission);
                }
            }
            // The fragment removes itself before the callbacks run.
            remove();
            if (denied.isEmpty()) {
                interceptor.grantedPermissions(activity, callback, granted, true);
                return;
            }
            // A partial result reports the denied list first and then the granted one with all
            // false: asking for CAMERA and RECORD_AUDIO with only the camera allowed gives
            // deniedPermissions([RECORD_AUDIO]) then grantedPermissions([CAMERA], false).
            interceptor.deniedPermissions(activity, callback, denied, never);
            if (!granted.isEmpty()) {
                interceptor.grantedPermissions(activity, callback, granted, false);
            }
        }

        /**
         * After a refusal the system offers no rationale only when it will not ask again; all-files
         * access on Android 11+ can only be given in settings.
         */
        private static boolean isDeniedForGood(@NonNull Activity activity, String permission) {
            if (MANAGE_STORAGE.equals(permission)) {
                // Before Android 11, the rationale for read storage stands in for all-files
                // access.
                return PermissionUtils.isAndroid11() || !ActivityCompat.shouldShowRequestPermissionRationale(
                        activity, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            return !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }

        private void remove() {
            // commitAllowingStateLoss lets the removal go through even after the activity's state
            // has been saved.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
