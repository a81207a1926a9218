/*
 * Builds shared constants once, when the class loads. The media permission names are chosen by
 * Android SDK level and parsed into Permission objects. A fixed set of segment labels and a
 * feature key are also defined here.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public abstract class PermissionConstants {
    public static final Permission[] PERMISSIONS;
    public static final Set SEGMENT_LABELS;
    public static final String MAKEUP_FEATURE_KEY;

    static {
        // SDK 34 and up, SDK 33, and anything older each get their own list; for example, an SDK
        // 33 device uses tiramisuMedia.
        int sdk = Build.VERSION.SDK_INT;
        String[] permissionList;
        if (sdk >= 34) {
            permissionList = MediaPermissions.upsideDownCakeMedia;
        } else if (sdk >= 33) {
            permissionList = MediaPermissions.tiramisuMedia;
        } else {
            permissionList = MediaPermissions.legacyStorage;
        }
        Collection collection = new ArrayList(permissionList.length);
        for (String str : permissionList) {
            collection.add(Permission.parse(str));
        }
        PERMISSIONS = (Permission[]) collection.toArray(new Permission[0]);
        SEGMENT_LABELS = kotlin.collections.ArraysKt.toSet(new String[]{"body", "hairbangs"});
        MAKEUP_FEATURE_KEY = "beauty_makeup";
    }
}
