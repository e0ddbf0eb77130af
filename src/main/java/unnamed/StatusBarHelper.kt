/*
 * Sizes and colours the status bar area of an activity window. The height comes from the
 * platform's status_bar_height dimension. The overlay methods add a top-aligned view of that
 * height to the decor view, reuse it by id, and tint it transparent or dimmed black.
 * applyStatusBarMode first asks StatusBarUtil to switch the icon mode and falls back to the
 * overlay only when that call returns 0.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.graphics.ColorUtils
import com.milafen.common.R
import com.milafen.common.utils.StatusBarUtil

object StatusBarHelper {
    fun getStatusBarHeight(context: Context): Int {
        try {
            val sysId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            if (sysId > 0) {
                val density = context.resources.displayMetrics.density
                val heightPx = context.resources.getDimensionPixelSize(sysId)
                var systemPx = sysId.let(Resources.getSystem()::getDimensionPixelSize)
                // When the app's resources report more pixels than the system's (app density above
                // system density), the app value is scaled back; e.g. 72px at density 3 with
                // system density 2.75 gives 72*2.75/3=66, plus 0.5, truncated to 66.
                if (systemPx < heightPx) {
                    // 按系统密度与应用密度之比换算，四舍五入
                    systemPx = (1f * heightPx * Resources.getSystem().displayMetrics.density / density).let { if (it >= 0f) it + .5f else it - .5f }.toInt()
                }
                return systemPx
            }
        } catch (e: Resources.NotFoundException) { }
        return 0
    }

    // Without a context: the platform's own status bar dimension, 0 when it is missing.
    fun getStatusBarHeight(): Int {
        val system = Resources.getSystem()
        val sysId = system.getIdentifier("status_bar_height", "dimen", "android")
        return if (sysId > 0) system.getDimensionPixelSize(sysId) else 0
    }

    fun makeStatusBarTranslucent(activity: Activity) {
        val win = activity.window
        val winParams = win.attributes
        val bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        // The flag is ORed into the existing flags and the attributes are reassigned so the window
        // applies them; the overlay is then added with a transparent background.
        winParams.flags = bits or winParams.flags
        win.attributes = winParams
        addStatusBarView(activity, false)
    }

    fun setStatusBarTransparent(activity: Activity) {
        // Without StatusBarCompat support the window lays out under a status bar with colour 0,
        // which is fully transparent; otherwise the translucent-flag path is used.
        if (!StatusBarCompat.isSupported()) {
            val window = activity.window
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.addFlags(Int.MIN_VALUE)
            window.statusBarColor = 0
        }
        else {
            makeStatusBarTranslucent(activity)
        }
    }

    fun addStatusBarView(activity: Activity, isSideBarDark: Boolean) {
        val decorView = activity.window.decorView as ViewGroup
        var mStatusBarView: View? = decorView.findViewById<View>(R.id.immersion_status_bar_view)
        // Reusing the view found by id keeps repeated calls from stacking overlays; only the
        // colour is updated.
        if (mStatusBarView == null) {
            val statusBarView = View(activity)
            val lp = FrameLayout.LayoutParams(-1, getStatusBarHeight(activity))
            lp.gravity = Gravity.TOP
            statusBarView.setLayoutParams(lp)
            statusBarView.setVisibility(View.VISIBLE)
            statusBarView.setId(R.id.immersion_status_bar_view)
            decorView.addView(statusBarView)
            mStatusBarView = statusBarView
        }
        if (isSideBarDark) {
            // Blending transparent toward opaque black by 0.2 gives black at alpha 51.
            mStatusBarView?.setBackgroundColor(ColorUtils.blendARGB(
                0,
                -0x1000000,
                0.2f))
        }
        else {
            mStatusBarView?.setBackgroundColor(ColorUtils.blendARGB(
                0,
                0,
                0.0f))
        }
    }

    fun applyStatusBarMode(activity: Activity, isSideBarDark: Boolean) {
        val mStatusBarView =
            activity.findViewById<View>(R.id.nav_status_bar)

        mStatusBarView?.setBackgroundColor(activity.resources.getColor(android.R.color.transparent))

        val result = if (isSideBarDark) {
            StatusBarUtil.setDarkStatusBar(activity)
        } else {
            StatusBarUtil.clearDarkStatusBar(activity)
        }

        // 返回 0 时由自定义的状态栏视图设置背景
        if (result == 0) {

            if (isSideBarDark) {
                if (mStatusBarView != null) {
                    mStatusBarView.setBackgroundColor(activity.resources.getColor(R.color.status_bar_bg));
                }
            }

            addStatusBarView(activity, isSideBarDark)
        }
    }
}
