/*
 * Adds StrictMode's permission for unsafe intent launches to a VM policy builder and returns it.
 */
package unnamed;

import android.os.StrictMode;

public abstract class StrictModeHelper {
    public static StrictMode.VmPolicy.Builder allowUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
