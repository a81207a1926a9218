package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The editor an analytics event comes from, sent as its "editor_type".
 */
public enum EditorType {
    PHOTO("photo"),
    VIDEO("video"),
    CAMERA_PHOTO("camera_photo"),
    CAMERA_VIDEO("camera_video");

    public static final List ALL_VALUES = Arrays.asList(values());

    public final String analyticsName;

    EditorType(String analyticsName) {
        this.analyticsName = analyticsName;
    }
}
