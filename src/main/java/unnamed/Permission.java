package unnamed;

/**
 * The runtime permissions the app asks for, each with its manifest name. parse maps a manifest
 * name back; a name not listed here gives UNKNOWN.
 */
public enum Permission {
    UNKNOWN(""),
    CAMERA("android.permission.CAMERA"),
    RECORD_AUDIO("android.permission.RECORD_AUDIO"),
    READ_EXTERNAL_STORAGE("android.permission.READ_EXTERNAL_STORAGE"),
    WRITE_EXTERNAL_STORAGE("android.permission.WRITE_EXTERNAL_STORAGE"),
    READ_MEDIA_IMAGES("android.permission.READ_MEDIA_IMAGES"),
    READ_MEDIA_VIDEO("android.permission.READ_MEDIA_VIDEO"),
    READ_MEDIA_VISUAL_USER_SELECTED("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");

    public final String value;

    Permission(String value) {
        this.value = value;
    }

    public static Permission parse(String raw) {
        for (Permission permission : values()) {
            if (permission.value.equals(raw)) {
                return permission;
            }
        }
        return UNKNOWN;
    }
}
