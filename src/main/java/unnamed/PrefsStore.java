package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * The app's settings: local values (SharedPreferences) and, where fromRemoteConfig is set, Remote
 * Config values. EditablePrefs is the implementation.
 *
 * The static helpers are the compiled default-argument forms: the int mask tells which trailing
 * arguments were left out (2: the default value, 4: fromRemoteConfig), and the one value passed
 * fills the first argument not left out. Left-out defaults are null/false/0, read locally.
 */
public interface PrefsStore {
    String getString(String key, String defaultValue, boolean fromRemoteConfig);

    boolean getBoolean(String key, boolean defaultValue, boolean fromRemoteConfig);

    float getFloat(String key, float defaultValue);

    int getInt(int defaultValue, boolean fromRemoteConfig, String key);

    void notifyInitialized(boolean enabled);

    void putBoolean2(String key, boolean value);

    void putInt2(int value, String key);

    void putLong2(long value, String key);

    void putString2(String key, String value);

    void putStringSet2(String key, Set value);

    void remove2(String key);

    Set getStringSet(String key);

    void whenReady(long timeoutMs, Function1 callback);

    long getLong(String key, long defaultValue);

    /** The mask the video editor showed last (PresenterSuspendAction kind 0 stores its name). */
    default void setLastMask(String name) {
        putString2("last_mask", name);
    }

    // The forms the Kotlin callers use: local reads and writes.
    default String getString(String key) {
        return getString(key, null, false);
    }

    default String getString(String key, String defaultValue) {
        return getString(key, defaultValue, false);
    }

    default boolean getBoolean(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue, false);
    }

    default int getInt(String key) {
        return getInt(0, false, key);
    }

    default int getInt(String key, int defaultValue) {
        return getInt(defaultValue, false, key);
    }

    default long getLong(String key) {
        return getLong(key, 0L);
    }

    default void putString(String key, String value) {
        putString2(key, value);
    }

    /** Keeps key's flag, stored as its default (false) while unset (CurvesTool sets it after this). */
    default void addUsingDefaultValue(String key) {
        putBoolean2(key, getBoolean(key, false, false));
    }

    default void putBoolean(String key, boolean value) {
        putBoolean2(key, value);
    }

    default void putInt(String key, int value) {
        putInt2(value, key);
    }

    default void putInt(int value, String key) {
        putInt2(value, key);
    }

    default void putLong(long value, String key) {
        putLong2(value, key);
    }

    static String getString(PrefsStore prefs, String key) {
        return prefs.getString(key, null, false);
    }

    static String getString(PrefsStore prefs, String key, String value, int mask) {
        return prefs.getString(key, (mask & 2) != 0 ? null : value, false);
    }

    static String getString$default(PrefsStore prefs, String key, String value, int mask) {
        return getString(prefs, key, value, mask);
    }

    static String getStringOrDefault(PrefsStore prefs, String key, String value, int mask) {
        return getString(prefs, key, value, mask);
    }

    static String readString(PrefsStore prefs, String key, String value, int mask) {
        return getString(prefs, key, value, mask);
    }

    static boolean getBoolean(PrefsStore prefs, String key, boolean value, int mask) {
        if ((mask & 2) != 0) {
            // The value passed is fromRemoteConfig, unless that was left out too.
            return prefs.getBoolean(key, false, (mask & 4) == 0 && value);
        }
        return prefs.getBoolean(key, value, false);
    }

    static boolean getBoolean$default(PrefsStore prefs, String key, boolean value, int mask) {
        return getBoolean(prefs, key, value, mask);
    }

    static boolean getBooleanOrDefault(PrefsStore prefs, String key, boolean value, int mask) {
        return getBoolean(prefs, key, value, mask);
    }

    static boolean readBoolean(PrefsStore prefs, String key, boolean value, int mask) {
        return getBoolean(prefs, key, value, mask);
    }

    static boolean matchesPattern(PrefsStore prefs, String key, boolean value, int mask) {
        return getBoolean(prefs, key, value, mask);
    }

    static int getInt(PrefsStore prefs, String key, int value, int mask) {
        return prefs.getInt((mask & 2) != 0 ? 0 : value, false, key);
    }

    static int getInt$default(PrefsStore prefs, String key, int value, int mask) {
        return getInt(prefs, key, value, mask);
    }

    static int readInt(PrefsStore prefs, String key, int value, int mask) {
        return getInt(prefs, key, value, mask);
    }

    static int getIntOrDefault(PrefsStore prefs, String key, int value, int mask) {
        return getInt(prefs, key, value, mask);
    }

    static int getIntDefault(PrefsStore prefs, String key, int value, int mask) {
        return getInt(prefs, key, value, mask);
    }

    static long getLong(PrefsStore prefs, String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    static long getLong(PrefsStore prefs, String key, long value, int mask) {
        return getLong(prefs, key, (mask & 2) != 0 ? 0L : value);
    }

    static long readLong(PrefsStore prefs, String key, long defaultValue) {
        return getLong(prefs, key, defaultValue);
    }
}
