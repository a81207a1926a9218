package unnamed;

/** Counters kept in the app's preferences. */
public final class FeatureChecker {
    private FeatureChecker() {
    }

    /** All media saved so far, the "saved_count" that each finished save increases. */
    public static int countSaves(PrefsStore prefs) {
        return PrefsStore.readInt(prefs, "saved_count", 0, 6);
    }
}
