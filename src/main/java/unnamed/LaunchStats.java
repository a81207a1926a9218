package unnamed;

/**
 * How many times the app has been started fresh; MainActivity counts each start without saved
 * state.
 */
public final class LaunchStats {
    private LaunchStats() {
    }

    public static int getLaunchCount(PrefsStore prefs) {
        return PrefsStore.getInt(prefs, "NUMBER_OF_LAUNCHES", 0, 6);
    }
}
