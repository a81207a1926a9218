/*
 * Computes the permission set for the running Android version once, at class load. It takes the
 * API 34 list, the API 33 list or the legacy storage list, and parses each entry into a Permission
 * object, keeping array order.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;

public abstract class PermissionList {
    public static final Permission[] permissionTypes;

    static {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= 34) {
            permissions = MediaPermissions.upsideDownCakeMedia;
        } else if (Build.VERSION.SDK_INT >= 33) {
            permissions = MediaPermissions.tiramisuMedia;
        } else {
            permissions = MediaPermissions.legacyStorage;
        }
        Collection destination = new ArrayList(permissions.length);
        for (String it : permissions) {
            destination.add(Permission.parse(it));
        }
        permissionTypes = (Permission[]) destination.toArray(new Permission[0]);
    }
}
