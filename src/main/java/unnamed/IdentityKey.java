/*
 * Map key that equals another only when both hold the very same value object, compared by
 * reference, and the same slot; hashCode uses identityHashCode so it agrees with that equality.
 */
package unnamed;

public final class IdentityKey {
    public final Object value;
    public final int slot;

    public IdentityKey(int slot, Object value) {
        this.value = value;
        this.slot = slot;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof IdentityKey)) {
            return false;
        } else {
            IdentityKey other = (IdentityKey) o;
            return this.value == other.value && this.slot == other.slot;
        }
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.value) * '\uffff' + this.slot;
    }
}
