package unnamed

import android.content.Context
import com.blankj.utilcode.util.NetworkUtils

/**
 * Whether the device is connected to a network. Callers check it before requesting ads, billing,
 * pages or data, and take their offline branch when it is false; the members are one check
 * under the names the callers use. [getNetworkType] names the kind of connection, for reports.
 */
object AppSwitches {

    fun isNetworkConnected(): Boolean = NetworkUtils.isConnected()

    fun isNetworkAvailable(): Boolean = isNetworkConnected()

    fun isAvailable(): Boolean = isNetworkConnected()

    fun isEnabled(): Boolean = isNetworkConnected()

    fun isSwitchOn(): Boolean = isNetworkConnected()

    fun isAdSwitchOn(): Boolean = isNetworkConnected()

    fun isAdEnabled(): Boolean = isNetworkConnected()

    fun isBillingEnabled(): Boolean = isNetworkConnected()

    fun checkNetworkBeforeRequest(): Boolean = isNetworkConnected()

    /** The current connection's kind (e.g. NETWORK_WIFI); the library reads it from the app context. */
    @Suppress("UNUSED_PARAMETER")
    fun getNetworkType(context: Context): NetworkUtils.NetworkType = NetworkUtils.getNetworkType()
}
