package unnamed;

/**
 * The flag that a subscription activation was started and its result not yet reported.
 */
public final class ActivationPrefs {
    private ActivationPrefs() {
    }

    public static void setActivating(PrefsStore prefs, boolean activating) {
        prefs.putBoolean2("IS_ACTIVATING_STARTED", activating);
    }
}
