package unnamed;

/**
 * Counters of saved results kept in the app's settings.
 */
public final class SaveStats {
    private SaveStats() {
    }

    public static int getPhotoSaves(PrefsStore prefs) {
        return PrefsStore.getInt(prefs, "NUMBER_OF_SAVED_PHOTOS", 0, 6);
    }

    public static int getVideoSaves(PrefsStore prefs) {
        return PrefsStore.getInt(prefs, "NUMBER_OF_SAVED_VIDEOS", 0, 6);
    }

    public static int getCameraSaves(PrefsStore prefs) {
        return PrefsStore.getInt(prefs, "NUMBER_OF_SAVED_CAMERA", 0, 6);
    }

    /**
     * Saves counted apart from the photo counter; the two together are all saves.
     */
    public static int getOtherSaves(PrefsStore prefs) {
        return PrefsStore.getInt(prefs, "saved_count", 0, 4);
    }

    /** Saves counted toward the free-savings monetization rules. */
    public static int getFreeMonetizationSaves(PrefsStore prefs) {
        return PrefsStore.getInt(prefs, "saved_count_for_free_monetization", 0, 6);
    }

    /** Saves in this session (MainActivity resets it to 0 when a session starts). */
    public static int getSessionSaves(PrefsStore prefs) {
        return PrefsStore.getInt(prefs, "NUMBER_OF_SAVED_MEDIA_PER_SESSION", 0, 6);
    }

    public static void setSessionSaves(PrefsStore prefs, int count) {
        prefs.putInt2(count, "NUMBER_OF_SAVED_MEDIA_PER_SESSION");
    }
}
