package unnamed

import android.view.View
import com.blankj.utilcode.util.Utils

/**
 * Layout direction of the app as it is shown now: follows the language the app applied (its
 * configuration), not only the system's.
 */
object LayoutDirectionHelper {
    @JvmStatic
    fun isRtl(): Boolean =
        Utils.getApp().resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
