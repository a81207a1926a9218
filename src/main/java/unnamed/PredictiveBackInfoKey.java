/*
 * Value key made of an owner object and a long compositeKey. Two keys are equal only when both
 * parts match, and hashCode and toString use both.
 */
package unnamed;

public final class PredictiveBackInfoKey extends BackKeyBase {
    public final Object owner;
    public final long compositeKey;

    public PredictiveBackInfoKey(long key, Object owner) {
        this.owner = owner;
        this.compositeKey = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof PredictiveBackInfoKey) {
                PredictiveBackInfoKey key = (PredictiveBackInfoKey) other;
                // owner must be non-null, since its equals is called directly.
                return this.owner.equals(key.owner) && this.compositeKey == key.compositeKey;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Example: an owner hash of 2 and a compositeKey of 5 give 2 × 31 + 5 = 67.
        return Long.hashCode(this.compositeKey) + (this.owner.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder("PredictiveBackHandlerInfo(owner=")).append(this.owner).append(", compositeKey=");
        return Strings2.appendAndClose(builder, this.compositeKey, ')');
    }
}
