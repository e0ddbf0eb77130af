package unnamed

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.milafen.main.databinding.ForeshowTipPopLayoutBinding

/**
 * Hint shown above the bottom navigation after a favourited trailer has opened ("find it in My
 * list"): it stands over the end side of the bar, where the My list tab is, until the user taps
 * outside it or the owner dismisses it.
 */
class CollectTipPopup(private val activity: Activity) {

    private val binding = ForeshowTipPopLayoutBinding.inflate(LayoutInflater.from(activity))
    private val popup = PopupWindow(
        binding.root,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        isOutsideTouchable = true
    }

    /** Set by dismiss(), so a show still waiting for the anchor's layout pass is dropped. */
    private var dismissed = false

    /** Shows the tip just above [anchor], at its end side; does nothing once the page is going. */
    fun show(anchor: View) {
        if (activity.isFinishing || activity.isDestroyed || popup.isShowing) return
        anchor.post {
            if (dismissed || activity.isFinishing || activity.isDestroyed || anchor.windowToken == null) return@post
            popup.showAtLocation(anchor, Gravity.BOTTOM or Gravity.END, 0, anchor.height)
        }
    }

    fun dismiss() {
        dismissed = true
        if (popup.isShowing) popup.dismiss()
    }
}
