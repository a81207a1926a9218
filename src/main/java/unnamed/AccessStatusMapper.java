package unnamed;

import java.util.Locale;

/** The media access level as the picker's analytics send it ("full", "partial", "denied"). */
public final class AccessStatusMapper {
    public static String map(PermissionState state) {
        return state.name().toLowerCase(Locale.ROOT);
    }

    /** An enum constant as a key part ("ART" -> "art"), as the video tools' cache keys use it. */
    public static String toKey(Enum<?> value) {
        return value.name().toLowerCase(Locale.ROOT);
    }
}
