/*
 * A modifier element that carries a ModelConfig into a DelegatingNode2. create makes a node
 * holding the key, and update writes it into an existing node. Equality and hash go by key alone.
 */
package unnamed;

final class ValueKey2 extends ModifierNodeElement {

    public final ModelConfig key;

    public ValueKey2(final ModelConfig key) {
        this.key = key;
    }

    @Override
    public final f47 create() {
        final DelegatingNode2 node = new DelegatingNode2();
        node.txn = this.key;
        return node;
    }

    @Override
    public final void update(final f47 node) {
        ((DelegatingNode2) node).txn = key;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        ValueKey2 other = null;
        if (o instanceof ValueKey2) {
            other = (ValueKey2) o;
        }
        return null != other && this.key.equals(other.key);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is the constant 1237, so the hash is 1237 + 31 × the key's hash.
        return Boolean.hashCode(false) + (this.key.hashCode() * 0x1f);
    }
}
