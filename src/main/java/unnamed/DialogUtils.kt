package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper

/**
 * Readies a dialog that is about to be shown over a full-screen page (the player): the dialog's
 * window takes over the page's system-bar flags and navigation-bar colour, so opening it does not
 * bring back bars the page has hidden.
 */
object DialogUtils {

    @JvmStatic
    fun onShow(dialog: Dialog) {
        val activity = findActivity(dialog.context) ?: return
        val window = dialog.window ?: return
        val pageWindow = activity.window ?: return
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = pageWindow.decorView.systemUiVisibility
        window.navigationBarColor = pageWindow.navigationBarColor
    }

    private fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current != null) {
            if (current is Activity) return current
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }
}
