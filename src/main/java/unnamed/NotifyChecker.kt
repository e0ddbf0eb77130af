package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Tells whether the user lets this app post notifications. */
class NotifyChecker private constructor() {

    fun isEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    companion object {
        val instance: NotifyChecker by lazy { NotifyChecker() }
    }
}
