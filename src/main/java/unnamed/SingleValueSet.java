/*
 * An immutable one-element set holding one non-null value, with membership, hashing, iteration and
 * copying all built on that value. The set's hash is the value's own hash, which matches the set
 * rule of summing element hashes.
 */
package unnamed;

public final class SingleValueSet extends ReadOnlySet {
    public final transient Object value;

    public SingleValueSet(Object value) {
        value.getClass();
        this.value = value;
    }

    @Override
    public final ReadOnlyList asList() {
        return ReadOnlyList.of(this.value);
    }

    @Override
    public final boolean contains(Object object) {
        // Because the value is non-null, contains(null) returns false rather than throwing.
        return this.value.equals(object);
    }

    @Override
    public final int copyIntoArray(int offset, Object[] array) {
        // Fills one slot and returns the next free offset: offset 3 sets array[3] and returns 4.
        // The caller must supply room for the slot.
        array[offset] = this.value;
        return offset + 1;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final ReadOnlyIterator valueIterator() {
        return new SingleValueIterator(this.value);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return '[' + this.value.toString() + ']';
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
