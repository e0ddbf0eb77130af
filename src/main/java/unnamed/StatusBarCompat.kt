package unnamed

import android.os.Build

/**
 * Which way a window can show content under the status bar. Before Lollipop a window can't colour
 * its status bar, so the only way is the translucent-status flag; from Lollipop on the bar is made
 * transparent by colour (see StatusBarHelper.setStatusBarTransparent).
 */
object StatusBarCompat {
    /** True where only the translucent-status flag is available (API 19 and 20). */
    fun isSupported(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
}
