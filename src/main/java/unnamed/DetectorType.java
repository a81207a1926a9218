package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The face landmark model a processor runs on. The remote value "ab_sizes_landmarks_model" picks
 * one by id (AppUtils.selectModel); a missing or unknown id gives DEFAULT.
 */
public enum DetectorType {
    MEDIAPIPE_FACE_MESH("mediapipe_face_mesh"),
    ML_KIT_CONTOURS("ml_kit_contours");

    public static final AppUtils COMPANION = new AppUtils();
    public static final List ALL = Arrays.asList(values());
    public static final DetectorType DEFAULT = MEDIAPIPE_FACE_MESH;

    public final String id;

    DetectorType(String id) {
        this.id = id;
    }
}
