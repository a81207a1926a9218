/*
 * A node may only be built on a frozen parent, and freeze may run once per node, so a chain grows
 * by freezing its tip before adding a child to it. hasExtra and toString both walk from this node
 * up to the root.
 */
package unnamed;

/**
 * Chain of extras; each node can be frozen and falls back to its parent.
 */
public abstract class SpanExtras {

    public static final MarkerKeyType markerKey = new MarkerKeyType();

    public final SpanExtras parent;
    public final EntryMap entries;
    public boolean frozen = false;

    public SpanExtras(SpanExtras parent, EntryMap entries) {
        if (parent != null) {
            Preconditions2.checkState(parent.frozen);
        }
        this.parent = parent;
        this.entries = entries;
    }

    public final SpanExtras freeze() {
        if (frozen) {
            // A second freeze is reported through failState, and null is returned if that call
            // comes back.
            Logger3.failState("Already frozen");
            return null;
        }
        frozen = true;
        // An empty non-root node is dropped from the chain: freeze hands back its parent instead.
        if (parent != null && this.entries.isEmpty()) {
            return parent;
        }
        return this;
    }

    /**
     * True as soon as any node from this one up to the root holds markerKey; a node's own entries
     * are checked before its parent's.
     */
    public final boolean hasExtra() {
        EntryMap currentEntryMap;
        SpanExtras extra = this;
        while (true) {
            currentEntryMap = extra.entries;
            if (currentEntryMap.containsKey(markerKey)) {
                return true;
            }
            SpanExtras parentSpan = extra.parent;
            if (parentSpan == null) {
                return currentEntryMap.containsKey(markerKey);
            }
            extra = parentSpan;
        }
    }

    @Override
    public final String toString() {
        // Entries print from this node toward the root, each in brackets and followed by a comma,
        // e.g. a child holding a over a parent holding b gives SpanExtras<[a], [b], >.
        StringBuilder sb = new StringBuilder("SpanExtras<");
        SpanExtras currentNode = this;
        while (currentNode != null) {
            int i = 0;
            while (true) {
                EntryMap entries2 = currentNode.entries;
                if (i >= entries2.size) {
                    break;
                }
                sb.append("[");
                sb.append(entries2.entryAt(i));
                sb.append("], ");
                i++;
            }
            currentNode = currentNode.parent;
        }
        return sb.append(">").toString();
    }
}
