package cn.seltero.mall.utils

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

object DeviceUtil {

    /** The name of the mobile network the device is on, e.g. "中国移动"; empty without one. */
    @JvmStatic
    fun getNetworkOperatorName(context: Context): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return tm?.networkOperatorName ?: ""
    }

    /** Maker and model, e.g. "Xiaomi MI 9"; the model alone when it already names the maker. */
    @JvmStatic
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER ?: ""
        val model = Build.MODEL ?: ""
        return if (model.lowercase().startsWith(manufacturer.lowercase())) model else "$manufacturer $model"
    }

    /** Masks the middle four digits of a phone number: 13800000001 shows as 138****0001. */
    @JvmStatic
    fun changPhoneNumber(phone: String?): String {
        if (phone == null || phone.length < 7) return phone ?: ""
        return phone.substring(0, 3) + "****" + phone.substring(7)
    }
}
