package unnamed

import com.milafen.common.R

/** Tells the user there is no network connection, as a toast. */
object NoNetworkTip {

    @JvmStatic
    fun show() {
        UserMessages.showToast(R.string.net_error)
    }
}
