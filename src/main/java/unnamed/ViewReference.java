package unnamed;

/**
 * A view kept behind a reference; kind 13 is the realtime preview's before/after frame, whose
 * target is read back as a FrameLayout.
 */
public final class ViewReference {
    public final int kind;
    public final Object target;

    public ViewReference(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
