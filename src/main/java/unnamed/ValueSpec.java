package unnamed;

/**
 * A node of the filter model whose layer is a ValueTracker over its source and target.
 * FilterRepository2.createLayer reads only these two and hands them on as they are. Written from that
 * caller, which says nothing more of their types.
 */
public final class ValueSpec implements FilterState {
    public final Object source;
    public final Object target;

    public ValueSpec(Object source, Object target) {
        this.source = source;
        this.target = target;
    }
}
