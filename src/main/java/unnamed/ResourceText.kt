package unnamed

import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils

/** Reads a string resource of the app where no context is at hand. */
object ResourceText {
    fun get(@StringRes resId: Int): String = Utils.getApp().getString(resId)
}
