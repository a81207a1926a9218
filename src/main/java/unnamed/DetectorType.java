package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The face landmark model a processor runs on. The remote value "ab_sizes_landmarks_model" picks
 * one by id (selectModel); a missing or unknown id gives DEFAULT.
 */
public enum DetectorType {
    MEDIAPIPE_FACE_MESH("mediapipe_face_mesh"),
    ML_KIT_CONTOURS("ml_kit_contours");

    public static final List ALL = Arrays.asList(values());
    public static final DetectorType DEFAULT = MEDIAPIPE_FACE_MESH;

    public final String id;

    DetectorType(String id) {
        this.id = id;
    }

    /**
     * Matches the stored preference, trimmed and lowercased with Locale.US, exactly against
     * DetectorType ids. A missing preference or an unknown id gives DEFAULT.
     */
    public static DetectorType selectModel(PrefsStore prefs) {
        prefs.getClass();
        Object match = null;
        String stored = ((EditablePrefs) prefs).getString("ab_sizes_landmarks_model", (String) null, true);
        String trimmed;
        String key;
        if (stored != null && (trimmed = StringSplitter.trim(stored).toString()) != null) {
            // Locale.US keeps the lowercasing independent of the device language, for example the
            // Turkish dotless i.
            Locale locale = Locale.US;
            key = Appender.toLowerCase(locale, trimmed, locale);
        } else {
            key = null;
        }

        Iterator iterator = ALL.iterator();

        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (((DetectorType) candidate).id.equals(key)) {
                match = candidate;
                break;
            }
        }

        DetectorType type = (DetectorType) match;
        if (type == null) {
            return DEFAULT;
        }

        return type;
    }
}
