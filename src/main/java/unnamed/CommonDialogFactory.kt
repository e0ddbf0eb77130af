package unnamed

import android.content.Context

/** Builds the app's confirm dialog ([CommonDialog]); the caller fills it in and shows it. */
object CommonDialogFactory {

    fun create(context: Context): CommonDialog = CommonDialog(context)
}
