package unnamed;

/**
 * The A/B test groups analytics events carry: editorGroup is sent as "ab_editor". Nothing in the
 * tree sets it yet.
 */
public final class AbTestGroups {
    public static String editorGroup;

    private AbTestGroups() {
    }
}
