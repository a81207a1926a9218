package unnamed;

/**
 * Key-value settings of the app: local preferences, or Remote Config where fromRemoteConfig is
 * set. Smallest version for the notification workers; core-util owns the full one.
 */
public interface PrefsStore {
    String getString(String key, String defaultValue, boolean fromRemoteConfig);

    boolean getBoolean(String key, boolean defaultValue, boolean fromRemoteConfig);

    long getLong(String key, long defaultValue);

    void putLong2(long value, String key);

    void putString2(String key, String value);

    void putBoolean2(String key, boolean value);

    /** The mask marks defaulted parameters; bit 4 leaves fromRemoteConfig false. */
    static boolean getBoolean(PrefsStore store, String key, boolean defaultValue, int mask) {
        return store.getBoolean(key, defaultValue, false);
    }

    static String getString(PrefsStore store, String key, String defaultValue, int mask) {
        return store.getString(key, defaultValue, false);
    }

    static long getLong(PrefsStore store, String key, long defaultValue) {
        return store.getLong(key, defaultValue);
    }
}
