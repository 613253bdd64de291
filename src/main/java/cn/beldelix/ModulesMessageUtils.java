package cn.beldelix;

import android.content.Context;

/**
 * Holds the app's answer to messages the shared modules send up, such as "log in again".
 */
public class ModulesMessageUtils {

    public interface ModulesMessageCallback {
        void onNeedToLogin(Context context);
    }

    private static final ModulesMessageUtils INSTANCE = new ModulesMessageUtils();
    private ModulesMessageCallback modulesMessageCallback;

    public static ModulesMessageUtils getInstance() {
        return INSTANCE;
    }

    public void setMoudlesMessageCallback(ModulesMessageCallback callback) {
        modulesMessageCallback = callback;
    }

    public ModulesMessageCallback getModulesMessageCallback() {
        return modulesMessageCallback;
    }
}
