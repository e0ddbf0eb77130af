package unnamed

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.blankj.utilcode.util.Utils

/**
 * Phone and SIM facts sent with feedback and request parameters. The subscriber and device ids
 * need phone-state access (privileged from Android 10): without it they are null.
 */
object DeviceInfo {
    private fun telephony(): TelephonyManager? =
        Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

    fun getImsi(): String? = try {
        telephony()?.subscriberId
    } catch (e: SecurityException) {
        null
    }

    fun getImei(): String? = try {
        val tm = telephony()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) tm?.imei else @Suppress("DEPRECATION") tm?.deviceId
    } catch (e: SecurityException) {
        null
    }

    fun getOsVersion(): String = Build.VERSION.RELEASE ?: ""

    /** The SIM's operator code (MCC + MNC, e.g. "46001"); empty without a ready SIM. */
    fun getSimInfo(): String {
        val tm = telephony() ?: return ""
        if (tm.simState != TelephonyManager.SIM_STATE_READY) return ""
        return tm.simOperator ?: ""
    }
}
