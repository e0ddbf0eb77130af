package unnamed

import android.annotation.SuppressLint
import android.app.Application
import android.provider.Settings
import com.tencent.mmkv.MMKV
import java.util.UUID

/**
 * The device id (udid) of this install. init binds the application, register reads the device's
 * ANDROID_ID as the seed, generateId makes the id from that seed (a random one where the device
 * gives none), setId keeps the id so that later generateId calls return the same one.
 */
object DeviceIdHelper {
    private const val KEY_ID = "device_id_helper_id"
    // The ANDROID_ID some old builds return for every device: useless as a seed.
    private const val SHARED_ANDROID_ID = "9774d56d682e549c"

    private var app: Application? = null
    private var seed: String? = null

    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun register(application: Application) {
        if (app == null) app = application
        seed = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
    }

    @JvmStatic
    fun generateId(): String {
        val kept = MMKV.defaultMMKV().decodeString(KEY_ID, "")
        if (!kept.isNullOrEmpty()) return kept
        val s = seed
        val uuid = if (s.isNullOrEmpty() || s == SHARED_ANDROID_ID) UUID.randomUUID()
                   else UUID.nameUUIDFromBytes((app?.packageName + ":" + s).toByteArray())
        return uuid.toString().replace("-", "")
    }

    @JvmStatic
    fun setId(id: String) {
        MMKV.defaultMMKV().encode(KEY_ID, id)
    }
}
