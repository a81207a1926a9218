package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public abstract class PermissionConstants {
    public static final PermissionEntry[] PERMISSIONS;
    public static final Set SEGMENT_LABELS;
    public static final String MAKEUP_FEATURE_KEY;

    static {
        int sdk = Build.VERSION.SDK_INT;
        String[] permissionList;
        if (sdk >= 34) {
            permissionList = PermissionLists.API_34;
        } else if (sdk >= 33) {
            permissionList = PermissionLists.API_33;
        } else {
            permissionList = PermissionLists.LEGACY;
        }
        Collection collection = new ArrayList(permissionList.length);
        for (String str : permissionList) {
            collection.add(PermissionEntryFactory.fromName(str));
        }
        PERMISSIONS = (PermissionEntry[]) collection.toArray(new PermissionEntry[0]);
        SEGMENT_LABELS = ArraySets.toSet(new String[]{"body", "hairbangs"});
        EditFeature[] features = EditFeature.$VALUES;
        MAKEUP_FEATURE_KEY = "beauty_makeup";
    }
}
