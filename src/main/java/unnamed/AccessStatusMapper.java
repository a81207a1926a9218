package unnamed;

import java.util.Locale;

/** The media access level as the picker's analytics send it ("full", "partial", "denied"). */
public final class AccessStatusMapper {
    public static String map(PermissionState state) {
        return state.name().toLowerCase(Locale.ROOT);
    }
}
