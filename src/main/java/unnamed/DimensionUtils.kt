package unnamed

import android.content.res.Resources
import kotlin.math.roundToInt

/** dp/px conversion with the screen density, for code that has no Context at hand. */
object DimensionUtils {

    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    @JvmStatic
    fun pxToDp(px: Int): Int = (px / Resources.getSystem().displayMetrics.density).roundToInt()
}
