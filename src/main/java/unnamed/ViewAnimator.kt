package unnamed

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import java.util.WeakHashMap

/** Small attention animations for views. */
object ViewAnimator {

    private const val PULSE_SCALE = 1.1f
    private const val PULSE_MS = 600L

    /** Views that are pulsing now; held weakly so a dropped view is not kept alive. */
    private val pulsing = WeakHashMap<View, ValueAnimator>()

    /**
     * Makes the view grow and shrink back without end, until it is detached from its window. A
     * view that is already pulsing is not given a second animation.
     */
    fun pulse(view: View) {
        if (pulsing.containsKey(view)) return
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, PULSE_SCALE),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, PULSE_SCALE)
        ).apply {
            duration = PULSE_MS
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }
        pulsing[view] = animator
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                animator.cancel()
                v.scaleX = 1f
                v.scaleY = 1f
                pulsing.remove(v)
                v.removeOnAttachStateChangeListener(this)
            }
        })
        animator.start()
    }
}
