package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** The notification setting of this app as seen from [context], read again on each call. */
class NotifySettings private constructor(private val context: Context) {

    fun isEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    companion object {
        fun from(context: Context): NotifySettings = NotifySettings(context.applicationContext ?: context)
    }
}
