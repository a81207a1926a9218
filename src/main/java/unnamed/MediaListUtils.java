package unnamed;

/**
 * Reads of the boolean flags the editor keeps in settings per tool ("tool_" plus its name) and per
 * mask (its alias or id). Flags are read locally; an unset flag reads as the default (false).
 */
public final class MediaListUtils {

    public static boolean hasPrefFlag(PrefsStore settings, String key) {
        return settings.getBoolean(key, false, false);
    }

    public static boolean isViewed(PrefsStore store, String key, boolean defaultValue) {
        return store.getBoolean(key, defaultValue, false);
    }
}
