package unnamed;

/**
 * Uri strings of the app's own resources.
 */
public final class ResourceUriUtils {
    private ResourceUriUtils() {
    }

    // format(R.raw.x, "android.resource://", "pkg", "/") gives "android.resource://pkg/<id>".
    public static String format(int resId, String scheme, String packageName, String separator) {
        return scheme + packageName + separator + resId;
    }
}
