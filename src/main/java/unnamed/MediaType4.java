package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The editor an analytics event comes from, sent as its "editor_type".
 */
public enum MediaType4 {
    PHOTO("photo"),
    VIDEO("video"),
    CAMERA_PHOTO("camera_photo");

    public static final List ALL_VALUES = Arrays.asList(values());

    public final String analyticsName;

    MediaType4(String analyticsName) {
        this.analyticsName = analyticsName;
    }
}
