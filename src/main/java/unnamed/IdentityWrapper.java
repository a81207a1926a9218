/*
 * Wraps a DragEventHandler and exposes its rootNode through d(). e() only casts the key to
 * TimelineNode, so a key of another type throws ClassCastException. Equality is by identity and
 * the hash follows the root node, which keeps the two consistent.
 */
package unnamed;

public final class IdentityWrapper extends k47 {
    public final DragEventHandler source;

    public IdentityWrapper(DragEventHandler source) {
        this.source = source;
    }

    @Override
    public final f47 d() {
        return source.rootNode;
    }

    @Override
    public final void e(f47 key) {
        // The node is shared, so there is nothing to update.
        TimelineNode node = (TimelineNode) key;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return source.rootNode.hashCode();
    }
}
