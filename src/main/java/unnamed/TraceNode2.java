package unnamed;

public final class TraceNode2
extends SpanExtras {
    /**
     * The frozen root: no parent and no entries.
     */
    public static final SpanExtras ROOT = new TraceNode2(null, new EntryMap(0)).freeze();

    static {
        // A child of ROOT that holds the marker set to TRUE. Both checks require it to be unfrozen
        // and without the key before it is frozen.
        SpanExtras extras = new TraceNode2(ROOT, new EntryMap(0));
        StateChecks.checkState("Can't mutate after handing to trace", !extras.frozen);
        StateChecks.checkState("Key already present", !extras.hasExtra());
        Boolean true_ = Boolean.TRUE;
        extras.entries.put(SpanExtras.markerKey, true_);
        extras.freeze();
    }

    public TraceNode2(SpanExtras spanExtras, EntryMap entryMap) {
        super(spanExtras, entryMap);
    }
}
