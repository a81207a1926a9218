package unnamed;

/**
 * Values Analytics4 reads from the app's settings for its events, like SaveStats.
 */
public final class PreferenceCounters {
    private PreferenceCounters() {
    }

    /** The profile picture sent as "profile_pic"; null when unset (the events then send "default"). */
    public static String getProfilePic(PrefsStore prefs) {
        return PrefsStore.getString(prefs, "profile_pic");
    }
}
