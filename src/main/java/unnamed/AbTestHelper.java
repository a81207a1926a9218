package unnamed;

/**
 * Whether a result comes from the locally cached label of a mask: the "cached" slot of
 * ResultImpressionEvent (EditorPresenter, HairColorPresenter). It is only reported.
 */
public final class AbTestHelper {

    private AbTestHelper() {
    }

    /** True when a cached label is stored for the mask (the "cached_label_for_" entry that MaskModelLoader reads). */
    public static boolean isEnabled(PrefsStore prefs, String maskId) {
        return Strings2.readPrefixed("cached_label_for_", maskId, prefs) != null;
    }
}
