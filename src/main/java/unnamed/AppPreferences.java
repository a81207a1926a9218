package unnamed;

/**
 * The app's settings as its callers reach them: getInstance().load() gives the settings store
 * (EditablePrefs, through AppGraph), and the static helpers are the compiled default-argument
 * forms of PrefsStore.getBoolean (the int mask as in PrefsStore).
 */
public final class AppPreferences {

    private static final AppPreferences INSTANCE = new AppPreferences();

    private AppPreferences() {
    }

    public static AppPreferences getInstance() {
        return INSTANCE;
    }

    public PrefsStore load() {
        return AppGraph.preferences();
    }

    public static boolean getBoolean(PrefsStore prefs, String key, boolean value, int mask) {
        return PrefsStore.getBoolean(prefs, key, value, mask);
    }

    public static boolean readFlag(PrefsStore prefs, String key, boolean value, int mask) {
        return PrefsStore.getBoolean(prefs, key, value, mask);
    }
}
