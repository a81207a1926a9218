package unnamed;

/**
 * The storage permissions by API level: below 33 the legacy storage pair; on 33 the media pair
 * replaces it; from 34 the media pair plus partial (user-selected) access.
 */
public final class MediaPermissions {
    public static final String[] legacyStorage = {
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final String[] tiramisuMedia = {
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};

    public static final String[] upsideDownCakeMedia = {
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"};

    private MediaPermissions() {
    }
}
