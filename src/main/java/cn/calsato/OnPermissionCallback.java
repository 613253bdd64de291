package cn.calsato;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * Some or all of the asked permissions were granted; all tells which.
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * Some permissions were refused; never means the user asked not to be asked again.
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
