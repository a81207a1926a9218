package unnamed;

/**
 * The runtime permissions that give the app the device's photos and videos, one set per API level
 * (PermissionList and the gallery picker pick the set for the running level).
 */
public final class PermissionSets {
    /** API 34 and up: full access, or access to the photos the user selected. */
    public static final String[] api34 = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"};
    /** API 33. */
    public static final String[] api33 = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
    /** Older levels. */
    public static final String[] legacy = {"android.permission.READ_EXTERNAL_STORAGE"};

    private PermissionSets() {
    }
}
