package unnamed

import android.content.Context
import com.blankj.utilcode.util.NetworkUtils

/**
 * Whether the device is connected to a network. Callers check it before requesting ads, billing,
 * pages or data, and take their offline branch when it is false. [getNetworkType] names the
 * kind of connection, for reports.
 */
object AppSwitches {

    fun isNetworkConnected(): Boolean = NetworkUtils.isConnected()

    /** The current connection's kind (e.g. NETWORK_WIFI); the library reads it from the app context. */
    @Suppress("UNUSED_PARAMETER")
    fun getNetworkType(context: Context): NetworkUtils.NetworkType = NetworkUtils.getNetworkType()
}
