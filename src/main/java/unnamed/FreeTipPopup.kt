/*
 * Shows a fixed-size tip popup near the top of an activity's content view and dismisses it when a
 * timer bound to the activity's lifecycle finishes. The init block inflates the layout and builds
 * the single PopupWindow before any call, so showPopup and dismissPopup always act on that same
 * window. Each successful show also sends a visit event with a page label.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.milafen.common.R
import java.util.HashMap
import com.blankj.utilcode.util.ConvertUtils

class FreeTipPopup(private val activity: AppCompatActivity) {
    private val popup: PopupWindow
    private val tipText: TextView
    fun dismissPopup() {
        if (popup.isShowing) {
            popup.dismiss()
        }
    }

    fun showPopup() {
        // 如果外面的Activity已经被销毁了，就不要显示PopupWindow了
        if (activity.isDestroyed) {
            return
        }
        // Returning while the popup is still showing keeps a second timer and a second visit event
        // from starting for the same showing.
        if (popup.isShowing) {
            return
        }
        // The popup is anchored to the content view, centred horizontally, with an x offset of 0
        // and a y offset of 250 pixels from the top.
        popup.showAtLocation(
            activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup,
            Gravity.TOP or Gravity.CENTER_HORIZONTAL,
            0,
            250
        )
        // The timer runs on the activity's lifecycleScope, so it is cancelled with the activity.
        // Its onFinish callback is what closes the popup, and the tick callback does nothing.
        CountdownTimer.start(
            1000L,
            4,
            activity.lifecycleScope,
            onTick = { second -> ignoreTick(second) },
            onStart = null,
            onFinish = { dismissFromTimer() },
            defaults = 0,
            marker = null)

        // 增加统计
        val condition = HashMap<String, String>().apply {
            put("page", "即将进入广告提示弹窗")
        }
        Analytics.track(activity, "b_visit", "0", condition)
    }

    private fun ignoreTick(second: Int) {

    }

    private fun dismissFromTimer() {
        dismissPopup()
    }

    companion object {
    }

    init {
        val popupView =
            LayoutInflater.from(activity).inflate(R.layout.free_tip_pop_layout, null)
        // Both sizes are given in dp and converted to pixels, so the popup is 300 by 40 dp on any
        // screen density.
        popup = PopupWindow(popupView, ConvertUtils.dp2px(300f), ConvertUtils.dp2px(40f))
        tipText = popupView.findViewById(R.id.pop_window_txt)
    }
}
