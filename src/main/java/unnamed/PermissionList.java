package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;

public abstract class PermissionList {
    public static final PermissionType[] permissionTypes;

    static {
        String[] permissions;
        // Chooses the set for the running API level: 34 and up, 33, or anything older.
        if (Build.VERSION.SDK_INT >= 34) {
            permissions = PermissionSets.api34;
        } else if (Build.VERSION.SDK_INT >= 33) {
            permissions = PermissionSets.api33;
        } else {
            permissions = PermissionSets.legacy;
        }
        Collection destination = new ArrayList(permissions.length);
        for (String it : permissions) {
            destination.add(PermissionTypes.fromName(it));
        }
        // Keeps the order of the chosen string array.
        permissionTypes = (PermissionType[]) destination.toArray(new PermissionType[0]);
    }
}
