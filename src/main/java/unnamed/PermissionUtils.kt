package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager
import java.util.concurrent.atomic.AtomicInteger

/** Runtime permissions: run an action once all the permissions it needs are granted. */
object PermissionUtils {
    private val nextKey = AtomicInteger()

    /**
     * Runs onGranted at once when every permission is already granted; otherwise asks for the
     * missing ones and runs it only if the user grants them all. A denial runs nothing.
     */
    fun request(activity: ComponentActivity, permissions: Array<String>, onGranted: () -> Unit) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            onGranted()
            return
        }
        // Registered on the registry directly (not through registerForActivityResult), so it can
        // be asked from a click after the activity started; it unregisters on its answer.
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permissions#" + nextKey.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            if (missing.all { result[it] == true }) onGranted()
        }
        launcher.launch(missing.toTypedArray())
    }
}
