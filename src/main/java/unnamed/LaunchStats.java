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

    /**
     * True during the first fresh start (MainActivity has counted it as launch 1). The paywalls send
     * their onboarding close event only then.
     */
    public static boolean isFirstLaunch(PrefsStore prefs) {
        return getLaunchCount(prefs) == 1;
    }
}
