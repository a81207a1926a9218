package unnamed;

/** Written from its caller BackgroundTask kind 2 (the makeup save's watermarked second share entry). */
public final class PrefsChecks {
    private PrefsChecks() {
    }

    /** The setting's key stands nowhere in the tree: unset, so no second entry is made. */
    public static boolean isExtraVariantEnabled(PrefsStore prefs) {
        return false;
    }
}
