/*
 * Static helpers. One makes sure a package component is enabled, and the other two check arguments
 * and fail with messages naming the bad value.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class PackageUtils {

    public static void enableComponent(PackageManager pm, ComponentName component) {
        // 1 and 2 are PackageManager's enabled and disabled states. Enabled returns at once, while
        // disabled skips the manifest lookup and is forced to enabled.
        int state = pm.getComponentEnabledSetting(component);
        if (state == 1) {
            return;
        }
        if (state != 2) {
            String pkgName = component.getPackageName();
            String clsName = component.getClassName();
            try {
                PackageInfo info = pm.getPackageInfo(pkgName,
                        516 | PackageManager.GET_ACTIVITIES | PackageManager.GET_PROVIDERS);
                // Groups are searched in the order activities, services, providers, and a null
                // group is skipped.
                ComponentInfo[][] groups = {info.activities, info.services, info.providers};
                ComponentInfo match = null;
                search:
                for (ComponentInfo[] group : groups) {
                    if (group == null) {
                        continue;
                    }
                    for (ComponentInfo candidate : group) {
                        // The first component whose name equals the class name wins.
                        if (candidate.name.equals(clsName)) {
                            match = candidate;
                            break search;
                        }
                    }
                }
                // the manifest already enables the component
                if (match != null && match.isEnabled()) {
                    return;
                }
            } catch (PackageManager.NameNotFoundException ignore) {
            }
        }
        pm.setComponentEnabledSetting(component, 1, 1);
    }

    /**
     * A null key is reported through ErrorReporter.fail and the value is not checked. A null value
     * with key "a" throws NullPointerException with "null value in entry: a=null".
     */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            ErrorReporter.fail("null key in entry: null=" + value);
            return;
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static void checkNonNegative(int value, String name) {
        if (value >= 0) {
            return;
        }
        // For name "count" and value -1 the message is "count cannot be negative but was: -1";
        // zero passes.
        throw new IllegalArgumentException(new StringBuilder(name).append(" cannot be negative but was: ").append(value).toString());
    }
}
