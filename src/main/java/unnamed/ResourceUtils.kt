package unnamed

import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils

/** Reads resources through the application, for code that has no Context at hand. */
object ResourceUtils {

    @JvmStatic
    fun getString(@StringRes id: Int): String = Utils.getApp().getString(id)
}
