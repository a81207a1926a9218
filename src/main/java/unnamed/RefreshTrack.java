package unnamed;

/**
 * The value BeautyEditor's view setup (InitTask2 7) builds as new RefreshTrack(4) and hands to the
 * height tool's rect animation (DefaultValueSupplier) or to its layout listener. Its callers only
 * pass it on; the number is kept as kind.
 */
public final class RefreshTrack {
    public final int kind;

    public RefreshTrack(int kind) {
        this.kind = kind;
    }
}
