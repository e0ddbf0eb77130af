package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Wall-clock time for the ad pause timers and the date prefix of the player's error log. The
 * prefix has a fixed length, so a log entry's time can be read back from its first characters.
 */
object Clock {

    private const val PREFIX_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS "

    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    @JvmStatic
    fun currentDatePrefix(): String = SimpleDateFormat(PREFIX_PATTERN, Locale.US).format(now())

    /** The time of a [currentDatePrefix] text, or null when it is not one. */
    @JvmStatic
    fun parseTimestamp(prefix: String): Long? =
        runCatching { SimpleDateFormat(PREFIX_PATTERN, Locale.US).parse(prefix)?.time }.getOrNull()
}
