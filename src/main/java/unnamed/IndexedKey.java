/*
 * Pairs a FieldSetFactory with an int, so two instances are equal only when both the key and the
 * index match.
 */
package unnamed;

public final class IndexedKey extends FieldSetFactory {
    public final FieldSetFactory key;
    public final int specificityIndex;

    public IndexedKey(FieldSetFactory key, int specificityIndex) {
        this.key = key;
        this.specificityIndex = specificityIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IndexedKey) {
            IndexedKey other = (IndexedKey) obj;
            if (other.key.equals(this.key) && other.specificityIndex == this.specificityIndex) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields equals compares, so equal instances hash alike; for
        // example a key hash of 7 with index 2 gives 7 + 62 = 69.
        return this.key.hashCode() + (this.specificityIndex * 31);
    }
}
