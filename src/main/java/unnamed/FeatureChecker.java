package unnamed;

/** Counters kept in the app's preferences. */
public final class FeatureChecker {
    private FeatureChecker() {
    }

    /** All media saved so far, the "saved_count" that each finished save increases. */
    public static int countSaves(PrefsStore prefs) {
        return PrefsStore.readInt(prefs, "saved_count", 0, 6);
    }

    /** How often a paywall was shown, the "key_paywall_shown" that each showing increases. */
    public static int getShownCount(PrefsStore prefs) {
        return PrefsStore.readInt(prefs, "key_paywall_shown", 0, 6);
    }
}
