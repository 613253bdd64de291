package cn.seltero.mall.utils

import android.content.Context

object PackageUtil {

    /** The installed version name, e.g. "1.0.0"; empty when the package can't be read. */
    @JvmStatic
    fun getPackageVersion(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
