package unnamed

import android.app.Dialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Gets a dialog ready to be shown: a bottom sheet opens fully expanded and closes in one step
 * instead of stopping half way.
 */
object DialogHelper {

    fun prepare(dialog: Dialog) {
        if (dialog is BottomSheetDialog) {
            dialog.behavior.skipCollapsed = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
