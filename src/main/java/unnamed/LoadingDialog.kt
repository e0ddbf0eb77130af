package unnamed

import android.content.Context
import android.app.Dialog
import com.milafen.common.R

/**
 * Modal "loading" dialog shown while slow work runs (a rewarded ad loading, a language switch):
 * the back key and taps outside do not close it, only the owner's dismiss() does.
 */
class LoadingDialog(context: Context) : Dialog(context) {

    init {
        setContentView(R.layout.dialog_loading)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
