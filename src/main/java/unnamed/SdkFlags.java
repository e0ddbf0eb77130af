/*
 * Checks once, when the interface is initialized, whether the device runs API level 27 or higher.
 */
package unnamed;

import android.os.Build;

public interface SdkFlags {
    boolean isApi27OrAbove = Build.VERSION.SDK_INT >= 27;
}
